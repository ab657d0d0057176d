/*
 * Holds five strings describing a file resource reply: result, ResID, ResFileUrl, ReMessage and
 * StateCode, with accessors and a toString.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

public class FileData implements Serializable{
/**
 * Kept fixed so serialized instances stay readable; changing it makes earlier serialized data fail
 * to load with InvalidClassException.
 */
private static final long serialVersionUID = 6670986391222920039L;
	
	private String result;
	private String ResID;
	private String ResFileUrl;
	private String ReMessage;
	private String StateCode;
	
	
	
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getResID() {
		return ResID;
	}
	public void setResID(String resID) {
		ResID = resID;
	}
	public String getResFileUrl() {
		return ResFileUrl;
	}
	public void setResFileUrl(String resFileUrl) {
		ResFileUrl = resFileUrl;
	}
	public String getReMessage() {
		return ReMessage;
	}
	public void setReMessage(String reMessage) {
		ReMessage = reMessage;
	}
	public String getStateCode() {
		return StateCode;
	}
	public void setStateCode(String stateCode) {
		StateCode = stateCode;
	}
	/**
	 * Prints ResID, ResFileUrl, ReMessage and StateCode; result is left out.
	 */
	@Override
	public String toString() {
		return "FileData [ResID=" + ResID + ", ResFileUrl=" + ResFileUrl
				+ ", ReMessage=" + ReMessage + ", StateCode=" + StateCode + "]";
	}
	
	
}
