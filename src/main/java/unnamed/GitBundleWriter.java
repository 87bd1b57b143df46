package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Repository;

/**
 * Creates a Git bundle (file) used for offline fetches.
 */
public class GitBundleWriter {

	/**
	 * The repository to read from.
	 */
	private final Repository repository;
	private final ObjectDataReader objectReader;

	private final Map<String, ObjectId> wantedRefs;
	private final Set<RevCommit> commits;
	private final Set<ObjectId> haveIds;

	private PackConfig2 packConfig;

	private LongWriter filter;
	private final List<PackWriteStrategy> pendingObjects = new ArrayList<PackWriteStrategy>();

	/**
	 * Create a bundle for the specified repository.
	 * @param repository the repo to read.
	 */
	public GitBundleWriter(final Repository repository) {
		this.repository = repository;
		this.objectReader = null;

		wantedRefs = new TreeMap<String, ObjectId>();
		commits = new HashSet<RevCommit>();
		haveIds = new HashSet<ObjectId>();
	}

	/**
	 * Create a GitBundleWriter from a reader.
	 *
	 * @param reader source of the data for the Writer.
	 */
	public GitBundleWriter(final ObjectDataReader reader) {
		this.repository = null;
		this.objectReader = reader;

		wantedRefs = new TreeMap<String, ObjectId>();
		commits = new HashSet<RevCommit>();
		haveIds = new HashSet<ObjectId>();
	}

	private PackWriter createPackWriter() {
		PackConfig2 config = this.packConfig;
		if (config == null) {
			if (this.repository != null) {
				config = new PackConfig2(this.repository);
			} else {
				config = new PackConfig2();
			}
		}

		return new PackWriter(
				config,
				this.objectReader == null ? this.repository.newObjectReader() : this.objectReader);
	}

	/**
	 * Add custom objects to be included in this pack.
	 *
	 * @param objects The set of objects to add for this pack's use.
	 */
	public void addObjects(Collection<? extends PackWriteStrategy> objects) {
		pendingObjects.addAll(objects);
	}

	/**
	 * Set the filter passed to the pack writer.
	 *
	 * @param filter a filter to be used
	 * @return {@code this}
	 */
	public GitBundleWriter setFilter(LongWriter filter) {
		this.filter = filter;
		return this;
	}

	/**
	 * Adds a reference that should be sent
	 * @param name the ref name
	 * @param id the id that it should point to
	 */
	public void putRef(final String name, final AnyObjectId id) {
		final boolean valid = Repository.isValidRefName(name)
				|| "HEAD".equals(name); //$NON-NLS-1$
		if (!valid) {
			throw new IllegalArgumentException(
					MessageFormat.format(
							StringStore.getInstance().invalidRefName,
							name));
		}

		if (this.wantedRefs.containsKey(name)) {
			throw new IllegalStateException(StringStore.getInstance().duplicateRef + name);
		}

		this.wantedRefs.put(name, id.toObjectId());
	}

	/**
	 * Sets the pack configuration
	 * @param config the configuration
	 */
	public void setPackConfig(final PackConfig2 config) {
		this.packConfig = config;
	}

	/**
	 * Adds a commit to the written bundle.
	 * @param commit the commit
	 */
	public void addCommit(RevCommit commit) {
		if (commit != null) {
			this.commits.add(commit);
		}
	}

	public void addRef(Ref r) {
		this.putRef(r.getName(), r.getObjectId());
		if (r.getPeeledObjectId() != null) {
			this.haveIds.add(r.getPeeledObjectId());
		} else if (r.getObjectId() != null && r.getName().startsWith("refs/heads/")) {//$NON-NLS-1$
			this.haveIds.add(r.getObjectId());
		}
	}

	/**
	 * Writes the bundle to output
	 *
	 * @param pm Progress monitor to receive updates on as packing proceeds.
	 * @param output the stream to write to.
	 * @throws IOException if writing fails
	 */
	public void writeBundle(final org.eclipse.jgit.lib.ProgressMonitor pm, final OutputStream output)
			throws IOException {
		try (PackWriter packWriter = this.createPackWriter()) {
			packWriter.〇〇0〇88bbzy(this.filter);
			packWriter.〇〇088〇OObbzy(true);
			packWriter.O0o8〇0〇oObbzy(true);
			packWriter.〇O〇〇8O0bbzy(false);

			if (this.pendingObjects.isEmpty()) {
				final Set<ObjectId> inc = new HashSet<ObjectId>();
				final Set<ObjectId> exc = new HashSet<ObjectId>();

				inc.addAll(this.wantedRefs.values());
				for (RevCommit o : this.commits) {
					exc.add(o.getId());
				}

				if (exc.isEmpty()) {
					packWriter.o〇8〇bbzy(this.haveIds);
				}

				packWriter.OO〇800Oo8bbzy(!exc.isEmpty());
				packWriter.OOObbzy(pm, inc, exc);
			} else {
				packWriter.OO880bbzy(this.pendingObjects);
			}

			Writer w = new OutputStreamWriter(output, StandardCharsets.UTF_8);
			w.write("# v2 git bundle"); //$NON-NLS-1$
			w.write('\n');

			final char[] chars = new char[40];
			for (final RevCommit commit : this.commits) {
				w.write('-');
				commit.copyTo(chars, w);
				if (commit.getRawBuffer() != null) {
					w.write(' ');
					w.write(commit.getShortMessage());
				}
				w.write('\n');
			}

			for (Map.Entry<String, ObjectId> ref : wantedRefs.entrySet()) {
				ref.getValue().copyTo(chars, w);
				w.write(' ');
				w.write(ref.getKey());
				w.write('\n');
			}

			w.write('\n');
			w.flush();

			packWriter.o〇0bbzy(pm, pm, output);
		}
	}
}
