/*
 * Reads a version 2 git bundle from a stream. The constructor checks the signature line and parses
 * the header of prerequisites and refs, leaving the stream at the start of the pack data. doServe
 * then checks that the local repository's refs reach every prerequisite, feeds the rest of the
 * stream to a pack parser and keeps the written pack for getAdvertisedRefs. The class owns the
 * stream: read failures in the constructor or while parsing the pack close it before a
 * TransportException is thrown.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.MissingBundlePrerequisiteException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.lib.ObjectIdRef;

public class BundleFetchChannel extends AbstractPackTransport {
	/** Value handed on to the pack parser; set through {@link #setRemoteUrl}. */
	private String uri;

	/** Prerequisite objects named in the bundle header, with their optional comments. */
	public final Map<ObjectId, String> prerequisites = new HashMap<>();

	/** Data stream to read from the bundle. */
	public InputStream input;

	/** The pack we read from the bundle, once {@link #doServe} is called. */
	private KeepFileWriter fetchedPack;

	private final Transport transport;

	public BundleFetchChannel(Transport transport, InputStream is)
			throws TransportException {
		this.transport = transport;
		// Buffered because readLine relies on mark and reset to scan ahead and then step back.
		input = new BufferedInputStream(is);

		try {
			final int version = readBundleSignature();
			if (version != 2)
				throw new TransportException(transport.uri, StringStore.getInstance().notBundle);
			readBundleHeader();

		} catch (TransportException err) {
			// The stream is closed before rethrowing; errors that are not TransportException are
			// wrapped with the transport's URI.
			close();
			throw err;
		} catch (IOException | RuntimeException err) {
			close();
			throw new TransportException(this.transport.uri, err.getMessage(), err);
		}
	}

	private PackProtocolException protocolError(String why) {
		return new PackProtocolException(transport.uri, MessageFormat.format(StringStore.getInstance().packProtocolError, why));
	}

	/**
	 * Read one line, without its terminating LF.
	 * <p>
	 * This method will always leave the stream positioned just after the LF.
	 */
	private String readLine(byte[] scanBuf) throws IOException {
		StringBuilder line = new StringBuilder();
		boolean ok = false;
		do {
			// The mark lets the scan be undone, so only the line's own bytes are consumed.
			input.mark(scanBuf.length);
			int n = input.read(scanBuf);
			// End of stream before an LF fails, even in the middle of a line.
			if (n < 0) throw new EOFException(StringStore.getInstance().unexpectedEof);

			int i = 0;
			while (i < n && scanBuf[i] != '\n') {
				i++;
			}

			// Rewinds, then skips the i bytes before the LF and the LF itself, so the pack data
			// after the header is left unread. A line longer than the buffer takes several passes:
			// for a 1500-byte line, the first pass finds no LF and appends 1024 bytes, and the
			// second appends 476 and consumes the LF.
			input.reset();
			StreamUtils.skipFully(input, i);
			if (i < n && scanBuf[i] == '\n') {
				StreamUtils.skipFully(input, 1L);
				ok = true;
			}
			line.append(RawParseUtils.decode(StandardCharsets.UTF_8, scanBuf, 0, i));
		} while (!ok);

		return line.toString();
	}

	/** Determine the bundle signature, and its version number. */
	private int readBundleSignature() throws IOException {
		byte[] scanBuf = new byte[1024];
		// Only this exact first line is accepted; any other first line is rejected as not a
		// bundle.
		if ("# v2 git bundle".equals(readLine(scanBuf))) {
			return 2;
		}
		throw new TransportException(transport.uri, StringStore.getInstance().notBundle);
	}

	private void checkPrerequisites() throws TransportException {
		// With no prerequisites nothing is walked.
		if (prerequisites.isEmpty()) return;

		try(CommitWalker walker = new CommitWalker(transport.local)) {
			VisitFlag PREREQ = walker.newFlag("PREREQ");
			VisitFlag SEEN = walker.newFlag("SEEN");

			Map<ObjectId, String> missing = new HashMap<>();
			List<RevObject> commits = new ArrayList<>();
			for (Map.Entry<ObjectId, String> e : prerequisites.entrySet()) {
				ObjectId p = e.getKey();
				try {
					RevObject o = walker.parseAny(p);
					if (!o.has(PREREQ)) {
						o.add(PREREQ);
						commits.add(o);
					}
				} catch (MissingObjectException notFound) {
					// Absent objects are gathered so all of them are reported together; any other
					// read error stops at once.
					missing.put(p, e.getValue());
				} catch (IOException readError) {
					throw new TransportException(transport.uri, MessageFormat.format(StringStore.getInstance().missingPrerequisite, p.name()), readError);
				}
			}
			if (!missing.isEmpty()) {
				throw new MissingBundlePrerequisiteException(transport.uri, missing);
			}

			List<Ref> refList;
			try {
				refList = transport.local.getRefDatabase().OO〇8bbzy();
			} catch (IOException readError) {
				throw new TransportException(transport.uri, readError.getMessage(), readError);
			}
			for (Ref ref : refList) {
				try {
					// Every readable local ref is a start point, and the walk visits what they
					// reach.
					walker.markStart(walker.parseAny(ref.getObjectId()));
				} catch (IOException readError) {
					// refs that cannot be read are left out of the walk
				}
			}

			// Counts down as each prerequisite is reached and stops the walk early: with three
			// prerequisites, the walk ends at the third hit instead of covering all history.
			int commitsLeft = commits.size();
			try {
				for (;;) {
					RevObject obj = walker.next();
					if (obj == null) break;
					if (obj.has(PREREQ)) {
						obj.add(SEEN);
						if (--commitsLeft == 0) break;
					}
				}
			} catch (IOException readError) {
				throw new TransportException(transport.uri, StringStore.getInstance().unreadableBundle, readError);
			}

			// Prerequisites present locally but reached by no ref are reported as missing too.
			if (commitsLeft > 0) {
				for (RevObject o : commits) {
					if (!o.has(SEEN)) missing.put(o, prerequisites.get(o));
				}
				throw new MissingBundlePrerequisiteException(transport.uri, missing);
			}
		}
	}

	/** Read the header, discovering prerequisites and available refs. */
	private void readBundleHeader() throws IOException {
		byte[] scanBuf = new byte[1024];
		Map<String, Ref> avail = new LinkedHashMap<>();

		for (;;) {
			String line = readLine(scanBuf);
			// An empty line ends the header, and the stream now sits at the pack.
			if (line.length() == 0) break;

			if (line.charAt(0) == '-') {
				// A prerequisite line is '-', a 40-digit hex id, then an optional separator and a
				// comment from index 42; a line of 41 or 42 characters gets a null comment.
				ObjectId id = ObjectId.fromString(line.substring(1, 41));
				String desc = null;
				if (line.length() > 42) {
					desc = line.substring(42);
				}
				prerequisites.put(id, desc);
			} else {
				// A ref line is a 40-digit hex id, one separator, then the ref name from index 41.
				String name = line.substring(41, line.length());
				ObjectId id = ObjectId.fromString(line.substring(0, 40));
				Ref prior = avail.put(name, new ObjectIdRef.Unpeeled(Ref.Storage.NETWORK, name, id));
				// A ref name given twice is a protocol error.
				if (prior != null) throw protocolError(name);
			}
		}
		// The LinkedHashMap passes the refs on in header order.
		setRefs(avail);
	}

	@Override
	public void setRemoteUrl(String url) {
		this.uri = url;
	}

	@Override
	public void close() {
		// The field is read once and nulled in finally, so a second close does nothing; close
		// errors are dropped.
		final InputStream b = input;
		if (b != null) {
			try {
				b.close();
			} catch (IOException err) {
			} finally {
				input = null;
			}
		}
	}

	@Override
	public Collection<KeepFileWriter> getAdvertisedRefs() {
		// Empty until doServe has parsed a pack, then holds that one pack.
		KeepFileWriter pack = fetchedPack;
		if (pack != null) {
			return Collections.singleton(pack);
		}
		return Collections.emptyList();
	}

	@Override
	public void doServe(ProgressMonitor monitor,
			Collection<Ref> want, Set<ObjectId> have) throws TransportException {
		// Runs before any pack data is read, so a bundle with missing prerequisites stores no
		// objects.
		checkPrerequisites();

		try(ObjectInserter ins = transport.local.newObjectInserter()) {
			PackParser parser = ins.newPackParser(input);
			parser.O〇0880bbzy(true);
			parser.O80bbzy(transport.〇o08obbzy());
			parser.〇o〇0〇8bbzy(uri);
			// Parses the pack with no progress reporting and keeps the result.
			fetchedPack = parser.〇o0bbzy(Progress.SILENT);
			// Flushing makes the inserted objects visible before the inserter closes.
			ins.flush();
		} catch (IOException | RuntimeException readError) {
			close();
			throw new TransportException(transport.uri, readError.getMessage(), readError);
		}
	}

	@Override
	public boolean isPackAvailable() {
		return false;
	}
}
