package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifPlayer {
    private final GifInfoHandle gifInfoHandle;
    public GifPlayer(final GifSource gifsource, @Nullable final CodeFlagHolder holder) throws IOException {
        final CodeFlagHolder options = holder == null ? new CodeFlagHolder() : holder;
        this.gifInfoHandle = gifsource.openHandle();
        this.gifInfoHandle.oOO0808bbzy(options.code, options.enabled);
        this.gifInfoHandle.〇oO00Obbzy();
    }
    
    public int getFrameCount() {
        return this.gifInfoHandle.〇o0〇o0bbzy();
    }
    
    public void setSpeed(@FloatRange(from = 0.0, fromInclusive = false) final float factor) {
        this.gifInfoHandle.o〇0〇OoObbzy(factor);
    }
    
    public int getCurrentLoop() {
        return this.gifInfoHandle.O〇〇〇obbzy();
    }
    
    public void reset() {
        this.gifInfoHandle.〇8o00〇bbzy();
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
        this.gifInfoHandle.〇8OOObbzy();
    }
    
    public void seekToFrame(@IntRange(from = 0L) final int desiredFrameNumber) {
        this.gifInfoHandle.〇OO〇〇〇0bbzy(desiredFrameNumber);
    }
    
    public int getFrameDuration(@IntRange(from = 0L) final int index) {
        return this.gifInfoHandle.〇o〇0O〇0Obbzy(index);
    }
    
    public void setInputSize(final int reqWidth, final int reqHeight) {
        this.gifInfoHandle.〇8〇0bbzy(reqWidth, reqHeight);
    }
    
    public int getDuration() {
        return this.gifInfoHandle.〇Obbzy();
    }
    
    public int getWidth() {
        return this.gifInfoHandle.〇〇bbzy();
    }
    
    public int getHeight() {
        return this.gifInfoHandle.Oobbzy();
    }
    
    public void setBufferDimensions(final int newWidth, final int newHeight) {
        this.gifInfoHandle.〇O8O00oo〇bbzy(newWidth, newHeight);
    }
    
    public void recycle() {
        if (this.gifInfoHandle != null) {
            this.gifInfoHandle.〇o08obbzy();
        }
    }
}
