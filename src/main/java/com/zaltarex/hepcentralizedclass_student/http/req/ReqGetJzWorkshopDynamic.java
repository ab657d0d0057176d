/*
 * Carries six parameters for the GetJzWorkshopDynamic call and copies them into a ksoap2
 * SoapObject. Callers fill the fields through the setters, then addProperty writes each one under
 * a fixed key and getMethodName supplies the name. Nothing is checked, so a setter left uncalled
 * sends its default: 0 for the ints and null for type.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetJzWorkshopDynamic extends ReqBase {

    private int workshopDynamicId;
    private int projectId;
    /**
     * The only String field, so the only one that can still be null when addProperty runs.
     */
    private String type;
    private int user_id;
    private int pageSize;
    private int pageNo;

    public void setWorkshopDynamicId(int workshopDynamicId) {
        this.workshopDynamicId = workshopDynamicId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject req) {
        // Keys are added in this fixed order and copied verbatim; user_id keeps its underscore
        // while the other keys are camelCase.
        req.addProperty("workshopDynamicId", workshopDynamicId);
        req.addProperty("projectId", projectId);
        req.addProperty("type", type);
        req.addProperty("user_id", user_id);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetJzWorkshopDynamic{" +
                "workshopDynamicId=" + workshopDynamicId +
                ", projectId=" + projectId +
                ", type='" + type + '\'' +
                ", user_id=" + user_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzWorkshopDynamic";
    }

}
