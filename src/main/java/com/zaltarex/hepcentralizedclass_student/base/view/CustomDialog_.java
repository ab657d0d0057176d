/*
 * Dialog that shows a given layout in a window whose width is a fraction of the screen width and
 * whose height is fixed at DisplayUtils.convertDip2Px(context, 400). The window is either centered
 * or top-aligned at a fraction of the screen height.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zaltarex.hepcentralizedclass_student.utils.DisplayUtils;

public class CustomDialog_ extends Dialog{
  private static int default_width = 160; //默认宽度
  private static int default_height = 120;//默认高度

  public CustomDialog_(Context context, View layout, int style) {
    // The default width and height values become screen fractions, and the height fraction is
    // passed as y, so the dialog is top-aligned that far down. If the width conversion gives 480
    // on a 1080-pixel-wide screen, the fraction is about 0.444 and lp.width comes back to 480.
    this(context,
        (double) DisplayUtils.convertDip2Px(context, default_width) / context.getResources().getDisplayMetrics().widthPixels,
        (double) DisplayUtils.convertDip2Px(context, default_height) / context.getResources().getDisplayMetrics().heightPixels,
        layout, style);
  }

  public CustomDialog_(Context context, double width, double y, View layout, int style) {
    super(context, style);
    setContentView(layout);
    //获取屏幕大小
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    Display display = wm.getDefaultDisplay();
    display.getMetrics(metrics);
    int screenWidth = metrics.widthPixels;
    int screenHeight = metrics.heightPixels;

    WindowManager.LayoutParams lp = this.getWindow().getAttributes();

    lp.width = (int)(screenWidth * width);
    lp.height = DisplayUtils.convertDip2Px(context,400);
    if (y == 0){
      //如果y轴为0的话,居中显示
      lp.gravity = Gravity.CENTER;
    }else {
      lp.gravity = Gravity.TOP ;
      lp.y = (int)(screenHeight * y);
    }
    this.getWindow().setAttributes(lp);
  }
}
