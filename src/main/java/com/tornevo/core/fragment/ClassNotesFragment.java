/*
 * Lists study material in a RecyclerView that loads further pages as the user scrolls, always
 * requesting type "2". onViewCreated prepares the list and view model and calls loadLayout. When
 * online, loadLayout shows a please-wait message, attaches an endless-scroll listener and starts
 * the first request through fetchPDF or fetchSyllabus, chosen by AppConfig.isPdfInStudyMaterial;
 * when offline, it shows the no-network layout. Replies arrive through the DataView callbacks
 * setData and noData, which append to studyMaterialList, advance start and set isLastPage. Each
 * fetch sets isLoading and each callback clears it, so the scroll listener never starts a second
 * request while one is pending.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.DataView;
import kotlin.collections.CollectionsKt;
import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;
import app.config.AppConfig;
import databinding.FragmentClassNotesBinding;
import app.binding.NoNetworkLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import v9.EmptyStateBinding;
import logging.DebugLog;
import helpers.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public final class ClassNotesFragment extends CustomFragment implements DataView {
   public FragmentClassNotesBinding binding;
   private SharedPreferences sharedpreferences;
   private StudyMaterialViewModel viewModel;
   /**
    * The single backing list handed to every StudyMaterialAdapter; pages are appended to it and
    * the adapter is notified, rather than the list being replaced.
    */
   private final List<StudyModel> studyMaterialList = new ArrayList<>();
   private StudyMaterialAdapter mAdapter;
   /**
    * Offset of the next page, sent as a string: the running total of items received. For example,
    * pages of 10 and 10 give start 0, 10, then 20.
    */
   private int start;
   /**
    * Set once an empty page arrives, or when noData follows earlier results; it stops the scroll
    * listener from requesting more.
    */
   public boolean isLastPage;
   /**
    * True from a fetch until setData or noData runs; prevents overlapping page requests.
    */
   public boolean isLoading;

   @Override
   public void onAttach(@NonNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // Stored for the network check in loadLayout and cleared again in onDetach.
      this.context = context;
   }

   @Override
   public void onDetach() {
      this.context = null;
      super.onDetach();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View v = inflater.inflate(R.layout.fragment_class_notes, null, false);
      // i tracks the view ID being looked up, so a failed lookup names the missing view in the
      // exception.
      int i = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(v, R.id.no_data_layout);
      if (noDataLayout != null) {
         EmptyStateBinding noDataLayoutBinding = EmptyStateBinding.bind(noDataLayout);
         i = R.id.no_network_layout;
         View noNetworkLayout = ViewBindings.findChildViewById(v, R.id.no_network_layout);
         if (noNetworkLayout != null) {
            NoNetworkLayoutBinding noNetworkLayoutBinding = NoNetworkLayoutBinding.bind(noNetworkLayout);
            i = R.id.notes_rcv;
            RecyclerView notesRcv = ViewBindings.findChildViewById(v, R.id.notes_rcv);
            if (notesRcv != null) {
               ConstraintLayout rootView = (ConstraintLayout) v;
               binding = new FragmentClassNotesBinding(rootView, notesRcv, noNetworkLayoutBinding, noDataLayoutBinding);
               return rootView;
            }
         }
      }
      String missingId = v.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      sharedpreferences = AppUtils.getSharedPreferences(requireActivity());
      Intrinsics.checkNotNullExpressionValue(sharedpreferences, "getAppPreferences(...)");
      FragmentClassNotesBinding binding = this.binding;
      // Each read of binding is null-checked and throws an uninitialized-property error if
      // onCreateView has not assigned it yet.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.notesRcv.setHasFixedSize(true);
      FragmentClassNotesBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding1.notesRcv.setLayoutManager(new LinearLayoutManager(requireActivity()));
      FragmentClassNotesBinding binding2 = this.binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The no-data layout starts hidden; loadLayout shows it again with a please-wait message
      // when online.
      binding2.noDataLayout.root.setVisibility(View.GONE);
      viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
      loadLayout();
   }

   private void loadLayout() {
      // The network check is made only here, on the first load; later page requests from the
      // scroll listener do not re-check it.
      if (AppUtils.isOnline(context)) {
         FragmentClassNotesBinding binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // When online, the no-data layout doubles as the loading indicator while the list stays
         // hidden until setData shows it.
         binding1.noDataLayout.message.setText(AppUtils.getString(R.string.please_wait_));
         binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.notesRcv.setVisibility(View.GONE);
         binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.noNetworkLayout.root.setVisibility(View.GONE);
         binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.noDataLayout.root.setVisibility(View.VISIBLE);
         FragmentClassNotesBinding binding2 = binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding2.notesRcv.setHasFixedSize(true);
         binding2.notesRcv.setLayoutManager(new LinearLayoutManager(requireActivity()));
         // mAdapter can still be null on this first pass; the branches below create the adapter,
         // and setData attaches it if it is not already on the list.
         binding2.notesRcv.setAdapter(mAdapter);
         binding2.notesRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
               super.onScrolled(recyclerView, dx, dy);
               LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
               if (layoutManager == null || isLoading || isLastPage) {
                  return;
               }
               int visibleItemCount = layoutManager.getChildCount();
               int totalItemCount = layoutManager.getItemCount();
               int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
               // Request the next page once the end of the list is visible
               if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                  if (AppConfig.isPdfInStudyMaterial()) {
                     fetchPDF();
                  } else {
                     fetchSyllabus();
                  }
               }
            }
         });

         if (AppConfig.isPdfInStudyMaterial()) {
            // The PDF path resets the paging state and backing list before requesting the first
            // page, so it always starts from offset 0.
            start = 0;
            isLastPage = false;
            studyMaterialList.clear();
            mAdapter = new StudyMaterialAdapter(requireActivity(), studyMaterialList, false, this, this);
            FragmentClassNotesBinding binding3 = binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding3.notesRcv.setAdapter(mAdapter);
            fetchPDF();
         } else {
            mAdapter = new StudyMaterialAdapter(requireActivity(), studyMaterialList, false, this, this);
            // Here the adapter is created but not attached; setData attaches it when the first
            // page arrives. The type "2" is also saved in preferences under STUDY_MATERIAL_TYPE
            // before the request.
            PreferenceUtils.putString(sharedpreferences, "STUDY_MATERIAL_TYPE", "2");
            fetchSyllabus();
         }
      } else {
         FragmentClassNotesBinding binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.noNetworkLayout.message.setText(AppUtils.getString(R.string.no_internet_));
         binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.noDataLayout.root.setVisibility(View.GONE);
         binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.noNetworkLayout.root.setVisibility(View.VISIBLE);
         binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.notesRcv.setVisibility(View.GONE);
      }
   }

   @Override
   public void setData(List<StudyModel> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      list.toString();
      DebugLog.log();
      isLoading = false;
      // Guards against replies that arrive after the fragment's view is gone, since the binding
      // views would no longer be on screen.
      if (isAdded() && getActivity() != null && getView() != null) {
         if (list.isEmpty()) {
            // An empty page marks the end. The no-data message is shown only if nothing was ever
            // loaded; otherwise the list already gathered stays visible.
            isLastPage = true;
            if (studyMaterialList.isEmpty()) {
               FragmentClassNotesBinding binding1 = binding;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding1.noDataLayout.message.setText(AppUtils.getString(R.string.no_data_available));
               binding1.noDataLayout.root.setVisibility(View.VISIBLE);
               return;
            }
            FragmentClassNotesBinding binding3 = binding;
            if (binding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding3.noDataLayout.root.setVisibility(View.GONE);
            binding3.notesRcv.setVisibility(View.VISIBLE);
         } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
               if (AppConfig.isPdfInStudyMaterial()) {
                  list.toString();
                  DebugLog.log();
                  // The page is copied into a new list before being appended to the shared backing
                  // list.
                  studyMaterialList.addAll(CollectionsKt.toList((Iterable) list));
                  // One adapter over the accumulated list is attached and reused for every page
                  // that arrives.
                  if (mAdapter == null) {
                     mAdapter = new StudyMaterialAdapter(activity, studyMaterialList, false, this, this);
                  }
                  FragmentClassNotesBinding binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // The adapter is attached only when the list does not already show it; later
                  // pages only append and notify.
                  if (binding.notesRcv.getAdapter() != mAdapter) {
                     binding.notesRcv.setAdapter(mAdapter);
                  }
                  RecyclerView.Adapter<?> adapter = this.mAdapter;
                  if (adapter != null) {
                     adapter.notifyDataSetChanged();
                  }

                  int previousStart = start;
                  // Advances the offset by the size of this page, such as start 10 plus 10 new
                  // items giving 20 for the next request.
                  start = previousStart + list.size();
               } else {
                  list.toString();
                  DebugLog.log();
                  studyMaterialList.addAll(list);
                  if (mAdapter == null) {
                     mAdapter = new StudyMaterialAdapter(activity, studyMaterialList, false, this, this);
                  }
                  FragmentClassNotesBinding binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  if (binding.notesRcv.getAdapter() != mAdapter) {
                     binding.notesRcv.setAdapter(mAdapter);
                  }
                  RecyclerView.Adapter<?> adapter = this.mAdapter;
                  if (adapter != null) {
                     adapter.notifyDataSetChanged();
                  }

                  int previousStart = start;
                  start = previousStart + list.size();
               }

               FragmentClassNotesBinding binding2 = binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding2.noDataLayout.root.setVisibility(View.GONE);
               binding2 = binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding2.noNetworkLayout.root.setVisibility(View.GONE);
               binding2 = binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding2.notesRcv.setVisibility(View.VISIBLE);
            }
         }
      }
   }

   /**
    * If nothing has been loaded (start is 0 or the list is empty), the no-data screen replaces the
    * list. Otherwise the reply is treated as the end of the data: isLastPage is set, the list
    * stays visible and the adapter's loading footer is removed.
    */
   @Override
   public void noData() {
      isLoading = false;
      if (start == 0 || studyMaterialList.isEmpty()) {
         FragmentClassNotesBinding binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.noDataLayout.message.setText(AppUtils.getString(R.string.no_data_available));
         binding1.noDataLayout.root.setVisibility(View.VISIBLE);
         binding1 = binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding1.notesRcv.setVisibility(View.GONE);
         return;
      }

      isLastPage = true;
      FragmentClassNotesBinding binding2 = binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding2.noDataLayout.root.setVisibility(View.GONE);
      binding2 = binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding2.notesRcv.setVisibility(View.VISIBLE);
      StudyMaterialAdapter adapter = mAdapter;
      if (adapter != null) {
         adapter.removeLoadingFooter();
      }
   }

   /**
    * Marks a request as pending and asks the view model for the page of type "2" at the current
    * offset; the reply comes back to setData or noData through this fragment as the DataView.
    */
   public final void fetchPDF() {
      isLoading = true;
      StudyMaterialViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel.getPDF("2", this, String.valueOf(start));
   }

   /**
    * Same paging contract as fetchPDF, using the view model's study-materials-by-type request with
    * type "2" and the current start offset.
    */
   public final void fetchSyllabus() {
      isLoading = true;
      StudyMaterialViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel.getStudyMaterialsByType("2", this, String.valueOf(this.start));
   }
}
