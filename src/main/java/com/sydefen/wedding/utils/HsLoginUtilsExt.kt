package com.sydefen.wedding.utils

/**
 * The signed-in user's id as a property: HsLoginUtilsKt.getHsAppUserId.
 */
val hsAppUserId: String
    get() = HsLoginUtilsKt.getHsAppUserId()
