package com.sydefen.wedding.utils

/**
 * The receiver form of getStringNotNull: null and "" both give the default.
 */
fun String?.getStringNotNull(defalutStr: String = ""): String = getStringNotNull(this, defalutStr)
