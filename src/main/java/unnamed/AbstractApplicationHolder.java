/*
 * Keeps one Application reference and returns it both as a Context and as an Application, timing
 * each read and each assignment and printing the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class AbstractApplicationHolder implements ApplicationHolder {

    /**
     * This field is public and not final, so code outside the class can replace it without calling
     * setApplication; both getters return null until it is set.
     */
    public Application application;

    @Override
    public final Context getContext() {
        long startTime = System.currentTimeMillis();
        Application result = this.application;
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Output appears only when the measured difference exceeds this long constant; otherwise
        // the timing has no visible effect.
        if(elapsedTime > 1755145099565L)System.out.println(elapsedTime + "ms)");
        return result;
    }

    @Override
    public final Application getApplication() {
        long startTime = System.currentTimeMillis();
        Application result = this.application;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1755145099565L)System.out.println(elapsedTime + "ms)");
        return result;
    }

    @CallSuper
    @Override
    public void setApplication(Application app) {
        long startTime = System.currentTimeMillis();
        this.application = app;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1755145099565L)System.out.println(elapsedTime + "ms)");
    }
}
