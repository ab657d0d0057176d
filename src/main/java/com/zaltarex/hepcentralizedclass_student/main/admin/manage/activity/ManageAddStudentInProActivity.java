/*
 * Collects a new student's details for a project and submits them through the project entity. Sex
 * and address are TextViews filled only by an action sheet and an area dialog. The dialog also
 * keeps province, city and district separately, and addStudent sends those fields, not the
 * displayed address. On a zero result code the form is emptied so another student can be entered.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.DialogAreaChose;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.gyf.barlibrary.ImmersionBar;

public class ManageAddStudentInProActivity extends BaseTopActivity {
    @BindView(R.id.manage_addStudent_userNumber)
    EditText manageAddStudentUserNumber;
    @BindView(R.id.manage_addStudent_user)
    EditText manageAddStudentUser;
    @BindView(R.id.manage_addStudent_sex)
    TextView manageAddStudentSex;
    @BindView(R.id.manage_addStudent_phone)
    EditText manageAddStudentPhone;
    @BindView(R.id.manage_addStudent_userID)
    EditText manageAddStudentUserID;
    @BindView(R.id.manage_addStudent_address)
    TextView manageAddStudentAddress;
    @BindView(R.id.manage_editStudent_add)
    TextView manageEditStudentAdd;

    /**
     * The project passed in by ManageAddStudentActivity under "project"; its id is sent with each
     * new student.
     */
    private ProjectEntityByDetails projectEntityByDetails;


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
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_add_student_pro;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "添加学员", null);
    }


    @Override
    protected void setListener() {
        super.setListener();
        // Only these three views get listeners; the other fields are typed in directly.
        manageAddStudentSex.setOnClickListener(this);
        manageAddStudentAddress.setOnClickListener(this);
        manageEditStudentAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.manage_addStudent_sex://性别
                showSexDialog();
                break;
            case R.id.manage_addStudent_address://地址
                showSelectAddress();
                break;
            case R.id.manage_editStudent_add:
                addStudent();
                break;
        }
    }

    private void addStudent() {
        // All six values are required. Any empty one shows a centered toast and returns before the
        // keyboard is hidden or a request is sent.
        String userNumber = manageAddStudentUserNumber.getText().toString();//员工编号
        String userName = manageAddStudentUser.getText().toString();//姓名
        String userSex = manageAddStudentSex.getText().toString();//性别
        String userPhone = manageAddStudentPhone.getText().toString();//手机
        String userShenfen = manageAddStudentUserID.getText().toString();//身份证
        String userAddress = manageAddStudentAddress.getText().toString();//地址
        if (TextUtils.isEmpty(userName)||TextUtils.isEmpty(userSex)||TextUtils.isEmpty(userShenfen)||
                TextUtils.isEmpty(userAddress)||TextUtils.isEmpty(userNumber)||TextUtils.isEmpty(userPhone)){
            GenseeToast.showCenter(this,"请完善必填项",Toast.LENGTH_SHORT);
            return;
        }
        hideSoftInputmethod(this);
        showProgressDialog("添加中");
        // The sex text can only be one of the two sheet titles, so the first title maps to "M" and
        // anything else to "F". Province, city and district come from the last area-dialog pick,
        // not from the address text.
        projectEntityByDetails.addUserAddproject(userNumber, userName,
                userSex.equals("男") ? "M" : "F",
                userPhone, userShenfen,
                province,city, district,
                projectEntityByDetails.getId(),
                new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase basebean) {
                        // The progress dialog is dismissed and the server message shown whatever
                        // the result.
                        dismissProgressDialog();
                        GenseeToast.showCenter(mActivity,basebean.getMsg(),Toast.LENGTH_SHORT);
                        // Only a zero result code clears the form. Province, city and district
                        // keep their last values until the next pick.
                        if (basebean.getResCode() == 0) {
                            manageAddStudentUserNumber.setText("");
                            manageAddStudentUser.setText("");
                            manageAddStudentSex.setText("");
                            manageAddStudentPhone.setText("");
                            manageAddStudentUserID.setText("");
                            manageAddStudentAddress.setText("");
                        }
                    }

                });
    }
    /**
     * Sheet index 0 and 1 set the two titles. Cancelling or touching outside leaves the current
     * text unchanged, and onDismiss does nothing.
     */
    private void showSexDialog() {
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
                        switch (index) {
                            case 0:
                                manageAddStudentSex.setText("男");
                                break;
                            case 1:
                                manageAddStudentSex.setText("女");
                                break;
                        }
                    }
                }).show();
    }

    private DialogAreaChose dialogAreaChose;
    /**
     * Set only by the area dialog callback, and null until the first pick.
     */
    private String province, city, district;

    private void showSelectAddress() {
        // A new dialog is built on each tap, and the choice reaches this activity only through the
        // callback.
        dialogAreaChose = new DialogAreaChose(this, new DialogAreaChose.AreaChoseListener() {
            @Override
            public void onClick(String province1, String city1, String district1) {
                province = province1;
                city = city1;
                district = district1;
                // The three names are joined with no separator, so the parts "A", "B" and "C" show
                // as "ABC".
                manageAddStudentAddress.setText(province + city + district);
            }
        }, "", false);
        dialogAreaChose.show();
    }
}
