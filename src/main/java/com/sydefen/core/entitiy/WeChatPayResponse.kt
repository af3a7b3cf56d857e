/*
 * Holds the fields of a WeChat payment response as strings, together with goods details, an error
 * tip and a state code.
 */
package com.sydefen.core.entitiy

data class WeChatPayResponse(
    var appId: String, var noncestr: String, var packageValue: String,
    var partnerid: String, var prepayid: String, var sign: String, var timestamp: String,
    var goods_id: String, var goods_name: String, var pay_num: String, var sku_img: String,
    var errorTip: String, var stateCode: String
) {

    override fun toString(): String {
        // Builds JSON-style text by hand with string templates, writing keys in camel case such as
        // nonceStr and timeStamp; appId is left out of the output.
        return "{\"nonceStr\":\"$noncestr\", \"packageValue\":\"$packageValue\", \"partnerId\":\"$partnerid\", \"prepayId\":\"$prepayid\", \"sign\":\"$sign\", \"timeStamp\":\"$timestamp\", \"goods_id\":\"$goods_id\", \"goods_name\":\"$goods_name\", \"pay_num\":\"$pay_num\", \"sku_img\":\"$sku_img\", \"errorTip\":\"$errorTip\", \"stateCode\":\"$stateCode\"}"
    }

}
