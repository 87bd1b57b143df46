/*
 * Wraps one GifInfoHandle made from a buffer, byte array, path, descriptor, stream, asset
 * descriptor or content Uri, and forwards each query and control call to it unchanged. newDrawable
 * passes that same handle to a GifDrawable, so the drawable and this wrapper share one decoder
 * state, and calls through either one affect both.
 */
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Opens the library's package-private GifInfoHandle (and the GifDrawable constructor that takes
 * one) to the gif-drawable copies in package unnamed.
 */
public final class GifHandle {
    /**
     * Every method forwards to this handle; it is final and never replaced after construction.
     */
    private final GifInfoHandle handle;

    /**
     * Private, so a wrapper comes only from the public constructors or openUri.
     */
    private GifHandle(GifInfoHandle handle) {
        this.handle = handle;
    }

    public GifHandle(ByteBuffer buffer) throws GifIOException {
        this(new GifInfoHandle(buffer));
    }

    public GifHandle(byte[] bytes) throws GifIOException {
        this(new GifInfoHandle(bytes));
    }

    public GifHandle(String path) throws GifIOException {
        this(new GifInfoHandle(path));
    }

    public GifHandle(FileDescriptor fd) throws GifIOException {
        this(new GifInfoHandle(fd));
    }

    public GifHandle(InputStream stream) throws GifIOException {
        this(new GifInfoHandle(stream));
    }

    /**
     * Declares the wider IOException, where the other constructors declare GifIOException.
     */
    public GifHandle(AssetFileDescriptor afd) throws IOException {
        this(new GifInfoHandle(afd));
    }

    /**
     * Static because the handle comes from GifInfoHandle.openUri rather than from a constructor.
     */
    public static GifHandle openUri(ContentResolver resolver, Uri uri) throws IOException {
        return new GifHandle(GifInfoHandle.openUri(resolver, uri));
    }

    public GifDrawable newDrawable(GifDrawable oldDrawable, ScheduledThreadPoolExecutor executor, boolean renderingTriggeredOnDraw) {
        return new GifDrawable(handle, oldDrawable, executor, renderingTriggeredOnDraw);
    }

    /**
     * sampleSize is a char, an unsigned 16-bit number, passed on as is.
     */
    public void setOptions(char sampleSize, boolean isOpaque) {
        handle.setOptions(sampleSize, isOpaque);
    }

    public void initTexImageDescriptor() {
        handle.initTexImageDescriptor();
    }

    public int getNumberOfFrames() {
        return handle.getNumberOfFrames();
    }

    public void setSpeedFactor(float factor) {
        handle.setSpeedFactor(factor);
    }

    public int getCurrentFrameIndex() {
        return handle.getCurrentFrameIndex();
    }

    /**
     * startDecoderThread and stopDecoderThread start and stop the handle's decoding thread; they
     * act on the same handle a drawable made here uses.
     */
    public void startDecoderThread() {
        handle.startDecoderThread();
    }

    public void stopDecoderThread() {
        handle.stopDecoderThread();
    }

    /**
     * The GL methods take the frame index and the texture target and level straight from the
     * caller, with no checks here.
     */
    public void seekToFrameGL(int index) {
        handle.seekToFrameGL(index);
    }

    public int getFrameDuration(int index) {
        return handle.getFrameDuration(index);
    }

    public void glTexImage2D(int target, int level) {
        handle.glTexImage2D(target, level);
    }

    public void glTexSubImage2D(int target, int level) {
        handle.glTexSubImage2D(target, level);
    }

    public int getDuration() {
        return handle.getDuration();
    }

    public int getWidth() {
        return handle.getWidth();
    }

    public int getHeight() {
        return handle.getHeight();
    }

    public void recycle() {
        handle.recycle();
    }
}
