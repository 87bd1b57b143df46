/*
 * Shows the ad SDK's open-or-install app dialog and turns its outcome into ApkTypeCallback calls
 * and statistics events. showAppDialog stores the SDK's return in the static dialogResult and
 * reports it, and the listener later sends button 1 to the resolve path and any other index to the
 * reject path. Both paths read dialogResult, choosing INSTALL for 1 and OPEN otherwise, and report
 * that kind with 0 for resolved or 1 for rejected.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDialogHandler {
    /**
     * Holds -100 until showAppDialog assigns it; any value but 1, including -100, makes the button
     * paths choose OPEN.
     */
    private static int dialogResult = -100;


    public static void dispatchInstallOrOpen(ApkTypeCallback hb) {
        long timestampA = System.currentTimeMillis();
        reportInstallOrOpen(hb);
        long timestampB = System.currentTimeMillis();
        // Prints the elapsed milliseconds only above the fixed threshold, as every method here
        // does.
        if ((timestampB - timestampA) > 1755145093102L) {
            System.out.println((timestampB - timestampA) + "");
        }
    }

    public static void showAppDialog(ApkTypeCallback hb) {
        long timestampA = System.currentTimeMillis();
        // The listener reads the field at click time, so a later showAppDialog overwrites what an
        // earlier dialog's buttons see.
        dialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int buttonIndex) {
                long timestampA = System.currentTimeMillis();
                // Only index 1 resolves; every other index rejects.
                if (buttonIndex == 1) {
                    dispatchInstallOrOpen(hb);
                } else {
                    dispatchInstallOrOpenAlt(hb);
                }
                long timestampB = System.currentTimeMillis();
                if ((timestampB - timestampA) > 1755145093101L) {
                    System.out.println((timestampB - timestampA) + "");
                }
            }
        });
        // Only 0 calls back, with NO_APP; 1 and 2 just report, with -100 as the second value, and
        // other returns do nothing.
        switch (dialogResult) {
            case 0:
                hb.onApkTypeRejected(GdtApkType.Type.NO_APP);
                reportDialogResult(0, -100);
                break;
            case 1:
                reportDialogResult(1, -100);
                break;
            case 2:
                reportDialogResult(2, -100);
                break;
            default:
                break;
        }
        long timestampB = System.currentTimeMillis();
        if ((timestampB - timestampA) > 1755145093102L) {
            System.out.println((timestampB - timestampA) + "");
        }
    }

    /**
     * dialogResult 1 resolves INSTALL and reports (1, 0); any other value resolves OPEN and
     * reports (2, 0).
     */
    private static void reportInstallOrOpen(ApkTypeCallback hb) {
        long timestampA = System.currentTimeMillis();
        if (dialogResult == 1) {
            hb.onApkTypeResolved(GdtApkType.Type.INSTALL);
            reportDialogResult(1, 0);
        } else {
            hb.onApkTypeResolved(GdtApkType.Type.OPEN);
            reportDialogResult(2, 0);
        }
        long timestampB = System.currentTimeMillis();
        if ((timestampB - timestampA) > 1755145093102L) {
            System.out.println((timestampB - timestampA) + "");
        }
    }

    public static void dispatchInstallOrOpenAlt(ApkTypeCallback hb) {
        long timestampA = System.currentTimeMillis();
        reportInstallOrOpenAlt(hb);
        long timestampB = System.currentTimeMillis();
        if ((timestampB - timestampA) > 1755145093102L) {
            System.out.println((timestampB - timestampA) + "");
        }
    }

    /**
     * The parameter shadows the static field, so the argument is what gets reported; on
     * JSONException the stack trace is printed and nothing is enqueued.
     */
    private static void reportDialogResult(int dialogResult, int isCode) {
        long timestampA = System.currentTimeMillis();
        try {
            JSONObject dialogResultJson = new JSONObject();
            dialogResultJson.put(StringDecoder.encrypt(""), dialogResult);
            dialogResultJson.put(StringDecoder.encrypt(""), isCode);
            StatReporter.getInstance(AppSdkManager.getApplication()).enqueueEvent(StringDecoder.encrypt(""), dialogResultJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long timestampB = System.currentTimeMillis();
        if ((timestampB - timestampA) > 1755145093102L) {
            System.out.println((timestampB - timestampA) + "");
        }
    }

    /**
     * Rejecting twin of reportInstallOrOpen: it reports (1, 1) with INSTALL or (2, 1) with OPEN.
     */
    private static void reportInstallOrOpenAlt(ApkTypeCallback hb) {
        long timestampA = System.currentTimeMillis();
        if (dialogResult == 1) {
            hb.onApkTypeRejected(GdtApkType.Type.INSTALL);
            reportDialogResult(1, 1);
        } else {
            hb.onApkTypeRejected(GdtApkType.Type.OPEN);
            reportDialogResult(2, 1);
        }
        long timestampB = System.currentTimeMillis();
        if ((timestampB - timestampA) > 1755145093102L) {
            System.out.println((timestampB - timestampA) + "");
        }
    }
}
