/*
 * Drives an admin home screen for one project. It fetches the admin's project list, takes the
 * first project (or one later picked in SelectProjectActivity), and fills the screen with that
 * project's details, first notice, day-by-day course lists, sign-in counts and a sign-in QR code.
 * Each load is an asynchronous request sent through one of the entity objects created in initData,
 * and each callback writes straight to the bound views. courseListEntities and currentCourseIndex
 * are shared by the course loader and the two step buttons, which move one list entry at a time. A
 * self-reposting timer reloads courses and notices about every ten minutes while the fragment is
 * resumed, and the chosen project's details are stored in Config.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.base.view.MyScrollView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.AdminEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProInfo;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ProjectQREntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.DangjianWebActivity;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CourseCreateActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CreateNoticeActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupManageActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MarvellousListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemCourseAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseListEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.HepDateUtil;
import com.zaltarex.hepcentralizedclass_student.utils.MD5Util;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.zaltarex.hepcentralizedclass_student.utils.QRCodeUtil;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Date;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.home_projectName)
    TextView homeProjectName;
    @BindView(R.id.progressbar_degree)
    ProgressBar progressbarDegree;
    @BindView(R.id.progressConut)
    TextView progressConut;
    @BindView(R.id.home_mygroup)
    TextView homeMygroup;
    @BindView(R.id.home_selectProject)
    TextView homeSelectProject;
    @BindView(R.id.home_studyInfo)
    TextView homeStudyInfo;
    @BindView(R.id.home_mygroup1)
    TextView homeMygroup1;
    @BindView(R.id.home_username)
    TextView homeUsername;
    @BindView(R.id.home_oldcourse)
    TextView homeOldcourse;
    @BindView(R.id.home_nextcourse)
    TextView homeNextcourse;
    @BindView(R.id.home_dangjian)
    TextView home_dangjian;
    @BindView(R.id.home_signin_tatalCount)
    TextView home_signin_tatalCount;
    @BindView(R.id.home_signin_ccount)
    TextView home_signin_ccount;
    @BindView(R.id.home_signin_Img)
    ImageView home_signin_Img;
    @BindView(R.id.home_signin_leaveCount)
    TextView home_signin_leaveCount;
    @BindView(R.id.home_signin_noSigninCount)
    TextView home_signin_noSigninCount;
    @BindView(R.id.home_noticeMore)
    TextView home_noticeMore;
    @BindView(R.id.home_noticeContent)
    ExpandableTextView home_noticeContent;
    @BindView(R.id.home_marvellous_teacherImg)
    ImageView homeMarvellousTeacherImg;
    @BindView(R.id.home_marvellous_teacherName)
    TextView homeMarvellousTeacherName;
    @BindView(R.id.home_marvellous_teacherTel)
    TextView homeMarvellousTeacherTel;
    @BindView(R.id.home_marvellous_courseTeacherImg)
    ImageView homeMarvellousCourseTeacherImg;
    @BindView(R.id.home_marvellous_courseTeacherName)
    TextView homeMarvellousCourseTeacherName;
    @BindView(R.id.home_marvellous_courseTeacherTel)
    TextView homeMarvellousCourseTeacherTel;
    @BindView(R.id.home_signin_sendJingcai)
    TextView home_signin_sendJingcai;
    @BindView(R.id.btn_to_top)
    BackTopView btnToTop;
    @BindView(R.id.home_course_projectEvaluate)
    TextView home_course_projectEvaluate;
    @BindView(R.id.home_currentTime)
    TextView home_currentTime;
    @BindView(R.id.home_course_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.myscroll)
    MyScrollView myscroll;
    @BindView(R.id.home_noticeLayout)
    View home_noticeLayout;
    @BindView(R.id.home_bottom_teacher)
    View home_bottom_teacher;
    @BindView(R.id.notice_moreimg)
    ImageView notice_moreimg;
    @BindView(R.id.notice_more)
    LinearLayout notice_more;

    /**
     * Day currently shown, as yyyy-MM-dd. It starts as today in initData and is overwritten with
     * the chosen entry's own date each time getCurrentCourseList lands on an entry.
     */
    private String currentSeeDate;

    /**
     * Position in courseListEntities shown on screen. -1 means no entry has been chosen yet, which
     * makes getCurrentCourseList search by date instead of stepping; it is reset to -1 on every
     * fresh course load and on a project switch.
     */
    private int currentCourseIndex = -1;

    /**
     * loadCourseList, loadProject and loadNotice are the objects requests are sent through, not
     * the data shown. They are created in initData, which must run before loadProjects calls
     * loadProject.
     */
    private CourseListEntity loadCourseList;
    private ArrayList<CourseListEntity> courseListEntities = new ArrayList<>();
    /**
     * Course list of the day on screen. Item clicks index into it by adapter position, so it has
     * to hold the same entries the adapter was given.
     */
    private ArrayList<CourseEntity> currentCourseList = new ArrayList<>();
    private ItemCourseAdapter itemCourseAdapter;
    private AdminProjectEntity loadProject;
    /**
     * Admin's projects from the last successful load. Element 0 is the default project whenever
     * projectEntityByDetails is still null.
     */
    private ArrayList<AdminProjectEntity> projectEntities = new ArrayList<>();

    private NoticeEntity loadNotice;
    /**
     * Details of the project on screen. They stay null until loadProjectDetails succeeds or a
     * project is picked; the refresh id, toActivity and notice editing all check this field first.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    private Runnable timeTask;
    /**
     * Seconds counted by timeTask since the last reload. Reaching 600 triggers a reload and stops
     * the count.
     */
    protected int countTime;
    private boolean needBaodao;
    private boolean haveCourseData;
    /**
     * Set when SelectProjectActivity returns a project, so the following onResume does not also
     * start the timer; onPause clears it.
     */
    private boolean select;
    private AdminEntity loadAdmin;
    /**
     * QR image built off the main thread by createSigninView. It is null until generation finishes
     * or when generation fails, and tapping the image does nothing while it is null.
     */
    private Bitmap bitmap;
    private int qrProjectid = -1;
    private NoticeEntity noticeEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Start from today's date; getCurrentCourseList shifts it by 0 days and then looks for a
        // list entry with the same date.
        currentSeeDate = HepDateUtil.dateToStr(new Date(), "yyyy-MM-dd");

        loadCourseList = new CourseListEntity();
        loadProject = new AdminProjectEntity();
        loadNotice = new NoticeEntity();
        loadAdmin = new AdminEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        home_bottom_teacher.setVisibility(View.GONE);
        home_course_projectEvaluate.setVisibility(View.GONE);
        homeUsername.setText(userEntity.getName());
        // Turns off the course list's own vertical scrolling, so dragging over the course rows
        // does not scroll the list itself.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        itemCourseAdapter = new ItemCourseAdapter();
        recyclerview.setAdapter(itemCourseAdapter);
        // Adapter and currentCourseList start out sharing the same empty list.
        itemCourseAdapter.setNewData(currentCourseList);

        refreshLayout.setHeaderView(new SinaRefreshView(mActivity));
        home_noticeMore.setText("编辑>>");
        // Starts the whole load chain. The progress dialog shown below is dismissed by the
        // course-list callback, or by the error and empty branches of loadProjects.
        loadProjects();
        btnToTop.setScrollView(myscroll);

        ((MainActivity_Admin) getActivity()).showProgressDialog("加载中");
    }

    /**
     * Requests page 1 of the admin's projects with a page size of 1000, so the list normally
     * arrives in one call. On failure the activity shows its no-project state. On success the list
     * goes to Config, and if it is not empty, the first project's id drives the details, notice,
     * course, sign-in and QR loads; an empty list loads nothing more, so the dialog is closed
     * here.
     */
    private void loadProjects() {
        loadProject.getAdminProjectList(userEntity.getId(), 1, 1000, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The reply can arrive after the fragment has been detached; getActivity() is then
                // null and the casts below would throw.
                if (getActivity() == null) {
                    return;
                }
                if (respBase.getResCode() != 0) {
                    ((MainActivity_Admin) getActivity()).showNoProject(true);
                    ((MainActivity_Admin) getActivity()).dismissProgressDialog();
                    return;
                }
                projectEntities = (ArrayList<AdminProjectEntity>) respBase.getData();
                Config.getIns().setAdminProjectEntities(projectEntities);
                ((MainActivity_Admin) getActivity()).showNoProject(false);
                if (projectEntities.size() != 0) {
                    loadProjectDetails();
                    loadNotices(projectEntities.get(0).getId());
                    loadCourseLists(projectEntities.get(0).getId());
                    loadSigninInfo(projectEntities.get(0).getId());
                    createSigninView(projectEntities.get(0).getId());
                    ((MainActivity_Admin) getActivity()).createBaodaoImg(projectEntities.get(0).getId());
                } else {
                    ((MainActivity_Admin) getActivity()).dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Builds the sign-in QR code for projectid as a square whose side is the screen width minus
     * 100 pixels, e.g. 980 pixels on a 1080-pixel-wide screen. Encoding runs on a new thread, and
     * the result is posted to the main handler because views may only be touched on the UI thread.
     * The bitmap is also kept in the field for the full-screen preview.
     */
    private void createSigninView(int projectid) {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        final int with = dm.widthPixels - 100;
        final String string = createProjectStr(projectid);
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap = QRCodeUtil.createQRImage(string, with, with, null, null);
                MyApp.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            home_signin_Img.setImageBitmap(bitmap);
                        } else {
                            GenseeToast.showCenter(mActivity, "生成二维码失败", 0);
                        }
                    }
                });
            }
        }).start();
    }

    //生成二维码的字符串
    private String createProjectStr(int projectid) {
        // The QR payload is the JSON of a ProjectQREntity holding the project id, code type 3 and
        // a key. The key is taken from the MD5 text of the id joined to a fixed suffix;
        // substring(8, 24) keeps the 16 characters at positions 8 through 23, which requires the
        // hash text to be at least 24 characters long.
        ProjectQREntity entity = new ProjectQREntity();
        entity.setProject_id(projectid);
        entity.setCode_type(3);
        entity.setKey(MD5Util.encrypt(projectid + "QR_KEY_SALT_PLACEHOLDER").substring(8, 24));
        String content = new Gson().toJson(entity);
        return content;
    }

    /**
     * Fetches the project's sign-in figures and writes the signed-in, required, on-leave and
     * not-signed-in counts. It ends any pull-to-refresh in progress whether or not the request
     * succeeded, since onRefresh relies on this callback and on loadNotices to close the spinner.
     */
    private void loadSigninInfo(int projectid) {
        loadProject.getProGroupInfo(projectid, 0, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                refreshLayout.finishRefreshing();
                if (respBase.getResCode() == 0) {
                    AdminProInfo adminProInfo = (AdminProInfo) respBase.getData();
                    home_signin_ccount.setText("" + adminProInfo.getSignIn());
                    home_signin_tatalCount.setText("/" + adminProInfo.getNeedSignIn() + "人");
                    home_signin_leaveCount.setText(adminProInfo.getAskLeave() + "人");
                    home_signin_noSigninCount.setText(adminProInfo.getUnSignIn() + "人");
                }
            }
        });
    }

    /**
     * Loads the day-by-day course lists for a project, and its reply is where the startup progress
     * dialog is closed. A failed request clears the adapter. A non-empty result resets
     * currentCourseIndex to -1, so getCurrentCourseList(0) searches by date rather than stepping
     * from an index left over from an earlier list.
     */
    private void loadCourseLists(int projectID) {
        loadCourseList.getStudentCourseLists(projectID, userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                if (getActivity() == null) {
                    return;
                }
                ((MainActivity_Admin) getActivity()).dismissProgressDialog();
                if (respBase.getResCode() != 0) {
                    itemCourseAdapter.setNewData(new ArrayList<CourseEntity>());
                    return;
                }
                courseListEntities = (ArrayList<CourseListEntity>) respBase.getData();
                if (courseListEntities.size() != 0) {
                    currentCourseIndex = -1;
                    getCurrentCourseList(0);
                } else {
                    itemCourseAdapter.setNewData(new ArrayList<CourseEntity>());
                    home_currentTime.setText("暂无课程");
                }
            }
        });
    }

    /**
     * Picks which entry of courseListEntities to show. With no entry chosen yet, it moves
     * currentSeeDate by distance days and takes the first entry whose date matches, or entry 0
     * when none does: for entries dated X, Y and Z with the current day equal to Y the index
     * becomes 1, while a day not in the list gives 0. Once an entry is chosen, distance 1 adds one
     * to the index and -1 subtracts one. Callers only invoke it with a non-empty list.
     */
    private void getCurrentCourseList(int distance) {
        if (currentCourseIndex == -1) {
            currentSeeDate = HepDateUtil.getNextDay(currentSeeDate, "" + distance, "yyyy-MM-dd");

            for (int i = 0; i < courseListEntities.size(); i++) {
                String date_tat = new Date4String().date4Str(courseListEntities.get(i).getTime(), "yyyy-MM-dd");
                if (currentSeeDate.equals(date_tat)) {
                    currentCourseIndex = i;
                    haveCourseData = true;
                    break;
                } else if (i == courseListEntities.size() - 1) {//如果走到了最后一相还是没有就显示最近一次的课程
                    haveCourseData = true;
                    currentCourseIndex = 0;
                }
            }
        } else {
            // Index 0 cannot go lower and the last index cannot go higher. In both cases a toast
            // is shown and haveCourseData set to false keeps the current day on screen.
            if (currentCourseIndex == 0 && distance == -1) {
                GenseeToast.showCenter(mActivity, "已经是最后了", 0);
                haveCourseData = false;
            } else if (currentCourseIndex == courseListEntities.size() - 1 && distance == 1) {
                GenseeToast.showCenter(mActivity, "没有之前的课程", 0);
                haveCourseData = false;
            } else {
                haveCourseData = true;
                currentCourseIndex += distance;
            }
        }

        // currentSeeDate is reset to the chosen entry's date, so the date search after a timed
        // reload finds the same day again rather than today.
        if (haveCourseData) {
            currentCourseList = courseListEntities.get(currentCourseIndex).getCourseList_();
            currentSeeDate = new Date4String().date4Str(courseListEntities.get(currentCourseIndex).getTime(), "yyyy-MM-dd");
            home_currentTime.setText(new Date4String().date4Str(currentSeeDate, "MM月dd日"));
            itemCourseAdapter.setNewData(courseListEntities.get(currentCourseIndex).getCourseList_());
        }
    }

    /**
     * Requests details for the first project in projectEntities. Only a successful, non-empty
     * reply replaces projectEntityByDetails, stores it in Config and refreshes the name and
     * progress views; a project switch takes its details from SelectProjectActivity instead of
     * calling this.
     */
    private void loadProjectDetails() {
        loadProject.getProjectDetails(0, "" + projectEntities.get(0).getId(), 1, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                if (respBase.getResCode() == 0 && ((ArrayList<ProjectEntityByDetails>) respBase.getData()).size() != 0) {
                    projectEntityByDetails = ((ArrayList<ProjectEntityByDetails>) respBase.getData()).get(0);
                    Config.getIns().setProjectEntityByDetails(projectEntityByDetails);
                    setProjectLayoutView();
                    getBaodaoState();
                }
            }
        });
    }

    /**
     * On return to the screen the refresh timer restarts at once, but only once details exist.
     * After a project has just been picked, onActivityResult has already reloaded notices, and
     * that reply restarts the timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (projectEntityByDetails != null) {
            if (!select) { //如果没有点击选择项目的发布按钮就进行公告内容的刷新
                updateTime(0);
            }
        }
    }

    /**
     * Removing the pending tick means no counting or reloads happen while the fragment is paused;
     * clearing select lets the next onResume restart the timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        select = false;
        if (timeTask != null) {
            MessageHandler.removeTask(timeTask);
        }
    }

    // 每秒计数一次，满 600 次后重新加载课程和公告
    private void updateTime(int delay) {
        // One Runnable is reused for every tick. Each run either adds one to countTime and
        // reschedules itself after 1000 ms, or, at 600, resets the count and reloads courses and
        // notices without rescheduling. The notice reply then calls updateTime(1000) to start the
        // next round, so a reload comes roughly every ten minutes.
        if (timeTask == null) {
            timeTask = new Runnable() {
                @Override
                public void run() {
                    if (countTime == 600) {
                        countTime = 0;
                        if (projectEntityByDetails != null) {
                            loadCourseLists(projectEntityByDetails.getId());
                            loadNotices(projectEntityByDetails.getId());
                        } else {
                            // Falls back to the first listed project when no details have loaded.
                            loadCourseLists(projectEntities.get(0).getId());
                            loadNotices(projectEntities.get(0).getId());
                        }
                    } else {
                        countTime++;
                        updateTime(1000);
                    }
                }
            };
        }

        // Removing the task before posting it means repeated calls, from onResume and from each
        // notice reply, reschedule the one task instead of queueing another copy.
        MessageHandler.removeTask(timeTask);
        MessageHandler.postTaskDelayed(timeTask, delay);

    }

    /**
     * Shows the content of the first notice returned and keeps it in noticeEntity for the edit
     * screen, or shows a placeholder when there is none or the request fails. Only a successful
     * reply restarts the refresh timer; every reply ends pull-to-refresh.
     */
    private void loadNotices(int id) {
        loadNotice.getNotices(id, 1, 1, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                refreshLayout.finishRefreshing();
                if (respBase.getResCode() == 0) {
                    ArrayList<NoticeEntity> arrayList = (ArrayList<NoticeEntity>) respBase.getData();
                    if (arrayList.size() != 0) {
                        noticeEntity = arrayList.get(0);
                        home_noticeContent.setText(noticeEntity.getContent());
                    } else
                        home_noticeContent.setText("暂无");
                    updateTime(1000);
                } else {
                    home_noticeContent.setText("暂无");
                }
            }
        });
    }

    /**
     * Asks the activity to update its menu user view, then refreshes the project name and progress
     * bar. The caller must have set projectEntityByDetails first, since it is dereferenced here.
     */
    private void setProjectLayoutView() {
        ((MainActivity_Admin) getActivity()).setMenu_userView();
        homeProjectName.setText(projectEntityByDetails.getName());
        progressbarDegree.setProgress(projectEntityByDetails.getProgress());
        progressConut.setText(projectEntityByDetails.getProgress() + "%");
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With neither details nor a project list there is no id to refresh, so the
                // spinner is closed at once. Otherwise notices and sign-in data reload for the
                // shown project, and their callbacks close the spinner.
                if (projectEntityByDetails == null && projectEntities.isEmpty()) {
                    refreshLayout.finishRefreshing();
                    return;
                }
                loadNotices(projectEntityByDetails != null ? projectEntityByDetails.getId() : projectEntities.get(0).getId());
                loadSigninInfo(projectEntityByDetails != null ? projectEntityByDetails.getId() : projectEntities.get(0).getId());
            }
        });
        home_signin_Img.setOnClickListener(this);
        home_signin_sendJingcai.setOnClickListener(this);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemCourseAdapter.setEnableLoadMore(false);
        notice_more.setOnClickListener(this);
        home_noticeMore.setOnClickListener(this);
        homeSelectProject.setOnClickListener(this);
        homeMygroup.setOnClickListener(this);
        homeStudyInfo.setOnClickListener(this);
        homeMygroup1.setOnClickListener(this);
        homeOldcourse.setOnClickListener(this);
        homeNextcourse.setOnClickListener(this);
        home_dangjian.setOnClickListener(this);
        //ExpandableTextView 展开收缩监听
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

        // Sends the clicked course and the current project to CourseCreateActivity. position
        // indexes currentCourseList, which getCurrentCourseList keeps equal to the list given to
        // the adapter.
        itemCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseEntity courseEntity = currentCourseList.get(position);
                Intent intent = new Intent(mActivity, CourseCreateActivity.class);
                intent.putExtra("course", courseEntity);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
            }
        });

    }

    /**
     * Routes every click registered in setListener. home_oldcourse steps with 1, towards the end
     * of the list, and home_nextcourse with -1, towards its start; both do nothing when there are
     * no course lists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_selectProject:
                selectProject();
                break;
            case R.id.home_mygroup:
            case R.id.home_mygroup1:
                toActivity(new Intent(getContext(), MyGroupManageActivity.class));
                break;
            case R.id.home_studyInfo:
                toActivity(new Intent(getContext(), MyStudayActivity.class));
                break;
            case R.id.home_oldcourse:
                if (courseListEntities.size() != 0)
                    getCurrentCourseList(1);
                break;
            case R.id.home_nextcourse:
                if (courseListEntities.size() != 0)
                    getCurrentCourseList(-1);
                break;
            case R.id.home_noticeMore:
                if (projectEntityByDetails != null) {
                    Intent intent = new Intent(getContext(), CreateNoticeActivity.class);
                    intent.putExtra("project", projectEntityByDetails);
                    intent.putExtra("notice", noticeEntity);
                    // The edit screen gets the project and the notice currently shown; the notice
                    // is null if none has loaded.
                    startActivityForResult(intent, Config.EDITNOTICE_REQ);
                }
                break;
            case R.id.home_dangjian:
                DangjianWebActivity.toActivity(mActivity);
                break;
            case R.id.home_signin_Img://二维码
                select = false;
                // Tapping before the QR thread has finished, or after it has failed, does nothing.
                if (bitmap == null) {
                    break;
                }
                Intent intent = new Intent(mActivity, PhotoPreActivity.class);
                // The bitmap reaches PhotoPreActivity through Config, not through the Intent.
                Config.getIns().setImgBitmap(bitmap);
                startActivity(intent);
                break;
            case R.id.home_signin_sendJingcai:
                //选择项目发表精彩瞬间
                toActivity(new Intent(getContext(), MarvellousListActivity.class));
                break;
            case R.id.notice_more:
                home_noticeContent.toggleClick();
                break;
        }
    }

    /**
     * Opens the project picker with the full project list; the picked project comes back in
     * onActivityResult.
     */
    public void selectProject() {
        Intent intent = new Intent(getContext(), SelectProjectActivity.class);
        intent.putExtra("adminprojects", projectEntities);
        startActivityForResult(intent, Config.SELECTOR_PROJECT_REQ);
    }

    /**
     * When the result code is Config.SELECTOR_PROJECT_RESP, it switches project: it resets the
     * course index and the timer count, stores the returned details in Config, and reloads the
     * notice, courses, sign-in figures, QR codes and header. A result code equal to
     * Config.EDITNOTICE_REQ reloads only the notice. Both branches dereference the project
     * details, so these must be present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Config.SELECTOR_PROJECT_RESP) {
            // select stops the upcoming onResume from also starting the timer; the notice reply
            // started below restarts it.
            select = true;
            currentCourseIndex = -1;
            countTime = 0;
            projectEntityByDetails = (ProjectEntityByDetails) data.getSerializableExtra("projectDetails");
            Config.getIns().setProjectEntityByDetails(projectEntityByDetails);
            loadNotices(projectEntityByDetails.getId());
            loadCourseLists(projectEntityByDetails.getId());
            loadSigninInfo(projectEntityByDetails.getId());
            createSigninView(projectEntityByDetails.getId());
            ((MainActivity_Admin) getActivity()).createBaodaoImg(projectEntityByDetails.getId());
            setProjectLayoutView();
        } else if (resultCode == Config.EDITNOTICE_REQ) {
            loadNotices(projectEntityByDetails.getId());
        }
    }

    public void scannerResult(String content) {
    }

    //公用跳转方法
    private void toActivity(Intent intent) {
        // Screens that need a project open only once projectEntityByDetails exists; before that
        // the click is ignored.
        if (projectEntityByDetails != null) {
            intent.putExtra("project", projectEntityByDetails);
            startActivity(intent);
        }
    }

    private void getBaodaoState() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_admin;
    }
}
