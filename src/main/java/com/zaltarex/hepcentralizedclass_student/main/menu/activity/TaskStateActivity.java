/*
 * Shows one homework submission: title, submit time, text, a horizontal strip of images, an
 * attachment list, a grade stamp, the checker's comment and the update time. It lets the student
 * reopen it for editing through the right title button. The data comes from the homework inside
 * the "taskhome" extra and is drawn at once; if there is none, it is fetched with the "course" and
 * "project" extras and drawn in the callback. Both paths go through setTaskViewData. That method
 * also pushes the image URLs into the static Bimp.drr list, which is cleared under a lock before
 * editing and on destroy. Attachment ids trigger a second request that fills attachmentEntities,
 * which taps index into to open a file.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseOnFileActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.TaskSubmitActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemEnclosure_ListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class TaskStateActivity extends BaseOnFileActivity {

    @BindView(R.id.taskState_title)
    TextView taskStateTitle;
    @BindView(R.id.taskState_inputtime)
    TextView taskState_inputtime;
    @BindView(R.id.taskState_content)
    TextView taskStateContent;
    @BindView(R.id.imgrecyclerview)
    RecyclerView imgrecyclerview;
    @BindView(R.id.filerecyclerview)
    RecyclerView filerecyclerview;
    @BindView(R.id.taskState_state)
    ImageView taskStateState;
    @BindView(R.id.taskState_teacher)
    TextView taskStateTeacher;
    @BindView(R.id.taskState_time)
    TextView taskStateTime;

    private AdminHomeWorkEntity taskEntity;
    private AdminHomeWorkEntity loadTask;
    private AttachmentEntity loadAttachmentEntity;
    private ProjectEntityByDetails projectEntityByDetails;
    private CourseEntity courseEntity;
    private TaskHomeWorkEntity taskHomeWorkEntity;
    /**
     * Taken from the "is_approved" int extra (default 0) and used only when no homework came in
     * with "taskhome"; a value of 1 shows the edit button.
     */
    private  int is_approved;//是否可以编辑
    private ItemEnclosure_ListAdapter encRecyclerAdapter;
    /**
     * Replaced wholesale by the attachment response and given to the adapter as the same object,
     * so tap positions match the rows shown.
     */
    private ArrayList<AttachmentEntity> attachmentEntities=new ArrayList<>();
    /**
     * Collects every image URL split from the description; it is only appended to.
     */
    private ArrayList<String> photoUrls=new ArrayList<>();
    private ArrayList<String> photos=new ArrayList<>();
    private ImgRecyclerAdapter imgRecyclerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_state;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // disable swipe-to-open of the sliding menu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar(){
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        loadTask=new AdminHomeWorkEntity();
        loadAttachmentEntity=new AttachmentEntity();
        // Any of these extras may be absent: "taskhome" selects the direct path, while "course"
        // and "project" are needed only for the fetch path and for the edit intent without
        // "taskhome".
        projectEntityByDetails=(ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity=(CourseEntity)getIntent().getSerializableExtra("course");
        taskHomeWorkEntity=(TaskHomeWorkEntity)getIntent().getSerializableExtra("taskhome");
        if (taskHomeWorkEntity!=null){
            taskEntity=taskHomeWorkEntity.getHomework();
        }
        is_approved=getIntent().getIntExtra("is_approved",0);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        if(taskEntity!=null){
            // The right-hand "编辑" button appears only when the approval flag is the string "1";
            // without a homework it falls back to the is_approved extra.
            if (taskEntity.getIs_approved().equals("1")){
                setTitleText(null,"编辑","作业详情",null);
            }else {
                setTitleText(null,null,"作业详情",null);
            }
        }else {
            setTitleText(null,is_approved==1?"编辑":null,"作业详情",null);
        }

        imgRecyclerAdapter=new ImgRecyclerAdapter(this);
        imgRecyclerAdapter.setShowDel(false);
        imgrecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);

        encRecyclerAdapter = new ItemEnclosure_ListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        filerecyclerview.setLayoutManager(layoutManager);
        filerecyclerview.setAdapter(encRecyclerAdapter);

        // Either draw the homework at once or fetch it; the progress dialog is shown only for the
        // fetch, and its callback dismisses it.
        if (taskEntity!=null){
            setTaskViewData();
        }else {
            getTaskInfo();
            showProgressDialog("加载中");
        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Bimp holds shared static image state; it is reset under a lock on Bimp.drr before the
        // submit screen opens, and onDestroy does the same.
        synchronized (Bimp.drr) {
        Bimp.drr.clear();
        Bimp.max = 0;
        Bimp.bmp.clear();
        }
        Intent intent = new Intent(TaskStateActivity.this, TaskSubmitActivity.class);
        // With an item, the submit screen gets it whole; otherwise it gets haveTask=1 with the
        // course and project so it can identify the homework.
        if(taskHomeWorkEntity!=null){
            intent.putExtra("taskhome", taskHomeWorkEntity);
        }else {
            intent.putExtra("haveTask",1);
            intent.putExtra("course",courseEntity);
            intent.putExtra("project",projectEntityByDetails);
        }
        // The request code is Config.TASKSUBMIT_REQ, but onActivityResult only looks at the result
        // code.
        startActivityForResult(intent, Config.TASKSUBMIT_REQ);
    }

    @Override
    protected void setListener() {
        super.setListener();
        encRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                final AttachmentEntity entity = attachmentEntities.get(position);
                // The dots are stripped from the stored format, e.g. ".pdf" becomes "pdf", before
                // it is passed with the file URI to opFile.
                String type = entity.getFormat().replace(".", "");
                opFile(entity.getUri(), type);
            }
        });
    }

    private void getTaskInfo() {
        // The fetch path: it needs courseEntity and projectEntityByDetails to be non-null, since
        // their ids are read before the request is sent.
        loadTask.getHomeWorkdetails("1",courseEntity.getId(),projectEntityByDetails.getId(),userEntity.getId(),new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase b) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, b, 1)) {
                    return;
                }
                // The fetched homework replaces taskEntity, and then the same drawing code used by
                // the direct path runs.
                taskEntity=(AdminHomeWorkEntity) b.getData();
                setTaskViewData();
            }
        });
    }

    private void setTaskViewData() {
        taskStateTitle.setText(taskEntity.getHomework_title());
        taskState_inputtime.setText(getString(R.string.taskState_inputtime,new Date4String().date4Str(taskEntity.getInput_time(),"yyyy-MM-dd HH:mm")));
        taskStateContent.setText(taskEntity.getHomework());
        // The description is a comma-separated list of image URLs, e.g. "a.jpg,b.jpg" adds two
        // entries to both Bimp.drr and photoUrls; an empty string skips the image strip.
        if (!taskEntity.getDescription().equals("")) {
            String[] taskImg = taskEntity.getDescription().split(",");
            if (taskImg.length != 0) {
                for (int i = 0; i < taskImg.length; i++) {
                    Bimp.drr.add(taskImg[i]);
                    photoUrls.add(taskImg[i]);
                }
            }
            imgRecyclerAdapter.update(photoUrls);
        }
        // A non-empty id string is passed unchanged to a second request that fills the attachment
        // list.
        if (!taskEntity.getAttachment_ids().equals("")) {
            getAttachmentList(taskEntity.getAttachment_ids());
        }

        // The approval flag picks the stamp: "1" gives buhege, "2" hege, "3" jiaohao, and any
        // other value youxiu.
        taskStateState.setImageResource(taskEntity.getIs_approved().equals("1")?R.drawable.buhege:
                (taskEntity.getIs_approved().equals("2")?R.drawable.hege:
                        (taskEntity.getIs_approved().equals("3")?R.drawable.jiaohao:R.drawable.youxiu)));
        taskStateTeacher.setText(getString(R.string.taskState_teacher,taskEntity.getCheck_context()));
        taskStateTime.setText(getString(R.string.taskState_time,new Date4String().date4Str(taskEntity.getUpdate_time(),"yyyy-MM-dd HH:mm")));
    }

    private void getAttachmentList(String ids) {
        // Sent with the current pageSize and pageNo and never asked for again, so only that single
        // page of attachments is shown.
        loadAttachmentEntity.getTaskAttachments(ids,pageSize,pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase b) {
                // On error the attachment list keeps its previous contents.
                if (MessageHandler.handErrMessage(mActivity, b, 1)) {
                    return;
                }
                attachmentEntities= (ArrayList<AttachmentEntity>) b.getData();
                encRecyclerAdapter.setNewData(attachmentEntities);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the shared static image state when the screen goes away, so the URLs added in
        // setTaskViewData do not remain in Bimp.
        synchronized (Bimp.drr) {
        Bimp.drr.clear();
        Bimp.max = 0;
        Bimp.bmp.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // When the submit screen returns Config.TASKSUBMIT_REQ, the same code is passed on to this
        // screen's caller and the screen closes instead of redrawing.
        if (resultCode==Config.TASKSUBMIT_REQ){
            setResult(Config.TASKSUBMIT_REQ);
            finish();
        }
    }
}
