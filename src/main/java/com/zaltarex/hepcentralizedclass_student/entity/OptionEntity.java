/*
 * Holds one answer option of a test question: its text, the id of the question it belongs to, the
 * question type, and a few extra string fields. It implements Serializable, has no network calls
 * and does not extend BaseEntityImpl. Two getters turn null into an empty string, while toString
 * shows the raw fields.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

public class OptionEntity implements Serializable {
    private int id;//主键id
    private String content;//选项内容
    /**
     * A single owning question id as an int, separate from the test_ids string below; setting one
     * does not change the other.
     */
    private int test_id;//从属试题ID
    private String question_type;//题型
    private String domain_name;
    private String test_ids;
    private String ids;
    private String names;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns an empty string instead of null when no option text was set, so callers can show it
     * without a null check.
     */
    public String getContent() {
        return this.content == null ? "" : this.content;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }

    public int getTest_id() {
        return this.test_id;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getQuestion_type() {
        // Returns "" for an unset type, in the same way as getContent; getDomain_name and the
        // remaining getters can return null.
        return this.question_type == null ? "" : this.question_type;
    }

    public void setDomain_name(String domain_name) {
        this.domain_name = domain_name;
    }

    public String getDomain_name() {
        return this.domain_name;
    }

    public void setTest_ids(String test_ids) {
        this.test_ids = test_ids;
    }

    public String getTest_ids() {
        return this.test_ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return this.ids;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getNames() {
        return this.names;
    }

    private String orderName;
    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return this.orderName;
    }

    private String orderType;
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return this.orderType;
    }

    private String exportFile;
    public void setExportFile(String exportFile){
        this.exportFile=exportFile;
    }
    public String getExportFile(){
        return this.exportFile;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unlike getContent and getQuestion_type, a null content or
        // question_type prints as null.
        return "OptionEntity{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", test_id=" + test_id +
                ", question_type='" + question_type + '\'' +
                ", domain_name='" + domain_name + '\'' +
                ", test_ids='" + test_ids + '\'' +
                ", ids='" + ids + '\'' +
                ", names='" + names + '\'' +
                ", orderName='" + orderName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", exportFile='" + exportFile + '\'' +
                '}';
    }
}
