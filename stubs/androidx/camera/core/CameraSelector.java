// Stand-in for CameraX's androidx.camera.core.CameraSelector (a camera is a device; CameraX is not served on
// Maven Central): names the lens a provider binds to.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
