package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A purchase request sent instead of a payment when the app takes interest first: the item from
 * the payment sheet, the delivery address of a store order, and who asks, filled in when the
 * number is submitted.
 */
public class InterestedPaymentModel implements Serializable {
    private String userId;
    private String email;
    private String submittedPhoneNo;
    private String rzpKey;
    private String referCredits;
    private String baseUrl;
    private String couponCode;
    private String pricingPlanId;
    private String itemId;
    private int itemType;
    private String itemName;
    private String amount;
    private int isStudyMaterialSelected;
    private int isBookSelected;
    private Map<String, String> upsellItems;
    private String installmentNo;
    private String bharatStudyTeacherId;
    private boolean isExtended;
    private String extendedValidity;
    private String extendedValidityPrice;
    private boolean isAddressPresent;
    private String address;
    private String city;
    private String pincode;
    private String state;
    private String landmark;
    private String quantity;
    private String phoneNumber2;
    private String postOffice;
    private String careOf;
    private String phone;

    public InterestedPaymentModel(DialogPaymentModel paymentModel) {
        this.itemId = paymentModel.getItemId();
        this.itemType = paymentModel.getItemType().getKey();
        this.itemName = paymentModel.getTitle();
        this.amount = paymentModel.getPrice();
        this.isStudyMaterialSelected = paymentModel.isStudyMaterialSelected();
        this.isBookSelected = paymentModel.isBookSelected();
        this.upsellItems = paymentModel.getUpsellItems();
        this.installmentNo = paymentModel.getInstallmentNo();
        this.pricingPlanId = paymentModel.getPricingPlanId();
        this.bharatStudyTeacherId = paymentModel.getBharatStudyTeacherId();
        this.isExtended = paymentModel.isExtended();
        this.extendedValidity = paymentModel.getExtendedValidity();
        this.extendedValidityPrice = paymentModel.getExtendedValidityPrice();
    }

    public InterestedPaymentModel(DialogPaymentModel paymentModel, StoreOrderModel storeOrderModel) {
        this(paymentModel);
        this.isAddressPresent = true;
        this.address = storeOrderModel.getAddress();
        this.city = storeOrderModel.getCity();
        this.pincode = storeOrderModel.getPinCode();
        this.state = storeOrderModel.getState();
        this.landmark = storeOrderModel.getLandmark();
        this.quantity = storeOrderModel.getQuantity();
        this.phoneNumber2 = storeOrderModel.getPhone2();
        this.postOffice = storeOrderModel.getPost();
        this.careOf = storeOrderModel.getCareOf();
        this.phone = storeOrderModel.getPhone();
        this.email = storeOrderModel.getEmail();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSubmittedPhoneNo() {
        return submittedPhoneNo;
    }

    public void setSubmittedPhoneNo(String submittedPhoneNo) {
        this.submittedPhoneNo = submittedPhoneNo;
    }

    public String getRzpKey() {
        return rzpKey;
    }

    public void setRzpKey(String rzpKey) {
        this.rzpKey = rzpKey;
    }

    public String getReferCredits() {
        return referCredits;
    }

    public void setReferCredits(String referCredits) {
        this.referCredits = referCredits;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getAmount() {
        return amount;
    }

    public int isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public int isBookSelected() {
        return isBookSelected;
    }

    public Map<String, String> getUpsellItems() {
        return upsellItems;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public String getBharatStudyTeacherId() {
        return bharatStudyTeacherId;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public boolean isAddressPresent() {
        return isAddressPresent;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public String getPostOffice() {
        return postOffice;
    }

    public String getCareOf() {
        return careOf;
    }

    public String getPhone() {
        return phone;
    }
}
