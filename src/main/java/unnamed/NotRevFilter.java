package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class NotRevFilter extends CommitFilter {
   private final CommitFilter delegate;

   private NotRevFilter(CommitFilter filter) {
      this.delegate = filter;
   }

   public static CommitFilter negate(CommitFilter filter) {
      return new NotRevFilter(filter);
   }

   @Override
   public CommitFilter clone() {
      return new NotRevFilter(this.delegate.clone());
   }

   @Override
   public String toString() {
      return "NOT " + this.delegate.toString();
   }

   @Override
   public CommitFilter unwrap() {
      return this.delegate;
   }

   @Override
   public boolean include(final CommitWalker walker, final RevCommit c) throws MissingObjectException, IncorrectObjectTypeException, IOException {
      return !this.delegate.include(walker, c);
   }

   @Override
   public boolean requiresCommitBody() {
      return this.delegate.requiresCommitBody();
   }
}
