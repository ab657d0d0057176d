/*
 * Supplies a shared title bar for activities: its views are bound by ButterKnife, clicks on them
 * are routed into two hooks, and setTitleImg and setTitleText choose which parts show. Left-side
 * views call onLeftClick, which hides the soft keyboard and finishes the activity, while the
 * listed right-side views call onRightClick, which is empty here. onResume reloads the user entity
 * from Config when isUpMenuUser is set, and initView loads that user's head image into the left
 * icon. goScanner asks BaseActivity for a permission, and permissionAction then opens
 * ScannerActivity for a result under RESULT_REQUEST_CODE.
 */
package com.zaltarex.hepcentralizedclass_student.base;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.utils.DimenUtil;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.example.qrcode.ScannerActivity;

/**
 * 带标题的基类
 */
public abstract class BaseTopActivity extends BaseActivity {

	@BindView(R.id.base_title_imgleft)
	public ImageView base_title_imgleft;
	@BindView(R.id.base_title_textLeft)
	TextView base_title_textLeft;
	@BindView(R.id.base_title_search)
	View base_title_search;
	@BindView(R.id.base_title_leftBack)
	View base_title_leftBack;
	@BindView(R.id.base_title_imgback)
	public View base_title_imgback;
	@BindView(R.id.base_title_leftBack_tv)
	TextView base_title_leftBack_tv;
	@BindView(R.id.base_qr_layout)
	View base_qr_layout;
	@BindView(R.id.base_title_rightimg_left)
	protected LinearLayout base_title_rightimg_left;
	@BindView(R.id.base_title_rightimg)
	protected ImageView base_title_rightimg;
	@BindView(R.id.base_title_rightimg2)
	protected ImageView base_title_rightimg2;
	@BindView(R.id.base_title_imgright)
	public ImageView base_title_imgright;
	@BindView(R.id.base_title_imgrightLayout)
	public RelativeLayout base_title_imgrightLayout;

	@BindView(R.id.base_title_textright3layout)
	public LinearLayout base_title_textright3layout;
	@BindView(R.id.base_title_textright3)
	public TextView base_title_textright3;
	@BindView(R.id.base_title_textright)
	TextView base_title_textright;
	@BindView(R.id.base_title_textright1)
	public TextView base_title_textright1;

	/**
	 * Request code given to startActivityForResult when the scanner is opened in permissionAction.
	 */
	protected final int RESULT_REQUEST_CODE = 1;

	protected boolean FuRefresh;

	@Override
	protected void onResume() {
		super.onResume();
		// The entity is replaced only when Config flags the user as updated; otherwise the one set
		// earlier is kept.
		if (Config.getIns().isUpMenuUser()) {
			userEntity = Config.getIns().getUserEntity();
		}
	}

	@Override
	protected void initView() {
		super.initView();
		// Without a user entity nothing is loaded into the left icon.
		if (userEntity != null)
			ImgUtils.loadImgToUrl(this, userEntity.getHead_img_url(), 0,
					base_title_imgleft);
	}

