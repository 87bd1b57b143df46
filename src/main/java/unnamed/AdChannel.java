package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * One ad source's load channel in a waterfall: at most {@link #getPriority()} of its loaders (the source's
 * parallel count) load at a time; a loader that gets a place starts loading, and gives it back once it has loaded.
 */
public abstract class AdChannel {
    private final Set<AdLoader> loading = new HashSet<>();
    private int priority = 1;

    public abstract String getChannelName();

    public synchronized boolean checkAvailable(AdLoader adLoader) {
        if (loading.size() >= priority) {
            return false;
        }
        loading.add(adLoader);
        adLoader.startLoad();
        return true;
    }

    public synchronized void notifyLoaded(AdLoader adLoader, boolean isSuccess) {
        loading.remove(adLoader);
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
