/*
 * Lets an admin write a notice for one project and either keep it as a local draft or publish it
 * to the server. The project arrives as the "project" extra. initData loads any saved draft for
 * that project's id, and initView puts the draft back in the editor. The save button stores the
 * text through MsgDaoImpl. The right title action publishes through AdminMsgEntity.createMessage;
 * on success it deletes the draft, sets result Config.SEND_MSG for NoticeFragment and closes.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.notice.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.db.MsgDaoImpl;
import com.zaltarex.hepcentralizedclass_student.entity.admin.MsgLocal;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.entity.AdminMsgEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.gyf.barlibrary.ImmersionBar;

public class SendMsgActivity extends BaseTopActivity {

    @BindView(R.id.createNotice_content)
    EditText createNoticeContent;
    @BindView(R.id.createNotice_Save)
    LinearLayout createNoticeSave;
    /**
     * Used only to issue the createMessage request.
     */
    private AdminMsgEntity msgEntity;

    private ProjectEntityByDetails projectEntityByDetails;
    private MsgDaoImpl noticeDao;
    /**
     * Draft found for this project at start-up, or null when there is none.
     */
    private MsgLocal noticeLocal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_notice;
    }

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
        // disable the sliding menu touch gesture
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        msgEntity = new AdminMsgEntity();
        noticeDao = new MsgDaoImpl(this);
        // Precondition: the launching intent must carry the "project" extra, because the next line
        // dereferences it.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        noticeLocal = noticeDao.isExists(projectEntityByDetails.getId());
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        // The right-hand title text is the publish action that onRightClick handles.
        setTitleText(null, "发布", "发布通知", null);
        createNoticeContent.setHint("请输入通知内容");
        if (noticeLocal != null) {
            createNoticeContent.setText(noticeLocal.getContent());
            // Places the cursor after the restored text; the index equals the text's length, so it
            // is always in range.
            createNoticeContent.setSelection(noticeLocal.getContent().length());
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        createNoticeSave.setOnClickListener(this);
        base_title_textright1.setOnClickListener(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        String content = createNoticeContent.getText().toString();
        // Empty text stops here with a toast and sends nothing, but whitespace-only text passes
        // this check.
        if (TextUtils.isEmpty(content)) {
            GenseeToast.showCenter(mActivity, "请输入通知内容", Toast.LENGTH_SHORT);
            return;
        }
        showProgressDialog("发布中");
        // Whatever the outcome, the callback dismisses the progress dialog and shows the server's
        // message.
        msgEntity.createMessage(userEntity.getId(), 0, content, "1",
                userEntity.getName(), "", projectEntityByDetails.getId(),
                0, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        dismissProgressDialog();
                        GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                        // Only result code 0 counts as success. Any other code leaves the screen
                        // open with the text intact so the user can try again.
                        if (respBase.getResCode() == 0) {
                            // the draft is sent, so it is not offered again
                            noticeDao.deleteMsg(projectEntityByDetails.getId());
                            // NoticeFragment.onActivityResult reloads its list on this result
                            // code.
                            setResult(Config.SEND_MSG);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so that the base class still handles its own views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.createNotice_Save:
                String content = createNoticeContent.getText().toString();
                // Stores the current text for this project's id even when the text is empty,
                // separate from the draft loaded at start-up.
                MsgLocal noticeLocal = new MsgLocal();
                noticeLocal.setProjectid(projectEntityByDetails.getId());
                noticeLocal.setContent(content);
                noticeDao.insertMsg(noticeLocal);
                GenseeToast.showCenter(mActivity, "已暂存", Toast.LENGTH_SHORT);
                break;
        }
    }

}
