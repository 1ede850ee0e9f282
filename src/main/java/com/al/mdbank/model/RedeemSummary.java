/*
 * Describes one redemption order: code, date, product, quantity, points or amount, status and
 * type, with bank or courier, docket, account and gift image details. Only the image URL and the
 * captured flag can be changed here, and the flag has no getter.
 */
package com.al.mdbank.model;

public class RedeemSummary {
    private String accountNumber;
    private String bankOrCourier;
    private String docketId;
    private String giftImageUrl;
    private String orderCode;
    private String orderedDate;
    private String pointsOrAmount;
    private String productName;
    /**
     * A primitive int, so a missing quantity reads as 0 while the string values read as null.
     */
    private int qty;
    private String status;
    private String type;
    /**
     * Starts false on a new instance.
     */
    private boolean giftImageCaptured;

    public RedeemSummary() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankOrCourier() {
        return bankOrCourier;
    }

    public String getDocketId() {
        return docketId;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public void setGiftImageUrl(String giftImageUrl) {
        this.giftImageUrl = giftImageUrl;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderedDate() {
        return orderedDate;
    }

    public String getPointsOrAmount() {
        return pointsOrAmount;
    }

    public String getProductName() {
        return productName;
    }

    public int getQty() {
        return qty;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setGiftImageCaptured(boolean giftImageCaptured) {
        this.giftImageCaptured = giftImageCaptured;
    }
}
