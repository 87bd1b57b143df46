package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** A handler AdLoaderDispatcher hands each load result to; what it finds goes to the callback. */
public interface AdLoaderTask {

    int getAdType();

    void handleLoaded(AdLoader loader, Callback2 callback);

    void handleError(Callback2 callback);

    interface Callback2 {
        void onResult(String extra);
    }
}
