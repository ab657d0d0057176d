/*
 * Lets the student pick a leave date and a leave period, type a reason, and send a leave request
 * for the project held in Config through LeaveEntity.leave. Clicks on the date row, the period row
 * and the submit button all pass through onClick, which opens a date picker or an action sheet, or
 * calls submitLeave. The chosen date is kept only as the text of leaveDate, and the period as the
 * int leavetime. submitLeave reads both, and after a successful reply it resets them. The
 * right-hand title action opens LeaveListActivity.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.LeaveEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class LeaveActivity extends BaseTopActivity {

    @BindView(R.id.leave_Reason)
    EditText leaveReason;
    @BindView(R.id.leave_submit)
    TextView leaveSubmit;
    @BindView(R.id.leave_date)
    TextView leaveDate;
    @BindView(R.id.ll_leave_data)
    LinearLayout llLeaveData;
    @BindView(R.id.leave_time)
    TextView leaveTime;
    @BindView(R.id.ll_leave_time)
    LinearLayout llLeaveTime;
    private ProjectEntityByDetails projectEntityByDetails;
    private LeaveEntity leave;
    TimePickerView pvTime;
    /**
     * Hold the project's start and end dates, cut down to the day, as filled in by initData.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Period code sent with the request: 1, 2 or 4, set by showTimeSelector. It starts at 1 to
     * match the first option and the default label, and goes back to 1 after a successful submit.
     */
    private int leavetime=1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(false).navigationBarColor(R.color.white)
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
        leave = new LeaveEntity();
        // The project comes from the shared Config singleton, so it must have been stored there
        // before this screen opens.
        projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
        startCalendar=new GregorianCalendar();
        endCalendar=new GregorianCalendar();
        // Each project time is turned into yyyy-MM-dd text and parsed back with the same pattern,
        // so only the day is kept and the time of day becomes midnight in the default zone.
        DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd");
        Date start_time = null;
        Date end_time = null;
        try {
            start_time = fmt.parse(new Date4String().date4Str(projectEntityByDetails.getStart_time(), "yyyy-MM-dd"));
            end_time = fmt.parse(new Date4String().date4Str(projectEntityByDetails.getEnd_time(), "yyyy-MM-dd"));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        startCalendar.setTime(start_time);
        endCalendar.setTime(end_time);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "历史记录", "我要请假", null);
    }

    @Override
    protected void setListener() {
        super.setListener();
        llLeaveData.setOnClickListener(this);
        llLeaveTime.setOnClickListener(this);
        leaveSubmit.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each row hides the soft keyboard before its picker opens, so the keyboard from the
            // reason field does not cover the picker.
            case R.id.leave_submit:
                submitLeave();
                break;
            case R.id.ll_leave_data:
                hideSoftInputmethod(LeaveActivity.this);
                showDateSelector();
                break;
            case R.id.ll_leave_time:
                hideSoftInputmethod(LeaveActivity.this);
                showTimeSelector();
                break;
        }
    }

    /**
     * Checks run in order, date first and then reason, and each one stops at the first missing
     * value with a centred toast. TextUtils.isEmpty rejects only empty text, so a reason made of
     * spaces passes.
     */
    private void submitLeave() {
        String leave_reason = leaveReason.getText().toString();
        String leave_time = leaveDate.getText().toString();
        if (leave_time.equals("选择日期")){
            GenseeToast.showCenter(LeaveActivity.this,"请选择请假时间",Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(leave_reason)){
            GenseeToast.showCenter(LeaveActivity.this,"请输入请假原因",Toast.LENGTH_SHORT);
            return;
        }
        hideSoftInputmethod(LeaveActivity.this);
        // The request sends the project id, the user id from the base activity, the period code,
        // the reason, and the date as shown in leaveDate (already in dash form from the picker).
        leave.leave(projectEntityByDetails.getId(), userEntity.getId(), leavetime,leave_reason,leave_time,new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // When the handler reports a problem, the form is left untouched so the user can
                // resend.
                if(MessageHandler.handErrMessage(mActivity, resp, 1)){
                    return;
                }
                // After success every field goes back to its starting state, keeping leavetime and
                // its label in step.
                leaveReason.setText("");
                leaveDate.setText("选择日期");
                leavetime = 1;
                leaveTime.setText("上午");
                GenseeToast.showCenter(mActivity,resp.getMsg(),Toast.LENGTH_SHORT);
            }
        });
    }

    private void showDateSelector() {
        // The first three entries of this array set the earliest date the picker will offer.
        int[] minTime = new Date4String().getsysTimeArr();
        pvTime=  new TimePickerBuilder(LeaveActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The formatted date uses 年/月/日 separators. Replacing them turns a value
                        // like Y年M月D日 into Y-M-D, the form that submitLeave sends.
                        String time = new Date4String().getSysTime(date).replace("年", "-").replace("月", "-").replace("日", "");
                        leaveDate.setText(time);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setMinSelectTime(minTime[0],minTime[1],minTime[2])
                .isCenterLabel(false)
                .build();
                // The picker opens on the current date each time, not on the previous choice.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
    }
    private void showTimeSelector(){
        ActionSheet.createBuilder(mActivity, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("上午", "下午", "全天")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    // Closing the sheet without choosing leaves both the previous code and the
                    // previous label as they were.
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Button index maps to a period code: 0→1, 1→2, 2→4. The label is set
                        // together with the code so that what is shown matches what is sent.
                        switch (index){
                            case 0:
                                leavetime=1;
                                leaveTime.setText("上午");
                                break;
                            case 1:
                                leavetime=2;
                                leaveTime.setText("下午");
                                break;
                            case 2:
                                leavetime=4;
                                leaveTime.setText("全天");
                                break;
                        }
                    }
                }).show();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        startActivity(new Intent(mActivity, LeaveListActivity.class));
    }
}
