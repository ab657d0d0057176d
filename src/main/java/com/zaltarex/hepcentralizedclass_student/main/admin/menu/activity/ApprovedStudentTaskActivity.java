/*
 * Shows one student's submitted homework, taken from the "taskStudent" intent extra, and lets the
 * reviewer grade it and send the grade with a comment. initView reads the entity that initData
 * stores, so initData must have run first. The comma-separated description becomes image URLs for
 * a horizontal list, and is also copied into the static Bimp.drr list that onDestroy clears.
 * Attachment ids trigger an async fetch that fills the file list, and tapping a file opens it.
 * Tapping a grade icon sets approved to 4, 3, 2 or 1; submit refuses while approved is still 0 and
 * finishes only when the server returns result code 0.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseOnFileActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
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

public class ApprovedStudentTaskActivity extends BaseOnFileActivity {
    /**
     * Image URLs split from the description; handed to imgRecyclerAdapter.update in initView.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    private ImgRecyclerAdapter imgRecyclerAdapter;
    /**
     * Used only to issue the getTaskAttachments request, not as displayed data.
     */
    private AttachmentEntity loadAttachmentEntity;
    private AdminHomeWorkEntity adminTaskStudentStateInfo;
    /**
     * 0 means no grade picked yet, and submit refuses it; the four grade icons set 1 to 4.
     */
    private int approved;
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
    /**
     * Replaced by each attachment response; the item click handler indexes into this list, so it
     * has to hold the same rows the adapter shows.
     */
    private ArrayList<AttachmentEntity> attachmentEntities = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies R.layout.menu as the view behind the content; the touch mode below is passed
        // through as given.
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approved_student_task;
    }

    @Override
    protected void initData() {
        super.initData();
        loadAttachmentEntity = new AttachmentEntity();
        // Callers must put an AdminHomeWorkEntity under "taskStudent"; initView dereferences it
        // without a null check.
        adminTaskStudentStateInfo = (AdminHomeWorkEntity) getIntent().getSerializableExtra("taskStudent");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "作业详情", null);

        // All four grade icons start in color_cd, with none highlighted, which matches approved
        // still being 0.
        approvedTaskYouxiu.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskHege.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskJiaohao.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskBuhege.setColorFilter(getResources().getColor(R.color.color_cd));

        ImgUtils.loadImgToUrl(this, adminTaskStudentStateInfo.getStudent_img(), 0, Userimg);
        approvedTaskUser.setText(adminTaskStudentStateInfo.getStudent_name());
        approvedTaskTitle.setText(adminTaskStudentStateInfo.getHomework_title());
        approvedTaskContent.setText(adminTaskStudentStateInfo.getHomework());
        // The create time is formatted with the month-day hour-minute pattern and inserted into
        // the hint_inputtime string resource.
        String time = getString(R.string.hint_inputtime, new Date4String().date4Str(adminTaskStudentStateInfo.getCreate_time(), "MM月dd日 HH:mm"));
        approvedTaskTime.setText(time);
        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgRecyclerAdapter.setShowDel(false);
        imgrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);

        encRecyclerAdapter = new ItemEnclosure_ListAdapter();
        filerecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        filerecyclerview.setAdapter(encRecyclerAdapter);

        // Example: "a.jpg,b.jpg" yields two entries, each added to Bimp.drr and photoUrls. A lone
        // "," splits to an empty array, because split drops trailing empty strings, so the update
        // then receives an empty list.
        if (!adminTaskStudentStateInfo.getDescription().equals("")) {
            String[] s = adminTaskStudentStateInfo.getDescription().split(",");
            if (s.length != 0) {
                for (int i = 0; i < s.length; i++) {
                    // Bimp.drr is static and shared. onDestroy clears it, so entries added here do
                    // not remain after this activity.
                    Bimp.drr.add(s[i]);
                    photoUrls.add(s[i]);
                }
            }
            imgRecyclerAdapter.update(photoUrls);
        }

        // The request is made only when ids are present; its result arrives in the callback of
        // getAttachmentList.
        if (!adminTaskStudentStateInfo.getAttachment_ids().equals("")) {
            getAttachmentList(adminTaskStudentStateInfo.getAttachment_ids());
        }

    }

    @Override
    protected void setListener() {
        super.setListener();
        approvedTaskYouxiu.setOnClickListener(this);
        approvedTaskJiaohao.setOnClickListener(this);
        approvedTaskHege.setOnClickListener(this);
        approvedTaskBuhege.setOnClickListener(this);
        approvedTaskSubmit.setOnClickListener(this);
        encRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttachmentEntity listEntity = attachmentEntities.get(position);
                // Every dot is removed, not just a leading one: ".pdf" becomes "pdf", and
                // ".tar.gz" becomes "targz".
                String format = listEntity.getFormat().replace(".", "");
                opFile(listEntity.getUri(), format);
            }
        });
    }


    /**
     * 通过iD
     */
    private void getAttachmentList(String id) {
        // Uses the inherited pageSize and pageNo paging fields together with the comma-separated
        // id string.
        loadAttachmentEntity.getTaskAttachments(id, pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase result) {
                // When handErrMessage returns true, the callback stops and the current list is
                // left unchanged.
                if (MessageHandler.handErrMessage(mActivity, result, 1))
                    return;
                // The field itself is reassigned, so the click handler and the adapter refer to
                // the same list.
                attachmentEntities = (ArrayList<AttachmentEntity>) result.getData();
                encRecyclerAdapter.setNewData(attachmentEntities);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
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
                // No icon has been tapped yet, so a toast is shown and nothing is sent.
                if (approved == 0) {
                    GenseeToast.showCenter(mActivity, "请评分", 0);
                    return;
                }
                String comment = approvedTaskComment.getText().toString();
                showProgressDialog("提交中");
                // Sends the homework id, the logged-in user's id, the grade and the comment. The
                // callback always dismisses the dialog and shows the server message, but only
                // result code 0 sets the result and closes the screen; otherwise the user stays
                // here and can submit again.
                adminTaskStudentStateInfo.approvedTask(adminTaskStudentStateInfo.getId(),
                        userEntity.getId(), approved, comment, new BaseEntity.OnBaseResp() {
                            @Override
                            public void onResp(RespBase result) {
                                dismissProgressDialog();
                                GenseeToast.showCenter(mActivity, result.getMsg(), 0);
                                if (result.getResCode() == 0) {
                                    // Config.APPROVEDTASK_REQ is passed as the result code, which
                                    // lets the starting screen tell that a grade was saved.
                                    setResult(Config.APPROVEDTASK_REQ);
                                    finish();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Resets all four icons to color_cd and then tints only the given one red, so exactly one
     * grade shows as selected.
     */
    private void regreshPinjia(ImageView it) {
        approvedTaskYouxiu.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskJiaohao.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskHege.setColorFilter(getResources().getColor(R.color.color_cd));
        approvedTaskBuhege.setColorFilter(getResources().getColor(R.color.color_cd));
        it.setColorFilter(getResources().getColor(R.color.red));
    }


    @Override
    protected void onDestroy() {
        // Holds the Bimp.drr lock while resetting max and both static lists, which removes the
        // image URLs added in initView.
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.bmp.clear();
        Bimp.drr.clear();
        }
        super.onDestroy();
    }
}
