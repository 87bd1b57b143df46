// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (a camera is a device; CameraX is not
// served on Maven Central): a capture that could not be saved.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
