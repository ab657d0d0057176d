/*
 * Gathers a user's profile fields for an update and writes them into a ksoap2 SoapObject, with
 * getMethodName returning AiTeacherUpdateUser. The setters fill the fields, addProperty copies all
 * fifteen under fixed keys, and toString renders the same values for logging. The three int
 * fields, userID, is_zgks and age, start at 0, so leaving one unset still sends a zero for it.
 * Unset strings stay null and are passed on as they are.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqAiTeacherUpdateUser extends ReqBase {
    /**
     * Identifies the user whose profile is written; it is the first property added, under the key
     * userID.
     */
    private int userID;//用户id,非项目id
    private String headImgUrl;
    private String name;
    private String nickName;
    private String signature;//个性签名
    private String sex;
    private String province;
    private String city;
    private String district;
    private String company;//单位
    private String business;//行业行业/专业
    private String discipline;//学科
    /**
     * Stored as an int and sent as the number itself; the setter does not restrict it to 0 or 1.
     */
    private int is_zgks;//是否中共党员，0非，1是
    private int age;
    private String academy;//院（系）

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public void setCompany(String company) {
        this.company = company;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public void setIs_zgks(int is_zgks) {
        this.is_zgks = is_zgks;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAcademy(String academy) {
        this.academy = academy;
    }

    @Override
    public void addProperty(SoapObject request) {
        // Keys are added in this order, which differs from the declarations at the end: academy is
        // added before age. Key strings such as is_zgks are written out literally and must keep
        // matching what the receiving side reads.
        request.addProperty("userID", userID);
        request.addProperty("headImgUrl", headImgUrl);
        request.addProperty("name", name);
        request.addProperty("nickName", nickName);
        request.addProperty("signature", signature);
        request.addProperty("sex", sex);
        request.addProperty("province", province);
        request.addProperty("city", city);
        request.addProperty("district", district);
        request.addProperty("company", company);
        request.addProperty("business", business);
        request.addProperty("discipline", discipline);
        request.addProperty("is_zgks", is_zgks);
        request.addProperty("academy", academy);
        request.addProperty("age", age);
    }

    @Override
    public String toString() {
        // Prints is_zgks and age before academy, following the declarations rather than the order
        // addProperty uses.
        return "ReqAiTeacherUpdateUser{" +
                "userID=" + userID +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", signature='" + signature + '\'' +
                ", sex='" + sex + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", company='" + company + '\'' +
                ", business='" + business + '\'' +
                ", discipline='" + discipline + '\'' +
                ", is_zgks=" + is_zgks +
                ", age=" + age +
                ", academy='" + academy + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "AiTeacherUpdateUser";
    }
}
