package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * Stand-in for PdfViewPager's RemotePDFViewPager: a ViewPager that, once created, downloads the
 * PDF at the URL into the cache directory (under the URL's file name) and reports to the listener
 * on the main thread; the caller then sets a PDFPagerAdapter on it.
 */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        new DownloadFileUrlConnectionImpl(listener).download(pdfUrl, destination.getAbsolutePath());
    }
}
