/*
 * Drives the admin home screen: a bottom-tab activity with a left sliding menu, a QR code for the
 * selected project, and QR scanning. onCreate builds the menu from menu_admin, fills its header
 * from the inherited userEntity and two server calls, then wires the menu items, most of which
 * forward the current project from Config to another screen. The bitmap field links
 * createBaodaoImg, which fills it on a worker thread, to onRightClick, which previews it on page
 * 0. Scan results come back through onActivityResult and reach homeFragment only if they look like
 * project QR payloads. Logout goes through showAlertDialog and ends in dialogOk.
 */
package com.zaltarex.hepcentralizedclass_student;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.base.BaseBottomActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ProjectQREntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.logins.LoginActivity;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.SurveyCountListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExpertEvaluateListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExpertTopicCountActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminMenuClassRecordActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminMenuExperienceActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminMenuTaskActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminProjectEvaluateChartActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.UserInfoActivity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MD5Util;
import com.zaltarex.hepcentralizedclass_student.utils.QRCodeUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

public class MainActivity_Admin extends BaseBottomActivity_Admin {

    private static String TAG = "test";
    /**
     * Menu views are looked up from slidingMenu in onCreate rather than bound by ButterKnife, so
     * they stay null until onCreate has run.
     */
    private ImageView  menu_title_img;
    private TextView   menu_title_username;
    private TextView   menu_title_userdesc;
    private TextView menu_outLogin;

    private View menu_top_layout;

