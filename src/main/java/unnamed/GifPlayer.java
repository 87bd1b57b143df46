/*
 * Wraps one GIF handle for drawing into a GL texture. The constructor opens the handle from a
 * GifSource, applies the option code and enabled flag, and initialises the texture image
 * descriptor. After that, every method forwards to the same handle. startAnimation starts the
 * decoder thread and reset stops it. recycle releases the handle, and finalize also calls it when
 * the object is collected.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifHandle;

public class GifPlayer {
    private final GifHandle gifInfoHandle;
    /**
     * A null holder is replaced by a freshly built CodeFlagHolder, so options are always applied
     * before initTexImageDescriptor. If openHandle throws, gifInfoHandle stays null; the null
     * check in recycle covers a finalize call on such an object.
     */
    public GifPlayer(final GifSource gifsource, @Nullable final CodeFlagHolder holder) throws IOException {
        final CodeFlagHolder options = holder == null ? new CodeFlagHolder() : holder;
        this.gifInfoHandle = gifsource.openHandle();
        this.gifInfoHandle.setOptions(options.code, options.enabled);
        this.gifInfoHandle.initTexImageDescriptor();
    }
    
    public int getFrameCount() {
        return this.gifInfoHandle.getNumberOfFrames();
    }
    
    /**
     * The factor must be above zero, as the annotation states, and it reaches the handle
     * unchanged.
     */
    public void setSpeed(@FloatRange(from = 0.0, fromInclusive = false) final float factor) {
        this.gifInfoHandle.setSpeedFactor(factor);
    }
    
    public int getCurrentLoop() {
        return this.gifInfoHandle.getCurrentFrameIndex();
    }
    
    public void reset() {
        this.gifInfoHandle.stopDecoderThread();
    }
    
    @Override
    public final void finalize() throws Throwable {
        try {
            this.recycle();
        }
        finally {
            super.finalize();
        }
    }
    
    public void startAnimation() {
        this.gifInfoHandle.startDecoderThread();
    }
    
    public void seekToFrame(@IntRange(from = 0L) final int desiredFrameNumber) {
        this.gifInfoHandle.seekToFrameGL(desiredFrameNumber);
    }
    
    public int getFrameDuration(@IntRange(from = 0L) final int index) {
        return this.gifInfoHandle.getFrameDuration(index);
    }
    
    public void setInputSize(final int reqWidth, final int reqHeight) {
        this.gifInfoHandle.glTexImage2D(reqWidth, reqHeight);
    }
    
    public int getDuration() {
        return this.gifInfoHandle.getDuration();
    }
    
    public int getWidth() {
        return this.gifInfoHandle.getWidth();
    }
    
    public int getHeight() {
        return this.gifInfoHandle.getHeight();
    }
    
    public void setBufferDimensions(final int newWidth, final int newHeight) {
        this.gifInfoHandle.glTexSubImage2D(newWidth, newHeight);
    }
    
    public void recycle() {
        if (this.gifInfoHandle != null) {
            this.gifInfoHandle.recycle();
        }
    }
}
