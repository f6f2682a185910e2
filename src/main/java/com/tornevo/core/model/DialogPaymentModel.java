package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Map;

/**
 * What the payment sheet sells: the item, its prices and the options chosen with it (study
 * material, book, upsell items, price plan, test pass). Prices are kept as text.
 */
public class DialogPaymentModel implements Serializable {
    private String itemId;
    private PurchaseType itemType;
    private String title;
    private String image;
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String priceKicker;
    private int isStudyMaterialSelected;
    private int isBookSelected;
    private String testSeriesId;
    private Map<String, String> upsellItems;
    private String extendedValidityPrice;
    private String extendedValidity;
    private boolean isExtended;
    private String installmentNo;
    private String bharatStudyTeacherId;
    private String pricingPlanId;
    private String uhsPrice;
    private int testPassSelected;
    private String testPassCompulsory;
    private String disableDiscountCode;
    private String bookPrice;
    private String bookPriceKicker;
    private String enableInternationalPrice;
    private String currency;
    private String folderWiseCourse;
    private String upgradeCourses;

    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image, String price,
                              String priceWithoutGst, String mrp, String priceKicker, int isStudyMaterialSelected,
                              int isBookSelected, String testSeriesId, Map<String, String> upsellItems,
                              String extendedValidityPrice, String extendedValidity, boolean isExtended,
                              String installmentNo, String bharatStudyTeacherId, String pricingPlanId, String uhsPrice,
                              int testPassSelected, String testPassCompulsory, String disableDiscountCode,
                              String bookPrice, String bookPriceKicker, String enableInternationalPrice,
                              String currency, String folderWiseCourse, String upgradeCourses) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
        this.testSeriesId = testSeriesId;
        this.upsellItems = upsellItems;
        this.extendedValidityPrice = extendedValidityPrice;
        this.extendedValidity = extendedValidity;
        this.isExtended = isExtended;
        this.installmentNo = installmentNo;
        this.bharatStudyTeacherId = bharatStudyTeacherId;
        this.pricingPlanId = pricingPlanId;
        this.uhsPrice = uhsPrice;
        this.testPassSelected = testPassSelected;
        this.testPassCompulsory = testPassCompulsory;
        this.disableDiscountCode = disableDiscountCode;
        this.bookPrice = bookPrice;
        this.bookPriceKicker = bookPriceKicker;
        this.enableInternationalPrice = enableInternationalPrice;
        this.currency = currency;
        this.folderWiseCourse = folderWiseCourse;
        this.upgradeCourses = upgradeCourses;
    }

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public int isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public int isBookSelected() {
        return isBookSelected;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public Map<String, String> getUpsellItems() {
        return upsellItems;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public String getBharatStudyTeacherId() {
        return bharatStudyTeacherId;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public int isTestPassSelected() {
        return testPassSelected;
    }

    public void setTestPassSelected(int testPassSelected) {
        this.testPassSelected = testPassSelected;
    }

    public String isTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public String getBookPriceKicker() {
        return bookPriceKicker;
    }

    public String getEnableInternationalPrice() {
        return enableInternationalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getUpgradeCourses() {
        return upgradeCourses;
    }
}