    private ProgressBar progressbar_degree;
    private TextView progressConut;
    private View menu_SurveyCount;
    private View menu_Experience;
    private View menu_taskCount;
    private View menu_expertEvaluate;
    private View menu_ProjectEvaluate;
    private View menu_ExpertTopic;
    private View menu_classRecord;
    private View menu_MyInfoSetting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_admin;
    }

    /**
     * Uses R.id.top_view as the status bar placeholder and a white navigation bar, applied after
     * the base class setup.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Refreshes the user from the server; on resCode 0 the new entity goes to Config, while
        // the header below reads the inherited userEntity without waiting for this reply.
        userEntity.getUserInfo(userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                if (respBase.getResCode() == 0) {
                    UserEntity userEntity = (UserEntity) respBase.getData();
                    Config.getIns().updataUserEntity(userEntity);
                }
            }
        });

        // The menu layout must be set before the findViewById calls below, which search inside the
        // sliding menu.
        setBehindContentView(R.layout.menu_admin);
        userEntity.getIs_cellphone_verified();
        slidingMenu = getSlidingMenu();
        // Mode, touch mode, shadow, offset and 0.35 fade values configure the menu; setSlidMenu
        // later changes the touch mode again per page.
        slidingMenu.setMode(0);
        slidingMenu.setTouchModeAbove(1);
        slidingMenu.setShadowDrawable(R.drawable.shadow);
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.setOffsetFadeDegree(0.35f);

        menu_top_layout = slidingMenu.findViewById(R.id.menu_top_layout);
        // Top padding equal to the status bar height keeps the menu header below the status bar.
        menu_top_layout.setPadding(0,getStatusBarHeight(),0,0);

        menu_title_img = slidingMenu.findViewById(R.id.menu_title_img);

        menu_title_username = slidingMenu.findViewById(R.id.menu_title_username);
        menu_title_userdesc = slidingMenu.findViewById(R.id.menu_title_userdesc);
        menu_outLogin=slidingMenu.findViewById(R.id.menu_outLogin);

        ImgUtils.loadImgToUrl(this, userEntity.getHead_img_url(), R.drawable.user_icon, menu_title_img);

        // The role label is chosen by user_type: "1" gives the first label, any other value the
        // second; getUser_type must not return null here, since equals is called on it.
        menu_title_username.setText(userEntity.getName() + " " + (userEntity.getUser_type().equals("1") ? "老师" : "管理员"));
        // Asks for the number of managed projects; on resCode 0 the data is cast to Integer, so
        // any other data type would throw.
        userEntity.manageProjectCount(userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                if(respBase.getResCode()==0){
                    String awardString = getString(R.string.manage_proCount,((Integer)respBase.getData()).intValue());
                    SpannableStringBuilder awardText = new SpannableStringBuilder(awardString);
                    // Colors the count orange: the span starts at index 6 and is as long as the
                    // count's decimal text, e.g. 12 gives "12", length 2, so indices 6 and 7 are
                    // colored; this relies on manage_proCount placing the number at index 6.
                    awardText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)),6, ("" +((Integer)respBase.getData()).intValue()).length()+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    menu_title_userdesc.setText(awardText);
                }
            }
        });

        progressbar_degree = slidingMenu.findViewById(R.id.progressbar_degree);
        progressConut = slidingMenu.findViewById(R.id.progressConut);

        menu_SurveyCount = slidingMenu.findViewById(R.id.menu_SurveyCount);
        menu_Experience = slidingMenu.findViewById(R.id.menu_Experience);
        menu_taskCount = slidingMenu.findViewById(R.id.menu_taskCount);
        menu_expertEvaluate = slidingMenu.findViewById(R.id.menu_expertEvaluate);
        menu_ProjectEvaluate = slidingMenu.findViewById(R.id.menu_ProjectEvaluate);
        menu_ExpertTopic = slidingMenu.findViewById(R.id.menu_ExpertTopic);
        menu_classRecord = slidingMenu.findViewById(R.id.menu_classRecord);
        menu_MyInfoSetting = slidingMenu.findViewById(R.id.menu_MyInfoSetting);

        // Starts on the home tab, page 0.
        llHome.setSelected(true);
        setCurrentPage(0);


        // Listeners are attached last, once every menu view above has been found.
        initMenuListener();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null check limits the refresh to after onCreate found the menu views; it reloads the
        // avatar into both the menu and the title bar's left image and resets the name line.
        if (menu_title_img != null) {
            ImgUtils.loadImgToUrl(this, userEntity.getHead_img_url(), R.drawable.user_icon, menu_title_img);
            ImgUtils.loadImgToUrl(this, userEntity.getHead_img_url(), 0, super.base_title_imgleft);
            menu_title_username.setText(userEntity.getName() + " " + (userEntity.getUser_type().equals("1") ? "老师" : "管理员"));

            Config.getIns().setUpMenuUser(false);

        }
    }

    /**
     * Shows the selected project's progress as bar value and "N%" text, e.g. 40 becomes "40%";
     * Config must already hold project details and onCreate must have run, as neither is checked
     * for null.
     */
    public void setMenu_userView(){
        ProjectEntityByDetails entity = Config.getIns().getProjectEntityByDetails();
        progressbar_degree.setProgress(entity.getProgress());
        progressConut.setText(entity.getProgress()+"%");
    }
    /**
     * Views of the main layout, assigned by MainActivity_Admin_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.baodao_layout)
    View baodao_layout;
    @BindView(R.id.no_project)
    View no_project;
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.tv_qr_tv)
    TextView tv_qr_tv;
    @BindView(R.id.tv_qr_join)
    TextView tv_qr_join;
    @BindView(R.id.tv_selectProject)
    TextView tv_selectProject;
    /**
     * Replaces the empty-state texts: the main line reports that no project is managed and the
     * join button becomes a logout button, which onClick routes to the logout dialog.
     */
    @Override
    protected void initView() {
        super.initView();
        tv_qr_tv.setText("当前帐号下没有管理项目");
        tv_qr_join.setText("退出登录");
    }

    /**
     * Every menu item except the avatar and logout opens its screen through toActivity, so it does
     * nothing until Config holds project details; the avatar opens UserInfoActivity directly with
     * no project extra.
     */
    private void initMenuListener() {
        menu_title_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, UserInfoActivity.class);
                startActivity(intent);
            }
        });

        menu_outLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog("是否退出当前帐号");
            }
        });
        menu_SurveyCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,SurveyCountListActivity.class);
                toActivity(intent);
            }
        });
        menu_Experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,AdminMenuExperienceActivity.class);
                toActivity(intent);
            }
        });
        menu_taskCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,AdminMenuTaskActivity.class);
                toActivity(intent);
            }
        });
        menu_expertEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,AdminExpertEvaluateListActivity.class);
                toActivity(intent);
            }
        });
        menu_ProjectEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,AdminProjectEvaluateChartActivity.class);
                toActivity(intent);
            }
        });
        menu_ExpertTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,AdminExpertTopicCountActivity.class);
                toActivity(intent);
            }
        });
        menu_classRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,AdminMenuClassRecordActivity.class);
                toActivity(intent);
            }
        });
        menu_MyInfoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,UserInfoActivity.class);
                toActivity(intent);
            }
        });
    }

    /**
     * Runs when the logout dialog is confirmed. With an empty activity stack, or a stack without
     * LoginActivity, it opens LoginActivity and finishes this screen; otherwise MyApp.backToLogin
     * returns to the existing one. In every case the saved login state is then set to false.
     */
    @Override
    protected void dialogOk() {

        if(MyApp.getIns().isStackActivityEmpty()){
            this.startActivity(new Intent(this,LoginActivity.class));
            this.finish();
        }else{
            if(!MyApp.getIns().isHaveLoginActivity()){
                this.startActivity(new Intent(this,LoginActivity.class));
                this.finish();
            }else{
                MyApp.getIns().backToLogin();
            }
        }

        UserInfoSharePreference.getIns().saveLoginState(false, MainActivity_Admin.this.getApplicationContext());
    }

    @Override
    protected void onLeftClick() {

        // The title bar's left button opens or closes the menu.
        slidingMenu.toggle();
    }

    /**
     * Acts by page: page 0 previews the QR bitmap, doing nothing until createBaodaoImg has
     * produced one; pages 2 and 3 pass the click to their fragments; other pages only get the base
     * behaviour.
     */
    @Override
    protected void onRightClick() {
        super.onRightClick();
        if (position == 0) {
            if (bitmap == null) {
                return;
            }
            Intent intent = new Intent(mActivity, PhotoPreActivity.class);
            // Config receives the bitmap before startActivity instead of the Intent carrying it.
            Config.getIns().setImgBitmap(bitmap);
            startActivity(intent);
        }

        if (position == 2) {
            resFragment.onRightClick();
        }
        if (position == 3) {
            manageFragment.onRightClick();
        }
    }

    /**
     * Last QR image built by createBaodaoImg; written on a worker thread and read on the main
     * thread by onRightClick and the posted Runnable.
     */
    private Bitmap bitmap;


    /**
     * Builds the payload on the calling thread, encodes it as a 300x300 QR image on a new thread,
     * then posts to the main handler to show it in the title bar's right image, or a failure toast
     * when QRCodeUtil returns null.
     */
    public void createBaodaoImg(final int project_id){

        final String str = createProjectStr(project_id);
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap = QRCodeUtil.createQRImage(str, 300, 300, null,null);
                MyApp.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if(bitmap!=null){
                            base_title_rightimg.setImageBitmap(bitmap);
                        }else{
                            GenseeToast.showCenter(mActivity,"生成二维码失败",Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Serializes a ProjectQREntity with the project id, code_type 2 and a key: MD5Util output for
     * the id followed by a fixed suffix, cut to characters 8 to 23, which is 16 characters.
     */
    private String createProjectStr(int project_id) {
        ProjectQREntity entity = new ProjectQREntity();
        entity.setProject_id(project_id);
        entity.setCode_type(2);

        entity.setKey(MD5Util.encrypt(project_id+"by_jzbadmin").substring(8,24));

        return new Gson().toJson(entity);
    }


    /**
     * Routes the empty-state and header clicks to this activity's onClick; baodao_layout and
     * no_project have no case in its switch.
     */
    @Override
    protected void setListener() {
        super.setListener();
        tv_qr.setOnClickListener(this);
        tv_selectProject.setOnClickListener(this);
        baodao_layout.setOnClickListener(this);
        tv_qr_join.setOnClickListener(this);
        no_project.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_qr:
                goScanner();
                break;
            case R.id.tv_selectProject:
                homeFragment.selectProject();
                break;
            case R.id.tv_qr_join:
                showAlertDialog("是否退出当前帐号?");
                break;
        }
    }

    /**
     * True shows the no-project placeholder, false removes it from layout with GONE.
     */
    public void showNoProject(boolean b) {
        no_project.setVisibility(b?View.VISIBLE:View.GONE);
    }

    public void showBaodao(boolean b) {
        baodao_layout.setVisibility(b?View.VISIBLE:View.GONE);
    }

    /**
     * Two result paths: RESULT_OK with requestCode 1 reads result_content, and resultCode 400 with
     * any request code reads text_from_pic. Missing data shows the invalid-code toast and returns
     * before super.onActivityResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data == null){
                    GenseeToast.showCenter(mActivity, "二维码不正确", Toast.LENGTH_SHORT);
                    return;
                }
                data.getStringExtra("result_code_type");
                String result = data.getStringExtra("result_content");
                fromResult(result);
            }
        }else if(resultCode==400){
            if (data == null){
                GenseeToast.showCenter(mActivity, "二维码不正确", Toast.LENGTH_SHORT);
                return;
            }
            String res = data.getStringExtra("text_from_pic");
            fromResult(res);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only non-null text containing both "project_id" and "code_type" reaches homeFragment; it is
     * a substring check, so any text holding both words passes.
     */
    private void fromResult(String result) {

        if(result!=null && result.contains("project_id")&& result.contains("code_type")){
            homeFragment.scannerResult(result);
        }else{
            GenseeToast.showCenter(mActivity, "二维码不正确", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    /**
     * Exit needs two presses within 2000 ms: a press at 10,000 ms shows the hint and is stored; a
     * second at 11,500 is 1,500 apart and exits through MyApp, while one at 12,500 shows the hint
     * again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {// 如果两次按键时间间隔大于2000毫秒，则不退出
            Toast.makeText(MainActivity_Admin.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;// 更新firstTime
        } else {// 两次按键小于2秒时，退出应用
            MyApp.getIns().exit();
        }
    }


    /**
     * Adds the selected project as the "project" extra and starts the screen; with no project in
     * Config the click is ignored without any message.
     */
    private void toActivity(Intent intent){
        if(Config.getIns().getProjectEntityByDetails()!=null){
            intent.putExtra("project",Config.getIns().getProjectEntityByDetails());
            startActivity(intent);
        }
    }


    /**
     * Touch mode 1 on page 0 and 2 on every other page, replacing the value set in onCreate
     * whenever the page changes.
     */
    @Override
    protected void setSlidMenu(int finalPosition) {
        if (finalPosition == 0) {

            slidingMenu.setTouchModeAbove(1);
        } else {

            slidingMenu.setTouchModeAbove(2);
        }
    }
}
