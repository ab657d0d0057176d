/*
 * Shows one student's reflection submission: author, title, text, time, grade badge, comment, a
 * horizontal strip of images and a list of attachments. initData takes the submission from the
 * "menuStudentExperience" extra's homework, or else from the "taskStudent" extra. initView then
 * fills every view from that object, splits the image field into URLs and, when attachment ids
 * exist, fetches the attachments through getAttachmentList. A tap on an attachment opens it
 * through opFile. Image paths also go into the static Bimp.drr list, which onDestroy clears
 * together with the other Bimp state.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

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
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminMenuStudentExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemEnclosure_ListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * 反思详情页面
 */

public class AdminExperienceStudentDetailsActivity extends BaseOnFileActivity {
    @BindView(R.id._userimg)
    RoundedImageView Userimg;//头像

    @BindView(R.id.taskstudent_duser)
    TextView taskstudentDuser;//人名

    @BindView(R.id.taskstudent_dtitle)
    TextView taskstudentDtitle;//标题

    @BindView(R.id.taskstudent_dcontent)
    TextView taskstudentDcontent;//内容

    @BindView(R.id.taskstudent_dapproved)
    ImageView taskstudentDapproved;//添加状态标签

    @BindView(R.id.taskstudent_dcomment)
    TextView taskstudentDcomment;//评语

    @BindView(R.id.taskstudent_dtime)
    TextView taskstudentDtime;//时间

    @BindView(R.id.imgrecyclerview)
    RecyclerView imgrecyclerview;//图片

    @BindView(R.id.filerecyclerview)
    RecyclerView filerecyclerview;//附件

    /**
     * Image strip adapter; photoUrls is its source and is filled once in initView.
     */
    private ImgRecyclerAdapter imgRecyclerAdapter;
    private ArrayList<String> photoUrls = new ArrayList<>();

    private ItemEnclosure_ListAdapter encRecyclerAdapter;
    //附件
    private AttachmentEntity loadAttachmentEntity;
    /**
     * Replaced wholesale by the attachment response, and indexed by position in the click
     * listener.
     */
    private ArrayList<AttachmentEntity> attachmentEntities=new ArrayList<>();

    private AdminMenuStudentExperienceEntity studentExperienceEntity;
    /**
     * The submission shown on screen. initView dereferences it at once, so one of the two intent
     * extras must supply it.
     */
    private  AdminHomeWorkEntity adminTaskStudentStateInfo;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 2: the sliding menu cannot be opened by touch
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadAttachmentEntity = new AttachmentEntity();
        studentExperienceEntity = (AdminMenuStudentExperienceEntity) getIntent().getSerializableExtra("menuStudentExperience");
        // The wrapped homework is preferred; the "taskStudent" extra is read only when
        // "menuStudentExperience" is absent.
        if(studentExperienceEntity!=null){
            adminTaskStudentStateInfo=studentExperienceEntity.getHomework();
        }else {
            adminTaskStudentStateInfo = (AdminHomeWorkEntity) getIntent().getSerializableExtra("taskStudent");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_student_details;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "反思详情", null);

        ImgUtils.loadImgToUrl(this,adminTaskStudentStateInfo.getStudent_img(),0,Userimg);
        //人名
        taskstudentDuser.setText(adminTaskStudentStateInfo.getStudent_name());
        //标题
        taskstudentDtitle.setText(adminTaskStudentStateInfo.getHomework_title());
        //内容
        taskstudentDcontent.setText(adminTaskStudentStateInfo.getHomework());
        //时间
        Date4String date4String = new Date4String();
        // Formats the creation time as month, day, hour and minute, then inserts it into the
        // hint_inputtime string resource.
        String subTaskdate = date4String.date4Str(adminTaskStudentStateInfo.getCreate_time(), "MM月dd日 HH:mm");
        taskstudentDtime.setText(getString(R.string.hint_inputtime, subTaskdate));
        //添加状态标签
        switch (Integer.parseInt(adminTaskStudentStateInfo.getIs_approved())){
            case 1:
                //不合格
                taskstudentDapproved.setImageResource(R.drawable.buhege);
                break;
            case 2:
                //合格
                taskstudentDapproved.setImageResource(R.drawable.hege);
                break;
            case 3:
                //较好
                taskstudentDapproved.setImageResource(R.drawable.jiaohao);
                break;
            default:
                //优秀
                taskstudentDapproved.setImageResource(R.drawable.youxiu);
                break;
        }
        // The orange tint is applied to whichever badge was chosen above.
        taskstudentDapproved.setColorFilter(getResources().getColor(R.color.orange));
        //评语
        taskstudentDcomment.setText(adminTaskStudentStateInfo.getCheck_context());
        /**
         * 图片列表
         */
        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgRecyclerAdapter.setShowDel(false);
        LinearLayoutManager imglayoutManager = new LinearLayoutManager(AdminExperienceStudentDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        imgrecyclerview.setLayoutManager(imglayoutManager);
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);
        /**
         *  附件列表
         */
         /* 设置布局管理器 */
        encRecyclerAdapter = new ItemEnclosure_ListAdapter();

        // Attachments scroll vertically, while the image strip above scrolls horizontally.
        LinearLayoutManager filelayoutManager = new LinearLayoutManager(AdminExperienceStudentDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        filerecyclerview.setLayoutManager(filelayoutManager);
        filerecyclerview.setAdapter(encRecyclerAdapter);

        //照片覽
        if(!adminTaskStudentStateInfo.getDescription().equals("")) {
            String[] studentinstructions = adminTaskStudentStateInfo.getDescription().split(",");
            if (studentinstructions.length != 0) {
                for (int i = 0; i < studentinstructions.length; i++) {
                    // Each path is added both to the static Bimp.drr list and to this screen's
                    // photoUrls; onDestroy empties the static list.
                    Bimp.drr.add(studentinstructions[i]);
                    photoUrls.add(studentinstructions[i]);
                }
            }
            //图片
            imgRecyclerAdapter.update(photoUrls);
        }
        //添加附件
        if(!adminTaskStudentStateInfo.getAttachment_ids().equals("")) {
            getAttachmentList(adminTaskStudentStateInfo.getAttachment_ids());
        }
    }
    @Override
    protected void setListener() {
        super.setListener();
        encRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttachmentEntity attachmentEntity = attachmentEntities.get(position);
                // Dots are stripped from the stored format before opFile is called, so ".pdf"
                // becomes "pdf".
                String s = attachmentEntity.getFormat().replace(".", "");
                opFile(attachmentEntity.getUri(), s);
            }
        });
    }

    /**
     *  获取附件
     * @param attachment_ids 附件ID列表
     */
    private void getAttachmentList(String attachment_ids) {
        // The attachment ids string, together with the pageSize and pageNo values, forms the
        // request; only the response's data is used.
        loadAttachmentEntity.getTaskAttachments(attachment_ids,pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // On an error response the attachment list keeps its previous, initially empty,
                // contents.
                if (MessageHandler.handErrMessage(mActivity, resp, 1))
                    return;
                // Reassigning the field keeps click lookups pointed at the same rows handed to the
                // adapter.
                attachmentEntities = (ArrayList<AttachmentEntity>) resp.getData();
                encRecyclerAdapter.setNewData(attachmentEntities);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Bimp's fields are static and shared, so they are reset under a lock on Bimp.drr. This
        // stops image paths from this screen from leaking into the next one that uses Bimp.
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.bmp.clear();
        Bimp.drr.clear();
        }
        super.onDestroy();
    }


}
