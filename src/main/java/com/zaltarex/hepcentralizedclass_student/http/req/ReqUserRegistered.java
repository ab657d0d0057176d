/*
 * Collects a new user's registration form, fifteen text fields plus an integer project id, and
 * copies them into a ksoap2 SoapObject for the UserRegistered call. Callers fill what they have
 * through the setters, and then addProperty builds the request. Nothing is checked, trimmed or
 * reformatted here. toString prints every field, with projectId moved to the end.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserRegistered extends ReqBase {

    private String loginName;
    private String userName;
    /**
     * sex is a String, so whatever code or label the caller uses is passed on as text unchanged.
     */
    private String sex;
    private String phone;
    private String cardNum;
    private String qq;
    private String tel;
    private String province;
    private String city;
    private String district;
    /**
     * projectId is the only numeric field, so it is the only one that defaults to 0 rather than
     * null.
     */
    private int projectId;
    private String business;
    private String studentpost;
    private String subject;
    private String academy;
    private String email;

    /**
     * setProjectId comes first among the setters, but setter call order has no effect; only
     * addProperty fixes the sequence.
     */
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

    /**
     * Properties follow the field order, so projectId sits between district and business in the
     * request. Each string field never set is passed as null, so a form with only loginName and
     * userName filled still carries all sixteen properties.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("loginName", loginName);
        rpc.addProperty("userName", userName);
        rpc.addProperty("sex", sex);
        rpc.addProperty("phone", phone);
        rpc.addProperty("cardNum", cardNum);
        rpc.addProperty("qq", qq);
        rpc.addProperty("tel", tel);
        rpc.addProperty("province", province);
        rpc.addProperty("city", city);
        rpc.addProperty("district", district);
        rpc.addProperty("projectId", projectId);
        rpc.addProperty("business", business);
        rpc.addProperty("studentpost", studentpost);
        rpc.addProperty("subject", subject);
        rpc.addProperty("academy", academy);
        rpc.addProperty("email", email);
    }

    @Override
    public String getMethodName() {
        return "UserRegistered";
    }

    /**
     * projectId is printed last here, unlike its place in addProperty.
     */
    @Override
    public String toString() {
        return "ReqUserRegistered{" +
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
}
