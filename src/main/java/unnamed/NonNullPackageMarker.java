/*
 * Empty interface whose only content is the ExoPlayer NonNullApi annotation.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public abstract interface NonNullPackageMarker {

}
