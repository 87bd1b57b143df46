package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.AnyObjectId;

/**
 * Handles the work of advertising {@link org.eclipse.jgit.lib.Ref}s to a client.
 */
public abstract class RefAdvertiser2 {
	/** Advertiser which frames lines in a {@link PacketLineOut}. */
	public static class ByteRefAdvertiser extends RefAdvertiser2 {
		private final PacketLineOut output;
		private final CharsetEncoder encoder;
		private byte[] byteArray;
		private ByteBuffer byteBuffer;
		private char[] charArray;
		private CharBuffer charBuffer;

		/**
		 * Create a new advertiser for the supplied output.
		 *
		 * @param out
		 *            destination to write to.
		 */
		public ByteRefAdvertiser(PacketLineOut out) {
			encoder = StandardCharsets.UTF_8.newEncoder();
			byteArray = new byte[256];
			byteBuffer = ByteBuffer.wrap(byteArray);
			charArray = new char[256];
			charBuffer = CharBuffer.wrap(charArray);
			output = out;
		}

		private void writeByte (int b) {
			if (!byteBuffer.hasRemaining()) {
				growByteBuffer();
			}
			byteBuffer.put((byte) b);
		}

		private void encodeString(String s) throws CharacterCodingException {
			int len = s.length();
			if (len > charArray.length) {
				charArray = new char[len + 256];
				charBuffer = CharBuffer.wrap(charArray);
			}
			s.getChars(0, len, charArray, 0);
			((Buffer) charBuffer).position(0).limit(len);
			encoder.reset();
			while (true) {
				CoderResult r = encoder.encode(charBuffer, byteBuffer, true);
				if (r.isOverflow()) {
					growByteBuffer();
				} else if (r.isUnderflow()) {
					break;
				} else {
					r.throwException();
				}
			}
		}

		private void growByteBuffer() {
			int pos = byteBuffer.position();
			byte[] grown = new byte[byteArray.length << 1];
			System.arraycopy(byteArray, 0, grown, 0, pos);
			byteArray = grown;
			byteBuffer = ByteBuffer.wrap(byteArray);
			((Buffer) byteBuffer).position(pos);
		}

		@Override
		public void writeString(CharSequence str) throws IOException {
			output.writeString(str.toString());
		}

		@Override
		public void advertise (AnyObjectId obj, String refname) throws IOException {
			obj.copyTo(byteArray, 0);
			byteArray[40] = ' ';
			((Buffer) byteBuffer).position(41);
			encodeString(refname);
			if (firstLine) {
				firstLine = false;
				if (!capabilities.isEmpty()) {
					writeByte(0);
					for (String s : capabilities) {
						writeByte(' ');
						encodeString(s);
					}
				}
			}
			writeByte('\n');
			output.writePacket(byteArray, 0, byteBuffer.position());
		}

		@Override
		public void flush() throws IOException {
			output.writeFlush();
		}

	}

	private final StringBuilder lineBuffer = new StringBuilder(100);

	private final char[] hexBuffer = new char[40];

	/** The set of capabilities to advertise to the client. */
	public final Set<String> capabilities = new LinkedHashSet<>();

	/** The set of objects advertised as present in this repository. */
	private final Set<ObjectId> advertisedObjects = new HashSet<>();

	private Repository peeler;

	private boolean sendPeeled;

	/**
	 * 是否是第一行：第一行在引用名后追加 '\0' 和能力列表
	 */
	public boolean firstLine = true;

	private boolean symrefsEnabled;

	/** symref refname to target name mapping. */
	private final Map<String, String> symrefTargets = new HashMap<>();

	/**
	 * Initialize this advertiser with a repository for peeling tags.
	 *
	 * @param src
	 *            the repository to read from when peeling tags. May be null to
	 *            skip peeling.
	 */
	public void init(Repository src) {
		peeler = src;
	}

	/**
	 * Advertise one object is available using the magic {@code .have} refname.
	 *
	 * @param id
	 *            the object to advertise.
	 * @throws java.io.IOException
	 *             the underlying output stream failed to write out an
	 *             advertisement record.
	 */
	public void advertiseHave(AnyObjectId id) throws IOException {
		advertiseOnce(id, ".have");
	}

	/**
	 * Toggle the advertisement symref-target value.
	 *
	 * @param symrefs
	 *            if true, symrefs added through {@link #addSymref(String, String)}
	 *            are written as symref-target values on each ref line. If false
	 *            they are advertised as {@code symref} capabilities.
	 */
	public void setSymrefsEnabled(boolean symrefs) {
		symrefsEnabled = symrefs;
	}

	/**
	 * Toggle the advertisement of peeled values of tags. <p>
	 * This method must be called before {@link #advertiseRefs(Collection)} for
	 * the toggle to have an effect.</p>
	 *
	 * @param b
	 *            true to advertise peeled values.
	 */
	public void setSendPeeled(boolean b) {
		sendPeeled = b;
	}

