package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.callback.CategoryClickView;
import app.callback.PinCodeProductsView;

/**
 * The store: products a page at a time, a teacher's products, the book categories and the
 * pincode check before a delivery. The lists fetched are kept in the app preferences, so the
 * screens that share the store read the same products.
 */
public class StoreViewModel extends CustomViewModel {

    public static final String KEY_STORE_PRODUCTS = "STORE_PRODUCTS";
    public static final String KEY_TEACHER_PRODUCTS = "TEACHER_PRODUCTS";
    public static final String KEY_SELECTED_BOOK_USER_MODEL = "SELECTED_BOOK_USER_MODEL";

    private static final Type PRODUCT_LIST = new TypeToken<ArrayList<ProductDataItem>>() { }.getType();

    public StoreViewModel(Application application) {
        super(application);
    }

    /** Hands the products last fetched to the screen. */
    public void getProducts(PinCodeProductsView listener) {
        listener.setProducts(readList(KEY_STORE_PRODUCTS));
    }

    /** True once the products came back empty; false before any were fetched. */
    public boolean isStoreEmpty() {
        List<ProductDataItem> products = readCached(KEY_STORE_PRODUCTS, PRODUCT_LIST);
        return products != null && products.isEmpty();
    }

    /**
     * Fetches the page of products from offset start. The first page replaces the products kept;
     * later pages are added to them. With showLoader the please-wait dialog shows meanwhile.
     */
    public void fetchProducts(PinCodeProductsView listener, int start, boolean showLoader) {
        if (showLoader) {
            listener.showPleaseWaitDialog();
        }
        listener.loadingData(true);
        request(api.getProductList(start), listener, response -> {
            listener.dismissPleaseWaitDialog();
            listener.loadingData(false);
            List<ProductDataItem> products = listOrEmpty(response.getData());
            List<ProductDataItem> kept = start == 0 ? new ArrayList<>() : readList(KEY_STORE_PRODUCTS);
            kept.addAll(products);
            writeCached(KEY_STORE_PRODUCTS, kept);
            listener.setProducts(products);
        });
    }

    /** Hands the teacher's products last fetched to the screen. */
    public void getProductsByTeacherId(PinCodeProductsView listener) {
        listener.setProducts(readList(KEY_TEACHER_PRODUCTS));
    }

    public void fetchProductsByTeacherId(PinCodeProductsView listener, String teacherId) {
        request(api.getProductsByTeacherId(teacherId), listener, response -> {
            List<ProductDataItem> products = listOrEmpty(response.getData());
            writeCached(KEY_TEACHER_PRODUCTS, products);
            listener.setProducts(products);
        });
    }

    /** The books of one category and subcategory. */
    public void getNewBooks(PinCodeProductsView listener, String category, String subCategory) {
        listener.showPleaseWaitDialog();
        request(api.getBookByCategory(category, subCategory), listener, response -> {
            listener.dismissPleaseWaitDialog();
            listener.setProducts(parseList(response.getData(), PRODUCT_LIST));
        });
    }

    public void getCategorizedBooks(CategoryClickView listener) {
        request(api.getCategorizedBooks(), listener,
                response -> listener.setCategories(listOrEmpty(response.getData())));
    }

    public void getSubCategoryBooks(CategoryClickView listener, String category) {
        request(api.getProductSubcategories(category), listener,
                response -> listener.setSubCategories(listOrEmpty(response.getData())));
    }

    /** Checks that the store delivers to a pincode; the answer's message goes to the screen. */
    public void verifyPincode(String pincode, PinCodeProductsView listener) {
        listener.showPleaseWaitDialog();
        request(api.verifyPincode(pincode), listener, response -> {
            listener.dismissPleaseWaitDialog();
            listener.pinCodeStatus(response.getStatus() == 200, response.getMessage());
        });
    }

    /** The buyer's order details, kept for the checkout screens. */
    public void setSelectedBookUserModel(StoreOrderModel model) {
        writeCached(KEY_SELECTED_BOOK_USER_MODEL, model);
    }

    private List<ProductDataItem> readList(String key) {
        List<ProductDataItem> list = readCached(key, PRODUCT_LIST);
        return list == null ? new ArrayList<>() : list;
    }

    /** The book order (address and contact) last completed, or null. */
    public StoreOrderModel getSelectedBookUserModel() {
        return readCached(KEY_SELECTED_BOOK_USER_MODEL, StoreOrderModel.class);
    }
}
