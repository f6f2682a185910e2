package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.NotesView2;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import java.util.ArrayList;
import java.util.List;

/**
 * PDF notes and their categories: study items open in the PDF viewer (or show their price),
 * category rows show their name. The host sets dataList or adds pages with addAdapterData.
 */
public class PdfNotesAdapter extends RecyclerView.Adapter<PdfNotesViewHolder> {
    /** Untyped: hosts put study items or note categories here. */
    @SuppressWarnings("rawtypes")
    public List dataList = new ArrayList();
    public Activity activity;
    final boolean horizontal;
    private NotesView2 view;

    public PdfNotesAdapter() {
        this.horizontal = true;
    }

    public PdfNotesAdapter(List<?> items, Activity activity, int kind) {
        this.dataList = new ArrayList<>(items);
        this.activity = activity;
        this.horizontal = true;
    }

    public PdfNotesAdapter(Activity activity, NotesView2 view, Fragment fragment) {
        this.activity = activity;
        this.view = view;
        this.horizontal = false;
    }

    @SuppressWarnings("rawtypes")
    public List getAdapterData() {
        return dataList;
    }

    @SuppressWarnings("unchecked")
    public void addAdapterData(List<?> items) {
        int start = dataList.size();
        dataList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public PdfNotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PdfNotesViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(PdfNotesViewHolder holder, int position) {
        Object item = dataList.get(position);
        if (item instanceof StudyModel) {
            StudyMaterialAdapter.bindStudy(holder, (StudyModel) item);
        } else if (item instanceof PDFNotesDynamicListDataModel) {
            PDFNotesDynamicListDataModel note = (PDFNotesDynamicListDataModel) item;
            RowViewHolder.show(holder.title, note.getTitle());
            holder.card.setOnClickListener(v -> SliderImageAdapter.openLink(v.getContext(), note.getPdfLink()));
        } else if (item instanceof PDFNotesDynamicDataModel) {
            RowViewHolder.show(holder.title, ((PDFNotesDynamicDataModel) item).getCategory());
        } else {
            RowViewHolder.show(holder.title, ((StudyMaterialUniqueCategoryData) item).getCategory());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
