/*
 * Holds one course record as forty string values covering pricing, tax, dates, plan references and
 * flag-like settings, mapped to JSON keys for Gson and marked Serializable for Java object
 * serialization. Each field's JSON key is fixed by its annotation, so Java names can change
 * without touching the JSON format. The constructor and every setter refuse null, while getters
 * hand back whatever is stored. Numeric or flag-like values are never interpreted here, so callers
 * must parse and check them themselves.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a member changes it, and copies serialized before that change then fail to read
 * back.
 */
public final class CourseUpSellModel implements Serializable {
    /**
     * Gson reads and writes this field under the annotation's key, not the Java name, and the same
     * holds for every field below; renaming a field is harmless, but editing an annotation string
     * stops it matching existing JSON, and a key absent from the input leaves its field untouched.
     */
    @SerializedName("allow_payment")
    private String allowPayment;
    @SerializedName("app_category")
    private String appCategory;
    /**
     * The cgst, sgst and igst values are plain text like everything else here; no arithmetic or
     * format check happens, so a caller combining them must parse each and decide how to treat
     * text that is not a number.
     */
    @SerializedName("cgst")
    private String cgst;
    @SerializedName("deleted")
    private String deleted;
    @SerializedName("description")
    private String description;
    @SerializedName("disable_discount_code")
    private String disableDiscountCode;
    @SerializedName("disable_invoice")
    private String disableInvoice;
    /**
     * The enable, deleted, allowPayment and other enable_ or disable_ values are strings, and no
     * accepted spellings are defined in this class, so any test on them is a text comparison that
     * must match the JSON input exactly, including case.
     */
    @SerializedName("enable")
    private String enable;
    @SerializedName("enable_broker_purchase")
    private String enableBrokerPurchase;
    @SerializedName("enable_pricing_plan")
    private String enablePricingPlan;
    @SerializedName("enable_subscription_plan")
    private String enableSubscriptionPlan;
    @SerializedName("enable_upsell")
    private String enableUpsell;
    /**
     * Dates are stored as received, with no parsing and no ordering check between startDate and
     * endDate; comparing them needs both parsed first, since string order only matches date order
     * for fixed-width formats.
     */
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("exam_id")
    private String examId;
    @SerializedName("extended_validity_price")
    private String extendedValidityPrice;
    @SerializedName("featured_discounts")
    private String featuredDiscounts;
    /**
     * The value under "id" is kept apart from the other identifier-like fields such as parentId,
     * examId, teacherId, pc3CourseId, pricingPlanId, subscriptionPlanId and upsellId, none of
     * which is checked here for format or for pointing at any other record.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("igst")
    private String igst;
    @SerializedName("image")
    private String image;
    /**
     * The field keeps its is-prefix but is a String, not a boolean; isSebiFlowEnabled below is
     * built the same way.
     */
    @SerializedName("is_aadhar_mandatory")
    private String isAadharMandatory;
    @SerializedName("is_sebi_flow_enabled")
    private String isSebiFlowEnabled;
    @SerializedName("language")
    private String language;
    /**
     * A count held as text, so sorting by it needs parsing first; comparing the strings directly
     * puts "10" before "9".
     */
    @SerializedName("likes_count")
    private String likesCount;
    /**
     * The mrp, price, priceWithoutGst, priceKicker, extendedValidityPrice and uhsPrice values are
     * all text, so no relation between them is enforced and each is stored exactly as given.
     */
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("pc3_course_id")
    private String pc3CourseId;
    @SerializedName("price")
    private String price;
    @SerializedName("price_kicker")
    private String priceKicker;
    @SerializedName("price_without_gst")
    private String priceWithoutGst;
    @SerializedName("pricing_plan_id")
    private String pricingPlanId;
    @SerializedName("sgst")
    private String sgst;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("subscription_plan_id")
    private String subscriptionPlanId;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("test_pass_compulsory")
    private String testPassCompulsory;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("uhs_price")
    private String uhsPrice;
    @SerializedName("upsell_id")
    private String upsellId;
    /**
     * Free text with no unit or number format applied here.
     */
    @SerializedName("validity")
    private String validity;

