/*
 * Detail of one exchange order: the order's own fields plus the serial numbers of the machines
 * already issued. Both the outer bean and the nested OrderInfoBean are Parcelable, so the whole
 * detail can be passed to another screen. The outer parcel embeds the inner one with
 * writeParcelable, which also records its class name. Each class's Parcel constructor must read
 * back exactly what its writeToParcel wrote, in the same order.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 兑换订单详情: 订单信息和已发放机具的编号
 */
public class PurchaseOrderDetailBean implements Parcelable {

    /**
     * Read and written through its own CREATOR, so it must stay Parcelable for this bean to be
     * parceled.
     */
    private OrderInfoBean orderInfo;
    private List<String> machineInfo;

    protected PurchaseOrderDetailBean(Parcel in) {
        // The nested class's loader is passed so the framework can find OrderInfoBean's CREATOR
        // when unparceling it.
        orderInfo = in.readParcelable(OrderInfoBean.class.getClassLoader());
        // Matches writeStringList below; a list written as null comes back as null, not as an
        // empty list.
        machineInfo = in.createStringArrayList();
    }

    public static final Creator<PurchaseOrderDetailBean> CREATOR = new Creator<PurchaseOrderDetailBean>() {
        @Override
        public PurchaseOrderDetailBean createFromParcel(Parcel in) {
            return new PurchaseOrderDetailBean(in);
        }

        @Override
        public PurchaseOrderDetailBean[] newArray(int size) {
            return new PurchaseOrderDetailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // orderInfo goes first and machineInfo second; the constructor reads them in this order,
        // so the two must change together.
        dest.writeParcelable(orderInfo, flags);
        dest.writeStringList(machineInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<String> getMachineInfo() {
        return machineInfo;
    }

    /**
     * status 0 已取消, 1 待发货, 2/5 处理中, 4 待收货, 7 已完成; expressWay 1 自提, 2 邮寄
     */
    public static class OrderInfoBean implements Parcelable {

        private String sn;
        private int status;
        private long createTime;
        private String productName;
        private String productPic;
        private int productPrice;
        private int quantity;
        private int deductibleGold;
        private String payName;
        private int expressWay;
        private String expressNo;
        private String receiveName;
        private String mobile;
        private String address;
        private String proposerName;
        private String partnerName;
        private int postype;

        /**
         * Seventeen fields in the same order and types as writeToParcel: strings, ints and a
         * single long for createTime.
         */
        protected OrderInfoBean(Parcel in) {
            sn = in.readString();
            status = in.readInt();
            // createTime is a long; reading it with readInt would misalign every field after it.
            createTime = in.readLong();
            productName = in.readString();
            productPic = in.readString();
            productPrice = in.readInt();
            quantity = in.readInt();
            deductibleGold = in.readInt();
            payName = in.readString();
            expressWay = in.readInt();
            expressNo = in.readString();
            receiveName = in.readString();
            mobile = in.readString();
            address = in.readString();
            proposerName = in.readString();
            partnerName = in.readString();
            // Last field read; a new field must be added at the same position here and in
            // writeToParcel.
            postype = in.readInt();
        }

        public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
            @Override
            public OrderInfoBean createFromParcel(Parcel in) {
                return new OrderInfoBean(in);
            }

            @Override
            public OrderInfoBean[] newArray(int size) {
                return new OrderInfoBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order mirrors the Parcel constructor one-to-one; keep both lists aligned when
            // adding, removing or reordering fields.
            dest.writeString(sn);
            dest.writeInt(status);
            // Written as a long to match readLong in the constructor.
            dest.writeLong(createTime);
            dest.writeString(productName);
            dest.writeString(productPic);
            dest.writeInt(productPrice);
            dest.writeInt(quantity);
            dest.writeInt(deductibleGold);
            dest.writeString(payName);
            dest.writeInt(expressWay);
            dest.writeString(expressNo);
            dest.writeString(receiveName);
            dest.writeString(mobile);
            dest.writeString(address);
            dest.writeString(proposerName);
            dest.writeString(partnerName);
            dest.writeInt(postype);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public int getProductPrice() {
            return productPrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getDeductibleGold() {
            return deductibleGold;
        }

        public String getPayName() {
            return payName;
        }

        public int getExpressWay() {
            return expressWay;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getProposerName() {
            return proposerName;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public int getPostype() {
            return postype;
        }
    }
}
