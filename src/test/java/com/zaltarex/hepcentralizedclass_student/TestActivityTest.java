/*
 * Drives TestActivity's camera button against Robolectric's environment. With storage mounted, the
 * page starts the camera for request code 0 with an output URI that ends in the name of FileUtils'
 * image path. A RESULT_OK then leads to a uCrop request whose input is that same photo and whose
 * output lies under a clip directory. With storage removed, the only outcome checked is the
 * cannot_take_pic toast.
 */
package com.zaltarex.hepcentralizedclass_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.rain.library.utils.FileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The photo and crop test page (started by nothing): its camera button, then uCrop on the photo. */
public class TestActivityTest extends StandInTestBase {

    @Test
    public void thePhotoTakenIsHandedToTheCropper() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clears FileProvider's cached roots, so any content URI the page builds points into this
        // test's directories.
        forgetFileProviderRoots();
        TestActivity page = open(TestActivity.class);
        tap(page.findViewById(R.id.test));
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(0, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(FileUtils.getImagePath());
        assertEquals(photo.getName(), output.getLastPathSegment());

        // The result carries no data, and the cropper's input still matches the photo path, so the
        // page takes the file it named in the camera request.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri source = crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        assertEquals(photo.getAbsolutePath(), source.getPath());
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertTrue(cropped.getPath(), cropped.getPath().contains("/clip/"));
    }

    @Test
    public void withoutStorageThePageSaysItCannotTakeAPhoto() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        TestActivity page = open(TestActivity.class);
        tap(page.findViewById(R.id.test));
        assertEquals(page.getString(R.string.cannot_take_pic), toast());
    }
}
