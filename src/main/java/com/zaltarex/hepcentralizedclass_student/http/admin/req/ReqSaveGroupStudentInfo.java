/*
 * Sends a student record update to SaveGroupStudentInfo: one int id and ten text fields become
 * eleven SoapObject properties. Callers fill the fields through the setters and then call
 * addProperty, which copies whatever values they hold at that moment, so a field set afterwards is
 * not included. stu_id is sent as 0 when unset, while each text field left unset is passed as null
 * rather than skipped.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 修改报名学生信息
 */

public class ReqSaveGroupStudentInfo extends ReqBase {

    /**
     * This is the only int field, so it is the only value that defaults to 0 rather than null.
     */
    private int stu_id;
    private String name;
    private String sex;
    private String cardnum;
    private String province;
    private String city;
    private String district;
    private String school;
    private String business;
    private String studentpost;
    private String discipline;

    /**
     * Setters do no checks; each stores its argument as given.
     */
    public void setStu_id(int stu_id) {
        this.stu_id = stu_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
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

    public void setSchool(String school) {
        this.school = school;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setStudentpost(String studentpost) {
        this.studentpost = studentpost;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // Every field is added in declaration order, so the key list here mirrors the fields one
        // for one.
        soapObject.addProperty("stu_id", stu_id);
        soapObject.addProperty("name", name);
        soapObject.addProperty("sex", sex);
        soapObject.addProperty("cardnum", cardnum);
        soapObject.addProperty("province", province);
        soapObject.addProperty("city", city);
        soapObject.addProperty("district", district);
        soapObject.addProperty("school", school);
        soapObject.addProperty("business", business);
        soapObject.addProperty("studentpost", studentpost);
        soapObject.addProperty("discipline", discipline);

    }

    @Override
    public String toString() {
        // All ten strings print inside single quotes, so a null shows as 'null' and an empty value
        // as ''.
        return "ReqSaveGroupStudentInfo{" +
                "stu_id=" + stu_id +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", cardnum='" + cardnum + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", school='" + school + '\'' +
                ", business='" + business + '\'' +
                ", studentpost='" + studentpost + '\'' +
                ", discipline='" + discipline + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "SaveGroupStudentInfo";
    }
}
