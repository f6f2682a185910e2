package com.tornevo.core.fragment.createTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.CreateTestPickAdapter;
import com.tornevo.core.fragment.CustomFragment;
import com.tornevo.core.utils.FragmentUtils;

import java.util.List;

import app.binding.CreateTestSeriesBinding;
import app.callback.CreateTestView;

/**
 * A create-test picker screen (fragment_create_test_series): a title, the checkable list, the
 * count picked, back (imageView7) and confirm, which opens the next step for what was picked.
 */
abstract class CreateTestPickFragment<T> extends CustomFragment implements CreateTestView {

    protected CreateTestSeriesBinding binding;
    protected CreateTestPickAdapter<T> adapter;

    protected abstract CreateTestPickAdapter<T> createAdapter();

    protected abstract String title();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CreateTestSeriesBinding.inflate(inflater);
        binding.titleText.setText(title());
        adapter = createAdapter();
        binding.itemList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.itemList.setAdapter(adapter);
        showSelectedStatus();
        return binding.rootLayout;
    }

    protected void showSelectedStatus() {
        binding.selectedStatusButton.setText(adapter.picked.size() + " Selected");
    }

    /** Back leaves the screen; confirm opens next, or asks for a pick when nothing is picked. */
    protected void onPickClick(View view, String nothingPicked, Fragment next, String tag) {
        if (view.getId() == R.id.imageView7) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == R.id.btn_confirm) {
            if (adapter.picked.isEmpty()) {
                Toast.makeText(context, nothingPicked, Toast.LENGTH_SHORT).show();
                return;
            }
            FragmentUtils.replaceFragment(context, R.id.content, next, tag);
        }
    }

    @Override
    public void setCreateTestSeriesList(List list) {
    }

    @Override
    public void setCreateTestSectionList(List list) {
    }

    @Override
    public void setLayoutForNoResult(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleApiErrors(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
