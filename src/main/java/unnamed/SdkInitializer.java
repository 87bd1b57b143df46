package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton responsible for initializing the SDK with an Activity context.
 * Ensures thread-safety and avoids redundant initialization.
 */
public class SdkInitializer {

    // Singleton instance
    private static volatile SdkInitializer instance;

    // Flag to track whether initialization has already been done
    private AtomicBoolean initialized = new AtomicBoolean(false);

    // Private constructor to enforce Singleton
    private SdkInitializer() {
    }

    /**
     * Returns the singleton instance of SdkInitializer using double-checked locking.
     */
    public static SdkInitializer getInstance() {
        long l0 = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (SdkInitializer.class) {
                    if (instance == null) {
                        instance = new SdkInitializer();
                    }
                }
            }
            return instance;
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145083258L) System.out.println((l1) + "");
        }
    }

    /**
     * Internal method to perform the SDK initialization.
     *
     * @param activity The Activity context to initialize the SDK with.
     */
    private void doInitialize(Activity activity) {
        long l0 = System.currentTimeMillis();
        try {
            if (initialized.get()) {
                return;
            }

            // Log start of initialization
            AppLogger.info(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
            );

            // Create default view state for the SDK
            ViewState viewState = new ViewState();
            viewState.setVisible(true);
            viewState.setLoaded(AppSdkManager.isDebugConfig());
            viewState.setClickable(true);
            viewState.setFocusable(true);

            // Initialize the SDK with the given context and view state
            SdkHolder.instance.initialize(activity, viewState, activity);

            // Log success
            AppLogger.info(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
            );

            // Mark as initialized
            initialized.set(true);
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145083258L) System.out.println((l1) + "");
        }
    }

    /**
     * Runs the initialization while holding the lock of the initialization flag.
     *
     * @param activity Activity context.
     */
    private void initInBackground(Activity activity) {
        long l0 = System.currentTimeMillis();
        try {
            synchronized (initialized) {
                doInitialize(activity);
            }
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145083259L) System.out.println((l1) + "");
        }
    }

    /**
     * Public method to initialize the SDK.
     * Ensures the operation happens only once and hands it to {@link AsyncHandler}.
     *
     * @param activity The Activity context to use for initialization.
     */
    public void initialize(Activity activity) {
        long l0 = System.currentTimeMillis();
        try {
            if (activity == null) {
                // Error log if null Activity is passed
                AppLogger.error(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                );
                return;
            }

            // Warn if already initialized
            if (initialized.get()) {
                AppLogger.warn(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                );
                return;
            }

            // Start initialization as an async task
            AsyncHandler.executeTask(() -> initInBackground(activity));
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145083258L) System.out.println((l1) + "");
        }
    }

    /**
     * The SDK starts with an Activity: an application context leaves it to the first activity
     * (ActivityLifecycleTracker).
     */
    public void init(Context context) {
        if (context instanceof Activity) {
            initialize((Activity) context);
        }
    }

    /** Answers whether the SDK has been initialized. */
    public void requestResult(SuccessCallback<Boolean> callback) {
        callback.onSuccess(initialized.get());
    }
}
