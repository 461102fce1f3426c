/*
 * Plain data holder for one row of the exchange order list, a slimmer form than the order detail.
 * Here the unit price is productGold, where the detail bean uses productPrice, and nothing is
 * Parcelable.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 兑换订单; status 0 已取消, 1 待发货, 2 下发处理中, 4 待收货, 5 确认收货处理中, 7 已完成
 */
public class PurchaseOrderListBean {

    private String sn;
    private int status;
    /**
     * Timestamp kept as a long; callers format it before display.
     */
    private long createTime;
    private String productName;
    private String productPic;
    private int productGold;
    private int quantity;
    private int deductibleGold;
    private String proposerName;
    private String partnerName;

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public int getProductGold() {
        return productGold;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getDeductibleGold() {
        return deductibleGold;
    }

    public String getProposerName() {
        return proposerName;
    }

    public String getPartnerName() {
        return partnerName;
    }
}
