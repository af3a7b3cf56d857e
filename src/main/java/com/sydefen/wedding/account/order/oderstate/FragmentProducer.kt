/*
 * Supplies one fixed fragment through a function type, returning that same instance each call.
 */
package com.sydefen.wedding.account.order.oderstate

import androidx.fragment.app.Fragment

/**
 * 把构造函数值作为一个属性 当做 producer的返回
 * 每次调用时都会返回最初的值
 */
class FragmentProducer(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment = fragment
}
