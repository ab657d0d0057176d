package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

/**
 * Local draft of an experience (心得) for one course, kept in experience_info. id is the course
 * id; 0 means no draft. The String getters map null to "".
 */
public class ExperienceLocalEntity implements Serializable {
    private int id;
    private String content;
    private String imglocal;
    private String ids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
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
