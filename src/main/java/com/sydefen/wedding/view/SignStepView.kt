package com.sydefen.wedding.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.sydefen.core.entitiy.StepBean

/**
 * 签到步骤条：每一步显示天数，已签到的一步高亮。
 */
class SignStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var stepNum: List<StepBean> = ArrayList()
        set(value) {
            field = value
            removeAllViews()
            for (step in value) {
                val tvDay = TextView(context)
                tvDay.text = step.day
                tvDay.gravity = Gravity.CENTER
                tvDay.isSelected = step.state == StepBean.STEP_COMPLETED
                tvDay.setTextColor(Color.parseColor(if (tvDay.isSelected) "#EF2356" else "#999999"))
                addView(tvDay, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
}
