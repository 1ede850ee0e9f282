package com.al.mdbank.wizard;

/**
 * One row of the review page: a title and the value entered, the key of the page it belongs to
 * and, for a picture, the picture's name or id. The pages also give a weight, which the review
 * does not use.
 */
public class ReviewItem {

    private final String title;
    private final String displayValue;
    private final String pageKey;
    private final String imageUrl;

    public ReviewItem(String title, String displayValue, String pageKey, int weight) {
        this(title, displayValue, pageKey, weight, null);
    }

    public ReviewItem(String title, String displayValue, String pageKey, int weight, String imageUrl) {
        this.title = title;
        this.displayValue = displayValue;
        this.pageKey = pageKey;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getPageKey() {
        return pageKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
