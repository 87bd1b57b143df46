/*
 * Represents a fetch request for building a pack, carrying wanted and already-held object ids, a
 * depth, a filter spec, options and an optional push certificate. The nested Builder gathers these
 * in mutable fields, and build() hands them to the FetchRequest constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.FilterSpec;

public final class PackRequest extends FetchRequest {
	public PackRequest(@NonNull Set<ObjectId> wants, int depth,
                       @NonNull Set<ObjectId> haves, @NonNull FilterSpec mode,
                       @NonNull Set<String> options, @Nullable String pushCertificate) {
		// Passes 0 and an empty list for the FetchRequest arguments this type does not take.
		super(wants, depth, haves, mode, options, 0, Collections.emptyList(),
				pushCertificate);
	}

	/**
	 * Builder for {@link PackRequest}
	 *
	 */
	public static final class Builder {

		/**
		 * Sets drop duplicates, so adding the same id twice has no effect.
		 */
		public final Set<ObjectId> wants = new HashSet<>();
		public final Set<ObjectId> haves = new HashSet<>();
		public int depth;
		/**
		 * Defaults to no filter; setMode rejects null.
		 */
		public FilterSpec mode = FilterSpec.NO_FILTER;
		public final Set<String> options = new HashSet<>();
		public String pushCertificate;

		/**
		 * @return {@code this}
		 */
		public Builder addOptions(Collection<String> options) {
			// addAll merges, so repeated calls accumulate options rather than replace them.
			this.options.addAll(options);
			return this;
		}

		/**
		 * @return {@code this}
		 */
		public Builder setDepth(int d) {
			depth = d;
			return this;
		}

		/**
		 * @return {@code this}
		 */
		public Builder addWant(ObjectId wantId) {
			wants.add(wantId);
			return this;
		}

		/**
		 * @param m
		 *            {@link FilterSpec} Mode
		 * @return {@code this}
		 */
		public Builder setMode(@NonNull FilterSpec m) {
			mode = Objects.requireNonNull(m);
			return this;
		}

		/**
		 * @return {@code this}
		 */
		public Builder addHave(ObjectId haveId) {
			haves.add(haveId);
			return this;
		}

		/**
		 *
		 * @return a new {@link PackRequest}
		 */
		public PackRequest build() {
			// Passes the builder's current fields; depth is 0 and pushCertificate is null when
			// they were never set.
			return new PackRequest(wants, depth, haves, mode, options,
					pushCertificate);
		}

		/**
		 * Add push certificate.
		 *
		 * @param cert
		 *            push certificate
		 * @return {@code this}
		 */
		public Builder setPushCertificate(String cert) {
			pushCertificate = cert;
			return this;
		}
	}
}
