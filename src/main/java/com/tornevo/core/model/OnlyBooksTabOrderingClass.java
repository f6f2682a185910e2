package com.tornevo.core.model;

import java.io.Serializable;

public class OnlyBooksTabOrderingClass implements Serializable {
    private boolean store;
    private boolean EBook;
    private boolean webStore;

    public OnlyBooksTabOrderingClass(boolean store, boolean EBook, boolean webStore) {
        this.store = store;
        this.EBook = EBook;
        this.webStore = webStore;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean getEBook() {
        return EBook;
    }

    public void setEBook(boolean EBook) {
        this.EBook = EBook;
    }

    public boolean getWebStore() {
        return webStore;
    }

    public void setWebStore(boolean webStore) {
        this.webStore = webStore;
    }
}
