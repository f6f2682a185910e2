package com.tornevo.core.model

import java.io.Serializable

/**
 * A new doubt as posted: the question, the exam and course it is about, who asks, the teacher it
 * is put to (empty for all) and its image and audio links.
 */
data class AddDoubtModel(
    val doubt: String?,
    val examId: String?,
    val userId: String?,
    val name: String?,
    val courseId: String?,
    val teacherId: String?,
    val imageUrl: String?,
    val teacherName: String?,
    val audioUrl: String?
) : Serializable

/**
 * A comment posted on a doubt, with its optional image and audio links.
 */
data class AddDoubtCommentModel(
    val doubtId: String?,
    val comment: String?,
    val userId: String?,
    val userName: String?,
    val imageUrl: String?,
    val audioUrl: String?
) : Serializable

/**
 * A teacher a doubt can be put to.
 */
data class TeacherModel(
    val id: String,
    val name: String
) : Serializable
