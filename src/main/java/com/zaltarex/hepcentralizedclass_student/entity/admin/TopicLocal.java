package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

/**
 * Local draft of an expert topic for one course, kept in topic_info. courseid 0 means no draft.
 * The String getters map null to "".
 */
public class TopicLocal implements Serializable {
    int courseid;
    public int getCourseid(){return courseid;}
    public void setCourseid(int id){this.courseid=id;}

    String title;
    public String getTitle(){return title==null?"":title;}
    public void setTitle(String title){this.title=title;}

    String content;
    public String getContent(){return content==null?"":content;}
    public void setContent(String content){this.content=content;}

    /**
     * Local image paths, joined with ",".
     */
    String imglocal;
    public String getImglocal(){return imglocal==null?"":imglocal;}
    public void setImglocal(String imglocal){this.imglocal=imglocal;}
}
