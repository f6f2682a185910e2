package com.tornevo.core.model;

import java.io.Serializable;

public class OnlyBooksTabOrderingClass implements Serializable {
    private String store;
    private String EBook;
    private String webStore;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getEBook() {
        return EBook;
    }

    public void setEBook(String EBook) {
        this.EBook = EBook;
    }

    public String getWebStore() {
        return webStore;
    }

    public void setWebStore(String webStore) {
        this.webStore = webStore;
    }
}
