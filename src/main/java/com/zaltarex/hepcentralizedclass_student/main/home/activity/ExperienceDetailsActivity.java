/*
 * Shows one reflection handed over in the "experience" intent extra: its title and text, a
 * horizontal strip of its images and a vertical list of attachments fetched from the server by id.
 * The images pass through the shared Bimp.drr list. The screen snapshots that list and Bimp.max
 * when the object is built, clears them in initView, fills them with this reflection's image
 * references, and restores the snapshot in onDestroy. The title bar's right button deletes the
 * reflection after a confirm dialog. On success the screen finishes with result code
 * Config.EXPERIENCE_REQ so the list that opened it can reload.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemEnclosure_ListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * 反思详情
 */
public class ExperienceDetailsActivity extends BaseTopActivity {
    @BindView(R.id.experienceDetails_Title)
    TextView experienceDetailsTitle;
    @BindView(R.id.experienceDetails_content)
    TextView experienceDetailsContent;
    @BindView(R.id.imgrecyclerview)
    RecyclerView imgrecyclerview;
    @BindView(R.id.filerecyclerview)
    RecyclerView filerecyclerview;
    private ImgRecyclerAdapter imgRecyclerAdapter;
    private ArrayList<AttachmentEntity> attachmentEntities = new ArrayList<>();
    private ArrayList<String> photoUrls = new ArrayList<>();
    private AttachmentEntity loadAttachmentEntity;
    private ExperienceEntity experienceEntity;
    private ItemEnclosure_ListAdapter encRecyclerAdapter;
    /** The shared Bimp lists as the opening screen left them (ExperienceSubmitActivity's picks). */
    private final ArrayList<String> callerDrr = new ArrayList<>(Bimp.drr);
    /**
     * Taken together with callerDrr when the object is built, before initView sets Bimp.max to
     * zero, so onDestroy can put back the opening screen's limit.
     */
    private final int callerMax = Bimp.max;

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
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);//不可滑动
    }

    @Override
    protected void initData() {
        super.initData();
        loadAttachmentEntity = new AttachmentEntity();
        // initView reads this entity's homework without a null check, so the screen needs the
        // "experience" extra; getSerializableExtra returns null when the extra is missing.
        experienceEntity = (ExperienceEntity) getIntent().getSerializableExtra("experience");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "删除", "反思详情", null);
        experienceDetailsTitle.setText(experienceEntity.getHomework().getHomework_title());
        experienceDetailsContent.setText(experienceEntity.getHomework().getHomework());
        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgRecyclerAdapter.setShowDel(false);
        imgrecyclerview.setLayoutManager
                (new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);
        //初始化附件条目适配器
        encRecyclerAdapter = new ItemEnclosure_ListAdapter();
        filerecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        filerecyclerview.setAdapter(encRecyclerAdapter);
        // The description holds image references joined by commas, e.g. "a,b" gives two images. An
        // empty string means no images. Bimp shows only this reflection's images here.
        synchronized (Bimp.drr) {
        Bimp.drr.clear();
        Bimp.max = 0;
        }
        if (!experienceEntity.getHomework().getDescription().equals("")) {
            String[] photoids = experienceEntity.getHomework().getDescription().split(",");
            // split drops trailing empty strings, so a description made only of commas, such as
            // ",", yields an empty array and no images are shown.
            if (photoids.length != 0) {
                for (int i = 0; i < photoids.length; i++) {
                    // Each reference goes into both the shared Bimp.drr list and this screen's
                    // photoUrls. onDestroy gives Bimp.drr back to the opening screen.
                    Bimp.drr.add(photoids[i]);
                    photoUrls.add(photoids[i]);
                }
                imgRecyclerAdapter.update(photoUrls);
            }
        }
        // An empty id string skips the network call and leaves the attachment list empty.
        if (!experienceEntity.getHomework().getAttachment_ids().equals("")) {
            getAttachmentList(experienceEntity.getHomework().getAttachment_ids());
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        showAlertDialog("确定删除?");

    }

    @Override
    protected void dialogOk() {
        // The progress dialog is dismissed first thing in the callback, on both the error and the
        // success path.
        showProgressDialog("删除中");
        experienceEntity.delHomeWork(experienceEntity.getHomework().getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                // When handErrMessage reports an error, the screen stays open and no result is
                // set, so the list that opened it does not reload.
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    return;
                }
                GenseeToast.showCenter(mActivity, resp.getMsg(), Toast.LENGTH_SHORT);
                // ExperienceListActivity.onActivityResult compares the result code with
                // Config.EXPERIENCE_REQ and reloads its list from the first page when they match.
                setResult(Config.EXPERIENCE_REQ);
                finish();
            }
        });

    }

    /**
     * 根据Id获取附件
     */
    private void getAttachmentList(String Ids) {
        // Uses the inherited pageSize and pageNo, so only one page of attachments is requested;
        // nothing here advances pageNo.
        loadAttachmentEntity.getTaskAttachments(Ids, pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    return;
                }
                // The response list replaces attachmentEntities and becomes the adapter's data; on
                // error the adapter keeps what it had, which is empty on the first load.
                attachmentEntities = (ArrayList<AttachmentEntity>) resp.getData();
                encRecyclerAdapter.setNewData(attachmentEntities);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_details;
    }

    @Override
    protected void onDestroy() {
        //清空图片缓存, giving the opening screen its picks back
        Bimp.drr.clear();
        Bimp.drr.addAll(callerDrr);
        Bimp.max = callerMax;
        // Bimp.bmp is emptied rather than restored, because no copy of it was taken.
        Bimp.bmp.clear();
        super.onDestroy();
    }
}
