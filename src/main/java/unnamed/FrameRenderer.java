/*
 * Contract for a copyable renderer that takes a size and quality, fills a float array for a
 * position, and is destroyed.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface FrameRenderer {


    @NonNull
    String getKey();

    @NonNull
    String getLabel();

    @NonNull
    FrameRenderer copy();


    void setSize(int width, int height);


    void setQuality(int quality);

    void fillValues(long position, @NonNull float[] values);



    void onDestroy();



}
