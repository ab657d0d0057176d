/*
 * Holds one page of an admin homework listing: the total student count and the list of student
 * entries. It also sends the request that fetches that page. queryExperienceStudents fills a
 * request object that is created once and then reused with the project, homework type and paging
 * values. It sets the course and group filters to 0 and passes the request to AdminHEPMSProxy,
 * whose callback forwards the reply through the inherited resp helper.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAdminQueryHomeWorkList;

import java.util.ArrayList;

public class AdminMenuHomeWorkEntity extends BaseEntityImpl {
    private int allStudentCount;//学生总数
    private ArrayList<MenuHomeWorkStudentEntity> studentList;//学生列表

    public void setAllStudentCount(int allStudentCount) {
        this.allStudentCount = allStudentCount;
    }

    public int getAllStudentCount() {
        return allStudentCount;
    }

    public void setStudentList(ArrayList<MenuHomeWorkStudentEntity> studentList) {
        this.studentList = studentList;
    }

    public ArrayList<MenuHomeWorkStudentEntity> getStudentList() {
        // A null list yields a new empty list on every call, so items added to that returned list
        // are not kept in the entity.
        return studentList == null ? new ArrayList<>() : studentList;
    }

    public void queryExperienceStudents(int project_id, String homework_type, int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp) {
        if (reqAdminQueryHomeWorkList == null)
            reqAdminQueryHomeWorkList = new ReqAdminQueryHomeWorkList();
        reqAdminQueryHomeWorkList.setProject_id(project_id);
        // Course and group are always sent as 0 from this method, so the listing is never narrowed
        // to one course or group here.
        reqAdminQueryHomeWorkList.setCourse_id(0);
        reqAdminQueryHomeWorkList.setGroup_id(0);
        reqAdminQueryHomeWorkList.setHomework_type(homework_type);
        reqAdminQueryHomeWorkList.setPageSize(pageSize);
        reqAdminQueryHomeWorkList.setPageNo(pageNo);
        AdminHEPMSProxy.AdminQueryHomeWorkList(reqAdminQueryHomeWorkList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp, resp);
            }
        });
    }

    /**
     * Package-private cache for the listing request; it is null until the first query.
     */
    ReqAdminQueryHomeWorkList reqAdminQueryHomeWorkList;


}
