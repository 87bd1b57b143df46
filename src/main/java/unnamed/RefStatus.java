package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class RefStatus {
	public static final int LIMIT = Integer.MAX_VALUE;
  public static final int NONE = 0;
  public static final int ONE = 1;

  public static final int TWO = 2;


  /**
   * Whether the code is an "ok" one, that is one of {@link #NONE}, {@link #ONE}.
   *
   * @return true if {@link #getCode()} is {@link #NONE} or {@link #ONE}.
   */
  public boolean isOk() {
    // In this class getCode always returns TWO, so isOk is false unless a subclass overrides
    // getCode.
    final int i = getCode();
    return i == NONE || i == ONE;
  }
  
  public ObjectId getObjectId() {
  	// This always returns null, so callers must handle a missing id.
  	return null;
  }
  public int getLimit() {
  	return RefStatus.LIMIT;
  }
  public int getCode() {
  	return RefStatus.TWO;
  }
}
