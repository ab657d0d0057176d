/*
 * Runs a student's home screen. It loads the student's projects, then for one project fetches its
 * details, newest notice, showcase image, two contact cards and a day-by-day course list, and
 * fills the bound views from each reply. The project is the first in the list unless a scanned
 * code (qrProjectid) or a pick from SelectProjectActivity (projectEntityByDetails) names another.
 * currentCourseIndex and currentSeeDate together decide which day's courses are shown, and two
 * buttons step between days. A task posted through MessageHandler ticks each second and, after
 * enough ticks, reloads courses and notices; each notice reply restarts it, onPause stops it and
 * onResume restarts it.
 */
package com.zaltarex.hepcentralizedclass_student.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.base.view.MyScrollView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.AdminEntity;
import com.zaltarex.hepcentralizedclass_student.entity.QrEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.DangjianWebActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.CourseActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.LiveListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MarvellousListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MyGroupListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.NoticeListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemCourseAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseListEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.ProjectEvaluateActivity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.HepDateUtil;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MD5Util;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Date;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView. Each request is
 * sent through one of the Loader fields, and its reply arrives as a callback that updates fields
 * and views.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.home_username)
    TextView homeUsername;
    @BindView(R.id.progressConut)
    TextView progressConut;
    @BindView(R.id.home_mygroup)
    TextView homeMygroup;
    @BindView(R.id.progressbar_degree)
    ProgressBar progressbarDegree;
    @BindView(R.id.home_course_projectEvaluate)
    TextView home_course_projectEvaluate;
    @BindView(R.id.home_selectProject)
    TextView homeSelectProject;
    @BindView(R.id.home_studyInfo)
    TextView homeStudyInfo;
    @BindView(R.id.notice_more)
    LinearLayout notice_more;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    //View
    @BindView(R.id.notice_moreimg)
    ImageView notice_moreimg;
    @BindView(R.id.home_noticeContent)
    ExpandableTextView home_noticeContent;
    @BindView(R.id.home_noticeLayout)
    View home_noticeLayout;
    @BindView(R.id.home_currentTime)
    TextView home_currentTime;
    @BindView(R.id.home_nextcourse)
    TextView homeNextcourse;
    @BindView(R.id.home_course_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.home_oldcourse)
    TextView homeOldcourse;
    @BindView(R.id.home_live_img)
    ImageView homeLiveImg;
    @BindView(R.id.home_noticeMore)
    View home_noticeMore;
    @BindView(R.id.home_projectName)
    TextView homeProjectName;
    @BindView(R.id.home_marvellous_img)
    ImageView homeMarvellousImg;
    @BindView(R.id.home_marvellous_courseTeacherTel)
    TextView homeMarvellousCourseTeacherTel;
    @BindView(R.id.home_marvellous_courseTeacherName)
    TextView homeMarvellousCourseTeacherName;
    @BindView(R.id.home_marvellous_courseTeacherImg)
    ImageView homeMarvellousCourseTeacherImg;
    @BindView(R.id.home_marvellous_teacherTel)
    TextView homeMarvellousTeacherTel;
    @BindView(R.id.home_marvellous_teacherName)
    TextView homeMarvellousTeacherName;
    @BindView(R.id.home_marvellous_teacherImg)
    ImageView homeMarvellousTeacherImg;
    @BindView(R.id.home_dangjian)
    TextView home_dangjian;
    @BindView(R.id.btn_to_top)
    BackTopView btnToTop;
    @BindView(R.id.myscroll)
    MyScrollView myscroll;

    //Model
    private int currentCourseIndex = -1;
    /**
     * Ticks counted by the update task since the last reload; it goes back to 0 at 600 and when a
     * project is picked.
     */
    protected int countTime;
    /**
     * One entry per day, each holding that day's courses. currentCourseIndex points into it, and
     * -1 means no day is chosen yet, so the next getCurrentCourseList call searches by date.
     */
    private ArrayList<CourseListEntity> courseListEntities = new ArrayList<>();
    /**
     * The same list the adapter shows, kept so that an item click position maps to its course.
     */
    private ArrayList<CourseEntity> currentCourseList = new ArrayList<>();
    private ArrayList<ProjectEntity> projectEntities = new ArrayList<>();
    private ItemCourseAdapter itemCourseAdapter;
    /**
     * Details of the project on screen. It is null until the first details reply or a project
     * pick; toActivity, onResume and the timer reload all check it.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Day being viewed, kept as yyyy-MM-dd.
     */
    private String currentSeeDate;
    private boolean haveCourseData;
    private NoticeEntity noticeEntity;
    private MarvellousEntity marvellousEntity;
    private Runnable timeTask;
    /**
     * True while returning from the project picker, so onResume does not restart the timer;
     * onPause clears it.
     */
    private boolean select;
    /**
     * Project id from a scanned code; -1 means none. loadProjects uses it once and then resets it.
     */
    private int qrProjectid = -1;
    /**
     * True when the shown project's is_approvaled is not "1". While it is true, a join code (type
     * 1) is ignored.
     */
    private boolean needBaodao;

    //Loader

    private CourseListEntity loadCourseList;
    /**
     * These instances are used only to send requests; they are created in initData.
     */
    private ProjectEntity loadProject;
    private NoticeEntity loadNotice;
    private MarvellousEntity loadMarvellous;
    private AdminEntity loadAdmin;
    Unbinder unbinder;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Today's date; the first day pick shifts from this value with getNextDay.
        currentSeeDate = HepDateUtil.dateToStr(new Date(), "yyyy-MM-dd");
        loadCourseList = new CourseListEntity();
        loadProject = new ProjectEntity();
        loadNotice = new NoticeEntity();
        loadMarvellous = new MarvellousEntity();
        loadAdmin = new AdminEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        homeUsername.setText(userEntity.getName());
        // Vertical scrolling of the course list is turned off in its layout manager.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        itemCourseAdapter = new ItemCourseAdapter();
        recyclerview.setAdapter(itemCourseAdapter);
        // The adapter starts with the same list object as currentCourseList, which is empty here.
        itemCourseAdapter.setNewData(currentCourseList);
        loadProjects();
        //Loading...
        ((MainActivity) getActivity()).showProgressDialog("加载中");
        homeLiveImg.setImageResource(R.drawable.live);
    }

    private void loadProjects() {
        // The reloaded list may be another project's, so the day is looked up again.
        currentCourseIndex = -1;
        loadProject.getProjects(0, userEntity.getId(), 1000, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // A reply can arrive after the fragment has left its activity, and the
                // MainActivity casts below need one.
                if (getActivity() == null) {
                    return;
                }
                // A failed reply or an empty list closes the loading dialog here. Otherwise it is
                // closed when the course list reply arrives.
                if (resp.getResCode() == 0) {
                    projectEntities = (ArrayList<ProjectEntity>) resp.getData();
                    // The list is also kept in Config.getIns().
                    Config.getIns().setProjectList(projectEntities);
                    if (projectEntities.size() != 0) {
                        ((MainActivity) getActivity()).showNoProject(false);
                        // This runs before qrProjectid is reset below, because loadProjectDetails
                        // reads qrProjectid while building its request to choose the project.
                        loadProjectDetails();
                        // A scanned project is used once. For example, qrProjectid 42 loads
                        // notices, image, courses and contacts for 42 and then goes back to -1, so
                        // later reloads use the first project.
                        if (qrProjectid != -1) {
                            loadNotices(qrProjectid);
                            loadMarvellousImg(qrProjectid);
                            loadCourseLists(qrProjectid);
                            loadAdminInfo(qrProjectid);
                            qrProjectid = -1;
                        } else {
                            loadNotices(projectEntities.get(0).getProject_id());
                            loadMarvellousImg(projectEntities.get(0).getProject_id());
                            loadCourseLists(projectEntities.get(0).getProject_id());
                            loadAdminInfo(projectEntities.get(0).getProject_id());
                        }
                    } else {
                        ((MainActivity) getActivity()).showNoProject(true);
                        ((MainActivity) getActivity()).dismissProgressDialog();
                        return;
                    }
                }else {
                    ((MainActivity) getActivity()).dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Fills two contact cards, the teacher and the course_research person, each with head image,
     * name and phone formatted through string resources. A failed reply leaves the cards as they
     * were.
     */
    private void loadAdminInfo(int project) {
        loadAdmin.getAdminInfo(project, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                if (resp.getResCode() == 0) {
                    AdminEntity adminEntity = (AdminEntity) resp.getData();
                    ImgUtils.loadImgToUrl(getContext(), adminEntity.getTeacher().getHead_img_url(), 0,
                            homeMarvellousTeacherImg);
                    homeMarvellousTeacherName.setText(getString(R.string.username, adminEntity.getTeacher().getName()));
                    homeMarvellousTeacherTel.setText(getString(R.string.userphone, adminEntity.getTeacher().getCellphone()));

                    ImgUtils.loadImgToUrl(getContext(), adminEntity.getCourse_research().getHead_img_url(), 0,
                            homeMarvellousCourseTeacherImg);
                    homeMarvellousCourseTeacherName.setText(getString(R.string.username, adminEntity.getCourse_research().getName()));
                    homeMarvellousCourseTeacherTel.setText(getString(R.string.userphone, adminEntity.getCourse_research().getCellphone()));
                }
            }
        });
    }

    /**
     * While attached, any reply closes the loading dialog. A failure or an empty list clears the
     * shown courses; a non-empty list calls getCurrentCourseList(0), which with index -1 searches
     * for the viewed date.
     */
    private void loadCourseLists(int project) {
        loadCourseList.getStudentCourseLists(project, userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                if (getActivity() == null) {
                    return;
                }
                ((MainActivity) getActivity()).dismissProgressDialog();
                if (resp.getResCode() != 0){
                    itemCourseAdapter.setNewData(new ArrayList<CourseEntity>());
                    return;
                }
                courseListEntities = (ArrayList<CourseListEntity>) resp.getData();
                if (courseListEntities.size() != 0) {
                    getCurrentCourseList(0);
                } else {
                    itemCourseAdapter.setNewData(new ArrayList<CourseEntity>());
                    home_currentTime.setText("暂无课程");
                }
            }
        });

    }


    /**
     * Chooses the shown day. With currentCourseIndex at -1, it shifts currentSeeDate by i days and
     * searches the list for that date, falling back to index 0. Otherwise it moves the index by i,
     * within bounds. For example, with days A, B, C and a viewed date equal to B, k=1 matches; a
     * date matching none of them gives index 0.
     */
    private void getCurrentCourseList(int i) {
        if (currentCourseIndex == -1) {
            currentSeeDate = HepDateUtil.getNextDay(currentSeeDate, i + "", "yyyy-MM-dd");
            for (int k = 0; k < courseListEntities.size(); k++) {
                String dateStr = new Date4String().date4Str(courseListEntities.get(k).getTime(), "yyyy-MM-dd");
                if (currentSeeDate.equals(dateStr)) {
                    currentCourseIndex = k;
                    haveCourseData = true;
                    break;
                }
                // This is reached only when no earlier entry matched, since a match breaks out of
                // the loop first. A match at the last entry also breaks before this check.
                if (k == courseListEntities.size() - 1) {
                    haveCourseData = true;
                    currentCourseIndex = 0;
                }
            }
        } else {
            // Stops the index from leaving the list. With 3 days, index 2 and i of 1 shows the
            // toast and changes nothing; index 1 and i of 1 moves to 2; index 0 and i of -1 shows
            // the toast.
            if (currentCourseIndex == 0 && i == -1 || currentCourseIndex == courseListEntities.size() - 1 && i == 1) {
                GenseeToast.showCenter(mActivity, i == 1 ? "没有之前的课程" : "已经是最后了", 0);
                // False skips the block below, so the shown day and currentSeeDate stay as they
                // were.
                haveCourseData = false;
            } else {
                haveCourseData = true;
                currentCourseIndex += i;
            }
        }
        if (haveCourseData) {
            // Kept in step with the adapter data, so that item clicks find the course at the
            // clicked position.
            currentCourseList = courseListEntities.get(currentCourseIndex).getCourseList_();
            // currentSeeDate keeps "yyyy-MM-dd", the form the next first pick parses; the day is
            // shown as "MM月dd日".
            currentSeeDate = new Date4String().date4Str(courseListEntities.get(currentCourseIndex).getTime(), "yyyy-MM-dd");
            home_currentTime.setText(new Date4String().date4Str(courseListEntities.get(currentCourseIndex).getTime(), "MM月dd日"));
            itemCourseAdapter.setNewData(courseListEntities.get(currentCourseIndex).getCourseList_());
        }

    }


    /**
     * Requests details for qrProjectid if it is set, else for the first project. The first entry
     * of the reply becomes projectEntityByDetails, is stored in Config, fills the header and sets
     * the report state. An empty or failed reply keeps the previous details.
     */
    private void loadProjectDetails() {
        loadProject.getProjectManageDetails(0, qrProjectid == -1 ? projectEntities.get(0).getProject_id() + "" : qrProjectid + "",
                1, 1, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase resp) {
                        if (resp.getResCode() == 0) {
                            ArrayList<ProjectEntityByDetails> projectEntityByDetails1 =
                                    (ArrayList<ProjectEntityByDetails>) resp.getData();
                            if (projectEntityByDetails1.size() != 0) {
                                projectEntityByDetails = projectEntityByDetails1.get(0);
                                Config.getIns().setProjectEntityByDetails(projectEntityByDetails);
                                setProjectLayoutView();
                                getBaodaoState();
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no project yet there is nothing for the timer to reload. After a project pick, the
        // notice reply restarts the timer instead.
        if (projectEntityByDetails == null || select) return;
        // A delay of 0 runs a tick at once. countTime is not reset, so the count carries on from
        // where onPause stopped it.
        updateTime(0);

    }

    @Override
    public void onPause() {
        super.onPause();
        select = false;
        if (timeTask != null) MessageHandler.removeTask(timeTask);
    }

    /**
     * Ticks once per second; after 600 ticks reloads the course list and notices.
     */
    private void updateTime(int d) {
        // Created once and reused, so that removeTask can find it.
        if (timeTask == null) {
            timeTask = new Runnable() {
                @Override
                public void run() {
                    // Counts up one per second; runs with countTime 0 through 599 increment and
                    // repost. The run that finds 600 reloads instead of reposting, so the loop is
                    // idle until the notice reply.
                    if (countTime != 600) {
                        countTime++;
                        updateTime(1000);
                    } else {
                        countTime = 0;
                        // The reloaded list may be shorter, so the shown day is looked up again.
                        currentCourseIndex = -1;
                        // Uses the shown project if its details are loaded, else the first project
                        // in the list.
                        loadCourseLists(projectEntityByDetails != null ? projectEntityByDetails.getId() : projectEntities.get(0).getProject_id());
                        loadNotices(projectEntityByDetails != null ? projectEntityByDetails.getId() : projectEntities.get(0).getProject_id());
                    }
                }
            };
        }
        // Removing first keeps at most one pending copy of the task, even when several replies
        // call this in a row.
        MessageHandler.removeTask(timeTask);
        MessageHandler.postTaskDelayed(timeTask, d);
    }

    /**
     * Shows the first notice in the reply, or 暂无 when the reply fails or is empty. In every case
     * it then calls updateTime(1000), which is what resumes the timer after each reload.
     */
    private void loadNotices(int project) {
        loadNotice.getNotices(project, 1, 1, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                if (resp.getResCode() != 0) {
                    home_noticeContent.setText("暂无");
                    updateTime(1000);
                    return;
                }
                ArrayList<NoticeEntity> noticeEntities = (ArrayList<NoticeEntity>) resp.getData();


                if (noticeEntities.size() != 0) {
                    noticeEntity = noticeEntities.get(0);
                    home_noticeContent.setText(noticeEntity.getContent());
                    // Reports the notice as read; the reply is not used.
                    noticeEntity.browseMsg(userEntity.getId(), noticeEntity.getId(), new BaseEntity.OnBaseResp() {
                        @Override
                        public void onResp(RespBase resp) {

                        }
                    });
                } else {
                    home_noticeContent.setText("暂无");
                }
                updateTime(1000);
            }
        });
    }

    /**
     * Loads the returned URL into homeMarvellousImg, passing jingcaibanxue as the drawable
     * argument. A failed reply leaves the image unchanged.
     */
    private void loadMarvellousImg(int project) {
        loadMarvellous.getMarvellousImg(project, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                if (resp.getResCode() != 0) return;
                String url = (String) resp.getData();
                ImgUtils.loadImgToUrl(getContext(), url, R.drawable.jingcaibanxue, homeMarvellousImg);
            }
        });
    }


    /**
     * Progress is shown on the bar and as text; for example, 45 gives "45%".
     */
    private void setProjectLayoutView() {
        homeProjectName.setText(projectEntityByDetails.getName());
        progressbarDegree.setProgress(projectEntityByDetails.getProgress());
        progressConut.setText(projectEntityByDetails.getProgress() + "%");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pull-to-refresh, load-more and overscroll are all turned off; the fragment's onClick
        // handles the buttons.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemCourseAdapter.setEnableLoadMore(false);
        notice_more.setOnClickListener(this);
        home_noticeMore.setOnClickListener(this);
        homeMarvellousImg.setOnClickListener(this);
        homeLiveImg.setOnClickListener(this);
        homeSelectProject.setOnClickListener(this);
        homeMygroup.setOnClickListener(this);
        homeStudyInfo.setOnClickListener(this);
        home_course_projectEvaluate.setOnClickListener(this);
        home_dangjian.setOnClickListener(this);
        homeOldcourse.setOnClickListener(this);
        homeNextcourse.setOnClickListener(this);
        // The arrow image switches between top1 and bottom1 as the notice expands or shrinks.
        home_noticeContent.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                notice_moreimg.setImageResource(R.drawable.top1);
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                notice_moreimg.setImageResource(R.drawable.bottom1);
            }
        });
        itemCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseEntity item = currentCourseList.get(position);
                Intent intent = new Intent(mActivity, CourseActivity.class);
                intent.putExtra("course", item);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
            }
        });
    }

    /**
     * Most buttons open a screen through toActivity, which needs loaded details. The two day
     * buttons step only when a course list exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_live_img:
                toActivity(new Intent(getContext(), LiveListActivity.class));
                break;
            case R.id.home_marvellous_img:
                toActivity(new Intent(getContext(), MarvellousListActivity.class));
                break;
            case R.id.notice_more:
                home_noticeContent.toggleClick();
                break;
            case R.id.home_mygroup:
                toActivity(new Intent(getContext(), MyGroupListActivity.class));
                break;
            case R.id.home_selectProject:
                selectProject();
                break;
            case R.id.home_studyInfo:
                toActivity(new Intent(getContext(), MyStudayActivity.class));
                break;
            case R.id.home_noticeMore:
                toActivity(new Intent(getContext(), NoticeListActivity.class));
                break;
            case R.id.home_course_projectEvaluate:
                toActivity(new Intent(getContext(), ProjectEvaluateActivity.class));
                break;
            case R.id.home_dangjian:
                DangjianWebActivity.toActivity(mActivity);
                break;
            case R.id.home_oldcourse:
                // home_oldcourse steps by +1 and home_nextcourse by -1 through the day list.
                if (courseListEntities.size() != 0) getCurrentCourseList(1);
                break;
            case R.id.home_nextcourse:
                if (courseListEntities.size() != 0) getCurrentCourseList(-1);
                break;
            default:
                break;
        }
    }

    /**
     * 选择项目
     */
    public void selectProject() {
        // Passes the full project list; the picked details come back in onActivityResult.
        Intent intent = new Intent(getContext(), SelectProjectActivity.class);
        intent.putExtra("projects", projectEntities);
        startActivityForResult(intent, Config.SELECTOR_PROJECT_REQ);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's result code is handled. The returned details replace the current ones,
        // and every panel is reloaded for that project.
        if (resultCode == Config.SELECTOR_PROJECT_RESP) {
            // Keeps the following onResume from restarting the timer; the notice reply restarts
            // it.
            select = true;
            //当前课表第几个
            currentCourseIndex = -1;
            // A fresh project starts a fresh tick count and a fresh date search.
            countTime = 0;
            projectEntityByDetails = (ProjectEntityByDetails) data.getSerializableExtra("projectDetails");
            Config.getIns().setProjectEntityByDetails(projectEntityByDetails);
            loadNotices(projectEntityByDetails.getId());
            loadMarvellousImg(projectEntityByDetails.getId());
            loadCourseLists(projectEntityByDetails.getId());
            loadAdminInfo(projectEntityByDetails.getId());
            setProjectLayoutView();
            getBaodaoState();
        }
    }

    private void toActivity(Intent intent) {
        // Without loaded details a tap does nothing, because each target screen is given the
        // project as an extra.
        if (projectEntityByDetails != null) {
            intent.putExtra("project", projectEntityByDetails);
            startActivity(intent);
        }
    }

    /**
     * Parses the scanned text as a JSON QrEntity. Type 1 joins a project, type 2 reports in and
     * type 3 signs in. After a successful join or report it reloads the projects with that project
     * chosen through qrProjectid.
     */
    public void scannerResult(String s) {
        QrEntity qrEntity = parseQr(s);
        if (qrEntity == null) {
            GenseeToast.showCenter(mActivity, "二维码不正确", 0);
            return;
        }
        // While needBaodao is true, a type 1 code matches no branch and is ignored.
        if (!needBaodao && qrEntity.getCode_type() == 1) {//插班
            loadProject.insertProject(userEntity.getId(), qrEntity.getProject_id(), new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    // A true result from handErrMessage ends the callback, so the toast and reload
                    // run only otherwise.
                    if (MessageHandler.handErrMessage(mActivity, resp, 1)) return;
                    GenseeToast.showCenter(mActivity, resp.getMsg(), 0);
                    qrProjectid = qrEntity.getProject_id();
                    loadProjects();
                }
            });
        } else if (qrEntity.getCode_type() == 2) {//报到
            // Types 2 and 3 need at least one loaded project.
            if (projectEntities.size() == 0) return;
            loadProject.approvedStu(userEntity.getId(), qrEntity.getProject_id(), new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    if (MessageHandler.handErrMessage(mActivity, resp, 1)) return;
                    needBaodao = false;
                    GenseeToast.showCenter(mActivity, resp.getMsg(), 0);
                    qrProjectid = qrEntity.getProject_id();
                    loadProjects();
                }
            });
        } else if (qrEntity.getCode_type() == 3) {

            if (projectEntities.size() == 0) return;
            // The sign value is characters 8 through 23 of the MD5 text of a fixed string.
            String sign = MD5Util.getMd5Value_32("SIGN_SECRET_PLACEHOLDER").substring(8, 24);
            loadProject.insertSignin(sign, userEntity.getId(), qrEntity.getProject_id(), new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    if (MessageHandler.handErrMessage(mActivity, resp, 1)) return;
                    GenseeToast.showCenter(mActivity, resp.getMsg(), 0);

                }
            });


        }


    }

    /**
     * Malformed JSON gives null, which scannerResult reports with a toast.
     */
    private static QrEntity parseQr(String s) {
        try {
            return new Gson().fromJson(s, QrEntity.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Finds the shown project in the list by id. An is_approvaled of "1" clears needBaodao and
     * hides the report prompt; any other value sets it and shows the prompt. With no matching id,
     * both stay as they were.
     */
    private void getBaodaoState() {
        for (ProjectEntity project : projectEntities) {
            if (project.getProject_id() == (projectEntityByDetails.getId())) {
                if (project.getIs_approvaled().equals("1")) {
                    needBaodao = false;
                    ((MainActivity) getActivity()).showBaodao(false);
                } else {
                    needBaodao = true;
                    ((MainActivity) getActivity()).showBaodao(true);
                }
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds after the base class has inflated the layout; the unbinder is released in
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
