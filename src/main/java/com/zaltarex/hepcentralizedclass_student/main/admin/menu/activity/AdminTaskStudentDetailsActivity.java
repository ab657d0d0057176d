/*
 * Shows one student's submitted homework: avatar, name, title, text, time, grade icon, teacher
 * comment, an image strip and an attachment list. initData reads the entity from the "taskStudent"
 * extra, and initView fills every view from it. initView splits the comma-separated description
 * into image URLs and also adds them to the static Bimp.drr. It then requests attachments by
 * attachment_ids, and the reply both feeds the adapter and replaces attachmentEntities, so tap
 * positions line up. Tapping an attachment calls opFile with its URI and its format with the dots
 * removed. onDestroy resets Bimp's shared state while holding the lock on Bimp.drr.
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

public class AdminTaskStudentDetailsActivity extends BaseOnFileActivity {


    @BindView(R.id._userimg)
    RoundedImageView Userimg;
    @BindView(R.id.taskstudent_duser)
    TextView taskstudentDuser;
    @BindView(R.id.taskstudent_dtime)
    TextView taskstudentDtime;
    @BindView(R.id.taskstudent_dtitle)
    TextView taskstudentDtitle;
    @BindView(R.id.taskstudent_dcontent)
    TextView taskstudentDcontent;
    @BindView(R.id.taskstudent_dapproved)
    ImageView taskstudentDapproved;
    @BindView(R.id.taskstudent_dcomment)
    TextView taskstudentDcomment;

    @BindView(R.id.imgrecyclerview)
    RecyclerView imgrecyclerview;//作业图片列表
    @BindView(R.id.filerecyclerview)
    RecyclerView filerecyclerview;

    //适配器
    private ImgRecyclerAdapter imgRecyclerAdapter;
    private ItemEnclosure_ListAdapter encRecyclerAdapter;

    /**
     * A blank entity used only as the caller of getTaskAttachments.
     */
    private AttachmentEntity loadAttachmentEntity;
    private AdminHomeWorkEntity adminTaskStudentStateInfo;

    private ArrayList<String> photoUrls = new ArrayList<>();//图片地址集合
    /**
     * Replaced as a whole by each reply list, not appended to.
     */
    private ArrayList<AttachmentEntity> attachmentEntities = new ArrayList<>();//文件集合

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_student_details;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2); //关闭滑动菜单
    }

    @Override
    protected void initData() {
        super.initData();
        loadAttachmentEntity = new AttachmentEntity();
        // initView dereferences this without a check, so the extra must be present.
        adminTaskStudentStateInfo = (AdminHomeWorkEntity)getIntent().getSerializableExtra("taskStudent");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "作业详情", null);

        ImgUtils.loadImgToUrl(this,adminTaskStudentStateInfo.getStudent_img(),0,Userimg);

        taskstudentDuser.setText(adminTaskStudentStateInfo.getStudent_name());
        taskstudentDtitle.setText(adminTaskStudentStateInfo.getHomework_title());
        taskstudentDcontent.setText(adminTaskStudentStateInfo.getHomework());
        // Formats create_time as month, day and hour:minute, then inserts it into the
        // hint_inputtime string resource.
        taskstudentDtime.setText(getString(R.string.hint_inputtime, (new Date4String().date4Str(adminTaskStudentStateInfo.getCreate_time(), "MM月dd日 HH:mm"))));

        // parseInt throws NumberFormatException if is_approved is not numeric.
        int is_approved = Integer.parseInt(adminTaskStudentStateInfo.getIs_approved());
        // 1 maps to buhege, 2 to hege, 3 to jiaohao, and any other value, such as 0 or 4, to
        // youxiu. For example, "2" gives R.drawable.hege.
        int ret = (is_approved == 1 ? R.drawable.buhege : (is_approved == 2 ? R.drawable.hege : (is_approved == 3 ? R.drawable.jiaohao : R.drawable.youxiu)));
        taskstudentDapproved.setImageResource(ret);//作业状态
        taskstudentDapproved.setColorFilter(getResources().getColor(R.color.orange));
        taskstudentDcomment.setText(adminTaskStudentStateInfo.getCheck_context());

        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgRecyclerAdapter.setShowDel(false);
        imgrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);

        //文件列表
        encRecyclerAdapter = new ItemEnclosure_ListAdapter();
        filerecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        filerecyclerview.setAdapter(encRecyclerAdapter);

        // For example, "a.jpg,b.jpg" adds two URLs. For "," split returns an empty array, so
        // nothing is added, yet update still runs with the empty list.
        if (!adminTaskStudentStateInfo.getDescription().equals("")) {
            String[] split = adminTaskStudentStateInfo.getDescription().split(",");
            if (split.length != 0) {
                for (int i = 0; i < split.length; i++) {
                    // Bimp.drr is static, so these URLs stay visible to other code until onDestroy
                    // clears them.
                    Bimp.drr.add(split[i]);
                    photoUrls.add(split[i]);
                }
            }

            imgRecyclerAdapter.update(photoUrls);
        }
        if (!adminTaskStudentStateInfo.getAttachment_ids().equals("")) {
            // Attachments are requested only when there are ids; otherwise the file list stays
            // empty.
            getAttachmentList(adminTaskStudentStateInfo.getAttachment_ids());//获取文件列表
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        encRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttachmentEntity attachmentEntity = attachmentEntities.get(position);
                // replace removes every dot, so ".pdf" becomes "pdf" and ".tar.gz" becomes
                // "targz".
                String format = attachmentEntity.getFormat().replace(".", "");
                opFile(attachmentEntity.getUri(), format);
            }
        });
    }

    /**
     * 按文件id获取作业附件列表
     *
     */
    private void getAttachmentList(String ids) {
        // Uses the inherited pageSize and pageNo and fetches a single page.
        loadAttachmentEntity.getTaskAttachments(ids,pageSize,pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // On error the attachment list keeps its previous, empty contents.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    return;
                }
                attachmentEntities = (ArrayList<AttachmentEntity>) respBase.getData();
                encRecyclerAdapter.setNewData(attachmentEntities);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Resetting max, bmp and drr under drr's lock means code that also synchronizes on drr
        // sees all three cleared together. This happens before super.onDestroy.
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.bmp.clear();
        Bimp.drr.clear();
        }
        super.onDestroy();
    }

}
