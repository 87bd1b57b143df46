/*
 * A confirmation dialog whose body and button text come from a TextProvider chosen by dialog type
 * at construction. A click calls onSessionExpired on the current config when one exists, then
 * reports the click to Sensors auto-tracking. The provider's getTextResId decides the button
 * label: 0 keeps the common confirm string, and a nonzero ID replaces it. Each method times its
 * own work and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yao.guang.antiaddictionsdk.R;

public class ConfirmButton extends AntiAddictionBaseDialog {

    private static final String EMPTY_TEXT = StringCipher.encrypt("");
    /**
     * 0 serves as the "no resource" marker because Android never assigns 0 as a resource ID.
     */
    private static final int DEFAULT_RES_ID = 0;
    private TextProvider textProvider;
    private static final int DEFAULT_VALUE = 0;

    public static AntiAddictionBaseDialog create(int dialogType) {
        long startTime = System.currentTimeMillis();
        ConfirmButton button = new ConfirmButton(dialogType);
        long endTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only when they exceed this fixed threshold; otherwise
        // nothing is printed.
        if (endTime - startTime > 1755145084178L) {
            System.out.println(endTime - startTime + "");
        }
        return button;
    }

    public ConfirmButton(int dialogType) {
        // The provider is picked once here, so the content and button text stay tied to this
        // dialog type for the dialog's whole life.
        this.textProvider = TextProviderFactory.create(dialogType);
        setClickListener((v) -> {
            long startTime = System.currentTimeMillis();
            AdConfig3 pt = AppStateManager.getInstance().getConfig();
            // With no config available, the click is still reported to tracking but no session
            // action runs.
            if (pt != null) {
                pt.onSessionExpired();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145084178L) {
                System.out.println(endTime - startTime + "");
            }

        });
    }

    @Override
    public String getContentText() {
        long startTime = System.currentTimeMillis();
        // Uses the application context from AppSdkManager, not a context belonging to the dialog.
        String text = textProvider.getText(AppSdkManager.getApplication());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145084178L) {
            System.out.println(endTime - startTime + "");
        }
        return text;

    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();

        // The common confirm label is loaded first as the default. Trace: type 2 gives
        // ConfirmAndExitText, whose nonzero ID swaps in the confirm-and-exit label, while types 0
        // and 1 return 0 and keep the default.
        String string = AppSdkManager.getApplication().getResources().getString(R.string.module_anti_addiction_common_btn_confirm);
        if (textProvider.getTextResId() != DEFAULT_RES_ID) {
            string = AppSdkManager.getApplication().getResources().getString(textProvider.getTextResId());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145084178L) {
            System.out.println(endTime - startTime + "");
        }
        return string;

    }

    /**
     * The strategy behind the dialog text; returning 0 from getTextResId means "use the default
     * button label".
     */
    public interface TextProvider {
        String getText(Context context);

        @StringRes
        int getTextResId();
    }

    /**
     * Chosen for dialog type 1; its resource ID of 0 leaves the default confirm label in place.
     */
    public static final class EmptyTextProvider implements TextProvider {

        private EmptyTextProvider() {
        }

        @Override
        public String getText(Context context) {
            long startTime = System.currentTimeMillis();
            String empty_text = StringCipher.encrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145084176L) {
                System.out.println(endTime - startTime + "");
            }
            return empty_text;
        }

        @Override
        public int getTextResId() {
            long startTime2 = System.currentTimeMillis();
            int default_res_id = DEFAULT_RES_ID;
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime2 > 1755145084176L) {
                System.out.println(endTime2 - startTime2 + "");
            }
            return default_res_id;

        }
    }

    /**
     * Chosen for dialog type 0; it behaves like EmptyTextProvider, returning 0 through
     * DEFAULT_VALUE.
     */
    public static final class EmptyTextProvider2 implements TextProvider {

        private EmptyTextProvider2() {
        }

        @Override
        public String getText(Context context) {
            long startTime2 = System.currentTimeMillis();
            String empty_text = StringCipher.encrypt("");
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime2 > 1755145084177L) {
                System.out.println(endTime2 - startTime2 + "");
            }
            return empty_text;

        }

        @Override
        public int getTextResId() {
            long startTime2 = System.currentTimeMillis();
            int variable = DEFAULT_VALUE;
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime2 > 1755145084177L) {
                System.out.println(endTime2 - startTime2 + "");
            }
            return variable;

        }
    }

    /**
     * Chosen for every type other than 0 and 1, including negatives. It is the only provider with
     * a nonzero ID, and that ID relabels the button as confirm-and-exit.
     */
    public static final class ConfirmAndExitText implements TextProvider {

        private ConfirmAndExitText() {
        }

        @Override
        public String getText(Context context) {
            long startTime2 = System.currentTimeMillis();
            // All three providers build their body text with the same StringCipher call and
            // argument, so they differ only in the button resource ID.
            String variable = StringCipher.encrypt("");
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime2 > 1755145084177L) {
                System.out.println(endTime2 - startTime2 + "");
            }
            return variable;
        }

        @Override
        public int getTextResId() {
            long startTime2 = System.currentTimeMillis();
            int variable = R.string.module_anti_addiction_common_btn_confirm_and_exit;
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime2 > 1755145084177L) {
                System.out.println(endTime2 - startTime2 + "");
            }
            return variable;

        }
    }

    public static final class TextProviderFactory {

        private TextProviderFactory() {
        }

        public static TextProvider create(int dialogType) {
            long startTime = System.currentTimeMillis();
            // Wraps createProvider only to time it; the choice itself is made there.
            TextProvider provider = createProvider(dialogType);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145084178L) {
                System.out.println(endTime - startTime + "");
            }
            return provider;

        }

        private static TextProvider createProvider(int dialogType) {
            long startTime2 = System.currentTimeMillis();
            TextProvider provider;
            // Only 1 and 0 are matched exactly, so any other int falls through to
            // ConfirmAndExitText and no type produces null.
            if (dialogType == 1) {
                provider = new EmptyTextProvider();
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1755145084178L) {
                    System.out.println(endTime2 - startTime2 + "");
                }
                return provider;
            } else if (dialogType == 0) {
                provider = new EmptyTextProvider2();
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1755145084178L) {
                    System.out.println(endTime2 - startTime2 + "");
                }
                return provider;
            } else {
                provider = new ConfirmAndExitText();
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1755145084178L) {
                    System.out.println(endTime2 - startTime2 + "");
                }
                return provider;
            }

        }
    }
}
