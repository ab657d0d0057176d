/*
 * Lets the user pick a text-size level on a three-tick slider and previews it on three sample text
 * views. initData reads the saved level and divides each view's current pixel size by that level's
 * factor to get base sizes. On each slider move, the listener scales those bases by the new
 * factor, applies them in sp, sets the Config flag and saves the bar's index. The base sizes must
 * exist before the listener first fires, because setTextSize multiplies them.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.fontsliderbar.FontSliderBar;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.sharepreference.TextSizeSharePreference;
import com.zaltarex.hepcentralizedclass_student.utils.DisplayUtils;
import com.gyf.barlibrary.ImmersionBar;

public class TextSizeShowActivity extends BaseTopActivity {
    @BindView(R.id.fontSliderBar)
    FontSliderBar fontSliderBar;
    @BindView(R.id.tv_chatcontent1)
    TextView tvContent1;
    @BindView(R.id.tv_chatcontent)
    TextView tvContent2;
    @BindView(R.id.tv_chatcontent3)
    TextView tvContent3;
    /**
     * Scale factor of the saved level: 1 plus 0.1 for each step above index 1.
     */
    private float textSizef;
    private int currentIndex;
    private float   textsize1;
    private float   textsize2;
    private float   textsize3;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*设置侧拉菜单*/
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }


    @Override
    protected void initData() {
        super.initData();
        currentIndex = TextSizeSharePreference.getIns().getState(mActivity);
        // Worked example: a saved index of 3 gives 1 + 2 × 0.1 = 1.2, so a view currently at 24px
        // gets a base of 20px.
        textSizef= 1 + (currentIndex - 1) * 0.1f;
        // Base sizes are read once, in pixels, without the saved size that BaseActivity applies, so
        // every later scale starts from the layout's sizes and repeated slider moves do not compound.
        textsize1 = tvContent1.getTextSize() / textSizef;
        textsize2 = tvContent2.getTextSize() / textSizef;
        textsize3 = tvContent3.getTextSize() / textSizef;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_change;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "字体大小", null);
        // Tick height, padding, label size and thumb radius are given in dip and converted to
        // pixels. setThumbIndex places the thumb at the saved level.
        fontSliderBar
                .setTickCount(3)
                .setTickHeight(DisplayUtils.convertDip2Px(this, 15))
                .setBarColor(Color.GRAY)
                .setTextColor(Color.BLACK)
                .setTextPadding(DisplayUtils.convertDip2Px(this, 10))
                .setTextSize(DisplayUtils.convertDip2Px(this, 14))
                .setThumbRadius(DisplayUtils.convertDip2Px(this, 10))
                .setThumbColorNormal(Color.GRAY)
                .setThumbColorPressed(Color.GRAY)  //按压时小圆点的颜色
                .setOnSliderBarChangeListener(new FontSliderBar.OnSliderBarChangeListener() {
                    @Override
                    public void onIndexChanged(FontSliderBar fontSliderBar,
                                               int scrollThumbIndex) {
                        // Indices above 5 are ignored, so nothing is resized, flagged or saved for
                        // them.
                        if (scrollThumbIndex > 5)
                            return;
                        // each step above index 1 enlarges the text by 10%
                        setTextSize(1 + (scrollThumbIndex - 1) * 0.1f);
                        // The Config flag is raised on every accepted move, before the index is
                        // persisted.
                        Config.getIns().setUp(true);//通知得改变
                        // Saves the bar's own current index rather than the callback argument; the
                        // next initData reads it back through getState.
                        TextSizeSharePreference.getIns().saveState(TextSizeShowActivity.this.fontSliderBar.getCurrentIndex(),mActivity);
                    }
                })
                .setThumbIndex(currentIndex)
                .withAnimation(false)
                // 执行以上配置后一定记得调用applay()才可以完成重绘控件
                .applay();

    }

    /**
     * TextView.setTextSize(float) takes sp, so each scaled pixel base is converted back to sp. For
     * example, a 20px base at factor 1.1 becomes 22px and is then converted.
     */
    private void setTextSize(float size){
        tvContent1.setTextSize(DisplayUtils.px2sp(this,textsize1*size));
        tvContent2.setTextSize(DisplayUtils.px2sp(this,textsize2*size));
        tvContent3.setTextSize(DisplayUtils.px2sp(this,textsize3*size));
    }

}