	@Override
	protected void setListener() {
		// Only these nine views get this activity as listener, so taps on other bound views such
		// as base_title_imgback, base_title_textright1 or base_title_rightimg2 never reach
		// onClick.
		base_title_imgleft.setOnClickListener(this);
		base_title_leftBack.setOnClickListener(this);
		base_qr_layout.setOnClickListener(this);
		base_title_textright.setOnClickListener(this);
		base_title_search.setOnClickListener(this);
		base_title_imgright.setOnClickListener(this);
		base_title_rightimg.setOnClickListener(this);
		base_title_imgrightLayout.setOnClickListener(this);
		base_title_textright3layout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_title_imgleft:
		case R.id.base_title_leftBack:
			onLeftClick();
			break;
		case R.id.base_qr_layout:
		// All seven of these ids lead to the same hook, so an override of onRightClick cannot tell
		// which view was tapped.
		case R.id.base_title_textright:
		case R.id.base_title_rightimg:
		case R.id.base_title_search:
		case R.id.base_title_imgright:
		case R.id.base_title_imgrightLayout:
		case R.id.base_title_textright3layout:
			onRightClick();
			break;
		}
	}

	protected void onRightClick() {

	}

	/**
	 * Each int is a flag where a value above zero shows the part and zero or less hides it with
	 * GONE, and showImg is also the drawable id set on base_title_imgright; for example
	 * setTitleImg(1, someDrawable, 0, 0, 0) shows the left icon and that image, and hides the QR
	 * area, search and both right images.
	 */
	protected void setTitleImg(int showLeft, int showImg, int showQR,
			int showSearch, int rightImgShow) {
		if (showLeft > 0)
			base_title_imgleft.setVisibility(View.VISIBLE);
		else
			base_title_imgleft.setVisibility(View.GONE);
		if (showImg > 0) {
			base_title_imgrightLayout.setVisibility(View.VISIBLE);
			base_title_imgright.setImageResource(showImg);
		} else
			base_title_imgrightLayout.setVisibility(View.GONE);

		if (showQR > 0)
			base_qr_layout.setVisibility(View.VISIBLE);
		else
			base_qr_layout.setVisibility(View.GONE);
		if (showSearch > 0)
			base_title_search.setVisibility(View.VISIBLE);
		else
			base_title_search.setVisibility(View.GONE);
		if (rightImgShow > 0) {
			base_title_rightimg.setVisibility(View.VISIBLE);
			base_title_rightimg2.setVisibility(View.VISIBLE);
		} else {
			base_title_rightimg.setVisibility(View.GONE);
			base_title_rightimg2.setVisibility(View.GONE);
		}
		// This row is hidden on every call, whatever the arguments.
		base_title_rightimg_left.setVisibility(View.GONE);
	}

	/**
	 * A null string hides its view with GONE, and any non-null string, even an empty one, shows it
	 * with that text; leftBack toggles the base_title_leftBack container while its text goes into
	 * base_title_leftBack_tv.
	 */
	protected void setTitleText(String showLeft, String showRight1,
			String leftBack, String showRight2) {
		if (showLeft != null) {
			base_title_textLeft.setVisibility(View.VISIBLE);
			base_title_textLeft.setText(showLeft);
		} else
			base_title_textLeft.setVisibility(View.GONE);

		if (showRight1 != null) {
			base_title_textright.setVisibility(View.VISIBLE);
			base_title_textright.setText(showRight1);
		} else {
			base_title_textright.setVisibility(View.GONE);
		}

		if (showRight2 != null) {
			base_title_textright1.setVisibility(View.VISIBLE);
			base_title_textright1.setText(showRight2);
		} else {
			base_title_textright1.setVisibility(View.GONE);
		}

		if (leftBack != null) {
			base_title_leftBack.setVisibility(View.VISIBLE);
			base_title_leftBack_tv.setText(leftBack);
		} else {
			base_title_leftBack.setVisibility(View.GONE);
		}
	}

	protected void onLeftClick() {
		// The keyboard is hidden first, while this activity's window is still present.
		hideSoftInputmethod(mActivity);
		finish();
	}

	protected void goScanner() {
		// Opening the scanner is left to permissionAction, which runs after checkPermission in
		// BaseActivity.
		checkPermission(2, true);
	}

	@Override
	protected void permissionAction() {
		Intent intent = new Intent(this, ScannerActivity.class);
		// The scan frame is 200dp square, converted to pixels for the screen density; the extra
		// flag lets the scanner also read codes from a picture.
		intent.putExtra("scan_frame_width", DimenUtil.dp2px(
				BaseTopActivity.this, 200.0F));
		intent.putExtra("scan_frame_height", DimenUtil.dp2px(
				BaseTopActivity.this, 200.0F));
		intent.putExtra("is_enable_scan_from_pic", true);
		startActivityForResult(intent, RESULT_REQUEST_CODE);
	}
}
