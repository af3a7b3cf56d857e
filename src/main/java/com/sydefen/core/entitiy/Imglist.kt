/*
 * Mutable data class grouping an int id, title, type, a count held as a string, and a Detail list.
 */
package com.sydefen.core.entitiy

data class Imglist(var count: String, var detail: List<Detail>, var id: Int, var title: String, var type: String)
{
}
