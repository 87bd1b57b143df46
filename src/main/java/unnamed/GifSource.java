/*
 * Describes where GIF data comes from and turns that source into a decoder handle or a drawable.
 * Each nested subclass stores one kind of input (buffer, byte array, path, URI, asset, descriptor,
 * stream or resource) and implements openHandle to build a GifHandle from it. createHandle calls
 * openHandle and then applies the option code and flag from a CodeFlagHolder. newDrawable goes
 * through createHandle, so those options are set before the drawable is made.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifIOException;
import pl.droidsonroids.gif.GifHandle;

public abstract class GifSource {
    /**
     * The private constructor means only classes nested in GifSource can extend it directly.
     */
    private GifSource() {
    }

    /**
     * createHandle calls this once per invocation; each subclass opens its stored input here, and
     * any IOException passes straight to the caller.
     */
    public abstract GifHandle openHandle() throws IOException;

    public static final class ByteBufferSource extends GifSource {
        private final ByteBuffer buffer;

        public ByteBufferSource(@NonNull ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public GifHandle openHandle() throws GifIOException {
            return new GifHandle(buffer);
        }
    }

    public static final class ByteArraySource extends GifSource {
        private final byte[] bytes;

        public ByteArraySource(@NonNull byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public GifHandle openHandle() throws GifIOException {
            return new GifHandle(bytes);
        }
    }

    public static final class FileSource extends GifSource {
        private final String path;

        /**
         * Keeps only the path string, so this constructor and the String constructor behave the
         * same; the file is not touched until openHandle.
         */
        public FileSource(@NonNull File file) {
            this.path = file.getPath();
        }

        public FileSource(@NonNull String path) {
            this.path = path;
        }

        @Override
        public GifHandle openHandle() throws GifIOException {
            return new GifHandle(path);
        }
    }

    public static final class UriSource extends GifSource {
        private final ContentResolver resolver;
        private final Uri uri;

        /**
         * resolver may be null and is handed unchanged to GifHandle.openUri along with the URI.
         */
        public UriSource(@Nullable ContentResolver resolver, @NonNull Uri uri) {
            this.resolver = resolver;
            this.uri = uri;
        }

        @Override
        public GifHandle openHandle() throws IOException {
            return GifHandle.openUri(resolver, uri);
        }
    }

    public static final class AssetNameSource extends GifSource {
        private final AssetManager manager;
        private final String assetName;

        public AssetNameSource(@NonNull AssetManager manager, @NonNull String assetName) {
            this.manager = manager;
            this.assetName = assetName;
        }

        @Override
        public GifHandle openHandle() throws IOException {
            // Opens the asset through the AssetManager on every openHandle call and passes the
            // resulting AssetFileDescriptor straight to the handle.
            return new GifHandle(manager.openFd(assetName));
        }
    }

    public static final class FileDescriptorSource extends GifSource {
        private final FileDescriptor descriptor;

        public FileDescriptorSource(@NonNull FileDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public GifHandle openHandle() throws IOException {
            return new GifHandle(descriptor);
        }
    }

    public static final class StreamSource extends GifSource {
        private final InputStream stream;

        public StreamSource(@NonNull InputStream stream) {
            this.stream = stream;
        }

        @Override
        public GifHandle openHandle() throws IOException {
            return new GifHandle(stream);
        }
    }

    public static class ResourceSource extends GifSource {
        private final Resources resources;
        @DrawableRes
        @RawRes
        private final int resId;

        public ResourceSource(@NonNull Resources resources, @DrawableRes @RawRes int resId) {
            this.resources = resources;
            this.resId = resId;
        }

        @Override
        public GifHandle openHandle() throws IOException {
            // Opens the resource as an AssetFileDescriptor each time; per its annotations, resId
            // may name a drawable or a raw resource.
            return new GifHandle(resources.openRawResourceFd(resId));
        }
    }

    public static class AssetFdSource extends GifSource {
        private final AssetFileDescriptor descriptor;

        public AssetFdSource(@NonNull AssetFileDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public GifHandle openHandle() throws IOException {
            return new GifHandle(descriptor);
        }
    }

    /**
     * previousDrawable, executor and checkThread pass unchanged to the handle's newDrawable;
     * codeFlags is used only for the options step in createHandle.
     */
    public final GifDrawable newDrawable(GifDrawable previousDrawable, ScheduledThreadPoolExecutor executor, boolean checkThread, CodeFlagHolder codeFlags) throws IOException {
        return createHandle(codeFlags).newDrawable(previousDrawable, executor, checkThread);
    }

    public final GifHandle createHandle(@NonNull CodeFlagHolder codeFlags) throws IOException {
        GifHandle gifInfoHandle = openHandle();
        // Applies codeFlags.code and codeFlags.enabled to the new handle before any caller,
        // including newDrawable, can use it.
        gifInfoHandle.setOptions(codeFlags.code, codeFlags.enabled);
        return gifInfoHandle;
    }
}
