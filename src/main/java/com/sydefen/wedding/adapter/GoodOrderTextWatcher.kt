/*
 * Caps a remark field at 220 characters and copies its text into the bound order item's
 * order_text. Over-long input is cut back inside onTextChanged. The setText that does so fires
 * this watcher again, and afterTextChanged then stores the shortened text.
 */
package com.sydefen.wedding.adapter

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import com.sydefen.core.entitiy.EnsureOrderLists
import com.sydefen.core.util.ToastUtils

class GoodOrderTextWatcher(private val editText: EditText, private val item: EnsureOrderLists) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (editText.text.toString().length > 220) {
            ToastUtils.showToast("字数不能超过220字")
            val selEndIndex = Selection.getSelectionEnd(editText.text)
            var str = editText.text.toString()
            //新字符串
            val newStr = str.substring(0, 220)
            editText.setText(newStr)
            val newLen = editText.length()
            // Keeps the old cursor position unless it now lies past the end: an end of 230 becomes
            // 220, while 100 stays 100.
            Selection.setSelection(editText.text, if (selEndIndex > newLen) newLen else selEndIndex)
        }
    }

    override fun afterTextChanged(editable: Editable) {
        item.order_text = editable.toString()
    }

}
