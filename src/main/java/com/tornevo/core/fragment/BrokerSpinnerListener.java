package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.PostOffice;
import com.tornevo.core.model.signup.State;

import java.util.List;

/**
 * Spinner selection of the forms: kind 1 is the district spinner of ProfileDropdownFragment,
 * whose first row is the "District" hint: a district row is kept and its colleges fill the
 * college spinner; kind 2 is the broker spinner of the broker dialog (the chosen
 * broker's name goes into the broker request); kind 3 is the post-office spinner of
 * ProductPincodeCheckoutFragment, whose first row is the "Post Office" hint: a post office row
 * stores its name as the order's post, the hint row stores none; kind 0 is the same spinner of
 * BookOderDetailFragmentPinCode, the course book's address form.
 */
public class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final int kind;
    private BrokerBodyModel bodyModel;
    private List<String> brokerNames;
    private ProductPincodeCheckoutFragment productCheckout;
    private List<PostOffice> postOffices;
    private CustomFragment postForm;
    private ProfileDropdownFragment profileForm;
    private State state;

    public BrokerSpinnerListener(BrokerBodyModel bodyModel, List<String> brokerNames) {
        this.kind = 2;
        this.bodyModel = bodyModel;
        this.brokerNames = brokerNames;
    }

    public BrokerSpinnerListener(ProductPincodeCheckoutFragment productCheckout, List<PostOffice> postOffices, int kind) {
        this.kind = kind;
        this.productCheckout = productCheckout;
        this.postOffices = postOffices;
    }

    /** The post-office spinner of the form of the kind named (kind 0: BookOderDetailFragmentPinCode). */
    public BrokerSpinnerListener(CustomFragment postForm, List<PostOffice> postOffices, int kind) {
        this.kind = kind;
        this.postForm = postForm;
        this.postOffices = postOffices;
    }

    public BrokerSpinnerListener(ProfileDropdownFragment profileForm, State state, int kind) {
        this.kind = kind;
        this.profileForm = profileForm;
        this.state = state;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1:
                profileForm.selectedDistrict = position == 0 ? "" : String.valueOf(parent.getItemAtPosition(position));
                if (position > 0) ProfileDropdownFragment.initCollegeNameOf(profileForm, state.getCities().get(position - 1));
                break;
            case 3:
                productCheckout.setPost(position == 0 ? null : postOffices.get(position - 1).getName());
                break;
            case 0:
                BookOderDetailFragmentPinCode.setPost((BookOderDetailFragmentPinCode) postForm,
                        position == 0 ? null : postOffices.get(position - 1).getName());
                break;
            default:
                bodyModel.setBrokerName(brokerNames.get(position));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
