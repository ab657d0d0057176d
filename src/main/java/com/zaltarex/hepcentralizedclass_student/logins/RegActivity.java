/*
 * Student registration screen that collects personal details from a form, takes gender from an
 * action sheet and a province, city and district from an area dialog, and submits them through
 * UserEntity.userReg. initData must run before reg, since it creates the entity and reads the
 * project id that the request carries. The chosen area parts are kept in fields until submit time,
 * while the other values are read from the views when the register button is tapped. On a response
 * that passes the error check, the server's message is shown and the activity closes.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.DialogAreaChose;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

public class RegActivity extends BaseTopActivity {
    @BindView(R.id.addstudent_user)
    EditText addstudentUser;
    @BindView(R.id.addstudent_userName)
    EditText addstudentUserName;
    @BindView(R.id.addstudent_sex)
    TextView addstudentSex;
    @BindView(R.id.addstudent_phone)
    EditText addstudentPhone;
    @BindView(R.id.addstudent_userID)
    EditText addstudentUserID;
    @BindView(R.id.addstudent_address)
    TextView addstudentAddress;
    @BindView(R.id.addstudent_qq)
    EditText addstudentQq;
    @BindView(R.id.addstudent_telephone)
    EditText addstudentTelephone;
    @BindView(R.id.addstudent_business)
    EditText addstudentBusiness;
    @BindView(R.id.addstudent_zhiwu)
    EditText addstudentZhiwu;
    @BindView(R.id.addstudent_subject)
    EditText addstudentSubject;
    @BindView(R.id.addstudent_school)
    EditText addstudentSchool;
    @BindView(R.id.addstudent_email)
    EditText addstudentEmail;
    /**
     * Set only by the area dialog callback, so they stay null until the user picks an area, and
     * they are sent as they are.
     */
    private String province;
    private String city;
    private String district;
    private DialogAreaChose dialogAreaChose;
    private UserEntity regUsereneity;
    /**
     * Read from the launching intent in initData, and 0 when that extra is missing.
     */
    private int projectid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads top_view for the status bar, and keyboardEnable makes the bar library adjust the
        // layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // disable swiping the sliding menu open
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        regUsereneity = new UserEntity();
        projectid = getIntent().getIntExtra("projectid", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0,0);
        setTitleText(null,null,"学员注册",null);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only sex and address get click handling here, because both are TextViews filled by
        // pickers rather than typed.
        addstudentSex.setOnClickListener(this);
        addstudentAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click; ids other than the two below fall through with
        // no action here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.addstudent_sex:
                showSelectorDialog();
                break;
            case R.id.addstudent_address:
                // The keyboard is closed before the area dialog opens so it does not stay over the
                // picker.
                hideSoftInputmethod(this);
                showSelectAddress();
                break;

        }

    }

    private void showSelectAddress() {
        // A new dialog is built on each tap, and its callback stores the three parts and shows
        // them concatenated with no separator.
        dialogAreaChose = new DialogAreaChose(this, new DialogAreaChose.AreaChoseListener() {
            @Override
            public void onClick(String prov, String sucity, String distr) {
                province = prov;
                city = sucity;
                district = distr;
                addstudentAddress.setText(province + city + district);
            }
        }, userEntity == null ? "" : userEntity.getProvince(), false);
        dialogAreaChose.show();
    }

    /**
     * 选择性别
     */
    private void showSelectorDialog() {
        ActionSheet.createBuilder(mActivity, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index follows the order given to setOtherButtonTitles, so 0 is 男 and
                        // 1 is 女; cancelling or tapping outside leaves the previous text.
                        switch (index) {
                            case 0:
                                addstudentSex.setText("男");
                                break;
                            case 1:
                                addstudentSex.setText("女");
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    @OnClick(R.id.addstudent_reg)
    public void reg() {
        String tstudentname = addstudentUser.getText().toString();
        String tcoursename = addstudentUserName.getText().toString();
        String tenddate = addstudentSex.getText().toString();
        String tstarttime = addstudentPhone.getText().toString();
        String tprice = addstudentUserID.getText().toString();
        String tteacher = addstudentAddress.getText().toString();
        // Only user, user name, sex, phone, ID and address are required. If any one is empty, a
        // toast is shown and no request is made.
        if (TextUtils.isEmpty(tstudentname) || TextUtils.isEmpty(tcoursename) || TextUtils.isEmpty(tenddate) || TextUtils.isEmpty(tstarttime) || TextUtils.isEmpty(tprice) || TextUtils.isEmpty(tteacher)) {
            GenseeToast.showCenter(this, "请完善必填项", Toast.LENGTH_SHORT);
            return;
        }

        hideSoftInputmethod(this);
        showProgressDialog("提交中");
        // Sex is sent as a code: "男" maps to "M", and any other text, including "女", maps to "F".
        // Several other arguments are passed as empty strings.
        regUsereneity.userReg(tstudentname, tcoursename, tenddate.equals("男") ? "M" : "F", tstarttime, tprice, "", "", province, city, district, projectid
                , "", "", "", "", "", new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase resp) {
                        // The progress dialog is dismissed before any check, so it closes on both
                        // error and success.
                        dismissProgressDialog();
                        // A true result from handErrMessage returns here and keeps the form open;
                        // only otherwise is the server message toasted and the screen closed.
                        if (MessageHandler.handErrMessage(mActivity, resp, 1)) return;
                        GenseeToast.showCenter(mActivity,resp.getMsg(),Toast.LENGTH_SHORT);
                        finish();
                    }
                });
    }
}
