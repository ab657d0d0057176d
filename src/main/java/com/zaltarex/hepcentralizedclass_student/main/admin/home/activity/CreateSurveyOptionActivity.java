/*
 * Edits one survey question: a title, a single- or multiple-choice mode and a list of options held
 * in one SurveyEntity. initView seeds the adapter with that entity and an empty options list. The
 * two mode rows switch the radio field and their icons, and both the title bar action and the OK
 * label run onRightClick. That check requires a title and at least one option, then stamps the
 * title and mode onto the entity. It returns the entity in the "data" extra with
 * Config.REQ_CREATEOPTION as the result code.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.SurveyEntity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.CreateSurveyItemAdapter_;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

public class CreateSurveyOptionActivity extends BaseTopActivity implements CreateSurveyItemAdapter_.OnItemListener {

    @BindView(R.id.item_createSurvey_title)
    TextView item_createSurvey_title;
    @BindView(R.id.item_classsurvey_multiimg)
    ImageView itemClasssurveyMultiimg;
    @BindView(R.id.item_classsurvey_multi)
    LinearLayout itemClasssurveyMulti;
    @BindView(R.id.item_classsurvey_radioimg)
    ImageView itemClasssurveyRadioimg;
    @BindView(R.id.item_classsurvey_radio)
    LinearLayout itemClasssurveyRadio;
    @BindView(R.id.createSurvey_lRecycler)
    RecyclerView createSurveyLRecycler;
    @BindView(R.id.createSurvey_ok)
    TextView createSurveyOk;
    /**
     * Seeded with one SurveyEntity in initView. onRightClick reads element 0 back from the
     * adapter.
     */
    ArrayList<SurveyEntity> data = new ArrayList<>();
    CreateSurveyItemAdapter_ createSurveyItemAdapter;
    /**
     * Mode stored on the question: 1 by default or after the radio row is tapped, 2 after the
     * multi row is tapped.
     */
    private int radio = 1;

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
        return R.layout.activity_create_survey_option;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "添加", "添加题目", null);
        createSurveyLRecycler.setLayoutManager(new LinearLayoutManager(this));
        createSurveyItemAdapter = new CreateSurveyItemAdapter_(this);
        SurveyEntity surveyEntity = new SurveyEntity();
        // Starts with an empty, non-null options list, so the size check in onRightClick works on
        // a fresh question.
        surveyEntity.setOptions(new ArrayList<>());
        data.add(surveyEntity);
        createSurveyItemAdapter.setDataList(data);
        createSurveyLRecycler.setAdapter(createSurveyItemAdapter);
        // The initial icon states match radio = 1, as onClick would set them for that mode: radio
        // icon disabled, multi icon enabled.
        itemClasssurveyRadioimg.setEnabled(false);
        itemClasssurveyMultiimg.setEnabled(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
        createSurveyItemAdapter.setOnItemListener(this);
        createSurveyOk.setOnClickListener(this);
        itemClasssurveyRadio.setOnClickListener(this);
        itemClasssurveyMulti.setOnClickListener(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        String title = item_createSurvey_title.getText().toString();
        if (StringUtil.isEmpty(title)) {
            GenseeToast.showCenter(this, R.string.hint_title, 0);
            return;
        }
        SurveyEntity surveyEntity = (SurveyEntity) createSurveyItemAdapter.getDataList().get(0);
        // With no options the question is refused, even when a title is set.
        if (surveyEntity.getOptions().size() == 0) {
            GenseeToast.showCenter(this, "请添加选项卡", 0);
            return;
        }
        surveyEntity.setTitle(title);
        surveyEntity.setRadio(radio);
        Intent intent = new Intent();
        intent.putExtra("data", surveyEntity);
        // The constant goes in as the result code, which CreateSurveyActivity's onActivityResult
        // matches. The entity travels as a Serializable extra.
        setResult(Config.REQ_CREATEOPTION, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.item_classsurvey_multi) {
            radio = 2;
            // Example: tapping the multi row sets radio to 2, so the multi icon becomes disabled
            // and the radio icon enabled. The selected mode is the one whose icon is disabled.
            itemClasssurveyMultiimg.setEnabled(radio == 1 ? true : false);
            itemClasssurveyRadioimg.setEnabled(radio == 1 ? false : true);
        } else if (view.getId() == R.id.item_classsurvey_radio) {
            radio = 1;
            itemClasssurveyMultiimg.setEnabled(radio == 1 ? true : false);
            itemClasssurveyRadioimg.setEnabled(radio == 1 ? false : true);
        } else if (view.getId() == R.id.createSurvey_ok) {
            // The OK label takes the same path as the title bar action, including its super call.
            onRightClick();
        }
    }

    @Override
    public void deleteItem(int position) {

    }
}
