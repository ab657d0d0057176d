/*
 * Home screen of the student client. It builds a left sliding menu showing the user's name,
 * signature and avatar, routes menu taps and QR-scan results, and asks for a second back press
 * before exiting. The user shown comes from the inherited userEntity, which is refreshed once from
 * the server in onCreate and re-read in onResume. Scan results arrive in onActivityResult, are
 * checked by fromResult and passed to homeFragment. The base class hooks setListener, onLeftClick,
 * onRightClick and setSlidMenu are overridden here to wire the title buttons and tabs.
 */
package com.zaltarex.hepcentralizedclass_student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.base.BaseBottomActivity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MyGroupListActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.BindPhoneActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.ClassMailActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.LeaveActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.SettingActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.UserInfoActivity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.gyf.barlibrary.ImmersionBar;

public class MainActivity extends BaseBottomActivity {

    @BindView(R.id.tv_selectProject)
    TextView tv_selectProject;

    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.tv_qr_join)
    TextView tv_qr_join;
    @BindView(R.id.baodao_layout)
    View baodao_layout;


    private View menu_top_layout;
    private ImageView menu_title_img;
    private TextView menu_title_username;
    private TextView menu_title_userdesc;
    private View menu_myStuday;
    private View menu_kaoqinCount;
    private View menu_classMail;
    private View menu_group;
    private View menu_setting;
    @BindView(R.id.no_project)
    View no_project;


    /**
     * After the base class setup, status bar spacing goes to the top_view placeholder and the
     * navigation bar is made white.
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
        // Refreshes the user in the background and stores it only when resCode is 0. The menu
        // below is filled from the current userEntity right away, and again from the refreshed one.
        userEntity.getUserInfo(userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                if (resp.getResCode() == 0) {
                    UserEntity user = (UserEntity) resp.getData();
                    //存储到应用
                    Config.getIns().updataUserEntity(user);
                    userEntity = user;
                    // Same label rule as in onCreate and onResume: the suffix depends only on
                    // whether user_type equals "1".
                    menu_title_username.setText(userEntity.getName() + " " + (userEntity.getUser_type().equals("1") ? "老师" : "管理员"));
                    menu_title_userdesc.setText(userEntity.getSignature());
                }
            }
        });
        //设置左侧滑动菜单视图
        setBehindContentView(R.layout.menu);
        // Users whose phone is not verified (flag 0) are sent to BindPhoneActivity on top of this
        // screen, which still finishes its own setup.
        if (userEntity.getIs_cellphone_verified() == 0){//未验证
            startActivity(new Intent(mActivity,BindPhoneActivity.class));
        }
        /** 设置左侧滑动菜单 */
        slidingMenu = getSlidingMenu();

        // 设置触摸屏幕的模式这里设置为全屏
        slidingMenu.setMode(0);
        // Touch mode 1 lets the menu be swiped open from anywhere; setSlidMenu changes it per tab
        // later.
        slidingMenu.setTouchModeAbove(1);
        // 设置阴影图片
        slidingMenu.setShadowDrawable(R.drawable.shadow);

        // SlidingMenu划出时主页面显示的剩余宽度
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);

        // 设置渐入渐出效果的值
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.setOffsetFadeDegree(0.35f);
        (slidingMenu.findViewById(R.id.menu_pro)).setVisibility(View.GONE);
        menu_top_layout = slidingMenu.findViewById(R.id.menu_top_layout);
        // Top padding equal to the status bar height keeps the menu header out from under the
        // status bar.
        menu_top_layout.setPadding(0, getStatusBarHeight(), 0, 0);
        menu_title_img = slidingMenu.findViewById(R.id.menu_title_img);
        menu_title_username = slidingMenu.findViewById(R.id.menu_title_username);
        menu_title_userdesc = slidingMenu.findViewById(R.id.menu_title_userdesc);
        // The menu is filled from the current userEntity first, so something shows before the
        // refresh callback overwrites it.
        menu_title_username.setText(userEntity.getName() + " " + (userEntity.getUser_type().equals("1") ? "老师" : "管理员"));
        menu_title_userdesc.setText(userEntity.getSignature());
        menu_myStuday = slidingMenu.findViewById(R.id.menu_myStuday);
        menu_kaoqinCount = slidingMenu.findViewById(R.id.menu_kaoqinCount);
        menu_classMail = slidingMenu.findViewById(R.id.menu_classMail);
        menu_group = slidingMenu.findViewById(R.id.menu_group);
        menu_setting = slidingMenu.findViewById(R.id.menu_setting);
        // The home tab is selected and page 0 shown before the menu listeners are attached.
        llHome.setSelected(true);
        setCurrentPage(0);

        initMenuListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is null until onCreate has looked up the menu views. When present, avatar, name and
        // signature are redrawn from userEntity on every resume, and the title avatar uses
        // placeholder 0.
        if (menu_title_img != null) {
            ImgUtils.loadImgToUrl(MainActivity.this, userEntity.getHead_img_url(), R.drawable.user_icon, menu_title_img);
            ImgUtils.loadImgToUrl(MainActivity.this, userEntity.getHead_img_url(), 0, base_title_imgleft);
            menu_title_username.setText(userEntity.getName() + " " + (userEntity.getUser_type().equals("1") ? "老师" : "管理员"));
            menu_title_userdesc.setText(userEntity.getSignature());
            Config.getIns().setUpMenuUser(false);
        }

    }

    /**
     * Tapping the avatar opens the profile screen directly; every other entry goes through
     * toActivity, which requires a selected project.
     */
    private void initMenuListener() {
        menu_title_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, UserInfoActivity.class);
                startActivity(intent);
            }
        });
        menu_myStuday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(new Intent(mActivity, MyStudayActivity.class));
            }
        });
        menu_kaoqinCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(new Intent(mActivity, LeaveActivity.class));
            }
        });
        menu_classMail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(new Intent(mActivity, ClassMailActivity.class));
            }
        });
        menu_group.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(new Intent(mActivity, MyGroupListActivity.class));
            }
        });
        menu_setting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivity(new Intent(mActivity, SettingActivity.class));
            }
        });

    }


    @Override
    protected void onLeftClick() {
        // The left title button opens or closes the sliding menu.
        slidingMenu.toggle();
    }

    @Override
    protected void onRightClick() {
        // The right title button starts the QR scanner after the base class handling.
        super.onRightClick();
        goScanner();
    }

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
        // Both QR buttons start the scanner. baodao_layout and no_project are registered in
        // setListener but fall to default here, so they only reach super.onClick.
        switch (v.getId()) {
            case R.id.tv_qr_join:
            case R.id.tv_qr:
                goScanner();
                break;
            case R.id.tv_selectProject:
                homeFragment.selectProject();
                break;
            default:
                break;
        }
    }

    public void showNoProject(boolean is) {
        no_project.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    public void showBaodao(boolean is) {
        baodao_layout.setVisibility(is ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // There are two result paths. requestCode 1 with RESULT_OK reads result_content, and
        // resultCode 400 with any requestCode reads text_from_pic. A missing Intent in either case
        // shows the invalid-code toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data == null) {
                    GenseeToast.showCenter(mActivity, "二维码不正确", 0);
                    return;
                }
                data.getStringExtra("result_code_type");
                String content = data.getStringExtra("result_content");
                fromResult(content);
            }
        } else if (resultCode == 400) {
            if (data == null) {
                GenseeToast.showCenter(mActivity, "二维码不正确", 0);
                return;
            }
            String content = data.getStringExtra("text_from_pic");
            fromResult(content);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only a substring check: any non-null text containing both project_id and code_type is passed
     * on. For example, "project_id=3&code_type=1" passes and "project_id=3" is rejected.
     */
    private void fromResult(String s) {

        if (s == null || !s.contains("project_id") || !s.contains("code_type")) {
            GenseeToast.showCenter(mActivity, "二维码不正确", 0);
        } else {
            homeFragment.scannerResult(s);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * show it.
     */
    private long firstTime = 0;


    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // For example, a press at 5000ms shows the hint and stores 5000. A press at 6500ms (1500
        // apart) then exits through MyApp, while one at 7500ms (2500 apart) shows the hint again.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;// 更新firstTime
        } else {
            MyApp.getIns().exit();
        }

    }

    /**
     * Without a project from Config the tap is ignored and no message is shown.
     */
    private void toActivity(Intent intent){
        if(Config.getIns().getProjectEntityByDetails() != null){
            startActivity(intent);
        }
    }

    @Override
    protected void setSlidMenu(int tab) {

        // Only tab 0 keeps full-screen swiping. Other tabs use mode 2, which in SlidingMenu turns
        // swiping off, leaving the left title button to open the menu.
        if (tab == 0) {
            slidingMenu.setTouchModeAbove(1);
        } else {
            slidingMenu.setTouchModeAbove(2);
        }
    }
}
