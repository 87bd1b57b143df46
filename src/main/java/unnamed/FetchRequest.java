/*
 * Immutable holder for fetch parameters: wanted and already-held object ids, depth, a filter spec,
 * shallow entries, a limit, ref names and an optional token. The constructor applies
 * Objects.requireNonNull to every collection and the filter, so each @NonNull getter returns
 * exactly what was passed in. Sets and lists are stored by reference, so a caller that mutates
 * them afterwards also changes the request.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.FilterSpec;

public abstract class FetchRequest {
   public final Set<ObjectId> wantIds;
   public final int depth;
   public final Set<ObjectId> haveIds;
   public final FilterSpec filter;
   public final Set<String> shallows;
   public final int limit;
   public final List<String> refNames;
   /**
    * token is the only reference field left unchecked and may be null.
    */
   @Nullable
   public final String token;

   public FetchRequest(@NonNull Set<ObjectId> wantIds, int depth, @NonNull Set<ObjectId> haveIds, @NonNull FilterSpec filter, @NonNull Set<String> shallows, int limit, @NonNull List<String> refNames, @Nullable String token) {
      this.wantIds = Objects.<Set<ObjectId>>requireNonNull(wantIds);
      // depth and limit are stored without range checks, so zero or negative values pass through
      // unchanged.
      this.depth = depth;
      this.haveIds = Objects.<Set<ObjectId>>requireNonNull(haveIds);
      this.filter = Objects.<FilterSpec>requireNonNull(filter);
      this.shallows = Objects.<Set<String>>requireNonNull(shallows);
      this.limit = limit;
      this.refNames = Objects.<List<String>>requireNonNull(refNames);
      this.token = token;
   }

   @Nullable
   public String getToken() {
      return this.token;
   }

   public int getDepth() {
      return this.depth;
   }

   @NonNull
   public Set<ObjectId> getHaveIds() {
      return this.haveIds;
   }

   @NonNull
   public FilterSpec getFilter() {
      return this.filter;
   }

   @NonNull
   public Set<String> getShallows() {
      return this.shallows;
   }

   @NonNull
   public List<String> getRefNames() {
      return this.refNames;
   }

   public int getLimit() {
      return this.limit;
   }

   @NonNull
   public Set<ObjectId> getWantIds() {
      return this.wantIds;
   }
}
