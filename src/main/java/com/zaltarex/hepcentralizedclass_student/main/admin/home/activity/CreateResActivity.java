/*
 * Lets a user pick resource files for a course and publish them as its supporting resources. The
 * project and course arrive as serializable intent extras in initData, and initView then builds
 * the multi-choice list and loads the files through a CourseResEntity used only as a request
 * object. Row clicks mirror the ListView's checked state into checklist, and a pull-down refresh
 * reloads the rows and drops that selection. The title bar's right action joins the checked ids
 * into one comma-separated string and saves them. On success it finishes with
 * Config.COURSECREATE_REQ as the result code.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.ItemCreateResAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class CreateResActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    ListView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Passed to the adapter at construction. The response handler refills it in place with clear
     * and addAll and then calls notifyDataSetChanged.
     */
    private ArrayList<CourseResEntity> groupRosterEntities =new ArrayList<>();
    /**
     * Entities currently checked, in click order. The item click listener keeps it in step with
     * the ListView's checked positions, and a refresh that returns rows empties it together with
     * clearChoices.
     */
    private ArrayList<CourseResEntity> checklist =new ArrayList<>();
    private CourseEntity courseEntity;
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Created in initData and dereferenced by loadResList, so initData has to run before initView.
     */
    private CourseResEntity loadRes;
    private ItemCreateResAdapter itemAdapter;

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
        // Attaches the side menu layout and sets the touch mode of the sliding menu that the base
        // class provides.
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_listview;
    }

    @Override
    protected void initData() {
        super.initData();
        loadRes=new CourseResEntity();
        // Both extras must be present, because their ids are read without null checks when loading
        // and when saving.
        projectEntityByDetails= (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity= (CourseEntity) getIntent().getSerializableExtra("course");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        setTitleText(null,"发布","发布配套资源",null);
        itemAdapter=new ItemCreateResAdapter(this,groupRosterEntities);
        // Multiple choice mode makes the ListView keep a checked flag for each position, which the
        // click listener reads.
        recyclerview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        recyclerview.setAdapter(itemAdapter);

        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadResList();


    }
    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets paging fields held by the base class. isRef must be true here, or
                // loadResList's response leaves the list and the refresh spinner untouched.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadResList();
            }


        });
        recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multiple choice mode the ListView toggles the position's checked flag before
                // it calls this listener, so true means the row was just checked. Example: a first
                // tap on row 2 adds its entity, and a second tap removes it again.
                if (recyclerview.getCheckedItemPositions().get(position)) {
                    checklist.add(groupRosterEntities.get(position));
                } else {
                    // remove matches by equals. The object comes from the same list entry that was
                    // added, so it is found.
                    checklist.remove(groupRosterEntities.get(position));
                }
            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // With nothing checked, it warns and sends nothing. This also keeps the substring below
        // from running on an empty buffer.
        if(checklist.size()==0){
            GenseeToast.showCenter(this, "请选择配套资源", 0);
            return;
        }
        StringBuffer stringBuffer=new StringBuffer();
        for(CourseResEntity courseResEntity:checklist){
            stringBuffer.append(courseResEntity.getId()+",");
        }
        // Drops the trailing comma. Example: checked ids 5 and 9 build "5,9," and become "5,9".
        String fileIds=stringBuffer.substring(0,stringBuffer.toString().length()-1);
        showProgressDialog("添加中");
        loadRes.saveCourseRes(projectEntityByDetails.getId(),courseEntity.getId(),fileIds,userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase baseEntity) {
                dismissProgressDialog();
                GenseeToast.showCenter(mActivity, baseEntity.getMsg(), 0);
                // The server message is toasted whatever the code. Only resCode 0 sets the result
                // and closes the screen.
                if(baseEntity.getResCode()==0){
                    setResult(Config.COURSECREATE_REQ);
                    finish();
                }
            }
        });

    }
    private void loadResList(){
        // Requests with the fixed arguments 1 and 1000 along with the project and course ids.
        loadRes.getAdminResFile(projectEntityByDetails.getId(),
                courseEntity.getId(),
          1,1000, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase baseEntity) {
                        // A true result means an error response that has already been reported.
                        // The refresh spinner still has to be stopped.
                        if (MessageHandler.handErrMessage(mActivity, baseEntity, 1)) {
                                // 刷新
                                if (isRef) {
                                    refreshLayout.finishRefreshing();
                                }
                            return;
                        }
                        ArrayList<CourseResEntity> data = (ArrayList<CourseResEntity>) baseEntity.getData();
                        // Only a response that arrives while isRef is set changes the list.
                        if (isRef) {
                            // An empty result leaves the old rows and selection in place but still
                            // ends the refresh. Otherwise the rows are replaced, and both
                            // checklist and the ListView's checked positions are cleared, since
                            // the old positions would point at new rows.
                            if (data.size() != 0) {
                                groupRosterEntities.clear();
                                groupRosterEntities.addAll(data);
                                checklist.clear();
                                recyclerview.clearChoices();
                                pageNo++;
                            }
                            itemAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefreshing();
                            // Cleared so that a later response applies only after the next refresh
                            // sets it again.
                            isRef = false;
                        }
                    }
                });
    }

}
