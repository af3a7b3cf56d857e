/*
 * Holds a cart id, a user id, a goods id and a goods activity type as public Strings, all null on
 * a new instance. A caller must set each of the four, through a setter or a direct write, before
 * reading it back through its getter.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Four public ids with no defaults. Each getter applies the Intrinsics.throwUninitializedPropertyAccessException step when its field is
 * null, and each setter passes its argument to Intrinsics.checkNotNullParameter before storing it. goods_activity_type
 * is a String, and no value is checked here.
 */
public final class SkugetGoodRequest {
   public String cart_id;
   public String user_id;
   public String goods_activity_type;
   public String goods_id;


    public final String getCart_id() {
        String cart_id = this.cart_id;
        if (cart_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cart_id");
        }
        // Reached only with a non-null cart_id, because the call above always throws.
        return cart_id;
    }


    public final String getGoods_activity_type() {
        String goods_activity_type = this.goods_activity_type;
       if (goods_activity_type == null) {
          // For example, a request with cart_id, user_id and goods_id set but no activity type
          // throws here, naming "goods_activity_type".
          Intrinsics.throwUninitializedPropertyAccessException("goods_activity_type");
       }

       return goods_activity_type;
    }

    public final String getGoods_id() {
        String goods_id = this.goods_id;
       if (goods_id == null) {
          Intrinsics.throwUninitializedPropertyAccessException("goods_id");
       }

       return goods_id;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final void setCart_id(String cart_id) {
      Intrinsics.checkNotNullParameter(cart_id, "<set-?>");
      this.cart_id = cart_id;
    }

    public final void setGoods_activity_type(String goods_activity_type) {
      Intrinsics.checkNotNullParameter(goods_activity_type, "<set-?>");
      // An empty string passes the null check and is stored, and getGoods_activity_type returns it
      // without throwing.
      this.goods_activity_type = goods_activity_type;
    }

    public final void setGoods_id(String goods_id) {
      Intrinsics.checkNotNullParameter(goods_id, "<set-?>");
      this.goods_id = goods_id;
    }

    public final void setUser_id(String user_id) {
      Intrinsics.checkNotNullParameter(user_id, "<set-?>");
      // Writing user_id directly to the public field skips this check, so a null written that way
      // reaches the getter's throw.
      this.user_id = user_id;
    }

}
