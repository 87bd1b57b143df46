package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.FilterSpec;

/** A fetch request carrying the wanted ids, ref names and further options. */
public final class PackRequest2 extends FetchRequest {
	private final List<ObjectId> wantIds2;
	private final List<String> refNames2;
	private final boolean withTags;
	private final boolean thin;
	@NonNull
	private final List<String> otherRefs;
	@NonNull
	private final List<String> extraCapabilities;

	/** Builder of a PackRequest2. */
	public static final class Builder {
		public final List<ObjectId> wants = new ArrayList<>();

		public final List<String> refNames = new ArrayList<>();

		public final Set<ObjectId> haves = new HashSet<>();

		public final Set<ObjectId> shallows = new HashSet<>();

		public int depth;

		public int timeout;

		public final List<String> capabilities = new ArrayList<>();

		public final Set<String> options = new HashSet<>();

		public FilterSpec filter = FilterSpec.NO_FILTER;

		@Nullable
		public String agent;

		public final List<String> otherRefs = new ArrayList<>();

		public boolean withTags;

		public boolean thin;

		public final List<String> extraCapabilities = new ArrayList<>();

		private Builder() {
		}

		/**
		 * Add an option.
		 *
		 * @param option
		 *                   the option to add.
		 * @return this
		 */
		public Builder addOption(String option) {
			options.add(option);
			return this;
		}

		/**
		 * Returns the depth.
		 *
		 * @return the depth
		 */
		public int getDepth() {
			return depth;
		}

		/**
		 * Add a reference to be advertised to the client.
		 *
		 * @param otherRef
		 *                     a reference name.
		 * @return {@code this}
		 */
		public Builder addOtherRef(@NonNull String otherRef) {
			otherRefs.add(otherRef);
			return this;
		}

		/**
		 * @param timeout
		 *                    the timeout for this request
		 * @return this
		 */
		public Builder setTimeout(int timeout) {
			this.timeout = timeout;
			return this;
		}

		/**
		 * @return whether any capability was added
		 */
		public boolean hasCapabilities() {
			return !capabilities.isEmpty();
		}

		/**
		 * @return the timeout for this request
		 */
		public int getTimeout() {
			return timeout;
		}

		/**
		 * Set whether annotated tags should be sent.
		 *
		 * @param tags
		 *                 true if the server should send tags if it is sending
		 *                 objects.
		 * @return this
		 */
		public Builder setWithTags(boolean tags) {
			withTags = tags;
			return this;
		}

		/**
		 * @param capability
		 *                       the capability to add.
		 * @return this
		 */
		public Builder addCapability(String capability) {
			capabilities.add(capability);
			return this;
		}

		/**
		 * Add an object the client has.
		 *
		 * @param id
		 *               the object to add.
		 * @return this
		 */
		public Builder addHave(ObjectId id) {
			haves.add(id);
			return this;
		}

		/**
		 * Add an object that is a shallow object on the client.
		 *
		 * @param id
		 *               the object to add.
		 * @return this
		 */
		public Builder addShallow(ObjectId id) {
			shallows.add(id);
			return this;
		}

		/**
		 * Add an extra capability.
		 *
		 * @param capability
		 *                       the capability to add.
		 * @return this
		 */
		public Builder addExtraCapability(@NonNull String capability) {
			extraCapabilities.add(capability);
			return this;
		}

		/**
		 * Add an object the client wants.
		 *
		 * @param id
		 *               the object to add.
		 * @return this
		 */
		public Builder addWant(ObjectId id) {
			wants.add(id);
			return this;
		}

		/**
		 * Add a ref name the client wants.
		 *
		 * @param refName
		 *                    the ref name to add.
		 * @return this
		 */
		public Builder addRefName(String refName) {
			refNames.add(refName);
			return this;
		}

		/**
		 * Enable the thin option.
		 *
		 * @return this
		 */
		public Builder enableThin() {
			thin = true;
			return this;
		}

		/**
		 * Set the object filter.
		 *
		 * @param value
		 *                  the filter to use. Must not be null.
		 * @return this
		 */
		public Builder setFilter(@NonNull FilterSpec value) {
			filter = Objects.requireNonNull(value);
			return this;
		}

		/**
		 * Set the fetch depth.
		 *
		 * @param depth
		 *                  the depth of the history
		 * @return this
		 */
		public Builder setDepth(int depth) {
			this.depth = depth;
			return this;
		}

		/**
		 * Set the value of the agent.
		 */
		public Builder setAgent(@Nullable String agent) {
			this.agent = agent;
			return this;
		}

		public PackRequest2 build() {
			return new PackRequest2(wants, refNames, haves, shallows, timeout, capabilities, depth, filter, thin, options,
					agent, Collections.unmodifiableList(otherRefs), withTags, Collections.unmodifiableList(extraCapabilities));
		}
	}

	/**
	 * @return a new builder
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The ids the client wants.
	 *
	 * @return the ids the client wants.
	 */
	@NonNull
	public List<ObjectId> getWantIds2() {
		return wantIds2;
	}

	/**
	 * The ref names the client wants.
	 *
	 * @return the ref names the client wants.
	 */
	@NonNull
	public List<String> getRefNames2() {
		return refNames2;
	}

	/**
	 * Whether the annotated tags should be sent.
	 *
	 * @return whether the annotated tags should be sent.
	 */
	public boolean isWithTags() {
		return withTags;
	}

	/**
	 * @return whether the thin option is enabled.
	 */
	public boolean isThin() {
		return thin;
	}

	/**
	 * @return references to be advertised to the client.
	 * @see Builder#addOtherRef(String)
	 */
	@NonNull
	public List<String> getOtherRefs() {
		return otherRefs;
	}

	/**
	 * @return the extra capabilities.
	 */
	@NonNull
	public List<String> getExtraCapabilities() {
		return extraCapabilities;
	}

	public PackRequest2(@NonNull List<ObjectId> wants, @NonNull List<String> refNames, @NonNull Set<ObjectId> haves,
			@NonNull Set<ObjectId> shallows, int timeout, @NonNull List<String> capabilities, int depth,
			@NonNull FilterSpec filter, boolean thin, @NonNull Set<String> options, @Nullable String agent,
			@NonNull List<String> otherRefs, boolean withTags, @NonNull List<String> extraCapabilities) {
		super(haves, depth, shallows, filter, options, timeout, capabilities, agent);
		wantIds2 = Objects.requireNonNull(wants);
		refNames2 = Objects.requireNonNull(refNames);
		this.thin = thin;
		this.otherRefs = Objects.requireNonNull(otherRefs);
		this.withTags = withTags;
		this.extraCapabilities = extraCapabilities;
	}
}
