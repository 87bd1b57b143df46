package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.diff.DiffFormatter;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;

public class ObjectIdDigestWriter extends DiffFormatter {
	private final MessageDigest digest;

	/** Initialize this writer. */
	public ObjectIdDigestWriter() {
		super(new DigestOutputStream(NullOutputStream.NULL_STREAM,
				Constants.newMessageDigest()));
		digest = ((DigestOutputStream) getOutputStream())
				.getMessageDigest();
	}

	/**
	 * Get the digest for this writer.
	 *
	 * @return the digest of this writer.
	 */
	public ObjectId getObjectId() {
		return ObjectId.fromRaw(digest.digest());
	}

	@Override
	protected void formatIndexLine(OutputStream ostream, DiffEntry entry)
			throws IOException {
		// digests don't need per-entry data
	}

	@Override
	protected void writeHunkHeader(int oStartLine, int oEndLine, int nStartLine,
			int nEndLine) throws IOException {
		// contents don't matter for digests
	}
}