    /**
     * Takes all forty values by position in an order that differs from the field declarations (id,
     * title, description first, uhsPrice last), so positional callers must follow this parameter
     * list; swapping two adjacent arguments still compiles because every parameter is a String.
     */
    public CourseUpSellModel(String id, String title, String description, String image, String type, String parentId, String examId, String mrp, String price, String priceKicker, String priceWithoutGst, String enablePricingPlan, String pricingPlanId, String enableSubscriptionPlan, String subscriptionPlanId, String extendedValidityPrice, String appCategory, String validity, String isAadharMandatory, String teacherId, String featuredDiscounts, String startDate, String endDate, String enable, String deleted, String cgst, String sgst, String igst, String disableDiscountCode, String pc3CourseId, String allowPayment, String enableBrokerPurchase, String testPassCompulsory, String likesCount, String language, String isSebiFlowEnabled, String disableInvoice, String enableUpsell, String upsellId, String uhsPrice) {
        // All forty null checks run before any assignment, so a null argument throws with a
        // message naming that parameter and no field is set. These checks bind only callers of
        // this constructor; an instance created without running it, as a reflective deserializer
        // may do, can still hold null fields.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(examId, "examId");
        Intrinsics.checkNotNullParameter(mrp, "mrp");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(priceKicker, "priceKicker");
        Intrinsics.checkNotNullParameter(priceWithoutGst, "priceWithoutGst");
        Intrinsics.checkNotNullParameter(enablePricingPlan, "enablePricingPlan");
        Intrinsics.checkNotNullParameter(pricingPlanId, "pricingPlanId");
        Intrinsics.checkNotNullParameter(enableSubscriptionPlan, "enableSubscriptionPlan");
        Intrinsics.checkNotNullParameter(subscriptionPlanId, "subscriptionPlanId");
        Intrinsics.checkNotNullParameter(extendedValidityPrice, "extendedValidityPrice");
        Intrinsics.checkNotNullParameter(appCategory, "appCategory");
        Intrinsics.checkNotNullParameter(validity, "validity");
        Intrinsics.checkNotNullParameter(isAadharMandatory, "isAadharMandatory");
        Intrinsics.checkNotNullParameter(teacherId, "teacherId");
        Intrinsics.checkNotNullParameter(featuredDiscounts, "featuredDiscounts");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(enable, "enable");
        Intrinsics.checkNotNullParameter(deleted, "deleted");
        Intrinsics.checkNotNullParameter(cgst, "cgst");
        Intrinsics.checkNotNullParameter(sgst, "sgst");
        Intrinsics.checkNotNullParameter(igst, "igst");
        Intrinsics.checkNotNullParameter(disableDiscountCode, "disableDiscountCode");
        Intrinsics.checkNotNullParameter(pc3CourseId, "pc3CourseId");
        Intrinsics.checkNotNullParameter(allowPayment, "allowPayment");
        Intrinsics.checkNotNullParameter(enableBrokerPurchase, "enableBrokerPurchase");
        Intrinsics.checkNotNullParameter(testPassCompulsory, "testPassCompulsory");
        Intrinsics.checkNotNullParameter(likesCount, "likesCount");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(isSebiFlowEnabled, "isSebiFlowEnabled");
        Intrinsics.checkNotNullParameter(disableInvoice, "disableInvoice");
        Intrinsics.checkNotNullParameter(enableUpsell, "enableUpsell");
        Intrinsics.checkNotNullParameter(upsellId, "upsellId");
        Intrinsics.checkNotNullParameter(uhsPrice, "uhsPrice");
        // Strings are immutable, so keeping the caller's references directly shares no mutable
        // state with the caller.
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.type = type;
        this.parentId = parentId;
        this.examId = examId;
        this.mrp = mrp;
        this.price = price;
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.enablePricingPlan = enablePricingPlan;
        this.pricingPlanId = pricingPlanId;
        this.enableSubscriptionPlan = enableSubscriptionPlan;
        this.subscriptionPlanId = subscriptionPlanId;
        this.extendedValidityPrice = extendedValidityPrice;
        this.appCategory = appCategory;
        this.validity = validity;
        this.isAadharMandatory = isAadharMandatory;
        this.teacherId = teacherId;
        this.featuredDiscounts = featuredDiscounts;
        this.startDate = startDate;
        this.endDate = endDate;
        this.enable = enable;
        this.deleted = deleted;
        this.cgst = cgst;
        this.sgst = sgst;
        this.igst = igst;
        this.disableDiscountCode = disableDiscountCode;
        this.pc3CourseId = pc3CourseId;
        this.allowPayment = allowPayment;
        this.enableBrokerPurchase = enableBrokerPurchase;
        this.testPassCompulsory = testPassCompulsory;
        this.likesCount = likesCount;
        this.language = language;
        this.isSebiFlowEnabled = isSebiFlowEnabled;
        this.disableInvoice = disableInvoice;
        this.enableUpsell = enableUpsell;
        this.upsellId = upsellId;
        this.uhsPrice = uhsPrice;
    }

