/*
 * Blurs a bitmap by passing it and the radius to a new NativeBlurProcess created for each call,
 * and returns that result.
 */
package unnamed;

import android.graphics.Bitmap;

import com.enrique.stackblur.NativeBlurProcess;

public class BitmapBlurer {

    public static Bitmap blur(Bitmap original, int blurRadius) {//模糊
        NativeBlurProcess mNativeBlurProcessor = new NativeBlurProcess();
        return mNativeBlurProcessor.blur(original, blurRadius);
    }
}
