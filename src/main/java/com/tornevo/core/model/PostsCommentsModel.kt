/*
 * One comment with its author and like count, nesting replies of the same type.
 */
package com.tornevo.core.model

data class PostsCommentsModel(
    var commentId: String,
    var postedAt: Any,
    var comment: String,
    var userId: String,
    var userName: String,
    var userImage: String,
    var likeCount: String,
    var replies: List<PostsCommentsModel>
)
