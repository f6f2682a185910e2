package com.tornevo.core.model;

import java.io.Serializable;

public class ProductDataItem implements Serializable {
    private String colors;
    private String sizes;
    private String price;
    private String installmentAmount;
    private String id;
    private String status;
    private String mrp;
    private String priceWithoutShipping;
    private String image;
    private String title;
    private String description;
    private String shippingPrice;
    private String isOutOfStock;
    private String name;

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getIsOutOfStock() {
        return isOutOfStock;
    }

    public String getName() {
        return name;
    }
}
