/*
 * Describes an answer record as a Serializable bean, together with per-answer statistics and list
 * or export settings. Apart from getContent, the accessors store and return fields unchanged.
 * toString prints every field in name=value form.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * renaming a field changes the serialized form.
 */
public class AnswerEntity implements Serializable {
	private int id;
	private String content;
	private int question_id;
	private int order_number;
	private String answer_type;
	private String question_ids;
	private String QuestionAnswerDistribution;//分布
	private int UserCount;
	/**
	 * No range is enforced for the percentage; whatever float the caller sets is returned as is.
	 */
	private float Percentage;
	private String ids;
	private String names;
	private String orderName;
	private String orderType;
	private String exportFile;

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		// Null content is read back as an empty string, so callers need no null check, but the
		// field itself stays null and toString still prints null for it.
		return content==null?"":content;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public int getQuestion_id() {
		return question_id;
	}

	public void setOrder_number(int order_number) {
		this.order_number = order_number;
	}

	public int getOrder_number() {
		return order_number;
	}

	public void setAnswer_type(String answer_type) {
		this.answer_type = answer_type;
	}

	public String getAnswer_type() {
		return answer_type;
	}

	public void setQuestion_ids(String question_ids) {
		this.question_ids = question_ids;
	}

	public String getQuestion_ids() {
		return question_ids;
	}

	public void setQuestionAnswerDistribution(String questionAnswerDistribution) {
		QuestionAnswerDistribution = questionAnswerDistribution;
	}

	public String getQuestionAnswerDistribution() {
		return QuestionAnswerDistribution;
	}

	public void setUserCount(int userCount) {
		UserCount = userCount;
	}

	public int getUserCount() {
		return UserCount;
	}

	public void setPercentage(float percentage) {
		Percentage = percentage;
	}

	public float getPercentage() {
		return Percentage;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public String getIds() {
		return ids;
	}

	public void setNames(String names) {
		this.names = names;
	}

	public String getNames() {
		return names;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setExportFile(String exportFile) {
		this.exportFile = exportFile;
	}

	public String getExportFile() {
		return exportFile;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes while numbers are not, and content is printed
		// from the raw field rather than through getContent.
		return "AnswerEntity{" +
				"id=" + id +
				", content='" + content + '\'' +
				", question_id=" + question_id +
				", order_number=" + order_number +
				", answer_type='" + answer_type + '\'' +
				", question_ids='" + question_ids + '\'' +
				", QuestionAnswerDistribution='" + QuestionAnswerDistribution + '\'' +
				", UserCount=" + UserCount +
				", Percentage=" + Percentage +
				", ids='" + ids + '\'' +
				", names='" + names + '\'' +
				", orderName='" + orderName + '\'' +
				", orderType='" + orderType + '\'' +
				", exportFile='" + exportFile + '\'' +
				'}';
	}
}
