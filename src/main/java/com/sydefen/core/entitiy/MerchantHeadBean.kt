/*
 * Holds one merchant-page section: its title, case-works, goods and coupon lists, and var fields
 * such as isChoose and openCount that callers can change after construction.
 */
package com.sydefen.core.entitiy

data class MerchantHeadBean(
    val appoint: String,
    val title: String,
    var isChoose: Boolean,
    var caseWorksList: List<Lists>,
    var goodWorksList: List<ListsBean>,
    var discountList: List<MerchantCouponListBean>,
    var caseCount: Int,
    var goodlistType: Int=1,
    var goodlistTypeKey: Int=2,
    var typeTitle:String,
    var isOpenOne:Boolean=false,
    var openCount:Int=0,
    var key:String = ""

)
