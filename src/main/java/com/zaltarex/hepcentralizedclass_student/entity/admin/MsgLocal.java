package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

/**
 * Local draft of a project message, kept in msg_info. projectid 0 means no draft.
 */
public class MsgLocal implements Serializable {
    int projectid;
    public int getProjectid(){return projectid;}
    public void setProjectid(int id){this.projectid=id;}

    String content;
    /**
     * Maps null to "" so callers can use the text without a null check.
     */
    public String getContent(){return content==null?"":content;}
    public void setContent(String content){this.content=content;}
}
