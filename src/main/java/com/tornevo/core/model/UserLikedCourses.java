package com.tornevo.core.model;

import java.io.Serializable;

/** The reply listing the items the user has liked (data: LikedCoursesData rows). */
public class UserLikedCourses extends StatusResponseModel implements Serializable {

}
