/*
 * Sends WebView file-chooser requests to a FileChooserHandler supplied at construction. The newer
 * onShowFileChooser callback goes to showFileChooser, and both legacy openFileChooser overloads go
 * to chooseFileLegacy; any capture argument and the chooser parameters are dropped. Each call is
 * timed, and the time is printed only past a fixed threshold.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserWebChromeClient extends WebChromeClient implements DWebView.FileChooser {

    public interface FileChooserHandler {

        void showFileChooser(ValueCallback<Uri[]> filePathCallback);

        void chooseFileLegacy(ValueCallback<Uri> uploadFile, String acceptType);
    }

    /**
     * Not null-checked, so a null handler fails on the first chooser request.
     */
    private FileChooserHandler delegate;

    public FileChooserWebChromeClient(FileChooserHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void openFileChooser(ValueCallback uploadFile, String acceptType) {
        long startTime = System.currentTimeMillis();
        delegate.chooseFileLegacy(uploadFile, acceptType);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1755145083373L) {
            System.out.println(timeCost + "ms)");
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        long startTime = System.currentTimeMillis();
        delegate.showFileChooser(filePathCallback);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1755145083373L) {
            System.out.println(timeCost + "ms)");
        }
        // Returning true tells the WebView the request was handled, so the handler must later
        // invoke filePathCallback, even with null to cancel.
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        long startTime = System.currentTimeMillis();
        delegate.chooseFileLegacy(uploadFile, acceptType);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1755145083373L) {
            System.out.println(timeCost + "ms)");
        }
    }
}
