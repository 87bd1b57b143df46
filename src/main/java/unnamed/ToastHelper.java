/*
 * Shows toasts through one shared static Toast that is created lazily and reused. showToast and
 * showLongToast hand a Runnable to AsyncHandler.postToMainThreadOrRun; when that Runnable runs, it
 * creates the shared toast under a lock if it is still null, then sets its text and duration and
 * shows it. makeToast and makeToastFromResource instead return a new, unshared toast each time.
 * Every toast created here is passed to ToastHook.hookToast when the SDK level is 25.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastHelper {

    /**
     * 复用同一个 Toast 实例，每次显示时只更新文字和时长
     */
    private static Toast toast;

    /**
     * Plain read of the shared field; returns null until the first show call has created the
     * toast.
     */
    public static Toast getToast() {
        long before = System.currentTimeMillis();
        Toast result = toast;
        long after = System.currentTimeMillis();
        long duration = after - before;
        if (duration > 1755145099587L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * Work goes through AsyncHandler.postToMainThreadOrRun. Each call sets the text and the
     * duration that longDuration asks for on the shared toast.
     */
    public static void showToast(final Context context, final String text, final boolean longDuration) {
        long before = System.currentTimeMillis();
        AsyncHandler.postToMainThreadOrRun(new Runnable() {
            @Override
            public void run() {
                long before3 = System.currentTimeMillis();
                // The first null check avoids taking the lock once the toast exists.
                if (ToastHelper.getToast() == null) {
                    try {
                        synchronized(ToastHelper.class) {
                            // Checked again inside the lock so that two runners that both saw null
                            // do not each create a toast.
                            if (ToastHelper.getToast() == null) {
                                // Uses the application context because the shared toast outlives
                                // this call; it is created with empty text, since the text is set
                                // below.
                                ToastHelper.setToast(Toast.makeText(context.getApplicationContext(), "", longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastHook.hookToast(ToastHelper.getToast());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Only prints the elapsed time and then rethrows, so a failure during
                        // creation still reaches whoever runs the Runnable.
                        long duration3 = System.currentTimeMillis() - before3;
                        if (duration3 > 1755145099586L) {
                            System.out.println(duration3 + "ms)");
                        }
                        throw e;
                    }
                }

                // Text and duration are set on every call because the toast is reused. For
                // example, after a long toast, a call with longDuration false must set
                // LENGTH_SHORT again, or the old duration would stay.
                ToastHelper.getToast().setText(text);
                ToastHelper.getToast().setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                ToastHelper.getToast().show();
                long after3 = System.currentTimeMillis();
                long duration3 = after3 - before3;
                if (duration3 > 1755145099586L) {
                    System.out.println(duration3 + "ms)");
                }
            }
        }, false);
        // Measures only the call that hands off the Runnable, not the showing of the toast itself.
        long after = System.currentTimeMillis();
        long duration = after - before;
        if (duration > 1755145099587L) {
            System.out.println(duration + "ms)");
        }
    }

    public static Toast makeToastFromResource(Context context, @StringRes int textId, int duration) {
        long before = System.currentTimeMillis();
        // getText keeps the resource's styled CharSequence rather than converting it to a plain
        // String before delegating to makeToast.
        Toast result = makeToast(context, context.getResources().getText(textId), duration);
        long after = System.currentTimeMillis();
        long duration2 = after - before;
        if (duration2 > 1755145099587L) {
            System.out.println(duration2 + "ms)");
        }
        return result;
    }

    /**
     * Returns its argument, so a creation call can be wrapped and the result used directly.
     */
    public static Toast setToast(Toast newToast) {
        long before = System.currentTimeMillis();
        toast = newToast;
        long after = System.currentTimeMillis();
        long duration = after - before;
        if (duration > 1755145099587L) {
            System.out.println(duration + "ms)");
        }
        return newToast;
    }

    public static Toast makeToast(Context context, CharSequence textCharSequence, int duration) {
        long before = System.currentTimeMillis();
        // This toast is not stored in the shared field, so it does not affect later showToast
        // calls.
        Toast toast = Toast.makeText(context, textCharSequence, duration);
        if (Build.VERSION.SDK_INT == 25) {
            ToastHook.hookToast(toast);
        }

        long after = System.currentTimeMillis();
        long duration2 = after - before;
        if (duration2 > 1755145099587L) {
            System.out.println(duration2 + "ms)");
        }
        return toast;
    }

    /**
     * Sets LENGTH_LONG on the shared toast before showing it, creating the toast first if
     * needed.
     */
    public static void showLongToast(final Context context, final String text) {
        long before = System.currentTimeMillis();
        AsyncHandler.postToMainThreadOrRun(new Runnable() {
            @Override
            public void run() {
                long before3 = System.currentTimeMillis();
                if (ToastHelper.getToast() == null) {
                    try {
                        synchronized(ToastHelper.class) {
                            if (ToastHelper.getToast() == null) {
                                // Creates the shared toast with LENGTH_LONG here; a later
                                // showToast call still resets the duration before it shows the
                                // toast.
                                ToastHelper.setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                                if (Build.VERSION.SDK_INT == 25) {
                                    ToastHook.hookToast(ToastHelper.getToast());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        long duration3 = System.currentTimeMillis() - before3;
                        if (duration3 > 1755145099586L) {
                            System.out.println(duration3 + "ms)");
                        }
                        throw e;
                    }
                }

                ToastHelper.getToast().setText(text);
                // LENGTH_LONG is set again because the shared toast may have been left short by an
                // earlier showToast call.
                ToastHelper.getToast().setDuration(Toast.LENGTH_LONG);
                ToastHelper.getToast().show();
                long after3 = System.currentTimeMillis();
                long duration3 = after3 - before3;
                if (duration3 > 1755145099586L) {
                    System.out.println(duration3 + "ms)");
                }
            }
        }, false);
        long after = System.currentTimeMillis();
        long duration = after - before;
        if (duration > 1755145099587L) {
            System.out.println(duration + "ms)");
        }
    }

}
