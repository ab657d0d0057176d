/*
 * Holds one attachment record as plain fields with getters and setters, and sends two asynchronous
 * attachment-list queries. getTaskAttachments and getAttachments each fill a request object that
 * is created on first use and then kept, send it through HEPMSProxy, and pass the server reply to
 * the inherited resp helper along with the caller's OnBaseResp. Results come back only through
 * that callback, never as return values. The query methods build requests from their arguments
 * alone, so the record fields here have no effect on them.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetAttachmentList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetHomework_Attachment;

/**
 * 附件实体
 */
public class AttachmentEntity extends BaseEntityImpl {
    /**
     * Plain data fields with matching accessors, none of them checked on set; int fields read as 0
     * and String fields as null until assigned, except that getName masks a null name.
     */
    private int id;
    private String name;
    private int size;
    private String format;
    private String content_type;
    private int use_state;
    private int relation_id;
    private int relation_type;
    private String uri;
    private int input_user_id;
    private String input_time;
    private String user_type;
    private String orderName;
    private String orderType;
    private String ids;
    private String names;
    private String exportFile;

    /**
     * Request objects are created lazily and then kept for the life of this entity, so repeated
     * page loads reuse one instance per query instead of allocating a new one each time.
     */
    private ReqGetHomework_Attachment reqGetHomework_attachment;
    private ReqGetAttachmentList reqGetAttachmentList;

    public void setId(int id){
        this.id=id;
    }
    public int getId(){
        return id;
    }
    public void setName(String name){
        this.name=name;
    }
    public String getName(){
        // Never returns null: a missing name comes back as an empty string, so callers that
        // test for emptiness see no value.
        return name == null ? "" : name;
    }
    public void setSize(int size){
        this.size=size;
    }
    public int getSize(){
        return size;
    }
    public void setFormat(String format){
        this.format=format;
    }
    public String getFormat(){
        return format;
    }
    public void setContent_type(String content_type){
        this.content_type=content_type;
    }
    public String getContent_type(){
        return content_type;
    }
    public void setUse_state(int use_state){
        this.use_state=use_state;
    }
    public int getUse_state(){
        return use_state;
    }
    public void setRelation_id(int relation_id){
        this.relation_id=relation_id;
    }
    public int getRelation_id(){
        return relation_id;
    }
    public void setRelation_type(int relation_type){
        this.relation_type=relation_type;
    }
    public int getRelation_type(){
        return relation_type;
    }
    public void setUri(String uri){
        this.uri=uri;
    }
    public String getUri(){
        return uri;
    }
    public void setInput_user_id(int input_user_id){
        this.input_user_id=input_user_id;
    }
    public int getInput_user_id(){
        return input_user_id;
    }
    public void setInput_time(String input_time){
        this.input_time=input_time;
    }
    public String getInput_time(){
        return input_time;
    }
    public void setUser_type(String user_type){
        this.user_type=user_type;
    }
    public String getUser_type(){
        return user_type;
    }
    public void setIds(String ids) {
        this.ids=ids;
    }
    public String getIds() {
        return ids;
    }
    public void setNames(String names) {
        this.names=names;
    }
    public String getNames() {
        return names;
    }
    public void setOrderName(String orderName) {
        this.orderName=orderName;
    }
    public String getOrderName() {
        return orderName;
    }
    public void setOrderType(String orderType) {
        this.orderType=orderType;
    }
    public String getOrderType() {
        return orderType;
    }
    public void setExportFile(String exportFile) {
        this.exportFile=exportFile;
    }
    public String getExportFile() {
        return exportFile;
    }
    /**
     * 任务报告附件
     */
    public void getTaskAttachments(String ids,int pageSize,int pageNo,final BaseEntity.OnBaseResp onBaseResp){
        // The cached request keeps whatever the previous call stored, so every field the query
        // depends on is written again below before sending.
        if (reqGetHomework_attachment == null)
            reqGetHomework_attachment = new ReqGetHomework_Attachment();
        // ids is forwarded unchanged; no parsing or null check happens here, so an empty or null
        // value reaches the request exactly as given.
        reqGetHomework_attachment.setIds(ids);
        reqGetHomework_attachment.setPageSize(pageSize);
        reqGetHomework_attachment.setPageNo(pageNo);
        // The call returns at once; the anonymous OnResp runs later when the reply arrives and
        // only forwards it, so any work that needs the data belongs in the caller's callback.
        HEPMSProxy.GetHomework_Attachment(reqGetHomework_attachment, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase response) {
                resp(onBaseResp,response);
            }
        });
    }

    /**
     * Lists attachments through a separate endpoint from getTaskAttachments; it also takes
     * relation_id, and both results are delivered the same way through resp.
     */
    public void getAttachments(String ids,int relation_id,int pageSize,int pageNo,final BaseEntity.OnBaseResp onBaseResp){
        if (reqGetAttachmentList == null)
            reqGetAttachmentList = new ReqGetAttachmentList();
        // The request has no ids setter, so the ids argument is sent as the keywords value and
        // relation_id as the user id; callers must pass values in that meaning.
        reqGetAttachmentList.setKeywords(ids);
        reqGetAttachmentList.setUser_id(relation_id);
        reqGetAttachmentList.setPageSize(pageSize);
        reqGetAttachmentList.setPageNo(pageNo);
        // As in getTaskAttachments, the reply is forwarded untouched to resp together with the
        // caller's callback.
        HEPMSProxy.GetAttachmentList(reqGetAttachmentList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase response) {
                resp(onBaseResp,response);
            }
        });
    }
}
