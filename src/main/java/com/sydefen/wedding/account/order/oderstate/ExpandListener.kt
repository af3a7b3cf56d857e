/*
 * Hides the soft keyboard when the spinner expands, using the root view of the EditText held in a
 * shared Ref, which must hold an EditText by then.
 */
package com.sydefen.wedding.account.order.oderstate

import android.widget.EditText
import com.sydefen.wedding.utils.hideSoft
import com.sydefen.wedding.view.spinner.MaterialSpinner
import kotlin.jvm.internal.Ref

/**
 * Spinner 展开
 */
class ExpandListener(private val ref : Ref.ObjectRef<*>) : MaterialSpinner.OnExpandListener{
    override fun onExpand() {
        val editText = ref.element as EditText?
        hideSoft(editText!!.rootView)
    }
}