    /**
     * Getters return the stored string as is, with no trimming or defaulting; after a normal
     * constructor call and setters only they are non-null, but an instance built without the
     * constructor can return null from any of them.
     */
    public final String getAllowPayment() {
        return this.allowPayment;
    }

    public final String getAppCategory() {
        return this.appCategory;
    }

    public final String getCgst() {
        return this.cgst;
    }

    public final String getDeleted() {
        return this.deleted;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDisableDiscountCode() {
        return this.disableDiscountCode;
    }

    public final String getDisableInvoice() {
        return this.disableInvoice;
    }

    public final String getEnable() {
        return this.enable;
    }

    public final String getEnableBrokerPurchase() {
        return this.enableBrokerPurchase;
    }

    public final String getEnablePricingPlan() {
        return this.enablePricingPlan;
    }

    public final String getEnableSubscriptionPlan() {
        return this.enableSubscriptionPlan;
    }

    public final String getEnableUpsell() {
        return this.enableUpsell;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getExamId() {
        return this.examId;
    }

    public final String getExtendedValidityPrice() {
        return this.extendedValidityPrice;
    }

    public final String getFeaturedDiscounts() {
        return this.featuredDiscounts;
    }

    /**
     * Returns the value under "id"; because setId exists, this can change over an instance's life,
     * so it is not a stable key for hash-based collections that index by it.
     */
    public final String getId() {
        return this.id;
    }

    public final String getIgst() {
        return this.igst;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getLikesCount() {
        return this.likesCount;
    }

    public final String getMrp() {
        return this.mrp;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getPc3CourseId() {
        return this.pc3CourseId;
    }

    /**
     * Raw text from the "price" key; a caller needing a number must use a parser that copes with
     * non-numeric content, since nothing in this class guarantees one.
     */
    public final String getPrice() {
        return this.price;
    }

    public final String getPriceKicker() {
        return this.priceKicker;
    }

    public final String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public final String getPricingPlanId() {
        return this.pricingPlanId;
    }

    public final String getSgst() {
        return this.sgst;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getSubscriptionPlanId() {
        return this.subscriptionPlanId;
    }

    public final String getTeacherId() {
        return this.teacherId;
    }

    public final String getTestPassCompulsory() {
        return this.testPassCompulsory;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUhsPrice() {
        return this.uhsPrice;
    }

    public final String getUpsellId() {
        return this.upsellId;
    }

    public final String getValidity() {
        return this.validity;
    }

    /**
     * Returns a String despite the is-prefix, so using it in a condition needs an explicit
     * comparison against the expected text rather than a boolean test.
     */
    public final String isAadharMandatory() {
        return this.isAadharMandatory;
    }

    /**
     * Same shape as isAadharMandatory(): the result is text, not a boolean.
     */
    public final String isSebiFlowEnabled() {
        return this.isSebiFlowEnabled;
    }

    /**
     * The setter drops the is-prefix, Kotlin's naming for such properties, so Java callers and
     * bean tools see the pair isAadharMandatory()/setAadharMandatory(). Like every setter here it
     * rejects null, and the exception message names the argument "<set-?>" rather than the
     * property, so the stack trace, not the message, shows which setter failed.
     */
    public final void setAadharMandatory(String isAadharMandatory) {
        Intrinsics.checkNotNullParameter(isAadharMandatory, "<set-?>");
        this.isAadharMandatory = isAadharMandatory;
    }

    /**
     * Every setter changes the instance in place without synchronization, so an instance shared
     * across threads needs outside coordination for one thread's change to be visible to another.
     */
    public final void setAllowPayment(String allowPayment) {
        Intrinsics.checkNotNullParameter(allowPayment, "<set-?>");
        this.allowPayment = allowPayment;
    }

    public final void setAppCategory(String appCategory) {
        Intrinsics.checkNotNullParameter(appCategory, "<set-?>");
        this.appCategory = appCategory;
    }

    public final void setCgst(String cgst) {
        Intrinsics.checkNotNullParameter(cgst, "<set-?>");
        this.cgst = cgst;
    }

    public final void setDeleted(String deleted) {
        Intrinsics.checkNotNullParameter(deleted, "<set-?>");
        this.deleted = deleted;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setDisableDiscountCode(String disableDiscountCode) {
        Intrinsics.checkNotNullParameter(disableDiscountCode, "<set-?>");
        this.disableDiscountCode = disableDiscountCode;
    }

    public final void setDisableInvoice(String disableInvoice) {
        Intrinsics.checkNotNullParameter(disableInvoice, "<set-?>");
        this.disableInvoice = disableInvoice;
    }

    public final void setEnable(String enable) {
        Intrinsics.checkNotNullParameter(enable, "<set-?>");
        this.enable = enable;
    }

    public final void setEnableBrokerPurchase(String enableBrokerPurchase) {
        Intrinsics.checkNotNullParameter(enableBrokerPurchase, "<set-?>");
        this.enableBrokerPurchase = enableBrokerPurchase;
    }

    public final void setEnablePricingPlan(String enablePricingPlan) {
        Intrinsics.checkNotNullParameter(enablePricingPlan, "<set-?>");
        this.enablePricingPlan = enablePricingPlan;
    }

    public final void setEnableSubscriptionPlan(String enableSubscriptionPlan) {
        Intrinsics.checkNotNullParameter(enableSubscriptionPlan, "<set-?>");
        this.enableSubscriptionPlan = enableSubscriptionPlan;
    }

    public final void setEnableUpsell(String enableUpsell) {
        Intrinsics.checkNotNullParameter(enableUpsell, "<set-?>");
        this.enableUpsell = enableUpsell;
    }

    public final void setEndDate(String endDate) {
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final void setExamId(String examId) {
        Intrinsics.checkNotNullParameter(examId, "<set-?>");
        this.examId = examId;
    }

    public final void setExtendedValidityPrice(String extendedValidityPrice) {
        Intrinsics.checkNotNullParameter(extendedValidityPrice, "<set-?>");
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public final void setFeaturedDiscounts(String featuredDiscounts) {
        Intrinsics.checkNotNullParameter(featuredDiscounts, "<set-?>");
        this.featuredDiscounts = featuredDiscounts;
    }

    /**
     * Changing id here does not touch any other instance that holds this value in parentId or a
     * similar field; this class keeps no links between instances.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setIgst(String igst) {
        Intrinsics.checkNotNullParameter(igst, "<set-?>");
        this.igst = igst;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setLikesCount(String likesCount) {
        Intrinsics.checkNotNullParameter(likesCount, "<set-?>");
        this.likesCount = likesCount;
    }

    public final void setMrp(String mrp) {
        Intrinsics.checkNotNullParameter(mrp, "<set-?>");
        this.mrp = mrp;
    }

    public final void setParentId(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "<set-?>");
        this.parentId = parentId;
    }

    public final void setPc3CourseId(String pc3CourseId) {
        Intrinsics.checkNotNullParameter(pc3CourseId, "<set-?>");
        this.pc3CourseId = pc3CourseId;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setPriceKicker(String priceKicker) {
        Intrinsics.checkNotNullParameter(priceKicker, "<set-?>");
        this.priceKicker = priceKicker;
    }

    public final void setPriceWithoutGst(String priceWithoutGst) {
        Intrinsics.checkNotNullParameter(priceWithoutGst, "<set-?>");
        this.priceWithoutGst = priceWithoutGst;
    }

    public final void setPricingPlanId(String pricingPlanId) {
        Intrinsics.checkNotNullParameter(pricingPlanId, "<set-?>");
        this.pricingPlanId = pricingPlanId;
    }

    /**
     * Counterpart of isSebiFlowEnabled(), named without the is-prefix in the same way as
     * setAadharMandatory.
     */
    public final void setSebiFlowEnabled(String isSebiFlowEnabled) {
        Intrinsics.checkNotNullParameter(isSebiFlowEnabled, "<set-?>");
        this.isSebiFlowEnabled = isSebiFlowEnabled;
    }

    public final void setSgst(String sgst) {
        Intrinsics.checkNotNullParameter(sgst, "<set-?>");
        this.sgst = sgst;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setSubscriptionPlanId(String subscriptionPlanId) {
        Intrinsics.checkNotNullParameter(subscriptionPlanId, "<set-?>");
        this.subscriptionPlanId = subscriptionPlanId;
    }

    public final void setTeacherId(String teacherId) {
        Intrinsics.checkNotNullParameter(teacherId, "<set-?>");
        this.teacherId = teacherId;
    }

    public final void setTestPassCompulsory(String testPassCompulsory) {
        Intrinsics.checkNotNullParameter(testPassCompulsory, "<set-?>");
        this.testPassCompulsory = testPassCompulsory;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUhsPrice(String uhsPrice) {
        Intrinsics.checkNotNullParameter(uhsPrice, "<set-?>");
        this.uhsPrice = uhsPrice;
    }

    public final void setUpsellId(String upsellId) {
        Intrinsics.checkNotNullParameter(upsellId, "<set-?>");
        this.upsellId = upsellId;
    }

    public final void setValidity(String validity) {
        Intrinsics.checkNotNullParameter(validity, "<set-?>");
        this.validity = validity;
    }
}
