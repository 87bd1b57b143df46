/*
 * An AdChannel whose name is fixed at construction; every other override passes straight through
 * to AdChannel and returns its result unchanged. Each override wraps its call in a wall-clock
 * measurement and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class ChannelAdLoader extends AdChannel {

    /**
     * Set once by the constructor and returned as is by getChannelName; a null name is stored
     * without checks.
     */
    private final String channelName;

    public ChannelAdLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public boolean checkAvailable(AdLoader adLoader) {
        long c = System.currentTimeMillis();
        // AdChannel alone decides availability; the timing around the call never alters the
        // result.
        boolean d = super.checkAvailable(adLoader);
        long d1 = System.currentTimeMillis() - c;
        if (d1 > 1755145083231L)
            System.out.println(d1 + "ms)");
        return d;
    }

    @Override
    public String getChannelName() {
        long c = System.currentTimeMillis();
        String d = channelName;
        long d1 = System.currentTimeMillis() - c;
        if (d1 > 1755145083231L)
            System.out.println(d1 + "ms)");
        return d;
    }

    @Override
    public void notifyLoaded(AdLoader adLoader, boolean isSuccess) {
        long c = System.currentTimeMillis();
        super.notifyLoaded(adLoader, isSuccess);
        long d1 = System.currentTimeMillis() - c;
        if (d1 > 1755145083231L)
            System.out.println(d1 + "ms)");
    }

    @Override
    public int getPriority() {
        long c = System.currentTimeMillis();
        int d = super.getPriority();
        long d1 = System.currentTimeMillis() - c;
        if (d1 > 1755145083231L)
            System.out.println(d1 + "ms)");
        return d;
    }

    @Override
    public void setPriority(int priority) {
        long c = System.currentTimeMillis();
        super.setPriority(priority);
        long d1 = System.currentTimeMillis() - c;
        if (d1 > 1755145083231L)
            System.out.println(d1 + "ms)");
    }
}
