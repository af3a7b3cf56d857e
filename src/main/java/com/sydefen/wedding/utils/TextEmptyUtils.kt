/*
 * Holds null-safe string helpers, cart quantity checks, an OS-brand probe and font loaders.
 * getStringNotNull supplies defaults so that the two quantity checkers can parse every input as a
 * BigDecimal. A blank minimum defaults to 1, and a blank maximum or stock defaults to 999. The
 * checkers compare the requested count with the minimum, with the smaller of the per-order maximum
 * and stock, and with a fixed ceiling of 999. When asked, they show a toast for the first rule
 * broken and then return false. The font helpers load a typeface from the app assets through the
 * UIString context.
 */
package com.sydefen.wedding.utils

import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import java.math.BigDecimal

/**
 * Treats both null and the empty string as missing, so getStringNotNull("", "1") returns "1";
 * whitespace-only strings are not empty and come back unchanged.
 */
fun getStringNotNull(string: String?, defalutStr: String = ""): String {
    return if (TextUtils.isEmpty(string)) {
        defalutStr
    } else string.toString()
}

fun isEmpty(string: String?): Boolean {
    return TextUtils.isEmpty(string)
}

/**
 * 使用Uri.encode 编码uri
 */
fun encodeUrl(url: String?): String? {
    // Characters in the second argument stay unencoded, so separators such as :, /, ? and &
    // survive, while spaces and other characters become percent escapes.
    return Uri.encode(url, "-![.:/,%?&=]")
}

/**
 * Returns true when currentNumber is an allowed cart quantity. With checkMinOnly it tests only the
 * minimum. With countGift it skips the minimum and tests only the upper limits. Otherwise it tests
 * both, minimum first.
 */
