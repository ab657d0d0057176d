package com.zaltarex.hepcentralizedclass_student.base;

import android.webkit.WebChromeClient;

/**
 * WebChromeClient of the app's web pages; the default handling is kept.
 */
public class MyWebChromeClient extends WebChromeClient {
}
