package com.tornevo.core.model;

/**
 * The answers of a doubt; the screens read them as DoubtCommentModel (text, image, user) or
 * DoubtCommentDataModel (with the answer's id).
 */
public class DoubtCommentResponseModel extends StatusResponseModel {
}