fun getSetShoppingCarLimit(
    currentNumber: String,
    minLimit: String,
    maxBuyNumber: String,
    currentInventory: String,
    showToast: Boolean,
    countGift: Boolean = false,
    checkMinOnly: Boolean = false
): Boolean {
    var mCurrentNum = currentNumber
    var mMinNum = minLimit
    var mMaxNum = maxBuyNumber
    var mCurInventory = currentInventory
    // Any string BigDecimal cannot parse, such as "abc", throws and lands in the catch, which
    // returns false without a toast.
    try {
        mCurrentNum = getStringNotNull(mCurrentNum, "1")
        mMinNum = getStringNotNull(mMinNum, "1")
        mMaxNum = getStringNotNull(mMaxNum, "999")
        mCurInventory = getStringNotNull(mCurInventory, "999")
        val mCurrentNumber = BigDecimal(mCurrentNum)
        val mMinNumber = BigDecimal(mMinNum)
        val mMaxNumber = BigDecimal(mMaxNum)
        val inventoryNumber = BigDecimal(mCurInventory)
        val maxNumber = BigDecimal("999")
        if (checkMinOnly) {
            if (mCurrentNumber.compareTo(mMinNumber) < 0) {
                if (showToast) {
                    ToastUtils.show("最少购买" + getStringNotNull(mMinNumber.toString(), "1") + "件,不能再少了")
                }
                return false
            }
        } else {
            if (countGift) {
                // The smaller of stock and maxBuyNumber is the binding cap. With stock 50 and max
                // 10, a count of 12 fails with the maximum toast. With stock 5 and max 10, a count
                // of 6 fails with the stock toast.
                if (inventoryNumber.compareTo(mMaxNumber) > 0) { //当前库存大于最大购买数
                    if (mCurrentNumber.compareTo(mMaxNumber) > 0) { //输入购买数量大于最大购买数
                        if (showToast) {
                            ToastUtils.show("最多购买" + getStringNotNull(mMaxNumber.toString(), "1") + "件,不能再多了")
                        }
                        return false
                    } else if (mCurrentNumber.compareTo(maxNumber) > 0) { //输入购买数量大于999件不允许购买
                        if (showToast) {
                            ToastUtils.show("最多购买" + getStringNotNull(maxNumber.toString(), "1") + "件,不能再多了")
                        }
                        return false
                    }
                    // Returns here, while the stock branch below falls through to the final return
                    // true; both paths give the same result.
                    return true
                } else { //当前库存小于最大购买数
                    if (mCurrentNumber.compareTo(inventoryNumber) > 0) { //输入购买数量大于当前库存数量
                        if (showToast) {
                            ToastUtils.show("当前商品库存为" + getStringNotNull(inventoryNumber.toString(), "1") + ",不能超过库存数量哦")
                        }
                        return false
                    } else if (mCurrentNumber.compareTo(maxNumber) > 0) { //输入购买数量大于999件不允许购买
                        if (showToast) {
                            ToastUtils.show("最多购买" + getStringNotNull(maxNumber.toString(), "1") + "件,不能再多了")
                        }
                        return false
                    }
                }
            } else { //先校验最少购买数量
                // A count below the minimum fails before any upper limit is examined, so each call
                // shows at most one toast.
                if (mCurrentNumber.compareTo(mMinNumber) < 0) {
                    if (showToast) {
                        ToastUtils.show("最少购买" + getStringNotNull(mMinNumber.toString(), "1") + "件,不能再少了")
                    }
                    return false
                }
                if (inventoryNumber.compareTo(mMaxNumber) > 0) { //当前库存大于最大购买数
                    if (mCurrentNumber.compareTo(mMaxNumber) > 0) { //输入购买数量大于最大购买数
                        if (showToast) {
                            ToastUtils.show("最多购买" + getStringNotNull(mMaxNumber.toString(), "1") + "件,不能再多了")
                        }
                        return false
                    } else if (mCurrentNumber.compareTo(maxNumber) > 0) { //输入购买数量大于999件不允许购买
                        if (showToast) {
                            ToastUtils.show("最多购买" + getStringNotNull(maxNumber.toString(), "1") + "件,不能再多了")
                        }
                        return false
                    }
                } else { //当前库存小于最大购买数
                    if (mCurrentNumber.compareTo(inventoryNumber) > 0) { //输入购买数量大于当前库存数量
                        if (showToast) {
                            ToastUtils.show("当前商品库存为" + getStringNotNull(inventoryNumber.toString(), "1") + ",不能超过库存数量哦")
                        }
                        return false
                    } else if (mCurrentNumber.compareTo(maxNumber) > 0) { //输入购买数量大于999件不允许购买
                        if (showToast) {
                            ToastUtils.show("最多购买" + getStringNotNull(maxNumber.toString(), "1") + "件,不能再多了")
                        }
                        return false
                    }
                }
            }
        }
        // Reached only when no rule rejected the count.
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

}

/**
 * Applies the same rules as the default path of getSetShoppingCarLimit, but split in two: checkMax
 * true tests only the upper caps, and false tests only the minimum.
 */
fun getSingleShoppingCarLimit(
    currentNumber: String,
    minLimit: String,
    maxBuyNumber: String,
    currentInventory: String,
    checkMax: Boolean,
    showToast: Boolean
): Boolean {
    try {
        val mCurrentNum = getStringNotNull(currentNumber, "1")
        val mMinNum = getStringNotNull(minLimit, "1")
        val mMaxNum = getStringNotNull(maxBuyNumber, "999")
        val mCurInventory = getStringNotNull(currentInventory, "999")
        val mCurrentNumber = BigDecimal(mCurrentNum)
        val mMinNumber = BigDecimal(mMinNum)//最少购买数量
        val mMaxNumber = BigDecimal(mMaxNum)//最大购买数量
        val inventoryNumber = BigDecimal(mCurInventory)//当前库存
        val maxNumber = BigDecimal("999")

        if (checkMax) {
            // When stock equals the maximum, the stock branch runs; because both caps are then
            // equal, the result is the same.
            if (inventoryNumber.compareTo(mMaxNumber) > 0) {//当前库存大于最大购买数
                if (mCurrentNumber.compareTo(mMaxNumber) > 0) {//输入购买数量大于最大购买数
                    if (showToast) {
                        ToastUtils.show("最多购买" + getStringNotNull(mMaxNumber.toString(), "1") + "件,不能再多了")
                    }
                    return false
                } else if (mCurrentNumber.compareTo(maxNumber) > 0) {//输入购买数量大于999件不允许购买
                    if (showToast) {
                        ToastUtils.show("最多购买" + getStringNotNull(maxNumber.toString(), "1") + "件,不能再多了")
                    }
                    return false
                }
            } else {//当前库存小于最大购买数
                if (mCurrentNumber.compareTo(inventoryNumber) > 0) {//输入购买数量大于当前库存数量
                    if (showToast) {
                        ToastUtils.show("当前商品库存为" + getStringNotNull(inventoryNumber.toString(), "1") + ",不能超过库存数量哦")
                    }
                    return false
                } else if (mCurrentNumber.compareTo(maxNumber) > 0) {//输入购买数量大于999件不允许购买
                    if (showToast) {
                        ToastUtils.show("最多购买" + getStringNotNull(maxNumber.toString(), "1") + "件,不能再多了")
                    }
                    return false
                }
            }
        } else {
            if (mCurrentNumber.compareTo(mMinNumber) < 0) {
                if (showToast) {
                    ToastUtils.show("最少购买" + getStringNotNull(mMinNumber.toString(), "1") + "件,不能再少了")
                }
                return false
            }
        }
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

}

/**
 * Calls a static getOsBrand on a vendor build class found by reflection and compares the result
 * with "harmony", ignoring case. Any throwable, including a missing class, yields false.
 */
fun isHarmonyOs(): Boolean {
    return try {
        val buildExClass = Class.forName("com.huawei.system.BuildEx");
        val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
        "harmony".equals(osBrand.toString(), true);
    }catch ( throwable: Throwable){
        false;
    }
}

fun setTextCustomStyle(mTextView: TextView) {
    // Reads the font from assets on every call. A missing asset makes createFromAsset throw to the
    // caller.
    val fontFactory =
        Typeface.createFromAsset(UIString.getContext().assets, "dinalternatebold.ttf")
    mTextView.typeface = fontFactory
}

/**
 * Works like the overload above, with a caller-supplied path relative to the assets folder.
 */
fun setTextCustomStyle(mTextView: TextView, ttfPath: String) {
    val fontFactory =
        Typeface.createFromAsset(UIString.getContext().assets, ttfPath)
    mTextView.typeface = fontFactory
}
