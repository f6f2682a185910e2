package com.tornevo.core.model;

/**
 * Item types of a purchase, as sent to the API in item_type. Course (1) and FolderCourse (10)
 * are the values the screens send; the others follow the same numbering.
 */
public enum PurchaseType {
    Course(1),
    Store(2),
    TestSeries(3),
    WorkShop(5),
    TestPass(6),
    LinkedCourse(7),
    FolderCourse(10);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
