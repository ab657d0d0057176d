/*
 * Carries seven per-category int counts for an admin learning summary, each 0 until set; it is
 * Serializable so the whole object can be passed along, and its only behaviour is its getters and
 * setters.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

public class AdminLearningInfo implements Serializable {
    private int experts_evaluation;//专家评阅
    private int experts_theme;//专家课堂
    private int homework;//作业
    private int pro_evaluation;//日志评阅
    private int reflection;//综合反思
    /**
     * Like the other fields, a plain int with no range check, so a negative or missing value is
     * stored or read back as given (0 when never set).
     */
    private int signin_count;//签到
    private int survey_statistics;//问卷调查

    public void setHomework(int homework) {
        this.homework = homework;
    }

    public int getHomework() {
        return homework;
    }

    public void setReflection(int reflection) {
        this.reflection = reflection;
    }

    public int getReflection() {
        return reflection;
    }

    public void setExperts_evaluation(int experts_evaluation) {
        this.experts_evaluation = experts_evaluation;
    }

    public int getExperts_evaluation() {
        return experts_evaluation;
    }

    public void setPro_evaluation(int pro_evaluation) {
        this.pro_evaluation = pro_evaluation;
    }

    public int getPro_evaluation() {
        return pro_evaluation;
    }

    public void setSurvey_statistics(int survey_statistics) {
        this.survey_statistics = survey_statistics;
    }

    public int getSurvey_statistics() {
        return survey_statistics;
    }

    public void setSignin_count(int signin_count) {
        this.signin_count = signin_count;
    }

    public int getSignin_count() {
        return signin_count;
    }

    public void setExperts_theme(int experts_theme) {
        this.experts_theme = experts_theme;
    }

    public int getExperts_theme() {
        return experts_theme;
    }
}
