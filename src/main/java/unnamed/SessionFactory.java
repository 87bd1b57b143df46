/*
 * createSession returns a new DelayedFilter built with a null argument, typed as EventHandler, and
 * prints its elapsed time only above a fixed constant.
 */
package unnamed;

public class SessionFactory {
    public EventHandler createSession() {
        long startTime = System.currentTimeMillis();
        DelayedFilter whitelistInterceptor = new DelayedFilter(null);
        long debug = System.currentTimeMillis() - startTime;
        if (debug > 1755145080728L) System.out.println(debug + "ms)");
        return whitelistInterceptor;
    }
}
