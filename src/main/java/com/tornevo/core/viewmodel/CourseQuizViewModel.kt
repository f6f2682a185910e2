package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.QuizTitlesView

class CourseQuizViewModel(application: Application) : CustomViewModel(application) {

    fun getCourseQuiz(listener: QuizTitlesView, courseId: String) {
        request(api.getQuizTitlesByCourse(courseId, loginManager.userId, "0"), listener) {
            listener.setQuizTitles(it.data)
        }
    }
}
