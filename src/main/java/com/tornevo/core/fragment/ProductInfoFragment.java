/*
 * Shows one product taken from the fragment arguments, lets the user choose size, colour and a
 * quantity from 1 to 10 in spinners, and keeps a displayed total of unit price times quantity.
 * onCreateView inflates and binds the layout, then onViewCreated reads the product, fills the
 * spinners and price texts and installs the listeners. The spinner listeners write the selected
 * values into fields that buyProduct later copies into a new order item. buyProduct passes that
 * order and the original product to a checkout fragment. The context saved in onAttach is used by
 * onViewCreated and cleared in onDetach.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ReadMoreUtils;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;

import helpers.PreferenceUtils;
import text.ClassNameUtils;
import androidx.core.content.ContextCompat;
import app.binding.FragmentProductInfoBinding;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ProductInfoFragment extends CustomFragment {
    private Context context;
    private FragmentProductInfoBinding binding;
    private ProductDataItem product;
    /**
     * selectedColor and selectedSize stay null until their spinner reports a selection.
     * totalQuantity starts at "1" to match the first quantity entry. totalPrice is set to the unit
     * price in onViewCreated and recomputed by updateTotal.
     */
    private String selectedColor, selectedSize, totalQuantity = "1", totalPrice;

    private void setSelectedColor(String color) {
        this.selectedColor = color;
    }

    private void setSelectedSize(String size) {
        this.selectedSize = size;
    }

    private void setTotalQuantity(String quantity) {
        this.totalQuantity = quantity;
    }

    /**
     * object is the selected quantity string. For a price of "250" and a quantity of "3", total is
     * 750 and productTotal shows the rupee string, a space, then "750". A price that is not a
     * plain integer string makes Integer.parseInt throw here.
     */
    private void updateTotal(Object object) {
        binding.quantityChange.setText(String.valueOf(object));
        int price = Integer.parseInt(product.getPrice());
        int total = price * Integer.parseInt(String.valueOf(object));
        totalPrice = String.valueOf(total);
        PreferenceUtils.setText(getActivity().getResources().getString(R.string.rs), " ", totalPrice, binding.productTotal);
    }

    /**
     * Builds a fresh item rather than changing product, so the order and the untouched product
     * travel to checkout side by side. The colour, size, total and quantity are whatever the
     * listeners last stored.
     */
    private void buyProduct(View v) {
        ProductDataItem order = new ProductDataItem();
        Bundle bundle = new Bundle();

        order.setColors(selectedColor);
        order.setSizes(selectedSize);
        order.setPrice(totalPrice);
        order.setInstallmentAmount(product.getInstallmentAmount());
        order.setId(product.getId());
        // The quantity is carried in the status field of the order item.
        order.setStatus(totalQuantity);

        bundle.putSerializable("order", order);
        bundle.putSerializable("originalProduct", product);

        Fragment fragment = new ProductCheckoutFragment();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps whatever is in R.id.frame for the checkout fragment. No addToBackStack
        // call is made, so the fragment manager keeps no entry to pop back to this screen.
        transaction.replace(R.id.frame, fragment, null);
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved, at the cost of the change being dropped if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapters, Glide and the colour lookup in onViewCreated, which all need a
        // non-null context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against container,
        // and it is not attached here.
        View view = inflater.inflate(R.layout.fragment_product_info, null, false);

        // Every view is required; the id of the first missing one is reported.
        int id = R.id.buyBtn;
        Button btn = ViewBindings.findChildViewById(view, id);
        if (btn != null) {
            id = R.id.description_web_view;
            WebView descWebView = ViewBindings.findChildViewById(view, id);
            if (descWebView != null) {
                id = R.id.discountPercentage;
                TextView discountPercentage = ViewBindings.findChildViewById(view, id);
                if (discountPercentage != null) {
                    id = R.id.mrp;
                    TextView mrpTextView = ViewBindings.findChildViewById(view, id);
                    if (mrpTextView != null) {
                        id = R.id.mrp_title;
                        TextView mrpTextViewTitle = ViewBindings.findChildViewById(view, id);
                        if (mrpTextViewTitle != null) {
                            id = R.id.productColor;
                            Spinner productColorSpinner = ViewBindings.findChildViewById(view, id);
                            if (productColorSpinner != null) {
                                id = R.id.productDesc;
                                TextView productDescTextView = ViewBindings.findChildViewById(view, id);
                                if (productDescTextView != null) {
                                    id = R.id.productImage;
                                    ImageView productImageView = ViewBindings.findChildViewById(view, id);
                                    if (productImageView != null) {
                                        id = R.id.productName;
                                        TextView productNameTextView = ViewBindings.findChildViewById(view, id);
                                        if (productNameTextView != null) {
                                            id = R.id.productPrice;
                                            TextView productPrice = ViewBindings.findChildViewById(view, id);
                                            if (productPrice != null) {
                                                id = R.id.productQuantity;
                                                Spinner quantitySpinner = ViewBindings.findChildViewById(view, id);
                                                if (quantitySpinner != null) {
                                                    id = R.id.productSize;
                                                    Spinner productSizeSpinner = ViewBindings.findChildViewById(view, id);
                                                    if (productSizeSpinner != null) {
                                                        id = R.id.productTotal;
                                                        TextView productPriceWithoutShipping = ViewBindings.findChildViewById(view, id);
                                                        if (productPriceWithoutShipping != null) {
                                                            id = R.id.quantityChange;
                                                            TextView mfrp = ViewBindings.findChildViewById(view, id);
                                                            if (mfrp != null) {
                                                                id = R.id.shippingPrice;
                                                                TextView installment_amount = ViewBindings.findChildViewById(view, id);
                                                                if (installment_amount != null) {
                                                                    id = R.id.spinners;
                                                                    LinearLayout spinnerLayout = ViewBindings.findChildViewById(view, id);
                                                                    if (spinnerLayout != null) {
                                                                        id = R.id.texts;
                                                                        LinearLayout textlayout = ViewBindings.findChildViewById(view, id);
                                                                        if (textlayout != null) {
                                                                            // The root is cast to RelativeLayout, so the
                                                                            // layout's root element must be one. The binding is
                                                                            // built only when every lookup above has returned a
                                                                            // view.
                                                                            binding = new FragmentProductInfoBinding((RelativeLayout) view, btn, descWebView,
                                                                              discountPercentage, mrpTextView, mrpTextViewTitle,
                                                                              productColorSpinner, productDescTextView, productImageView,
                                                                              productNameTextView, productPrice, quantitySpinner,
                                                                              productSizeSpinner, productPriceWithoutShipping,
                                                                              mfrp, installment_amount);
                                                                            return view;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the first lookup that returned null, because it is reassigned
        // before each lookup. getResourceName turns it into a readable name for the exception
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference avoids holding the host after detach, so nothing here may use
        // context after onDetach.
        this.context = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The product arrives under the key "data", so getArguments must be non-null and hold a
        // ProductDataItem.
        product = (ProductDataItem) getArguments().get("data");
        ArrayList<String> sizesList = new ArrayList<String>();
        ArrayList<String> colorsList = new ArrayList<String>();
        ArrayList<String> quantityList = new ArrayList<String>();
        // The quantity choices are fixed at "1" through "10" and do not depend on stock.
        for (int i = 1; i <= 10; i++) {
            quantityList.add(String.valueOf(i));
        }
        // Sizes are split with no null check, so the product must carry a non-null sizes string.
        // "S, M ,L" gives S, M and L after trim, and StringTokenizer skips empty tokens, so "S,,M"
        // gives only S and M.
        StringTokenizer sizes = new StringTokenizer(product.getSizes(), ",");
        while (sizes.hasMoreTokens()) {
            sizesList.add(sizes.nextToken().trim());
        }
        // With no colours the colour adapter is empty, no colour is ever selected, and
        // selectedColor reaches the order as null.
        if(!AppUtils.isNullOrEmpty(product.getColors())) {
            StringTokenizer colors = new StringTokenizer(product.getColors(), ",");
            while (colors.hasMoreTokens()) {
                colorsList.add(colors.nextToken().trim());
            }
        }
        ArrayAdapter<String> colorAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, colorsList);
        ArrayAdapter<String> sizeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, sizesList);
        ArrayAdapter<String> quantityAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, quantityList);

        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.productSize.setAdapter(sizeAdapter);
        binding.productColor.setAdapter(colorAdapter);
        binding.productQuantity.setAdapter(quantityAdapter);
        Glide.with(context).load(product.getImage()).into(binding.productImage);
        binding.productName.setText(product.getTitle());

        ReadMoreUtils.showDescription(product.getDescription(), binding.productDesc, 500, binding.descriptionWebView);

        // Starts the total at one unit, matching the initial quantity of "1" before any listener
        // runs.
        totalPrice = product.getPrice();

        // The price line shows the price without shipping and a separate line shows shipping,
        // while the total is based on getPrice.
        PreferenceUtils.setText(getActivity().getResources().getString(R.string.rs), " ", product.getPriceWithoutShipping(), binding.productPrice);
        PreferenceUtils.setText(getActivity().getResources().getString(R.string.rs), " ", product.getShippingPrice(), binding.shippingPrice);

        PreferenceUtils.setText(getActivity().getResources().getString(R.string.rs), " ", totalPrice, binding.productTotal);

        // The isEmpty checks come first, so parseInt is never reached with an empty string. With
        // mrp "1000" and price "800" the MRP block is shown; with mrp "800" and price "800", or
        // either value 0 or below, it is hidden.
        if (product.getMrp().isEmpty() || product.getPrice().isEmpty() || Integer.parseInt(product.getMrp()) <= Integer.parseInt(product.getPrice()) || Integer.parseInt(product.getMrp()) <= 0 || Integer.parseInt(product.getPrice()) <= 0) {
            binding.mrp.setVisibility(View.GONE);
            binding.mrpTitle.setVisibility(View.GONE);
            binding.discountPercentage.setVisibility(View.GONE);

        } else {
            binding.mrpTitle.setVisibility(View.VISIBLE);
            binding.mrp.setVisibility(View.VISIBLE);
            binding.discountPercentage.setVisibility(View.VISIBLE);
            StrikethroughSpan spanStrike = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast below depends
            // on, so this setText must run before the span is applied.
            binding.mrp.setText(ClassNameUtils.concat(getActivity().getResources().getString(R.string.rs), " ", product.getMrp()), TextView.BufferType.SPANNABLE);

            // The discount is worked out from the MRP and the price without shipping, not from the
            // price used in the check above.
            binding.discountPercentage.setText(AppUtils.getDiscountPercentage(product.getMrp(),product.getPriceWithoutShipping()));
            ((Spannable) binding.mrp.getText()).setSpan(spanStrike, 0, binding.mrp.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A Spinner reports its initial selection at position 0 after layout, so each of these
        // three listeners normally runs once without any user action. That sets quantity "1" and
        // stores the first size and colour.
        binding.productQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is a String from quantityList. Storing it before updateTotal keeps
                // totalQuantity and totalPrice matched for buyProduct.
                Object quantity = parent.getItemAtPosition(position);
                setTotalQuantity((String) quantity);
                updateTotal(quantity);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.productSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen size for the next order built by buyProduct.
                setSelectedSize((String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.productColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen colour. This never runs when the colour list is empty.
                setSelectedColor((String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Any value other than the exact string "0", including null, counts as out of stock. In
        // that case the button is relabelled and greyed and gets no click listener, so buyProduct
        // cannot be reached.
        if (!"0".equals(product.getIsOutOfStock())) {
            binding.buyBtn.setText(AppUtils.getString(R.string.out_of_stock));
            binding.buyBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
        } else {
            // Only products whose out-of-stock value is "0" get a working buy action.
            binding.buyBtn.setOnClickListener(v -> buyProduct(v));
        }
    }
}
