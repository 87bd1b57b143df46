package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.ObjectIdRef;

/**
 * Specialized implementation of a {@link RefUpdate} for RefDatabase -> LockFailure
 *
 */
public class FailingRefUpdate extends RefUpdate {

  private final CommittedRefDatabase repository;

  /**
   * Create a new update operation to {@code name}.
   *
   * @param name
   *          name of the ref to update.
   *          
   */
  public FailingRefUpdate(final CommittedRefDatabase repository,  String name) {
    // The ref starts with NEW storage and a null object id.
    super(new ObjectIdRef.Unpeeled(Ref.Storage.NEW, name, null));
    this.repository = repository;
    setCheckConflicting(false);
  }
  
  /**
   * Every result-returning override reports LOCK_FAILURE whatever the argument, so no update
   * through this class succeeds.
   */
  @Override
  public RefUpdate.Result doUpdate(final RefUpdate.Result status) {
    return RefUpdate.Result.LOCK_FAILURE;
  }

  @Override
  public RefDatabase2 getRefDatabase() {
    return repository;
  }

  /**
   * @return the repository storing the database we will modify.
   */
  @Override
  public Repository getRepository() {
    // This delegates to the database given at construction, and a null database is not checked
    // there.
    return repository.getRepository();
  }

  @Override
  public RefUpdate.Result doDelete(final RefUpdate.Result status) {
    return RefUpdate.Result.LOCK_FAILURE;
  }

  @Override
  public RefUpdate.Result doLink(final String refName) {
    return RefUpdate.Result.LOCK_FAILURE;
  }
  
  @Override
  public boolean tryLock(final boolean b) throws IOException {
    // Returns false without doing any I/O.
    return false;
  }

  @Override
  public void unlock() {}
}
