package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The answers picked for one survey question. The list of these is sent to AnswerJztest as Gson
 * JSON, so the field names are the JSON names.
 */
public class CheckedOptionEntity implements Serializable {
    private int questionId;
    /**
     * Ids of the picked answers, as text.
     */
    private ArrayList<String> answerIds = new ArrayList<>();
    private int courseId;
    private int projectId;
    private int userId;
    private int testId;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public ArrayList<String> getAnswerIds() {
        return answerIds;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }
}
