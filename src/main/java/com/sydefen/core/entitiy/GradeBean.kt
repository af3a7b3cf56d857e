/*
 * Immutable record linking a merchant grade number to its name and image.
 */
package com.sydefen.core.entitiy

data class GradeBean(
    val merchant_grade: Int,
    val grade_image: String,
    val grade_name: String
)
