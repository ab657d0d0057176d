/*
 * Collects a test name, a user id, a course id, a class id and one string holding every question
 * with its options, and writes them into a ksoap2 SoapObject, with getMethodName returning
 * CreateJztest.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqCreateJztest extends ReqBase {
    private String testName; //测试名称
    private int userId; //用户ID
    private int courseId; //选择哪门课程
    private int projectId; //项目ID，班级ID
    /**
     * This class stores and sends the string unchanged, so the caller must already have joined the
     * questions and options with the separators shown; nothing here parses or checks it.
     */
    private String questionAndAnswer; //问题1&&答案选择项1$$答案选择项2$$答案选择项3$$答案选择项4##问题2&&答案选择项1$$答案选择项2$$答案选择项3$$答案选择项4


    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setQuestionAndAnswer(String questionAndAnswer) {
        this.questionAndAnswer = questionAndAnswer;
    }

    @Override
    public void addProperty(SoapObject request) {
        // All five fields go out in declaration order; the three ids are sent as 0 when unset.
        request.addProperty("testName", testName);
        request.addProperty("userId", userId);
        request.addProperty("courseId", courseId);
        request.addProperty("projectId", projectId);
        request.addProperty("questionAndAnswer", questionAndAnswer);
    }

    @Override
    public String toString() {
        return "ReqCreateJztest{" +
                "testName='" + testName + '\'' +
                ", userId=" + userId +
                ", courseId=" + courseId +
                ", projectId=" + projectId +
                ", questionAndAnswer='" + questionAndAnswer + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "CreateJztest";
    }
}
