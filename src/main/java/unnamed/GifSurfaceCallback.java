/*
 * When the texture becomes available, this wraps the SurfaceTexture in a temporary Surface and
 * locks a canvas over it. The placeholder listener draws one frame onto that canvas, which is then
 * posted. Size changes, texture updates and destruction are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class GifSurfaceCallback implements TextureView.SurfaceTextureListener {

    private final GifTextureView.PlaceholderDrawListener renderer;

    public GifSurfaceCallback(GifTextureView.PlaceholderDrawListener renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface is released right after posting, so no Surface is held between availability
        // events. Passing null to lockCanvas makes the whole surface the dirty area.
        Surface surf = new Surface(surface);
        Canvas canvas = surf.lockCanvas(null);
        renderer.onDrawPlaceholder(canvas);
        surf.unlockCanvasAndPost(canvas);
        surf.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

}
