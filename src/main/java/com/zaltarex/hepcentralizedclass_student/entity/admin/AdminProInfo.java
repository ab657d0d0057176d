/*
 * Holds sign-in figures for one project as four int counts and a String flag, with no derived
 * values: none of the counts is computed from the others here, so they may disagree.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

//我选修的项目统计实体
public class AdminProInfo implements Serializable {
    /**
     * A String rather than a boolean; its getter returns null when unset, so callers must handle
     * null as well as the flag values.
     */
    private String isNeedShow;//是否需要签到
    private int signIn;//已签到次数
    private int needSignIn;//要签到的总次数
    private int askLeave;//请假次数
    private int unSignIn;//未签到次数

    public void setIsNeedShow(String isNeedShow) {
        this.isNeedShow = isNeedShow;
    }

    public String getIsNeedShow() {
        return isNeedShow;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }

    public int getSignIn() {
        return signIn;
    }

    public void setNeedSignIn(int needSignIn) {
        this.needSignIn = needSignIn;
    }

    public int getNeedSignIn() {
        return needSignIn;
    }

    public void setAskLeave(int askLeave) {
        this.askLeave = askLeave;
    }

    public int getAskLeave() {
        return askLeave;
    }

    public void setUnSignIn(int unSignIn) {
        this.unSignIn = unSignIn;
    }

    public int getUnSignIn() {
        return unSignIn;
    }
}
