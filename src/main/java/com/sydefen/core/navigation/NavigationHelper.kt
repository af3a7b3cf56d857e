package com.sydefen.core.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates by action or destination id; an id the current destination cannot reach (for example
 * on a second tap after the first one already left it) is ignored.
 */
fun NavController.navigateSafely(@IdRes id: Int, args: Bundle? = null) {
    try {
        navigate(id, args)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

object NavigationHelper {
    @JvmStatic
    @JvmOverloads
    fun navigate(navController: NavController, @IdRes id: Int, args: Bundle? = null) = navController.navigateSafely(id, args)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
