/*
 * Holds a teacher and a course research record, and fetches admin info for a project from the
 * server. getAdminInfo fills one request object with the project id and sends it through
 * HEPMSProxy. The server's answer is handed to the inherited resp helper together with the
 * caller's callback.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserGetAdminName;

public class AdminEntity extends BaseEntityImpl {
	private Teacher teacher;
	private Course_research course_research;
	private ReqUserGetAdminName reqUserGetAdminName;

	public void setTeacher(Teacher teacher) {
		this.teacher = teacher;
	}

	public Teacher getTeacher() {
		return teacher;
	}

	public void setCourse_research(Course_research course_research) {
		this.course_research = course_research;
	}

	public Course_research getCourse_research() {
		return course_research;
	}

	public void getAdminInfo(int project_id, final BaseEntity.OnBaseResp onBaseResp) {
		// The request is created on the first call and reused afterwards, so each later call
		// overwrites the project id on that same object before sending.
		if (reqUserGetAdminName == null)
			reqUserGetAdminName = new ReqUserGetAdminName();
		reqUserGetAdminName.setProject_id(project_id);
		HEPMSProxy.UserGetAdminName(reqUserGetAdminName, new IHEPMSProxy.OnResp() {
			@Override
			public void onResp(RespBase respBase) {
				resp(onBaseResp, respBase);
			}
		});
	}
}
