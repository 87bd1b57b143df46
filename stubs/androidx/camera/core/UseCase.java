// Stand-in for CameraX's androidx.camera.core.UseCase (androidx.camera is not served on Maven Central; a camera
// is a device): the common base of what a camera provider binds.
package androidx.camera.core;

public abstract class UseCase {
}
