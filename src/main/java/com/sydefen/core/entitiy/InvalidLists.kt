/*
 * Mutable data class holding cart and goods ids, a goods name and a sku image, all as strings.
 */
package com.sydefen.core.entitiy

data class InvalidLists(var cart_id: String, var goods_id: String, var goods_name: String, var sku_img: String)
{
}
