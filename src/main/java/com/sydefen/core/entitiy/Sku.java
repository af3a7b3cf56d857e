/*
 * Describes one SKU: id, price, money value, picture, attribute list, stock count, attribute id,
 * start and end times, and a purchase limit, all behind plain getters and setters. It implements
 * Android's Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds
 * an instance through the Parcel constructor, which must read the fields back in that same order.
 * The attribute list travels through SkuAttribute.CREATOR, so SkuAttribute must be Parcelable as
 * well.
 */
package com.sydefen.core.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Sku
 */
@Keep
public class Sku implements Parcelable {
    /**
     * GOODS SKU ID
     */
    private String sid;
    /**
     * 价格
     */
    private float price;

    //原价
    private float money;
    /**
     * 商品图片
     */
    private String pictureUrl = "";
    /**
     * 商品SKU属性
     */
    private List<SkuAttribute> attributes;
    /**
     * 商品SKU库存量
     */
    private int stockQuantity;

    /**
     * These four are Strings with no default, so they start null. limit_pay_num is not parsed
     * anywhere here.
     */
    private String attribute_id;
    private String start_time;
    private String end_time;
    private String limit_pay_num;

    /**
     * Leaves pictureUrl as "" and every other object field null, with price, money and
     * stockQuantity at 0.
     */
    public Sku() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other shifts every later value. stockQuantity is read last.
     */
    protected Sku(Parcel in) {
        sid = in.readString();
        price = in.readFloat();
        money = in.readFloat();
        // Overwrites the "" default with whatever was written. That can be null if pictureUrl was
        // set to null before writing.
        pictureUrl = in.readString();
        attributes = in.createTypedArrayList(SkuAttribute.CREATOR);
        attribute_id = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        limit_pay_num = in.readString();
        stockQuantity = in.readInt();
    }

    public static final Creator<Sku> CREATOR = new Creator<Sku>() {
        @Override
        public Sku createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads every field in the order
            // writeToParcel writes them.
            return new Sku(in);
        }

        @Override
        public Sku[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new Sku[size];
        }
    };

    public String getAttribute_id() {
        return attribute_id;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLimit_pay_num() {
        return limit_pay_num;
    }

    public float getMoney() {
        return money;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public float getPrice() {
        return price;
    }

    public String getSid() {
        return sid;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setAttribute_id(String attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLimit_pay_num(String limit_pay_num) {
        this.limit_pay_num = limit_pay_num;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    @Override
    public String toString() {
        return "{" +
                "sid=" + sid +
                ", price=" + price +
                ", money=" + money +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", attributes=" + attributes +
                ", stockQuantity=" + stockQuantity+
                ", attribute_id=" + attribute_id+
                ", start_time=" + start_time+
                ", end_time=" + end_time+
                '}';
    }

    @Override
    public int describeContents() {
        // A return of 0 says the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeFloat(price);
        dest.writeFloat(money);
        dest.writeString(pictureUrl);
        // The list is written as typed entries, each by SkuAttribute's own writeToParcel. The
        // constructor reads it back with createTypedArrayList.
        dest.writeTypedList(attributes);
        dest.writeString(attribute_id);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(limit_pay_num);
        // stockQuantity goes last, as an int. A field added later must be appended here and read
        // at the same position in the constructor.
        dest.writeInt(stockQuantity);
    }
}
