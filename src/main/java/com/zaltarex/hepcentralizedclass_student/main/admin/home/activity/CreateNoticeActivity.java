/*
 * Screen for writing and publishing a notice for one project, backed by a locally stored draft.
 * initData reads the optional "notice" extra and the required "project" extra, then loads the
 * draft for that project id from NoticeDaoImpl, and initView puts the draft in the editor. The
 * save button stores the current text as a draft. The publish action in onRightClick sends the
 * text through NoticeEntity.editNotice and, on result code 0, sets EDITNOTICE_REQ, closes the
 * screen and deletes the draft. base_title_textright1 opens NoticeListActivity for the same
 * project.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.db.NoticeDaoImpl;
import com.zaltarex.hepcentralizedclass_student.entity.admin.NoticeLocal;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.NoticeListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.gyf.barlibrary.ImmersionBar;

public class CreateNoticeActivity extends BaseTopActivity {

    @BindView(R.id.createNotice_content)
    EditText createNoticeContent;
    @BindView(R.id.createNotice_Save)
    LinearLayout createNoticeSave;
    private NoticeEntity noticeEntity;
    private ProjectEntityByDetails projectEntityByDetails;
    private NoticeDaoImpl noticeDao;
    private NoticeLocal noticeLocal;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_notice;
    }

    @Override
    protected void initData() {
        super.initData();
        noticeDao=new NoticeDaoImpl(this);
        noticeEntity= (NoticeEntity) getIntent().getSerializableExtra("notice");
        if(noticeEntity==null){
            // Without a passed notice, a fresh NoticeEntity is created only to make the editNotice
            // call.
            noticeEntity=new NoticeEntity();
        }
        // The "project" extra is required: its id keys the draft lookup, the draft save, the
        // publish call and the draft delete.
        projectEntityByDetails= (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        noticeLocal=noticeDao.isExists(projectEntityByDetails.getId());

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "发布",  "公告编辑", "历史");
        createNoticeContent.setText(noticeLocal.getContent());
        // Puts the cursor after the restored text, e.g. position 12 for a 12-character draft; this
        // needs the loaded draft's content to be non-null.
        createNoticeContent.setSelection(noticeLocal.getContent().length());
    }

    @Override
    protected void setListener() {
        super.setListener();
        createNoticeSave.setOnClickListener(this);
        // The right title text is handled in onClick, where it opens the notice history list.
        base_title_textright1.setOnClickListener(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        String content = createNoticeContent.getText().toString();
        // Empty text blocks publishing with a toast; saving a draft has no such check.
        if (TextUtils.isEmpty(content)) {
            GenseeToast.showCenter(mActivity, "请输入公告内容", 0);
            return;
        }
        showProgressDialog("发布中");
        noticeEntity.editNotice(0, content, content, 1, projectEntityByDetails.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {

            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                GenseeToast.showCenter(mActivity, resp.getMsg(), 0);
                // The draft is deleted only on result code 0, so after a failure the text stays
                // both in the editor and in the stored draft.
                if (resp.getResCode() == 0) {
                    CreateNoticeActivity.this.setResult(Config.EDITNOTICE_REQ);
                    CreateNoticeActivity.this.finish();
                    noticeDao.deleteExperience(projectEntityByDetails.getId());
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.base_title_textright1) {
            Intent intent = new Intent(this, NoticeListActivity.class);
            intent.putExtra("project",projectEntityByDetails);
            startActivity(intent);
        } else if (v.getId() == R.id.createNotice_Save) {
            String content = createNoticeContent.getText().toString();
            NoticeLocal noticeLocal=new NoticeLocal();
            noticeLocal.setProjectid(projectEntityByDetails.getId());
            noticeLocal.setContent(content);
            // Every draft is stored with notice id 0.
            noticeLocal.setNoticeid(0);
            noticeDao.insertExperience(noticeLocal);
            GenseeToast.showCenter(mActivity, "已暂存", 0);
        }
    }
}
