/*
 * Edits one student's profile. The student arrives as a serialized ManageStudentEntity in the
 * launching intent: initData reads it and initView copies its fields into the form, so initView
 * must run after initData. Taps are routed through onClick to pickers for sex (an action sheet),
 * area (DialogAreaChose), and business or subject. Business and subject share one list dialog, and
 * their options are fetched from the server on first use and then kept. editStudent checks the
 * required fields and sends the form with saveStudentInfo. On result code 0 it returns
 * Config.EDIT_STUDENT to the caller and closes.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.adapter.DialogItemAdapter;
import com.zaltarex.hepcentralizedclass_student.base.view.DialogAreaChose;
import com.zaltarex.hepcentralizedclass_student.base.view.TestDialog;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.BusinesEntity;
import com.zaltarex.hepcentralizedclass_student.entity.SubjectEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ManageStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

//编辑学生
public class ManageEditStudentActivity extends BaseTopActivity {
    @BindView(R.id.manage_editStudent_user)
    EditText manageEditStudentUser;
    @BindView(R.id.manage_editStudent_sex)
    TextView manageEditStudentSex;
    @BindView(R.id.manage_editStudent_userID)
    EditText manageEditStudentUserID;
    @BindView(R.id.manage_editStudent_address)
    TextView manageEditStudentAddress;
    @BindView(R.id.manage_editStudent_business)
    TextView manageEditStudentBusiness;
    @BindView(R.id.manage_editStudent_zhiwu)
    EditText manageEditStudentZhiwu;
    @BindView(R.id.manage_editStudent_subject)
    TextView manageEditStudentSubject;
    @BindView(R.id.manage_editStudent_danwei)
    EditText manageEditStudentDanwei;
    @BindView(R.id.manage_editStudent_edit)
    TextView manageEditStudentEdit;
    /**
     * These option lists are filled from the server and stay empty until the first fetch that
     * succeeds with a non-empty list; after that the picker opens without a new request.
     */
    private ArrayList<SubjectEntity> subjectEntities = new ArrayList<>();//学科集合
    private ArrayList<BusinesEntity> businesEntities = new ArrayList<>();//职业集合
    /**
     * These instances are created in initData and are used only to issue the subject and business
     * list requests.
     */
    private SubjectEntity loadSubject;//学科
    private BusinesEntity loadBusines;//职业
    private ManageStudentEntity studentEntity;
    /**
     * Display strings derived from the entity lists in showSelectorDialog; the position of a
     * tapped row is looked up in these lists, not in the entity lists.
     */
    ArrayList<String> subjectNames = new ArrayList<>();//学科数据
    ArrayList<String> businesNames = new ArrayList<>();//职业数据
    DialogItemAdapter dialogItemAdapter;
    /**
     * The dialog views are built once, on the first showSelectorDialog call, and reused for both
     * the business and subject pickers.
     */
    private TestDialog dialog;
    private DialogAreaChose dialogAreaChose;
    private View dialog_cancel;
    private View dialog_hint;
    private RecyclerView dialog_lrecycler;
    private View dialogView;
    private TextView dialog_viewTitle;
    /**
     * The address parts are kept separately because the address text view shows them only joined
     * and is never split back; editStudent submits these fields, not the displayed text.
     */
    private String province;
    private String city;
    private String district;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_edit_student;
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
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadSubject = new SubjectEntity();
        loadBusines = new BusinesEntity();
        // Nothing else in this class sets studentEntity, so initView, the area picker and
        // editStudent all rely on this extra being present.
        studentEntity = (ManageStudentEntity) getIntent().getSerializableExtra("studentEntity");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "编辑资料", null);
        manageEditStudentUser.setText(studentEntity.getStudent_name());
        // Any stored sex other than "F" shows as 男; editStudent maps 男 back to "M" and anything
        // else to "F", so a stored "M" round-trips unchanged.
        manageEditStudentSex.setText(studentEntity.getStudent().getSex().equals("F") ? "女" : "男");
        manageEditStudentUserID.setText(studentEntity.getStudent().getCardnum());
        manageEditStudentAddress.setText(studentEntity.getStudent().getProvince() + studentEntity.getStudent().getCity() + studentEntity.getStudent().getDistrict());
        manageEditStudentBusiness.setText(studentEntity.getStudent().getBusiness());
        manageEditStudentZhiwu.setText(studentEntity.getStudent().getStudentpost());
        manageEditStudentSubject.setText(studentEntity.getStudent().getSubject());
        manageEditStudentDanwei.setText(studentEntity.getStudent().getAcademy());
        // Copying the parts here means an untouched address is resubmitted exactly as stored. For
        // example, parts "A", "B" and "C" display as "ABC" but are still sent separately.
        province = studentEntity.getStudent().getProvince();
        city = studentEntity.getStudent().getCity();
        district = studentEntity.getStudent().getDistrict();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The activity itself handles every click; onClick dispatches by view id.
        manageEditStudentSex.setOnClickListener(this);//性别
        manageEditStudentAddress.setOnClickListener(this);//地址
        manageEditStudentEdit.setOnClickListener(this);//编辑
        manageEditStudentBusiness.setOnClickListener(this);
        manageEditStudentSubject.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.manage_editStudent_sex:
                showSexDialog();//选择性别
                break;
            case R.id.manage_editStudent_address:
                showSelectAddress();//选择区域
                break;
            case R.id.manage_editStudent_edit://编辑
                editStudent();
                break;
            case R.id.manage_editStudent_business://职业
                showSelectBusines();
                break;
            case R.id.manage_editStudent_subject://学科
                showSelectSubject();
                break;
            // The cancel view belongs to the shared list dialog and is registered with this
            // listener in showSelectorDialog, so dialog already exists whenever this case runs.
            case R.id.train_dialog_cancel://关闭弹框
                dialog.dismiss();
                break;

        }
    }

    //选择职业
    private void showSelectBusines() {
        // The server is contacted only on the first open, or after an earlier fetch returned
        // nothing; after that the cached list is reused.
        if (businesEntities.size() == 0) {
            showProgressDialog("获取中");
            loadBusines.getBusiness(new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    dismissProgressDialog();
                    // A false return from handErrMessage marks a usable response. An empty list
                    // leaves the cache empty and opens no dialog, so the next tap fetches again.
                    if (!MessageHandler.handErrMessage(mActivity, resp, 0)) {
                        ArrayList<BusinesEntity> businesEntities = (ArrayList<BusinesEntity>) resp.getData();
                        if (businesEntities.size() != 0) {
                            // Clearing before addAll keeps the cache from holding the same entries
                            // twice if more than one fetch completes.
                            ManageEditStudentActivity.this.businesEntities.clear();
                            ManageEditStudentActivity.this.businesEntities.addAll(businesEntities);
                            showSelectorDialog(2);
                        }
                    }
                }
            });
        } else {
            showSelectorDialog(2);
        }
    }


    //选择学科
    private void showSelectSubject() {
        // Same fetch-once pattern as showSelectBusines, with type 3 selecting the subject list.
        if (subjectEntities.size() == 0) {
            showProgressDialog("获取中");
            loadSubject.getSubjects(new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    dismissProgressDialog();
                    if (!MessageHandler.handErrMessage(mActivity, resp, 0)) {
                        ArrayList<SubjectEntity> subjectEntities = (ArrayList<SubjectEntity>) resp.getData();
                        if (subjectEntities.size() != 0) {
                            ManageEditStudentActivity.this.subjectEntities.clear();
                            ManageEditStudentActivity.this.subjectEntities.addAll(subjectEntities);
                            showSelectorDialog(3);
                        }
                    }
                }
            });
        } else {
            showSelectorDialog(3);
        }
    }

    /**
     * Type 2 shows business names and type 3 subject names. The captured type also decides which
     * text view a tapped row fills.
     */
    private void showSelectorDialog(final int type) {
        //获取列表数据
        if (businesNames.size() == 0) {
            for (BusinesEntity item : businesEntities) {
                businesNames.add(item.getValue());
            }
        }
        if (subjectNames.size() == 0) {
            for (SubjectEntity item : subjectEntities) {
                subjectNames.add(item.getValue());
            }
        }
        //定义弹框
        if (dialogView == null) {
            dialog = new TestDialog(this);
            dialogView = LayoutInflater.from(this).inflate(R.layout.train_course_list_dialog, (ViewGroup) findViewById(android.R.id.content), false);
            dialog_cancel = dialogView.findViewById(R.id.train_dialog_cancel);
            dialog_hint = dialogView.findViewById(R.id.train_dialog_hint);
            dialog_viewTitle = (TextView) dialogView.findViewById(R.id.dialog_viewTitle);
            dialog_lrecycler = (RecyclerView) dialogView.findViewById(R.id.train_dialog_lrecycler);
            dialogItemAdapter = new DialogItemAdapter();
            dialog_lrecycler.setAdapter(dialogItemAdapter);
            dialog_lrecycler.setLayoutManager(new LinearLayoutManager(this));
            //取消按钮点击事件
            dialog_cancel.setOnClickListener(this);
            dialog.setContentView(dialogView);
        }

        dialog_viewTitle.setText(type == 2 ? "请选择职称" : "请选择学科");
        // Both pickers share one adapter, so its data is swapped to the current list on every
        // open.
        dialogItemAdapter.setNewData(type == 2 ? businesNames : subjectNames);

        dialogItemAdapter.notifyDataSetChanged();
        // The listener is replaced on each open so the captured type matches the list being shown.
        // A tap writes the name at that position into the matching field and closes the dialog.
        dialogItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 2) {
                    manageEditStudentBusiness.setText(businesNames.get(position));
                } else if (type == 3) {
                    manageEditStudentSubject.setText(subjectNames.get(position));
                }
                dialog.dismiss();
            }
        });
        // With no window the dialog is not shown, though the title, data and listener above are
        // already updated.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.show();
    }

    //选择性别
    private void showSexDialog() {
        // Button index 0 is 男 and 1 is 女, matching the order given to setOtherButtonTitles;
        // cancelling or tapping outside leaves the current text unchanged.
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
                            case 0://男
                                manageEditStudentSex.setText("男");
                                break;
                            case 1://女
                                manageEditStudentSex.setText("女");
                                break;
                        }
                    }
                }).show();
    }

    //选择省市区
    private void showSelectAddress() {
        // A new area dialog is created on every tap and seeded with the province originally loaded
        // for the student, not the last one picked. Its callback updates both the stored parts and
        // the joined display text.
        dialogAreaChose = new DialogAreaChose(this, new DialogAreaChose.AreaChoseListener() {
            @Override
            public void onClick(String p, String c, String d) {
                province = p;
                city = c;
                district = d;
                manageEditStudentAddress.setText(province + city + district);
            }
        }, studentEntity.getStudent().getProvince(), false);
        dialogAreaChose.show();
    }

    //编辑
    private void editStudent() {
        String user = manageEditStudentUser.getText().toString();
        String sex = manageEditStudentSex.getText().toString();
        String UserID = manageEditStudentUserID.getText().toString();
        String address = manageEditStudentAddress.getText().toString();
        String business = manageEditStudentBusiness.getText().toString();
        String zhiwu = manageEditStudentZhiwu.getText().toString();
        String subject = manageEditStudentSubject.getText().toString();
        String danwei = manageEditStudentDanwei.getText().toString();
        // Only the name, sex, ID number and address are required; business, zhiwu, subject and
        // danwei may be submitted empty.
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(UserID) || TextUtils.isEmpty(address)) {
            GenseeToast.showCenter(ManageEditStudentActivity.this, "请完善必填项", Toast.LENGTH_SHORT);
        } else {
            // The keyboard is hidden and a progress dialog is shown before the request; the
            // callback dismisses it and toasts the server message whatever the result.
            hideSoftInputmethod(ManageEditStudentActivity.this);
            showProgressDialog("提交中");
            // The id comes from the loaded student, while the address parts come from the fields
            // rather than the address text.
            studentEntity.saveStudentInfo(studentEntity.getStudent().getId(), user, sex.equals("男") ? "M" : "F", UserID, province, city, district, danwei, business, zhiwu, subject, new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    dismissProgressDialog();
                    GenseeToast.showCenter(mActivity, resp.getMsg(), Toast.LENGTH_SHORT);
                    // Only result code 0 sets Config.EDIT_STUDENT as the result and finishes; on
                    // any other code the form stays open for another attempt.
                    if (resp.getResCode() == 0) {
                        setResult(Config.EDIT_STUDENT);
                        finish();
                    }
                }
            });
        }
    }
}
