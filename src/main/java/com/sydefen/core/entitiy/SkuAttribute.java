/*
 * Holds one SKU attribute as key and value strings plus a checked flag, and carries it across
 * Android Parcels. CREATOR rebuilds instances through the protected Parcel constructor, which
 * reads the three strings in the order writeToParcel writes them.
 */
package com.sydefen.core.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One attribute of a SKU: its name (key, e.g. the colour) and the chosen value.
 */
@Keep
public class SkuAttribute implements Parcelable {
    private String key;
    private String value;
    /**
     * "true" when the server marks this attribute as the one already chosen.
     */
    private String checked;

    public SkuAttribute() {
    }

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads key, value, then checked, in the same order writeToParcel writes them; reordering
     * either side would put values into the wrong fields.
     */
    protected SkuAttribute(Parcel in) {
        key = in.readString();
        value = in.readString();
        checked = in.readString();
    }

    public static final Creator<SkuAttribute> CREATOR = new Creator<SkuAttribute>() {
        @Override
        public SkuAttribute createFromParcel(Parcel in) {
            return new SkuAttribute(in);
        }

        @Override
        public SkuAttribute[] newArray(int size) {
            return new SkuAttribute[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * checked has no setter in this class; here it is filled only by the Parcel constructor.
     */
    public String getChecked() {
        return checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(checked);
    }
}
