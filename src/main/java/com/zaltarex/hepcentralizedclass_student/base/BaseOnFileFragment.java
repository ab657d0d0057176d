/*
 * Fragment counterpart of the file-opening base screen. It saves the file path and type, ensures
 * storage permission on API 23 and above, and then starts a viewer activity chosen by type.
 * Because the fragment makes the request, the answer returns to this fragment's callback, which
 * either opens the file or shows a dialog leading to the app's settings page.
 */
package com.zaltarex.hepcentralizedclass_student.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.res_file.OnlinePdfActivity;
import com.zaltarex.hepcentralizedclass_student.main.res_file.OnlinePreFileActivity;

public abstract class BaseOnFileFragment extends BaseFragment {

    /**
     * Saved so the permission callback can reuse them. A new opFile call before the answer arrives
     * overwrites both.
     */
    private String cPath, cType;

    protected void opFile(String cPath, String cType) {
        this.cPath = cPath;
        this.cType = cType;
        // Below API 23 no runtime check is needed, so the file opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 must match the case in onRequestPermissionsResult. Only write
                // access is checked, but read and write are both requested. The fragment asks, so
                // the result comes back to this fragment's onRequestPermissionsResult.
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}
                        , 100);
            } else {
                opFileAction();
            }
        } else {
            opFileAction();
        }
    }

    private void opFileAction() {
        Intent intent = new Intent();
        // Only PDF selects OnlinePdfActivity. Office, text and image types, and also null or
        // unknown values, all select OnlinePreFileActivity.
        if (Config.DOC.equals(cType) || Config.DOCX.equals(cType) || Config.PPT.equals(cType) || Config.PPTX.equals(cType)
                || Config.XLS.equals(cType) || Config.XLSX.equals(cType) || Config.TXT.equals(cType)) {
            intent.setClass(mActivity, OnlinePreFileActivity.class);
        } else if (Config.PDF.equals(cType)) {
            intent.setClass(mActivity, OnlinePdfActivity.class);
        } else if (Config.JPEG.equals(cType) || Config.JPG.equals(cType) || Config.PNG.equals(cType)) {
            intent.setClass(mActivity, OnlinePreFileActivity.class);
        } else {
            intent.setClass(mActivity, OnlinePreFileActivity.class);
        }
        // The viewer activities receive the file through the "url" and "type" extras.
        intent.putExtra("url", cPath);
        intent.putExtra("type", cType);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Only the first result, write access, is checked. An empty result array counts as
                // denied.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    opFileAction();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle("温馨提示");
                    builder.setMessage(getString(R.string.permission_tip_SD));
                    // Cancel closes the dialog without action. The dialog cannot be dismissed
                    // otherwise, because setCancelable is false.
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The package name comes from the host activity, so this only works
                            // while the fragment is attached.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                }
                break;
        }
    }
}
