package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

/**
 * Local draft of a homework answer, kept in task_info. id is the homework (or course) id; 0 means
 * no draft. The String getters map null to "".
 */
public class TaskLocalEntity implements Serializable {
    private int id;
    private String title;
    private String content;
    private String imgurl;
    private String imglocal;
    private String ids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Already uploaded image URLs, joined with ",".
     */
    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Local image paths, joined with ",".
     */
    public String getImglocal() {
        return imglocal == null ? "" : imglocal;
    }

    public void setImglocal(String imglocal) {
        this.imglocal = imglocal;
    }

    /**
     * Attachment ids, joined with ",".
     */
    public String getIds() {
        return ids == null ? "" : ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
