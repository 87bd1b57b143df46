package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

/**
 * Decodes metadata.
 */
public interface MetadataDecoder {

  /**
   * Decodes the metadata from the given {@link MetadataInput}.
   *
   * @param inputBuffer The input buffer to decode.
   * @return The decoded metadata object, or null.
   */
  @Nullable Metadata decode(MetadataInputBuffer inputBuffer);
}
