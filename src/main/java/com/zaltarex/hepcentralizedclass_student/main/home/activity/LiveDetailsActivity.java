/*
 * Shows one live session passed in the intent under the key "live" and sets the play button by
 * comparing the current time with the session's start and end. initData reads the entity that
 * initView and onClick rely on, so it must run first. initView also fixes playtype: 1 for a
 * running session and 2 for an ended one that has a replay URL. onClick hands that value and the
 * entity to LiveWebActivity.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.entity.LiveEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.gyf.barlibrary.ImmersionBar;

public class LiveDetailsActivity extends BaseTopActivity {
    @BindView(R.id.live_title)
    TextView liveTitle;
    @BindView(R.id.live_guest)
    ExpandableTextView liveGuest;
    @BindView(R.id.live_play)
    TextView livePlay;
    @BindView(R.id.train_view__)
    View trainView;
    @BindView(R.id.live_img)
    ImageView liveImg;
    @BindView(R.id.live_time)
    TextView liveTime;
    @BindView(R.id.live_content)
    TextView liveContent;
    private LiveEntity liveEntity;
    /**
     * Play mode chosen in initView: 1 while the session runs and 2 when a replay URL exists after
     * the end. It stays 0 in the cases where the button is disabled.
     */
    int  playtype;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);// menu布局
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The caller must supply this extra, because initView uses the entity with no null check.
        liveEntity = (LiveEntity) getIntent().getSerializableExtra("live");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "直播详情", null);
        ImgUtils.loadImgToUrl(this, liveEntity.getImg_path(), R.drawable.userimg1, liveImg);
        liveTitle.setText(liveEntity.getTitle());
        liveGuest.setText(getString(R.string.live_guest, liveEntity.getGuest()));
        liveTime.setText(getString(R.string.live_time,
                new Date4String().date4Str(liveEntity.getLive_time(), "yyyy-MM-dd HH:mm:ss")));
        liveContent.setText(liveEntity.getContent());

        // The three values are compared as plain numbers, so the begin and end values from getTime
        // must be on the same scale as sysTime.
        long systime = new Date4String().sysTime();
        long begintime = new Date4String().getTime(new Date4String().date4Str(liveEntity.getLive_time()));
        long endtime = new Date4String().getTime(new Date4String().date4Str(liveEntity.getLive_end_time()));
        // Cases: now after the end with an empty review URL disables the button; with a URL it
        // enables replay as playtype 2; now before the start disables it; now between start and
        // end, inclusive, enables it as playtype 1.
        if (systime > endtime) {
            // Calling equals on the review URL requires the URL to be non-null.
            if (liveEntity.getReview_url().equals("")) {
                livePlay.setEnabled(false);
                livePlay.setText("直播结束");
            } else {
                livePlay.setEnabled(true);
                livePlay.setText("回看录播");
                playtype=2;
            }
        } else {
            if (systime < begintime) {
                livePlay.setEnabled(false);
                livePlay.setText("直播未开始");
            } else if (systime >= begintime && systime <= endtime) {
                livePlay.setEnabled(true);
                livePlay.setText("直播进行中");
                playtype=1;
            }
        }

    }

    @Override
    protected void setListener() {
        super.setListener();
        livePlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.live_play:
                // A disabled view gets no clicks, so this runs only for playtype 1 or 2. A running
                // session with an empty web URL only shows a toast; every other case, replay
                // included, opens LiveWebActivity.
                if(playtype==1&&liveEntity.getWeburl().equals("")){
                    GenseeToast.showCenter(this, "本场直播已经结束，感谢您的关注！", Toast.LENGTH_SHORT);
                }
                else {
                    LiveWebActivity.toActivity(mActivity,playtype,liveEntity);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_details;
    }

}
