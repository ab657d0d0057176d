/*
 * Shows one student's submitted reflection so an admin can grade it: name, avatar, title, text,
 * time, images and attachments, plus four rating icons, a comment box and a submit button.
 * initData takes the homework from either a "menuStudentExperience" or a "taskStudent" extra, and
 * initView fills the views from it and requests the attachments. setListener routes icon and
 * submit clicks to onClick and attachment taps to opFile. Picking an icon sets approved and
 * highlights that icon through regreshPinjia; submit sends the rating and comment through
 * approvedTask and finishes with a result on success. Image paths also go into the static Bimp.drr
 * list, which onDestroy clears.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseOnFileActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminMenuStudentExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemEnclosure_ListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class ApprovedStudentExperienceActivity extends BaseOnFileActivity {

    @BindView(R.id._userimg)
    RoundedImageView Userimg;
    @BindView(R.id.approvedTask_user)
    TextView approvedTaskUser;
    @BindView(R.id.approvedTask_time)
    TextView approvedTaskTime;
    @BindView(R.id.approvedTask_title)
    TextView approvedTaskTitle;
    @BindView(R.id.approvedTask_content)
    TextView approvedTaskContent;
    @BindView(R.id.approvedTask_youxiu)
    ImageView approvedTaskYouxiu;
    @BindView(R.id.approvedTask_jiaohao)
    ImageView approvedTaskJiaohao;
    @BindView(R.id.approvedTask_hege)
    ImageView approvedTaskHege;
    @BindView(R.id.approvedTask_buhege)
    ImageView approvedTaskBuhege;
    @BindView(R.id.approvedTask_comment)
    EditText approvedTaskComment;
    @BindView(R.id.approvedTask_submit)
    TextView approvedTaskSubmit;
    @BindView(R.id.imgrecyclerview)
    RecyclerView imgrecyclerview;
    @BindView(R.id.filerecyclerview)
    RecyclerView filerecyclerview;
    private ItemEnclosure_ListAdapter encRecyclerAdapter;
    private ImgRecyclerAdapter imgRecyclerAdapter;
    /**
     * Homework being graded. Every view filled in initView, and the submit call, read from it.
     */
    private AdminHomeWorkEntity adminTaskStudentStateInfo;
    /**
     * Empty AttachmentEntity used only to send the attachment request.
     */
    private AttachmentEntity loadAttachmentEntity;
    private ArrayList<String> photoUrls = new ArrayList<>();    // pic path
    /**
     * Replaced by the server's list in getAttachmentList. The same instance goes to the adapter,
     * so item positions index into it directly.
     */
    private ArrayList<AttachmentEntity> attachmentEntities = new ArrayList<>();
    /**
     * Chosen rating, from 1 to 4, set by onClick. 0 means none has been picked yet and blocks
     * submit.
     */
    private int approved;
    private AdminMenuStudentExperienceEntity studentExperienceEntity;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);

    }

    @Override
    protected void initData() {
        super.initData();
        loadAttachmentEntity = new AttachmentEntity();
        studentExperienceEntity = (AdminMenuStudentExperienceEntity) getIntent().getSerializableExtra("menuStudentExperience");
        // The "menuStudentExperience" extra is checked first. initView needs one of the two extras
        // to be present, since it reads adminTaskStudentStateInfo at once.
        if (studentExperienceEntity != null) {
            adminTaskStudentStateInfo = studentExperienceEntity.getHomework();
        } else {
            adminTaskStudentStateInfo = (AdminHomeWorkEntity) getIntent().getSerializableExtra("taskStudent");
        }

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "反思详情", null);

        // All four rating icons start grey, matching approved being 0.
        approvedTaskYouxiu.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskHege.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskJiaohao.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskBuhege.setColorFilter(getResources().getColor(R.color.color_cd));

        ImgUtils.loadImgToUrl(this, adminTaskStudentStateInfo.getStudent_img(), 0, Userimg);
        approvedTaskUser.setText(adminTaskStudentStateInfo.getStudent_name());
        approvedTaskTitle.setText(adminTaskStudentStateInfo.getHomework_title());
        approvedTaskContent.setText(adminTaskStudentStateInfo.getHomework());

        // The create time is formatted as month, day, hour and minute and inserted into the
        // hint_inputtime string.
        approvedTaskTime.setText(getString(R.string.hint_inputtime, new Date4String().date4Str(adminTaskStudentStateInfo.getCreate_time(), "MM月dd日 HH:mm")));

        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgRecyclerAdapter.setShowDel(false);
        imgrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);

        encRecyclerAdapter = new ItemEnclosure_ListAdapter();
        filerecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        filerecyclerview.setAdapter(encRecyclerAdapter);


        // The description holds comma-separated image paths: "a.jpg,b.jpg" gives two entries, each
        // added to both Bimp.drr and photoUrls. A string of only commas splits to an empty array,
        // which the length check skips.
        if (!adminTaskStudentStateInfo.getDescription().equals("")) {
            String[] imgs = adminTaskStudentStateInfo.getDescription().split(",");
            if (imgs.length != 0) {
                for (int i = 0; i < imgs.length; i++) {
                    Bimp.drr.add(imgs[i]);
                    photoUrls.add(imgs[i]);
                }
            }
            imgRecyclerAdapter.update(photoUrls);
        }

        //附件列表
        if (!adminTaskStudentStateInfo.getAttachment_ids().equals("")) {
            // Attachments are fetched only when ids are present, and the whole ids string is
            // passed as the request id.
            getAttachmentList(adminTaskStudentStateInfo.getAttachment_ids());
        }


    }

    @Override
    protected void setListener() {
        super.setListener();
        // The rating icons and the submit button all go to onClick below.
        approvedTaskYouxiu.setOnClickListener(this);
        approvedTaskJiaohao.setOnClickListener(this);
        approvedTaskHege.setOnClickListener(this);
        approvedTaskBuhege.setOnClickListener(this);
        approvedTaskSubmit.setOnClickListener(this);

        encRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on attachmentEntities being the same list the adapter shows, as set in
                // getAttachmentList.
                AttachmentEntity attachmentEntity = attachmentEntities.get(position);
                // Strips the dots from the format, so ".pdf" becomes "pdf", before passing it to
                // opFile with the file's uri.
                String exName = attachmentEntity.getFormat().replace(".", "");
                opFile(attachmentEntity.getUri(), exName);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each icon stores its rating, 4 down to 1 in the order listed here, and becomes the
            // only highlighted icon.
            case R.id.approvedTask_youxiu:
                approved = 4;
                regreshPinjia(approvedTaskYouxiu);
                break;
            case R.id.approvedTask_jiaohao:
                approved = 3;
                regreshPinjia(approvedTaskJiaohao);
                break;
            case R.id.approvedTask_hege:
                approved = 2;
                regreshPinjia(approvedTaskHege);
                break;
            case R.id.approvedTask_buhege:
                approved = 1;
                regreshPinjia(approvedTaskBuhege);
                break;
            case R.id.approvedTask_submit:
                // approved stays 0 until an icon has been tapped, so a prompt is shown and nothing
                // is sent.
                if (approved == 0) {
                    GenseeToast.showCenter(mActivity, "请评分", Toast.LENGTH_SHORT);
                    return;
                }

                String comment = approvedTaskComment.getText().toString();
                showProgressDialog("提交中");
                // Sends the homework id, the current user's id, the rating and the comment text,
                // which may be empty.
                adminTaskStudentStateInfo.approvedTask(adminTaskStudentStateInfo.getId(), userEntity.getId(), approved, comment, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase base) {
                        dismissProgressDialog();
                        // The server's message is shown whatever the result. Only resCode 0 sets
                        // the result code Config.APPROVEDTASK_REQ and closes the screen, so a
                        // failure leaves the form open for another try.
                        GenseeToast.showCenter(mActivity, base.getMsg(), Toast.LENGTH_SHORT);
                        if (base.getResCode() == 0) {
                            setResult(Config.APPROVEDTASK_REQ);
                            finish();
                        }
                    }
                });

                break;
            default:

                break;
        }
    }

    /**
     * Greys all four icons and then tints only the given one red, so exactly one rating shows as
     * selected.
     */
    private void regreshPinjia(ImageView iconImageView) {
        approvedTaskYouxiu.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskJiaohao.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskHege.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskBuhege.setColorFilter(getResources().getColor(R.color.color_cd));

        iconImageView.setColorFilter(getResources().getColor(R.color.red));
    }

    private void getAttachmentList(String id) {
        loadAttachmentEntity.getTaskAttachments(id, pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                // When handErrMessage reports an error, the current list is left as it was.
                if (MessageHandler.handErrMessage(mActivity, base, 1)) {
                    return;
                }
                // Stores the returned list so that item clicks can look up the tapped attachment
                // by position.
                attachmentEntities = (ArrayList<AttachmentEntity>) base.getData();
                encRecyclerAdapter.setNewData(attachmentEntities);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Resets the static Bimp state under a lock on drr, so the paths added in initView do not
        // stay in it for the next screen that uses it.
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        // 清空图片缓存
        Bimp.bmp.clear();
        Bimp.drr.clear();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approved_student_task;
    }
}
