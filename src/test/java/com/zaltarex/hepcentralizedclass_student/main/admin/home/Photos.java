package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowAlertDialog;

/** A picture on the device, picked through the screens' "拍照 / 从相册选择" sheet and the photo picker. */
public class Photos {

    /** A small JPEG in the app's external files, as the picker would list it. */
    public static File picture(Activity activity, String name) throws Exception {
        File file = new File(activity.getExternalFilesDir(null), name);
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0xff0000);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Taps the view, chooses 从相册选择 and returns the picker's answer with the photo. */
    public static void pickFromGallery(Activity activity, View add, File photo) {
        StandInTestBase.tap(add);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_string_array_list", chosen));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, which opens the picker for one photo, and returns the picker's answer. */
    public static void pickOne(Activity activity, View add, File photo) {
        StandInTestBase.tap(add);
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_single_photo", photo.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether Glide has drawn a picture into the view (after its cross-fade), not a placeholder. */
    public static boolean drawn(ImageView view) {
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        return shown instanceof GlideDrawable;
    }

    public static void pickFromGallery(Activity activity, int addId, File photo) {
        pickFromGallery(activity, activity.findViewById(addId), photo);
    }
}
