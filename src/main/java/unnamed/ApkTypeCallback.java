/*
 * Callback interface that reports a GdtApkType.Type as either resolved or rejected.
 */
package unnamed;

import com.yao.guang.adsource.gdtsource.apk.GdtApkType;

public interface ApkTypeCallback {

    void onApkTypeResolved(GdtApkType.Type type);

    void onApkTypeRejected(GdtApkType.Type type);

}
