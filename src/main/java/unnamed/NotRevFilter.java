/*
 * Wraps a JGit RevFilter and inverts its include decision, so a commit is accepted exactly when
 * the wrapped filter rejects it. clone, toString and requiresCommitBody all forward to the wrapped
 * filter.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class NotRevFilter extends RevFilter {
   private final RevFilter delegate;

   /**
    * Private; instances come only from negate or clone.
    */
   private NotRevFilter(RevFilter filter) {
      this.delegate = filter;
   }

   public static RevFilter negate(RevFilter filter) {
      return new NotRevFilter(filter);
   }

   @Override
   public RevFilter clone() {
      // The copy wraps its own clone of the delegate rather than the same instance.
      return new NotRevFilter(this.delegate.clone());
   }

   @Override
   public String toString() {
      return "NOT " + this.delegate.toString();
   }

   public RevFilter unwrap() {
      return this.delegate;
   }

   @Override
   public boolean include(final RevWalk walker, final RevCommit c) throws MissingObjectException, IncorrectObjectTypeException, IOException {
      // Exceptions thrown by the delegate propagate unchanged.
      return !this.delegate.include(walker, c);
   }

   @Override
   public boolean requiresCommitBody() {
      return this.delegate.requiresCommitBody();
   }
}
