package com.tornevo.core.activity;

/**
 * All the quizzes, as the home screen's "see all" after its latest quizzes opens it (no extras): the
 * quiz categories of DailyQuizActivity (the latest quizzes first, then one tab per exam).
 */
public class QuizMainActivity extends DailyQuizActivity {
}
