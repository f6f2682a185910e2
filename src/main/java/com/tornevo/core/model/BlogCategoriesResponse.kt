/*
 * Holds a server reply with a message, an integer status and an optional category list.
 */
package com.tornevo.core.model

data class BlogCategoriesResponse(
    val message: String?,
    val status: Int,
    val data: List<BlogCategoryModel>?
)
