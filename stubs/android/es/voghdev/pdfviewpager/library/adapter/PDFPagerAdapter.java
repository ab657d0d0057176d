package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

/**
 * Stand-in for PdfViewPager's PDFPagerAdapter: one page of the PDF per pager page, rendered with
 * android.graphics.pdf.PdfRenderer into an ImageView. A path without a directory is taken from the
 * cache directory (where RemotePDFViewPager saves downloads). If the file cannot be rendered, one
 * plain page saying so is shown. close() releases the renderer.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File f = new File(pdfPath);
        this.file = f.isAbsolute() ? f : new File(context.getCacheDir(), pdfPath);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (Exception | LinkageError e) {
            // Not a PDF this device can render (or no file): one plain page is shown.
            close();
        }
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = renderer != null ? renderPage(position) : null;
        if (page == null) {
            TextView plain = new TextView(context);
            plain.setGravity(Gravity.CENTER);
            plain.setBackgroundColor(Color.WHITE);
            plain.setText(file.getName());
            page = plain;
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    private View renderPage(int position) {
        try {
            PdfRenderer.Page pdfPage = renderer.openPage(position);
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, width * pdfPage.getHeight() / Math.max(1, pdfPage.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfPage.close();
            ImageView image = new ImageView(context);
            image.setImageBitmap(bitmap);
            return image;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception e) {
            // already closed
        }
        renderer = null;
        descriptor = null;
    }
}
