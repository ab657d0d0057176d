/*
 * Serializable holder of three int counters, each with a plain get/set pair and no other logic.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

public class CourseConfigEntity implements Serializable {
    /**
     * Unset counters read as 0, and the setters accept any int, negatives included.
     */
    private int tCount;
    private int thCount;
    private int hCount;

    public void setTCount(int TCount) {
        this.tCount = TCount;
    }

    public int getTCount() {
        return tCount;
    }

    public void setThCount(int ThCount) {
        this.thCount = ThCount;
    }

    public int getThCount() {
        return thCount;
    }

    public void setHCount(int HCount) {
        this.hCount = HCount;
    }

    public int getHCount() {
        return hCount;
    }
}
