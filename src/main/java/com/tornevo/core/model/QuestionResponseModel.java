package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A question of a created test, as kept with the test's solutions.
 */
public class QuestionResponseModel extends TestQuestionSolutionModel implements Serializable {
}
