/*
 * Lets the user fill in name, sex, title, subject, experience range, school and city/district,
 * then saves them to the server. initView fills the fields from userEntity. A tap on a choice
 * field opens either the area picker or one shared list dialog, whose contents and click handling
 * depend on a type code. Title and subject options are fetched on first use and cached in this
 * activity. The confirm button checks every field and sends updateUser; only after a successful
 * reply are the values copied into userEntity, the user and login state stored, and MainActivity
 * started.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.adapter.DialogItemAdapter;
import com.zaltarex.hepcentralizedclass_student.base.view.DialogAreaChose;
import com.zaltarex.hepcentralizedclass_student.base.view.TestDialog;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.BusinesEntity;
import com.zaltarex.hepcentralizedclass_student.entity.SubjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class PerfectUserActivity extends BaseTopActivity {

    @BindView(R.id.edit_userName)
    EditText editUserName;
    @BindView(R.id.edit_userSex)
    TextView editUserSex;
    @BindView(R.id.edit_userTitle)
    TextView editUserTitle;
    @BindView(R.id.edit_userSubject)
    TextView editUserSubject;
    @BindView(R.id.edit_userNumber)
    TextView editUserNumber;
    @BindView(R.id.edit_userSchool)
    EditText editUserSchool;
    @BindView(R.id.edit_userCity)
    TextView editUserCity;
    @BindView(R.id.perfect_Ok)
    TextView perfectOk;

    private String province;
    private String city;
    private String district;

    private DialogAreaChose dialogAreaChose;
    /**
     * cityStr and districtStr hold the values sent in updateUser. They start from userEntity and
     * are replaced when the area picker reports a choice, so the city field's joined display text
     * is never parsed back.
     */
    private String cityStr;
    private String districtStr;
    /**
     * Request helpers created in initData, used only to fetch the subject and title option lists.
     */
    private SubjectEntity loadSubject;
    private BusinesEntity loadBusines;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfectuser;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // Disable the sliding menu swipe
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadSubject = new SubjectEntity();
        loadBusines = new BusinesEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "完善个人信息", null);

        // The option lists are filled only while empty, so running initView again adds no
        // duplicate entries.
        if (sexNames.size() == 0) {
            sexNames.add("男");
            sexNames.add("女");
        }

        if (numberNames.size() == 0) {
            numberNames.add("<5");
            numberNames.add("5-10");
            numberNames.add("11-20");
            numberNames.add(">20");
        }

        // A stored name equal to the literal text "null" shows as an empty field rather than that
        // word.
        editUserName.setText(userEntity.getName().equals("null") ? "" : userEntity.getName());
        // Sex is stored as M or F: M shows the first label, any other non-empty code shows the
        // second, and an empty code leaves the field blank.
        editUserSex.setText(userEntity.getSex().equals("") ? "" : userEntity.getSex().equals("M") ? "男" : "女");
        editUserTitle.setText(userEntity.getBusiness());
        editUserSubject.setText(userEntity.getSubject());
        // is_zgks is a 1-based index into numberNames, with 0 meaning not set; for example 2 shows
        // numberNames.get(1), the 5-10 entry.
        editUserNumber.setText(userEntity.getIs_zgks() == 0 ? "" : numberNames.get(userEntity.getIs_zgks() - 1));
        editUserCity.setText(userEntity.getCity() + userEntity.getDistrict());
        // numbserType starts from is_zgks, so saving without touching that field keeps the stored
        // choice, while 0 blocks saving.
        numbserType = userEntity.getIs_zgks();
        cityStr = userEntity.getCity();
        districtStr = userEntity.getDistrict();
    }

    @Override
    protected void setListener() {
        super.setListener();
        editUserSex.setOnClickListener(this);
        editUserNumber.setOnClickListener(this);
        editUserSubject.setOnClickListener(this);
        editUserTitle.setOnClickListener(this);
        editUserCity.setOnClickListener(this);
        perfectOk.setOnClickListener(this);
    }

    /**
     * Handles taps from the six fields and the confirm button registered in setListener, plus the
     * shared dialog's cancel view.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.edit_userSex:
                // Type codes for showSelectorDialog are 1 sex, 2 title, 3 subject, and any other
                // value the experience list; 2 and 3 are opened through the loaders below.
                showSelectorDialog(1);
                break;

            case R.id.edit_userTitle:
                showSelectBusines();
                break;

            case R.id.edit_userSubject:
                showSelectSubject();
                break;

            case R.id.edit_userNumber:
                showSelectorDialog(4);
                break;

            case R.id.edit_userCity:
                showSelectAddress();
                break;

            case R.id.perfect_Ok:
                String userName = editUserName.getText().toString();
                String userSex = editUserSex.getText().toString();
                String userBusines = editUserTitle.getText().toString();
                String userSubject = editUserSubject.getText().toString();
                String userSchool = editUserSchool.getText().toString();
                String userCity = editUserCity.getText().toString();
                // Every text field read here must be non-empty and numbserType non-zero; the
                // experience choice is checked through numbserType because its text field is not
                // read.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userSchool)
                        || TextUtils.isEmpty(userSex) || TextUtils.isEmpty(userBusines)
                        || TextUtils.isEmpty(userCity) || TextUtils.isEmpty(userSubject)
                        || numbserType == 0){
                    GenseeToast.showCenter(this, "请完善个人信息", Toast.LENGTH_SHORT);
                    return;
                }
                showProgressDialog("完善信息中...");

                // The sex label is turned back into M or F, and cityStr and districtStr are sent
                // instead of the city field's joined text; the empty strings fill positions this
                // screen does not edit.
                userEntity.updateUser(userEntity.getId(), "", userName, "", "", userSex.equals("男") ? "M" : "F",
                        "", "", cityStr, districtStr, "", userBusines, userSubject, numbserType, userSchool, 0, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase resp) {
                        dismissProgressDialog();
                        // When handErrMessage returns true the callback stops, so nothing local
                        // changes and the screen stays open for another try.
                        if (MessageHandler.handErrMessage(mActivity, resp, 0)) {
                            return;
                        }

                        // The in-memory user changes only after success, so a failed save leaves
                        // userEntity as it was loaded.
                        userEntity.setName(userName);
                        userEntity.setSex(userSex.equals("男") ? "M" : "F");
                        userEntity.setBusiness(userBusines);
                        userEntity.setSubject(userSubject);
                        userEntity.setIs_zgks(numbserType);
                        userEntity.setAcademy(userSchool);
                        userEntity.setCity(cityStr);
                        userEntity.setDistrict(districtStr);

                        GenseeToast.showCenter(mActivity, "修改成功", Toast.LENGTH_SHORT);
                        // The updated user goes to Config and the login state is saved before
                        // MainActivity starts; finish then removes this screen from the back
                        // stack.
                        Config.getIns().updataUserEntity(userEntity);
                        UserInfoSharePreference.getIns().saveLoginState(true,getApplicationContext());
                        startActivity(new Intent(mActivity, MainActivity.class));
                        finish();
                    }
                });

                break;

            // Cancel view inside the shared list dialog; it gets this activity as its listener
            // when the dialog is built.
            case R.id.train_dialog_cancel:
                dialog.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a new area picker on each call, given the user's province; its callback replaces
     * cityStr and districtStr and shows the city and district names back to back in the field.
     */
    private void showSelectAddress() {
        dialogAreaChose = new DialogAreaChose(this, new DialogAreaChose.AreaChoseListener() {
            @Override
            public void onClick(String province, String city, String district) {
                PerfectUserActivity.this.city = city;
                PerfectUserActivity.this.district = district;
                cityStr = city;
                districtStr = district;
                editUserCity.setText(PerfectUserActivity.this.city + PerfectUserActivity.this.district);
            }
        }, userEntity.getProvince(), true);
        dialogAreaChose.show();
        Log.e("test", "showSelectAddress: " + userEntity.getProvince());
    }

    /**
     * Shared list dialog and its views, built on the first showSelectorDialog call and reused by
     * later calls.
     */
    private TestDialog dialog;
    private View dialogView;
    private View dialog_cancel;
    private View dialog_hint;
    private TextView dialog_viewTitle;
    private RecyclerView dialog_lrecycler;
    DialogItemAdapter dialogItemAdapter;

    /**
     * Label lists for the list dialog; positions 0 to 3 of numberNames correspond to numbserType 1
     * to 4.
     */
    ArrayList<String> sexNames = new ArrayList<>();
    ArrayList<String> numberNames = new ArrayList<>();
    ArrayList<String> subjectNames = new ArrayList<>();
    ArrayList<String> businesNames = new ArrayList<>();
    /**
     * Chosen experience entry as list position plus one, 0 when none; this is the value sent and
     * stored as is_zgks.
     */
    private int numbserType;
    private void showSelectorDialog(final int type) {

        // Title and subject labels are copied from the fetched entity lists only while empty, so
        // each is built once; if its entities have not been fetched yet, the copy is tried again
        // on the next call.
        if (businesNames.size() == 0) {
            for(BusinesEntity t : businesEntities){
                businesNames.add(t.getValue());
            }
        }

        if (subjectNames.size() == 0) {
            for(SubjectEntity t : subjectEntities){
                subjectNames.add(t.getValue());
            }
        }

        // dialogView serves as the built-once flag: the dialog, its views and the adapter are
        // created only when it is still null.
        if (dialogView == null) {
            dialog = new TestDialog(this);
            dialogView = LayoutInflater.from(this).inflate(R.layout.train_course_list_dialog,
                    (ViewGroup) this.findViewById(android.R.id.content), false);
            dialog_cancel = dialogView.findViewById(R.id.train_dialog_cancel);
            dialog_hint = dialogView.findViewById(R.id.train_dialog_hint);
            dialog_viewTitle = (TextView) dialogView.findViewById(R.id.dialog_viewTitle);
            dialog_lrecycler = (RecyclerView) dialogView.findViewById(R.id.train_dialog_lrecycler);
            dialogItemAdapter = new DialogItemAdapter();
            dialog_lrecycler.setAdapter(dialogItemAdapter);
            dialog_lrecycler.setLayoutManager(new LinearLayoutManager(this));
            dialog_cancel.setOnClickListener(this);
            dialog.setContentView(dialogView);
        }

        dialog_viewTitle.setText(type == 1 ? "请选择性别" : type == 2 ? "请选择职称" : type == 3 ? "请选择学科" : "请选择教龄");
        // The adapter gets the same list object that the click handler indexes, so a tapped
        // position maps to the label shown.
        dialogItemAdapter.setNewData(type == 1 ? sexNames : type == 2 ? businesNames : type == 3 ? subjectNames : numberNames);
        dialogItemAdapter.notifyDataSetChanged();
        // The listener is replaced on every call so it captures the current type. A pick writes
        // the label into the matching field, and for the experience list sets numbserType to
        // position plus one, so position 3 gives 4.
        dialogItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (type == 1) {
                    editUserSex.setText(sexNames.get(position));
                } else if (type == 2) {
                    editUserTitle.setText(businesNames.get(position));
                } else if (type == 3) {
                    editUserSubject.setText(subjectNames.get(position));
                } else {
                    numbserType = position + 1;
                    editUserNumber.setText(numberNames.get(position));
                }
                dialog.dismiss();
            }
        });

        // With no window the dialog is not shown, though its title, data and listener are already
        // set for the next call.
        if (dialog.getWindow() == null) {
            return;
        }

        dialog.show();
    }


    /**
     * Fetches subjects only while the cache is empty. A non-empty successful reply replaces the
     * cache and opens the dialog with type 3; an error or empty reply opens nothing, so the next
     * tap fetches again.
     */
    private void showSelectSubject() {
        if (subjectEntities.size() == 0) {
            loadSubject.getSubjects(new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    if (MessageHandler.handErrMessage(mActivity, resp, 0)) {
                        return;
                    }
                    // The reply data is cast straight to a subject list, which requires
                    // getSubjects to deliver that type.
                    ArrayList<SubjectEntity> subs = (ArrayList<SubjectEntity>) resp.getData();
                    if(subs.size() != 0){
                        subjectEntities.clear();
                        subjectEntities.addAll(subs);
                        showSelectorDialog(3);
                    }
                }
            });
        } else {
            showSelectorDialog(3);
        }
    }

    /**
     * Cached option entities, filled by the two loaders and read by showSelectorDialog to build
     * the label lists.
     */
    private ArrayList<SubjectEntity> subjectEntities = new ArrayList<>();
    private ArrayList<BusinesEntity> businesEntities = new ArrayList<>();
    /**
     * Same fetch-once flow as showSelectSubject, for titles, opening the dialog with type 2.
     */
    private void showSelectBusines(){
        if (businesEntities.size() == 0) {
            loadBusines.getBusiness(new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    if (MessageHandler.handErrMessage(mActivity, resp, 0)) {
                        return;
                    }
                    ArrayList<BusinesEntity> my = (ArrayList<BusinesEntity>) resp.getData();
                    if(my.size() != 0){
                        businesEntities.clear();
                        businesEntities.addAll(my);
                        showSelectorDialog(2);
                    }
                }
            });
        } else {
            showSelectorDialog(2);
        }
    }
}
