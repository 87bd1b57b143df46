package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.CorruptPackIndexException;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Collected results of an object and pack index check.
 */
public class FsckResult {

  private final Set<ObjectError> objectErrors = new HashSet<>();

  private final Set<ObjectId> objectIds = new HashSet<>();

  private final Set<PackIndexError> packIndexErrors = new HashSet<>();

  private final Set<String> messages = new HashSet<>();


  /**
   * Get set of {@link PackIndexError}s.
   *
   * @return {@link PackIndexError}s
   */
  public Set<PackIndexError> getPackIndexErrors() {
    return packIndexErrors;
  }

  /**
   * Get set of {@link ObjectId}s.
   *
   * @return {@link ObjectId}s.
   */
  public Set<ObjectId> getObjectIds() {
    return objectIds;
  }

  /**
   * Get set of {@link ObjectError}s.
   *
   * @return {@link ObjectError}s.
   */
  public Set<ObjectError> getObjectErrors() {
    return objectErrors;
  }

  /**
   * Get set of additional messages.
   *
   * @return messages
   */
  public Set<String> getMessages() {
    return messages;
  }

  /**
   * An error pertaining to a particular object.
   */
  public static class ObjectError {

    /**
     * {@link ObjectId} with the problem.
     */
    public final ObjectId id;

    /**
     * The index of the object.
     */
    public final int index;

    /**
     * The {@link ObjectChecker.ErrorType}.
     */
    @Nullable
    public final ObjectChecker.ErrorType errorType;

    /**
     * @param id
     *            which {@link ObjectId}.
     * @param index
     *            the index of the object.
     * @param errorType
     *            the error that happened.
     */
    public ObjectError(ObjectId id, int index,
        @Nullable ObjectChecker.ErrorType errorType) {
      this.id = id;
      this.index = index;
      this.errorType = errorType;
    }

    /**
     * @return the {@link ObjectChecker.ErrorType}
     */
    @Nullable
    public ObjectChecker.ErrorType getErrorType() {
      return this.errorType;
    }

    /**
     * @return the index of the object.
     */
    public int getIndex() {
      return this.index;
    }

    /**
     * @return the {@link ObjectId}
     */
    public ObjectId getId() {
      return this.id;
    }


  }

  /**
   * An error pertaining to the pack index itself.
   */
  public static class PackIndexError {

    public String path;

    public CorruptPackIndexException.ErrorType type;

    /**
     * @param path
     *            path.
     * @param type
     *            error type
     */
    public PackIndexError(String path, CorruptPackIndexException.ErrorType type) {
      this.path = path;
      this.type = type;
    }

    /**
     * @return the {@link CorruptPackIndexException.ErrorType}.
     */
    public CorruptPackIndexException.ErrorType getErrorType() {
      return this.type;
    }

    /**
     * @return the path.
     */
    public String getPath() {
      return this.path;
    }
  }
}
