package com.tornevo.core.utils;

/** The index of the featured category the home screen last picked, shared across screens. */
public final class FeaturedCategoryEvent {
    private static final FeaturedCategoryEvent INSTANCE = new FeaturedCategoryEvent();

    private String currentIndex;

    private FeaturedCategoryEvent() {
    }

    public static FeaturedCategoryEvent getInstance() {
        return INSTANCE;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }
}