	/**
	 * Format an advertisement for the supplied refs.
	 *
	 * @param refs
	 *            zero or more refs to format for the client. The collection is
	 *            sorted before display if necessary, and therefore may appear
	 *            in any order.
	 * @return {@link #advertisedObjects}.
	 * @throws java.io.IOException
	 *             the underlying output stream failed to write out an
	 *             advertisement record.
	 */
	public Set<ObjectId> advertiseRefs(Collection<Ref> refs) throws IOException {
		for (Ref r : RefNameComparator.sortByName(refs)) {
			AnyObjectId objectId = r.getObjectId();
			if (objectId == null) {
				// Null Ref and Symbolic this method does not know what to
				// advertise for it, it has no associated ObjectId.
				continue;
			}

			if (symrefsEnabled) {
				String symrefTargetValue = symrefTargets.containsKey(r.getName())
						? (" symref-target:" + symrefTargets.get(r.getName()))
						: "";
				String peeledValue = "";
				if (sendPeeled) {
					r = r.isPeeled() ? r : peeler == null ? r : peeler.getRefDatabase().peel(r);
					AnyObjectId peeledId = r.getPeeledObjectId();

					if (peeledId != null) {
						peeledValue = " peeled:" + peeledId.getName();
					}
				}
				StringBuilder line = new StringBuilder();
				line.append(objectId.getName()); // sha1
				line.append(' ');
				line.append(r.getName());
				line.append(symrefTargetValue); // symref-target
				line.append(peeledValue); // peeled
				line.append("\n");
				writeString(line);
			} else {
				advertiseObject(objectId, r.getName());
				if (sendPeeled) {
					if (!r.isPeeled()) {
						if (peeler == null) {
							continue;
						}
						r = peeler.getRefDatabase().peel(r);
					}

					if (r.getPeeledObjectId() != null) {
						advertiseObject(r.getPeeledObjectId(), r.getName() + "^{}");
					}
				}
			}
		}
		return advertisedObjects;
	}

	private void advertiseOnce(AnyObjectId obj, String refName)
			throws IOException {
		if (!advertisedObjects.contains(obj))
			advertiseObject(obj, refName);
	}

	private void advertiseObject(AnyObjectId obj, String refName)
			throws IOException {
		advertisedObjects.add(obj.toObjectId());
		advertise(obj, refName);
	}

	/**
	 * Add a symref. If symrefs are enabled the mapping is kept for the ref
	 * lines, otherwise it is advertised as a {@code symref} capability.
	 *
	 * @param from
	 *            the refname used in the request line
	 * @param to
	 *            the target refname of the symref
	 */
	public void addSymref(String from, String to) {
		if (symrefsEnabled) {
			symrefTargets.put(from, to);
		} else {
			addCapabilityValue("symref", from + ":" + to);
		}
	}

	/**
	 * Advertise a ref together with its target object.
	 *
	 * @param obj
	 *            the object the ref points at.
	 * @param refName
	 *            name of the ref being advertised.
	 * @throws java.io.IOException
	 *             the underlying output stream failed to write out an
	 *             advertisement record.
	 */
	public void advertise(AnyObjectId obj, String refName) throws IOException {
		lineBuffer.setLength(0);
		obj.copyTo(hexBuffer, lineBuffer);
		lineBuffer.append(' ');
		lineBuffer.append(refName);
		if (firstLine) {
			firstLine = false;
			if (!capabilities.isEmpty()) {
				lineBuffer.append('\0');
				for (String capName : capabilities) {
					lineBuffer.append(' ');
					lineBuffer.append(capName);
				}
				lineBuffer.append(' ');
			}
		}
		lineBuffer.append('\n');
		writeString(lineBuffer);
	}

	/** @return true if no advertisements have been sent yet. */
	public boolean isFirstLine() {
		return firstLine;
	}

	/**
	 * Add a capability to the initial advertisement.
	 *
	 * @param name
	 *            the capability name.
	 *            按加入顺序拼接在第一行
	 */
	public void addCapability(String name) {
		capabilities.add(name);
	}

	/**
	 * Advertise a capability to the client, with an associated value.
	 *
	 * @param name
	 *            the capability name.
	 * @param value
	 *            arbitrary string; if {@code null} nothing is added.
	 */
	public void addCapabilityValue(String name, String value) {
		if (value != null) {
			capabilities.add(name + '=' + value); 	//拼接格式
		}
	}

	/**
	 * Write string.
	 *
	 * @param str
	 *            the string.
	 * @throws java.io.IOException
	 */
	public abstract void writeString(CharSequence str) throws IOException;

	/**
	 * Flush the underlying output stream, if it is buffered.
	 *
	 * @throws java.io.IOException
	 *             the underlying output stream failed to flush.
	 */
	public abstract void flush() throws IOException;

	/**
	 * @deprecated Use {@link #advertiseRefs(Collection)} instead.
	 */
	@Deprecated
	public Set<ObjectId> advertiseRefMap(Map<String, Ref> refy)
			throws IOException {
		return advertiseRefs(refy.values());
	}
}
