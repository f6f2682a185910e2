package com.tornevo.core.model;

public class EPSpecialResponse extends StatusResponseModel {
    /** How many entries the list has in all (the paged screens stop asking once they hold it). */
    private int total;

    public int getTotal() {
        return total;
    }
}
