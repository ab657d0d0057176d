package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

/**
 * Local draft of a homework requirement for one course, kept in taskRequirement_info. courseId 0
 * means no draft; reqid is the published requirement's id, 0 when there is none. The String
 * getters map null to "".
 */
public class TaskRequirementLocal implements Serializable {
    int courseId;
    public int getCourseId(){return courseId;}
    public void setCourseId(int id){this.courseId=id;}

    int reqid;
    public int getReqid(){return reqid;}
    public void setReqid(int id){this.reqid=id;}

    String title;
    public String getTitle(){return title==null?"":title;}
    public void setTitle(String title){this.title=title;}

    String content;
    public String getContent(){return content==null?"":content;}
    public void setContent(String content){this.content=content;}
}
