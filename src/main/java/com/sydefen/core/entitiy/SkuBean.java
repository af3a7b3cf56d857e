/*
 * Holds the display values of one selectable entry: six strings for title, price, store, money,
 * image URL and attribute id, plus a selection flag. Each string getter throws
 * UninitializedPropertyAccessException, naming the field, while that field is still null. Each
 * setter refuses a null argument, so every string must be set before it is read. The string fields
 * are public, so code that assigns them directly skips the setter's null check but still meets the
 * getter's.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

public final class SkuBean {
    /**
     * Starts false and, unlike the strings, has no unset state, so isSelect() can be read on a
     * fresh instance.
     */
    private boolean isSelect;
    public String title;
    public String price;
    public String store;
    public String money;
    public String imageUrl;
    public String attribute_id;


    public final boolean isSelect() {
        return isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Copies the field to a local so the null test and the return use one read; on a new instance
     * getTitle() throws until setTitle is called. The other string getters below follow the same
     * pattern.
     */
    public final String getTitle() {
        String title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getPrice() {
        String price = this.price;
        if (price == null) {
            Intrinsics.throwUninitializedPropertyAccessException("price");
        }
        return price;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final String getStore() {
        String store = this.store;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
        }
        return store;
    }

    public final void setStore(String store) {
        Intrinsics.checkNotNullParameter(store, "<set-?>");
        this.store = store;
    }

    public final String getMoney() {
        String money = this.money;
        if (money == null) {
            Intrinsics.throwUninitializedPropertyAccessException("money");
        }
        return money;
    }

    public final void setMoney(String money) {
        Intrinsics.checkNotNullParameter(money, "<set-?>");
        this.money = money;
    }

    public final String getImageUrl() {
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
        }
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final String getAttribute_id() {
        String attribute_id = this.attribute_id;
        if (attribute_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attribute_id");
        }
        return attribute_id;
    }

    public final void setAttribute_id(String attribute_id) {
        Intrinsics.checkNotNullParameter(attribute_id, "<set-?>");
        this.attribute_id = attribute_id;
    }

}
