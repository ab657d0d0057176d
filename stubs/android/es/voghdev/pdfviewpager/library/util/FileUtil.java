package es.voghdev.pdfviewpager.library.util;

/**
 * Stand-in for PdfViewPager's FileUtil: the file name part of a URL, the name the downloaded file
 * is saved under in the cache directory.
 */
public class FileUtil {

    public static String extractFileNameFromURL(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
