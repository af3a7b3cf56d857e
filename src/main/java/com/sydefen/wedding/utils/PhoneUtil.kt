package com.sydefen.wedding.utils

/**
 * 中国大陆手机号: 11 位, 1 开头, 第二位 3-9
 */
fun isChinaPhoneLegal(phone: String?): Boolean {
    return phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)
}
