/*
 * Declares a MediaSource that also takes manifest updates and track selections, along with a
 * nested factory. The factory's one method builds a source from a data source, a track selection,
 * the timeline and period index, manifest data, timing and threading settings, a format list and
 * two optional listeners.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;

public interface ChunkSource extends MediaSource {
    /**
     * Factory for {@link ChunkSource}s.
     */
    interface Factory2 {

        /**
         * Creates a {@link ChunkSource}.
         *
         * @return The created {@link ChunkSource}.
         */
        ChunkSource createChunkSource(
                DataSource loader,
                TrackSelection trackSelection,
                Timeline timeline,
                int periodIndex,
                int[] manifests,
                Manifest manifest,
                int uid,
                long timeUs,
                boolean isMultipleThreads,
                List<Format> composed,
                @Nullable ChunkLoader.Listener2 playerEmsgHandler,
                @Nullable TransferListener transferListener);

    }

    /**
     * Hands the source a replacement Manifest to work from.
     */
    void updateManifest(Manifest newManifest);

    /**
     * Takes a TrackSelection together with an int mode whose allowed values this interface does
     * not restrict.
     */
    void selectTrack(TrackSelection trackSelection, int mode);
}
