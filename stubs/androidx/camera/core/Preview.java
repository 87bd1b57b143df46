// Stand-in for CameraX's androidx.camera.core.Preview (a camera is a device; CameraX is not served on Maven
// Central): this host has no camera, so no frames reach the surface provider; the preview view stays a plain
// placeholder.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
