package com.sydefen.wedding.utils.spanner

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * An icon of width x height px in front of prefix + text; the icon takes the place of the first
 * character, so text usually starts with a space.
 */
fun getImageSpannableString(drawable: Drawable?, prefix: String, text: String, width: Int, height: Int): SpannableString {
    val spannable = SpannableString(prefix + text)
    if (drawable != null && spannable.isNotEmpty()) {
        drawable.setBounds(0, 0, width, height)
        spannable.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/**
 * prefix + "¥" (when showRmb) + price + suffix in color, bold; the "¥" and the decimals are drawn
 * at sizeRate of the text size; strike draws a line through the whole text.
 */
fun getPriceSpannablehadPriceString(
    price: String, prefix: String, suffix: String, @ColorInt color: Int,
    sizeRate: Float, showRmb: Boolean, strike: Boolean
): SpannableString {
    val rmb = if (showRmb) "\u00a5" else ""
    val text = prefix + rmb + price + suffix
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val priceStart = prefix.length + rmb.length
    if (rmb.isNotEmpty()) {
        spannable.setSpan(RelativeSizeSpan(sizeRate), prefix.length, priceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val dot = price.indexOf('.')
    if (dot >= 0) {
        spannable.setSpan(RelativeSizeSpan(sizeRate), priceStart + dot, priceStart + price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (strike) {
        spannable.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/**
 * The same price text for an amount, shown with two decimals.
 */
fun Context.getPriceSpannableAndPriceString(
    price: Double, prefix: String, suffix: String, @ColorInt color: Int,
    sizeRate: Float, showRmb: Boolean, strike: Boolean
): SpannableString = getPriceSpannablehadPriceString(
    String.format("%.2f", price), prefix, suffix, color, sizeRate, showRmb, strike
)

@JvmName("getPriceSpannableAndPriceStringOf")
fun getPriceSpannableAndPriceString(
    context: Context, price: Double, prefix: String, suffix: String, @ColorInt color: Int,
    sizeRate: Float, showRmb: Boolean, strike: Boolean
): SpannableString = context.getPriceSpannableAndPriceString(price, prefix, suffix, color, sizeRate, showRmb, strike)

/**
 * The characters from startIndex to endIndex (the "¥" by default) are drawn at sizeRate.
 */
fun String.getPriceRmbSpannableString(sizeRate: Float = 0.8f, startIndex: Int = 0, endIndex: Int = 1): SpannableString {
    val spannable = SpannableString(this)
    if (endIndex <= length && startIndex < endIndex) {
        spannable.setSpan(RelativeSizeSpan(sizeRate), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/**
 * 隐藏手机号中间四位: 13812345678 gives 138****5678; other lengths are returned as they are.
 */
fun hidePhoneNumber(phone: String?): String {
    if (phone == null || phone.length != 11) return phone ?: ""
    return phone.substring(0, 3) + "****" + phone.substring(7)
}

/**
 * The characters from start to end (exclusive) in color.
 */
fun String.setPostionTextColorChange(start: Int, end: Int, @ColorInt color: Int): SpannableString {
    val spannable = SpannableString(this)
    if (start in 0..end && end <= length) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

@JvmName("setPostionTextColorChangeOf")
fun setPostionTextColorChange(text: String, start: Int, end: Int, @ColorInt color: Int): SpannableString =
    text.setPostionTextColorChange(start, end, color)
