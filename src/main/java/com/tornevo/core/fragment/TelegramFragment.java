/*
 * Shows a course's list of links and opens a tapped link in Telegram, in WhatsApp, or in any app
 * that can view it. newInstance stores the course id and item type both in fields and in the
 * arguments. onCreateView binds the required views by hand and throws if any is missing.
 * onViewCreated creates the view model and fills empty fields from the arguments. Each onResume
 * fetches the list, which comes back through setTelegramList or setNoDataLayout.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ImageListBinding2;
import app.callback.TelegramListView;

import com.tornevo.core.adapter.TelegramAdapter;
import com.tornevo.core.adapter.TelegramItemClickListener;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class TelegramFragment extends CustomFragment implements TelegramListView, TelegramItemClickListener {

    private String courseId;
    private String itemType;
    private boolean isFolderCourse;
    private TelegramViewModel telegramViewModel;
    private ImageListBinding2 binding;

    public static TelegramFragment newInstance(String course_id, String videoType) {
        TelegramFragment telegramFragment = new TelegramFragment();
        telegramFragment.courseId = course_id;
        telegramFragment.itemType = videoType;
        Bundle args = new Bundle();
        args.putString("courseid", course_id);
        args.putString("itemType", videoType);
        telegramFragment.setArguments(args);
        return telegramFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters set on the root element are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_telegram, null, false);
        // i always holds the id of the view being checked, so the exception names the first
        // missing one. For example, if only rvTelegram is absent, i is R.id.rvTelegram when the
        // exception is thrown.
        int i = R.id.no_corse_image;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.no_corse_image);
        if (imageView != null) {
            i = R.id.no_item;
            TextView textView = ViewBindings.findChildViewById(view, R.id.no_item);
            if (textView != null) {
                i = R.id.no_item_layout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (linearLayout != null) {
                    i = R.id.rvTelegram;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvTelegram);
                    if (recyclerView != null) {
                        // The layout root must be a RelativeLayout for this cast to succeed.
                        this.binding = new ImageListBinding2(imageView, linearLayout, (RelativeLayout) view, recyclerView);
                        return view;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        try {
            // Values set by newInstance win. After recreation the fields are empty and are read
            // from the arguments, with defaults "-1" and "1". If getArguments() returns null, the
            // exception is swallowed and the fields stay as they were.
            if (AppUtils.isEmpty(courseId))
                this.courseId = getArguments().getString("courseid", "-1");
            if (AppUtils.isEmpty(itemType))
                this.itemType = getArguments().getString("itemType", "1");
            // Nothing in newInstance sets this key, so it is false unless another caller adds it
            // to the arguments.
            this.isFolderCourse = getArguments().getBoolean("isFolderCourse", false);
        } catch (Exception ignored) {
        }
    }

    public void getTelegram() {
        // Folder courses always request type "10"; all others use itemType.
        this.telegramViewModel.fetch(this, courseId, isFolderCourse ? "10" : itemType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on each resume, so the list reloads whenever the fragment returns to the
        // foreground.
        getTelegram();
    }

    @Override
    public void setTelegramList(List<? extends TelegramModel> telegramModelArrayList) {
        // A new adapter and layout manager replace the old ones on every result.
        this.binding.container.setVisibility(View.GONE);
        this.binding.recycler.setVisibility(View.VISIBLE);
        TelegramAdapter adapter = new TelegramAdapter(getContext(), telegramModelArrayList, this);
        this.binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.binding.recycler.setAdapter(adapter);
    }

    @Override
    public void setNoDataLayout() {
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(TelegramModel telegramModel) {
        if (!(AppUtils.isEmpty(telegramModel.getLink()))) {
            if (!telegramModel.getLink().contains("wa.me") && !telegramModel.getLink().contains("whatsapp.com")) {
                if (telegramModel.getLink().contains("t.me")) {
                    AppUtils.openTelegramLink(context, telegramModel.getLink());
                } else {
                    // startActivity throws ActivityNotFoundException if no installed app can
                    // handle this URI.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramModel.getLink()));
                    startActivity(i);
                }
            } else {
                AppUtils.openWhatsappLink(context, telegramModel.getLink());
            }
        } else {
            Toast.makeText(this.context, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }
}
