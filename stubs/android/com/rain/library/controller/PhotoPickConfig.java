package com.rain.library.controller;

import android.app.Activity;
import android.content.Intent;

import com.rain.library.PhotoPick;
import com.rain.library.loader.ImageLoader;
import com.rain.library.ui.PhotoPickActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PhotoPick library's PhotoPickConfig: the Builder gathers the picker's settings
 * and build() opens the picker (ui.PhotoPickActivity) for a result. Request codes and result
 * extras: a clipped single photo comes back with 10003 in "extra_clip_photo" (a Uri string); one
 * photo (MODE_PICK_SINGLE, or at most one to pick) with 10001 in "extra_single_photo"; several with
 * 10002 in "extra_string_array_list".
 */
public class PhotoPickConfig {

    public static final int MODE_PICK_SINGLE = 1;
    public static final int MODE_PICK_MORE = 2;
    public static final int GRID_SPAN_COUNT = 3;
    public static final int DEFAULT_CHOOSE_SIZE = 1;

    public static final int PICK_SINGLE_REQUEST_CODE = 10001;
    public static final int PICK_MORE_REQUEST_CODE = 10002;
    public static final int PICK_CLIP_REQUEST_CODE = 10003;

    public static final String EXTRA_SINGLE_PHOTO = "extra_single_photo";
    public static final String EXTRA_STRING_ARRAYLIST = "extra_string_array_list";
    public static final String EXTRA_CLIP_PHOTO = "extra_clip_photo";

    public static final String EXTRA_PICK_MODE = "pick_mode";
    public static final String EXTRA_MAX_SIZE = "max_pick_size";
    public static final String EXTRA_SELECTED = "selected_list";
    public static final String EXTRA_CLIP = "clip_photo";
    public static final String EXTRA_CLIP_CIRCLE = "clip_circle";

    /** The loader of the picker that is opening; an ImageLoader cannot travel in an Intent. */
    public static ImageLoader imageLoader;

    public static class Builder {
        private final Activity activity;
        private ImageLoader imageLoader;
        private int pickMode = MODE_PICK_SINGLE;
        private int maxPickSize = DEFAULT_CHOOSE_SIZE;
        private boolean clipPhoto;
        private boolean clipCircle;
        private ArrayList<String> selected = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
            PhotoPick.init(activity);
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder seletcList(List<String> list) {
            this.selected = new ArrayList<>(list);
            return this;
        }

        /** The stand-in's picker shows one picture per row, so the span is not used. */
        public Builder spanCount(int spanCount) {
            return this;
        }

        /** The stand-in's picker has no camera entry; the app opens the camera itself. */
        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder clipPhoto(boolean clipPhoto) {
            this.clipPhoto = clipPhoto;
            return this;
        }

        public Builder clipCircle(boolean clipCircle) {
            this.clipCircle = clipCircle;
            return this;
        }

        public PhotoPickConfig build() {
            PhotoPickConfig.imageLoader = imageLoader;
            boolean single = pickMode == MODE_PICK_SINGLE || maxPickSize <= 1;
            int requestCode = clipPhoto && single ? PICK_CLIP_REQUEST_CODE
                    : single ? PICK_SINGLE_REQUEST_CODE : PICK_MORE_REQUEST_CODE;
            Intent intent = new Intent(activity, PhotoPickActivity.class);
            intent.putExtra(EXTRA_PICK_MODE, single ? MODE_PICK_SINGLE : MODE_PICK_MORE);
            intent.putExtra(EXTRA_MAX_SIZE, maxPickSize);
            intent.putStringArrayListExtra(EXTRA_SELECTED, selected);
            intent.putExtra(EXTRA_CLIP, clipPhoto && single);
            intent.putExtra(EXTRA_CLIP_CIRCLE, clipCircle);
            activity.startActivityForResult(intent, requestCode);
            return new PhotoPickConfig();
        }
    }
}
