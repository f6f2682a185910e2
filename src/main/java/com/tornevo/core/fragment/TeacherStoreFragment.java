/*
 * Lists store products, either the general catalogue or the products of one teacher, using a
 * StoreViewModel scoped to the host activity. The two-argument constructor also stores isTeacher
 * and id in the arguments. onCreateView reads them back, hands this fragment to the view model and
 * starts the matching fetch. The view model reports back through setProducts, loadingData and
 * kill.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PinCodeProductsView;

import helpers.PreferenceUtils;

import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class TeacherStoreFragment extends CustomFragment implements PinCodeProductsView{

    private RecyclerView storeRecycler;
    private LinearLayout noItemLayout;
    private StoreAdapter storeAdapter;
    private Context context;
    private StoreViewModel storeViewModel;
    private boolean isTeacher;
    private String id;

    public TeacherStoreFragment(){}

    public TeacherStoreFragment(boolean isTeacher,String id) {
        this.isTeacher = isTeacher;
        this.id = id;
        // Also kept in the arguments, so a fragment the system recreates shows the same products.
        Bundle arguments = new Bundle();
        // These are the argument keys that onCreateView checks; "isTeacher" decides whether the
        // stored values override the fields.
        arguments.putBoolean("isTeacher", isTeacher);
        arguments.putString("id", id);
        setArguments(arguments);
    }

    @Override
    public void pinCodeStatus(Boolean isAuthentic, String PinCode) {

    }

    @Override
    public void kill(){
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void loadingData(boolean loading){
        // The empty panel stands in for the list while data loads; loadingData(false) always shows
        // the list, and an empty setProducts then swaps the panel back in.
        if(loading){
            noItemLayout.setVisibility(View.VISIBLE);
            storeRecycler.setVisibility(View.GONE);
        }else{
            noItemLayout.setVisibility(View.GONE);
            storeRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building StoreAdapter in setProducts and set back to null in onDetach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        this.storeRecycler = view.findViewById(R.id.storeRecycler);
        this.noItemLayout = view.findViewById(R.id.no_item_layout);
        // Scoped to the activity, so every fragment in the same activity shares this
        // StoreViewModel.
        this.storeViewModel = new ViewModelProvider(getActivity()).get(StoreViewModel.class);
        // Arguments take priority over the fields. With the no-argument constructor and no
        // arguments, isTeacher stays false and the general catalogue is loaded.
        if (getArguments() != null && getArguments().containsKey("isTeacher")) {
            this.isTeacher = getArguments().getBoolean("isTeacher");
            this.id = getArguments().getString("id");
        }

        if(!this.isTeacher) {
            // In both branches the view model first gets this fragment through the get call and
            // then starts the fetch.
            storeViewModel.getProducts(TeacherStoreFragment.this);
            storeViewModel.fetchProducts(TeacherStoreFragment.this, 0, false);
        }else{
            storeViewModel.getProductsByTeacherId(TeacherStoreFragment.this);
            storeViewModel.fetchProductsByTeacherId(TeacherStoreFragment.this,id);
        }

        PreferenceUtils.setupRecycler(storeRecycler);
        storeRecycler.setHasFixedSize(true);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void setProducts(List<ProductDataItem> productDataItem) {
        // The non-empty branch does not change visibility; showing the list is left to
        // loadingData.
        if(productDataItem.isEmpty()) {
            this.storeRecycler.setVisibility(View.GONE);
            this.noItemLayout.setVisibility(View.VISIBLE);
        }else{
            // Uses the context from onAttach, which is null again after onDetach.
            this.storeAdapter = new StoreAdapter(context, productDataItem);
            storeRecycler.setAdapter(storeAdapter);
        }
    }
}
