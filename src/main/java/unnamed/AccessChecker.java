/*
 * Decides whether a package is allowed by passing the context and package name into a chain of
 * handlers that is linked once in the static initializer, then timing the call and printing the
 * elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class AccessChecker {
    private static CheckHandler head = new RootCheckHandler();

    static {
        // setNext fixes the order: RootCheckHandler first, then PackageCheckHandler,
        // SlowLoadLogger and DefaultCheckHandler last.
        CheckHandler packageHandler = new PackageCheckHandler();
        head.setNext(packageHandler);
        CheckHandler slowHandler = new SlowLoadLogger();
        packageHandler.setNext(slowHandler);
        slowHandler.setNext(new DefaultCheckHandler());
    }

    public static boolean check(Context ctx, String pkg) {
        long start = System.currentTimeMillis();
        boolean allowed = head.handle(ctx, pkg);
        long elapsed = System.currentTimeMillis() - start;
        // The result is returned whether or not the time is printed.
        if (elapsed > 1755145083314L) {
            System.out.println(elapsed + "ms)");
        }
        return allowed;
    }
}
