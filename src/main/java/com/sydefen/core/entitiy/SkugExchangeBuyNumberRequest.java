package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Cart quantity change. pay_num is a String, and nothing in this class checks that it holds a
 * number. Each getter applies the Intrinsics.throwUninitializedPropertyAccessException step while its field is still null.
 */
public final class SkugExchangeBuyNumberRequest {
   public String user_id;
   public String cart_id;
   public String pay_num;

    public final String getCart_id() {
        String cart_id = this.cart_id;
        if (cart_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cart_id");
        }

        return cart_id;
    }

    public final String getPay_num() {
        String pay_num = this.pay_num;
       if (pay_num == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pay_num");
       }


       return pay_num;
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


    public final void setPay_num(String pay_num) {
      Intrinsics.checkNotNullParameter(pay_num, "<set-?>");
      this.pay_num = pay_num;
    }

    public final void setUser_id(String user_id) {
      Intrinsics.checkNotNullParameter(user_id, "<set-?>");
      this.user_id = user_id;
    }

}
