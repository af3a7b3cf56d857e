/*
 * Handles the spinner's nothing-selected callback by reading its selected index; a null spinner is
 * ignored.
 */
package com.sydefen.wedding.account.order.oderstate

import com.sydefen.wedding.view.spinner.MaterialSpinner

/**
 * Spinner没有选择 触发
 */
class NothingSelectedListener : MaterialSpinner.OnNothingSelectedListener{
    override fun onNothingSelected(spinner: MaterialSpinner?) {
        spinner?.selectedIndex
    }
}
