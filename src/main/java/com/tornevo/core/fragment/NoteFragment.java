/*
 * Shows the study notes of one category and loads them page by page as the list scrolls.
 * fetchNotes asks NoteViewModel for the page starting at offset start and passes this fragment as
 * the NotesView that receives it. setNotes appends the page, advances the offset and ends paging
 * on an empty page. The scroll listener reads the isLoading and isLastPage flags before asking for
 * more.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.NoteViewModel;
import com.classcast.studymantra.R;

import app.callback.NotesView;
import helpers.PreferenceUtils;
import app.config.AppConfig;
import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class NoteFragment extends CustomFragment implements NotesView {
    private RecyclerView list;
    private NoteViewModel noteViewModel;
    private StudyMaterialAdapter mAdapter;
    private String category = "";
    protected SharedPreferences sharedpreferences;
    /**
     * With no arguments, the category stays empty.
     */
    public NoteFragment(){

    }

    public NoteFragment(String category){
        this.category = category;
        // Kept in the arguments too, so a fragment the system recreates asks for the same category.
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    private AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * True unless a configuration has been loaded and its NOTES_TITLE_SCROLLABLE value is not "1":
     * a value of "0" gives false, and no configuration gives true.
     */
    private boolean notesTitleScrollable = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getBasic().getNOTES_TITLE_SCROLLABLE()) : true;

    /**
     * Offset of the next page, equal to the total number of notes received so far.
     */
    private int start = 0;
    /**
     * Set when a page is requested and cleared in setNotes, so the scroll listener does not ask
     * again while a page is pending.
     */
    private boolean isLoading = false;
    /**
     * Set by the first empty page and never cleared, which stops further paging.
     */
    private boolean isLastPage = false;

    private void fetchNotes() {
        isLoading = true;
        this.noteViewModel.getNotes(this, this.category, this.start);
    }

    /**
     * The list handed to the adapter and appended to by setNotes.
     */
    private List<StudyModel> allNotes = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        // A category in the arguments wins over the field, which keeps its value when there are no
        // arguments or no such key.
        if (getArguments() != null) this.category = getArguments().getString("category", this.category);
        this.noteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        this.sharedpreferences = AppUtils.getSharedPreferences(requireActivity());

        this.list = view.findViewById(R.id.list);
        this.mAdapter = new StudyMaterialAdapter(getActivity(), allNotes, notesTitleScrollable, this, this);
        this.list.setHasFixedSize(true);
        this.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.list.setAdapter(this.mAdapter);

        // The first page is requested before the scroll listener exists; later pages come from
        // loadMoreItems.
        fetchNotes();

        this.list.addOnScrollListener(new PaginationScrollListener(this) {
            @Override
            protected boolean isLoading() {
                return isLoading;
            }

            @Override
            protected boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public void loadMoreItems() {
                fetchNotes();
            }

        });

        return view;
    }

    /**
     * isLoading is cleared even for an empty page. An empty page only ends paging. Otherwise the
     * notes are appended, the adapter is refreshed and the offset moves on by the page size, so
     * after a first page of 10 notes the next request starts at 10.
     */
    @Override
    public void setNotes(List<StudyModel> list) {
        list.toString();
        DebugLog.log();
        this.isLoading = false;
        if (list.isEmpty()) {
            this.isLastPage = true;
            return;
        }

        this.allNotes.addAll(list);
        this.mAdapter.notifyDataSetChanged();
        PreferenceUtils.putString(this.sharedpreferences, "STUDY_MATERIAL_TYPE", "21");
        this.start = this.start + list.size();
    }
}
