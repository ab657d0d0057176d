/*
 * A Serializable holder for a notice id, its project id and its content text; getContent returns
 * "" for missing content, while both ids read 0 until set.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

public class NoticeLocal implements Serializable {
    int noticeid;
    public int getNoticeid(){return noticeid;}
    public void setNoticeid(int id){this.noticeid=id;}

    int projectid;
    public int getProjectid(){return projectid;}
    public void setProjectid(int id){this.projectid=id;}

    String content;
    public String getContent(){return content==null?"":content;}
    public void setContent(String content){this.content=content;}
}
