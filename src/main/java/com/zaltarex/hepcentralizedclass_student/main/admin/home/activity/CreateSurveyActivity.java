/*
 * Builds a class survey from a title plus questions, each added from CreateSurveyOptionActivity,
 * and then publishes it. The add row starts that screen for a result, and onActivityResult appends
 * the returned SurveyEntity to data and hands the list to the adapter. The adapter reports edit
 * and delete requests back through OnItemListener. Deletes and title edits are confirmed in
 * dialogs and then applied to the adapter. Publishing reads the adapter's list, serializes it to
 * JSON with Gson and sends it with the title and the user, course and project ids, finishing with
 * Config.COURSECREATE_REQ on success.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomDialog;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.SurveyEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.CreateSurveyItemAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class CreateSurveyActivity extends BaseTopActivity implements CreateSurveyItemAdapter.OnItemListener{

    @BindView(R.id.classSurvey_title)
    EditText classSurveyTitle;
    @BindView(R.id.classSurvey_lRecycler)
    RecyclerView classSurveyLRecycler;
    @BindView(R.id.classSurvey_addOption)
    LinearLayout classSurveyAddOption;
    @BindView(R.id.classSurvey_deleAll)
    TextView classSurveyDeleAll;
    /**
     * Questions collected from the option screen. setDataList passes it to the adapter again after
     * each addition, and the delete dialog removes from it alongside the adapter.
     */
    ArrayList<SurveyEntity> data = new ArrayList<>();
    CreateSurveyItemAdapter classSurveyItemAdapter;
    private CourseEntity courseEntity;
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Request object for publishing, created on first use in onRightClick.
     */
    SurveyEntity saveOption;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(false)
                .navigationBarColor( R.color.white)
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
        return R.layout.create_survey;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both extras are cast and stored without checks, and their ids are read when publishing.
        projectEntityByDetails=(ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity=(CourseEntity) getIntent().getSerializableExtra("course");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        setTitleText(null,"发布","课堂调查发布",null);
        classSurveyLRecycler.setLayoutManager(new LinearLayoutManager(this));
        classSurveyItemAdapter=new CreateSurveyItemAdapter(this);
        classSurveyLRecycler.setAdapter(classSurveyItemAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        classSurveyItemAdapter.setOnItemListener(this);
        classSurveyAddOption.setOnClickListener(this);
        classSurveyDeleAll.setOnClickListener(this);
    }

    @Override
    protected void onRightClick() {
       if(saveOption==null)saveOption=new SurveyEntity();
        String title =classSurveyTitle.getText().toString();
        // An empty title stops here with a toast, before the question list is checked or anything
        // is sent.
        if (StringUtil.isEmpty(title)) {
            GenseeToast.showCenter(mActivity, R.string.hint_title, 0);
            return;
        }
        // The cast assumes the adapter returns an ArrayList of SurveyEntity. The adapter's list,
        // not data, is what gets sent.
        ArrayList<SurveyEntity> dataList = (ArrayList<SurveyEntity>)classSurveyItemAdapter.getDataList();
        if(dataList.size()==0){
            GenseeToast.showCenter(mActivity, "请添加选项卡", 0);
            return;
        }
        Gson gson=new Gson();
        // The whole question list becomes one JSON array string, which is sent as a single
        // parameter.
        String data =gson.toJson(dataList);
        showProgressDialog("添加中");
        saveOption.createOption(title, userEntity.getId(), courseEntity.getId(), projectEntityByDetails.getId(), data, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase baseEntity) {
                dismissProgressDialog();
                // A true result means the error was handled there. Only a success toasts the
                // server message, sets the result and closes the screen.
                if (MessageHandler.handErrMessage(mActivity, baseEntity, 0)) {
                    return;
                } else {
                    GenseeToast.showCenter(mActivity, baseEntity.getMsg(), 0);
                    setResult(Config.COURSECREATE_REQ);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.classSurvey_addOption:
                // Uses request code Config.REQ_CREATEOPTION. The option screen also returns that
                // value as its result code, which is what onActivityResult matches on.
                startActivityForResult(new Intent(mActivity,CreateSurveyOptionActivity.class), Config.REQ_CREATEOPTION);
                break;
            case R.id.classSurvey_deleAll:
                // Type 3 falls into the clear-all branch of showDeleteDlalog.
                showDeleteDlalog(3,0);
                break;
        }
    }

    @Override
    public void editTitle(String title, int position) {
        alert_edit(title,position);
    }
    /**
     * Prefills an EditText with the current title. Only the OK button writes the text back for
     * that position, and cancel leaves it unchanged.
     */
    private void alert_edit(String title,int postion) {
        final EditText et = new EditText(this);
        et.setText(title);
        new AlertDialog.Builder(this).setTitle("编辑标题").setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            @Override public void onClick(DialogInterface dialog, int which) {
                classSurveyItemAdapter.editTitle(postion,et.getText().toString());
            }
        }).setNegativeButton("取消", null).show();
    }

    @Override
    public void deleteItem(int position) {
        // Type 1 removes the entry at position from both data and the adapter once confirmed.
        showDeleteDlalog(1,position);
    }

    @Override
    public void deleteOption(int position) {
        showDeleteDlalog(2,position);
    }
    // type: 1 deletes one item, 2 does nothing, anything else clears all items
    private void showDeleteDlalog(int type,int position){
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确定删除?");
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    // Runs only on confirm. type and position are the values captured when the
                    // dialog was built.
                    public void onClick(DialogInterface dialog, int which) {
                        if(type==1){
                            // Removes by the same index from both lists, so data and the adapter
                            // keep the same order for the next setDataList.
                            data.remove(position);
                            classSurveyItemAdapter.deleteItem(position);
                        }else if(type==2){
                        }else{
                            data.clear();
                            classSurveyItemAdapter.clear();
                        }
                    }
                });
        builder.setNegativeButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch keys on the result code. CreateSurveyOptionActivity sets that code to
        // Config.REQ_CREATEOPTION and puts the new question in the "data" extra. Any other result
        // code is ignored.
        switch (resultCode) {
            case Config.REQ_CREATEOPTION:
                SurveyEntity surveyEntity=(SurveyEntity) data.getSerializableExtra("data");
                this.data.add(surveyEntity);
                // Hands the whole list to the adapter again after each append, then redraws.
                classSurveyItemAdapter.setDataList(this.data);
                classSurveyItemAdapter.notifyDataSetChanged();
                break;
        }
    }


}
