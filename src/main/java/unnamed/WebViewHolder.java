/*
 * Keeps a Context together with a WebView and an AdHost, holding the latter two only through weak
 * references so the holder does not keep them reachable. release marks the holder closed and drops
 * every reference; afterwards, or once the garbage collector reclaims either object, the getters
 * return null, so callers must check for null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Class to hold WebView and Context together.
 */

public class WebViewHolder {
    /**
     * Public and nulled by release, which is why every reader checks it before calling get.
     */
    public WeakReference<WebView> webViewRef;
    public WeakReference<AdHost> clientRef;
    public Context context;
    public boolean closed=false;
    private static final String EMPTY_KEY=StringCipher.encrypt("");

    public WebViewHolder(Context context, WebView webView, AdHost client) {
        this.context=context;
        this.webViewRef=new WeakReference<>(webView);
        this.clientRef=new WeakReference<>(client);
    }

    /**
     * Sets closed first and clears each reference before nulling it; a second call finds both
     * references null and only resets context again.
     */
    public void release() {
        long start = System.currentTimeMillis();
        closed=true;
        if(webViewRef!=null) {
            webViewRef.clear();
            webViewRef=null;
        }
        if(clientRef!=null) {
            clientRef.clear();
            clientRef=null;
        }
        context=null;
        long duration = System.currentTimeMillis()-start;
        if (duration>1755145099515L) {
            System.out.println(duration+"");
        }
    }

    public WebView getWebView() {
        long start = System.currentTimeMillis();
        WebView webView=null;
        if(webViewRef!=null) {
            webView=webViewRef.get();
        }
        long duration = System.currentTimeMillis()-start;
        if (duration>1755145099515L) {
            System.out.println(duration+"");
        }
        return webView;
    }

    public AdHost getClient() {
        long start = System.currentTimeMillis();
        AdHost adhost=null;
        if(clientRef!=null) {
            adhost=clientRef.get();
        }
        long duration = System.currentTimeMillis()-start;
        if (duration>1755145099515L) {
            System.out.println(duration+"");
        }
        return adhost;
    }
}
