/*
 * Describes one category entry, whose logo and slug fields may be null.
 */
package com.tornevo.core.model

data class BlogCategoryModel(
    val id: String,
    val exam_name: String,
    val exam_category: String,
    val exam_logo: String?,
    val examslugify: String?
)
