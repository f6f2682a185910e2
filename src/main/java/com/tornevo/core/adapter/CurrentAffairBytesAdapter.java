package com.tornevo.core.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import app.callback.BytesListView;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.CurrentAffairBytesModel;
import java.util.List;

/** Current affairs bytes, one per page of the vertical pager: image, title and text. */
public class CurrentAffairBytesAdapter extends PagerAdapter {
    private final Activity activity;
    private final BytesListView view;
    private final List<CurrentAffairBytesModel> bytes;
    private boolean nextPageAsked;

    public CurrentAffairBytesAdapter(Activity activity, BytesListView view, List<CurrentAffairBytesModel> bytes) {
        this.activity = activity;
        this.view = view;
        this.bytes = bytes;
    }

    /** Redraws the pages after the list has changed. */
    public void refreshList() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bytes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CurrentAffairBytesModel item = bytes.get(position);
        RowViewHolder page = new RowViewHolder(container);
        page.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!TextUtils.isEmpty(item.getImage())) {
            page.image.setVisibility(View.VISIBLE);
            Glide.with(activity).load(item.getImage()).into(page.image);
        }
        RowViewHolder.show(page.title, item.getTitle());
        RowViewHolder.show(page.subtitle, item.getDescription());
        container.addView(page.itemView);
        return page.itemView;
    }

    /**
     * The user reaching the last byte asks the screen, once per list, for the next page from the
     * count loaded so far (the screen makes a new adapter for each page that arrives).
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (position == bytes.size() - 1 && !nextPageAsked) {
            nextPageAsked = true;
            view.loadMore(bytes.size(), position + 1);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
