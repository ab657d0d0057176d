/*
 * Collects the fields for registering a user together with a class and writes them into a ksoap2
 * SoapObject request, with getMethodName returning "AddUserAndProject". Callers fill the instance
 * through the setters, then addProperty copies every field into the request under a fixed key.
 * There are no getters, so values leave the object only through addProperty and toString. Nothing
 * checks the values: an unset string stays null, an unset projectId stays 0, and both are sent as
 * they are.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * Subclass of ReqBase that overrides addProperty, getMethodName and toString; its only state is
 * the sixteen private fields below, and callers can only write them.
 */
public class ReqAddUserAndProject extends ReqBase {
    /**
     * Kept as an int, so it is sent as a number and reads 0 until setProjectId is called.
     */
    private int projectId;//班级id
    private String loginName;//账号
    private String userName;//姓名
    private String sex;//性别
    private String phone;//电话
    private String cardNum;//身份证号
    private String qq;//qq
    private String tel;//座机
    private String province;//省份
    private String city;//城市
    private String district;//县/区
    private String business;//行业
    private String studentpost;//研究方向
    private String subject;//学科
    private String academy;//院（系）
    private String email;//邮箱

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setStudentpost(String studentpost) {
        this.studentpost = studentpost;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setAcademy(String academy) {
        this.academy = academy;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void addProperty(SoapObject request) {
        // ksoap2 keeps properties in the order they are added, so the request carries them in this
        // order, with projectId placed after district rather than first as in the field
        // declarations. Each key is a string literal, so renaming a field does not rename its key.
        request.addProperty("loginName", loginName);
        request.addProperty("userName", userName);
        request.addProperty("sex", sex);
        request.addProperty("phone", phone);
        request.addProperty("cardNum", cardNum);
        request.addProperty("qq", qq);
        request.addProperty("tel", tel);
        request.addProperty("province", province);
        request.addProperty("city", city);
        request.addProperty("district", district);
        request.addProperty("projectId", projectId);
        request.addProperty("business", business);
        request.addProperty("studentpost", studentpost);
        request.addProperty("subject", subject);
        request.addProperty("academy", academy);
        request.addProperty("email", email);
    }

    @Override
    public String toString() {
        // Lists all sixteen fields with projectId last and prints a null string as the text null;
        // this text is for logging and is not what gets sent.
        return "ReqAddUserAndProject{" +
                "loginName='" + loginName + '\'' +
                ", userName='" + userName + '\'' +
                ", sex='" + sex + '\'' +
                ", phone='" + phone + '\'' +
                ", cardNum='" + cardNum + '\'' +
                ", qq='" + qq + '\'' +
                ", tel='" + tel + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", business='" + business + '\'' +
                ", studentpost='" + studentpost + '\'' +
                ", subject='" + subject + '\'' +
                ", academy='" + academy + '\'' +
                ", email='" + email + '\'' +
                ", projectId=" + projectId +
                '}';
    }

    @Override
    public String getMethodName() {
        // A fixed literal that does not follow the class name, so it has to be kept in step with
        // the operation this request is meant for.
        return "AddUserAndProject";
    }
}
