/*
 * Immutable record of thirteen non-null string fields, compared and hashed by value through the
 * generated data class equals.
 */
package com.sydefen.core.entitiy

public data class SuitDayData(
        val baiji:String,
        val chongsha:String,
        val id:String,
        val ji:String,
        val jishen:String,
        val suit:String,
        val taboo:String,
        val to_suit:String,
        val wuxing:String,
        val xiongshen:String,
        val yangli:String,
        val yi:String,
        val yinli:String
)
