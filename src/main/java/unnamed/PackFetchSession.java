/*
 * Client side of a Git pack protocol connection: it wraps the transport's streams in a packet-line
 * reader and writer, reads the server's ref advertisement and exposes the capabilities announced
 * in it. initStreams must run before readAdvertisedRefsSafely, because reading goes through the
 * packLineReader it creates. Parsing takes capabilities from the first line, gathers .have ids in
 * peerHaves, pairs each peeled ^{} line with its ref, then turns symref= capabilities into
 * SymbolicRef entries before passing the map to setRefs. close and flushOrClose send a final flush
 * only while connected is true and clear that flag first, so the flush is written at most once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.InvalidObjectIdException;
import org.eclipse.jgit.errors.NoRemoteRepositoryException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.RemoteRepositoryException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.transport.PackTransport;

/**
 * 包协商会话基类。
 * <p>
 * 提供与远程 Git 协议交互的通用功能，包括流管理、能力字符串处理
 * 以及读取引用广告等操作。
 */
public abstract class PackFetchSession extends RefConnection {

    /** 符号引用能力键前缀（"symref="） */
    public static final String SYMREF_PREFIX = "symref=";

    /**
     * The stream and packet-line fields are set by initStreams and set back to null by close.
     */
    public InputStream inputStream;
    public ReportingOutputStream timedOutput;
    public TimedInputStream timedInput;
    private WriteListener timer;
    public OutputStream out;
    public PacketLineIn packLineReader;
    public PacketLineOut packLineOut;

    public boolean initialized;

    /** 是否处于连接状态（关闭前需写入 flush） */
    public boolean connected;

    public final Repository repository;

    public final Transport transport;

    /** 远程端声明的所有能力字符串 */
    private final Set<String> capabilities = new HashSet<>();

    /** 远程端通过 ".have" 行声明的对象 */
    public final Set<ObjectId> peerHaves = new HashSet<>();

    public final URIish uri;

    /**
     * The argument must be a Transport, or the cast throws ClassCastException.
     */
    public PackFetchSession(final PackTransport b) {
        transport = (Transport) b;
        repository = transport.OO0Obbzy;
        uri = transport.O0o8〇0〇oObbzy;
    }

    /**
     * 检查远程端是否声明了指定能力。
     */
    public boolean hasCapability(final String a) {
        return capabilities.contains(a);
    }


    private PackProtocolException protocolError(String what) {
        return new PackProtocolException(uri, MessageFormat.format(StringStore.getInstance().protocolErrorMessage, what));
    }

    /**
     * Each "symref=HEAD:refs/heads/main" becomes HEAD mapped to refs/heads/main; the split is on
     * the first colon only, so the target keeps any later colons. Entries without a colon are
     * skipped, a repeated source overwrites the earlier one, and insertion order is kept.
     */
    public static Map<String, String> parseSymrefs(
            Collection<String> capabilities) {
        Map<String, String> symrefs = new LinkedHashMap<>();
        for (String cap : capabilities) {
            if (!cap.startsWith(PackFetchSession.SYMREF_PREFIX))
                continue;

            cap = cap.substring(PackFetchSession.SYMREF_PREFIX.length());
            String[] split = cap.split(":", 2);
            if (split.length != 2)
                continue;

            symrefs.put(split[0], split[1]);
        }
        return symrefs;
    }

    private PackProtocolException malformedLine(String line) {
        return new PackProtocolException(uri, MessageFormat.format(StringStore.getInstance().malformedLineMessage,
                line));
    }

    private void readAdvertisedRefs() throws IOException {
        // Keeps advertisement order; while it is empty, the loop is still on the first ref line.
        LinkedHashMap<String, Ref> avail = new LinkedHashMap<>();
        for (;;) {
            String line;
            try {
                line = packLineReader.〇00oOOobbzy();
            } catch (EOFException eof) {
                // EOF before any ref was read means no repository exists at the URI; EOF after
                // some refs is rethrown unchanged.
                if (avail.isEmpty())
                    throw noRemoteRepositoryError();
                throw eof;
            }
            if (PacketLineIn.〇Obbzy(line))
                break;
            if (line.startsWith("ERR ")) //$NON-NLS-1$
                throw new RemoteRepositoryException(uri, line.substring(4));

            // Capabilities are taken only while no ref is stored yet; since the capabilities^{}
            // placeholder is skipped without being stored, the line after it is also checked for a
            // NUL.
            if (avail.isEmpty()) {
                final int nul = line.indexOf('\0');
                if (nul >= 0) {
                    // 首行在 NUL 之后携带能力列表
                          capabilities.addAll(Arrays.asList(line.substring(nul + 1)
                            .split(" ")));
                    line = line.substring(0, nul);
                }
            }

            // 1~40: ObjectId
            // 41~ : Remote ReferenceName
            if (line.length() < 41 || line.charAt(40) != ' ')
                throw malformedLine(line);

            // For "<40-hex id> refs/heads/main", the id is chars 0 to 39, char 40 is the space,
            // and the name is "refs/heads/main".
            final String name = line.substring(41, line.length());
            // Servers with no refs send this placeholder name only to carry the capability list,
            // so it is never stored as a ref.
            if (avail.isEmpty() && name.equals("capabilities^{}"))
                continue;
            ObjectId id;
            try {
                id = ObjectId.fromString(line.substring(0, 40));
            } catch (InvalidObjectIdException bad) {
                IOException ioe = malformedLine(line);
                ioe.initCause(bad);
                throw ioe;
            }
            // .have lines name objects the server already has; they go to peerHaves and are never
            // added as refs.
            if (name.equals(".have")) {
                peerHaves.add(id);
            } else if (name.endsWith("^{}")) { //$NON-NLS-1$
                // "refs/tags/v1^{}" gives refName "refs/tags/v1"; that ref must already be listed
                // and not yet peeled, else a protocol error is thrown, and the stored entry keeps
                // both its own id and the peeled id.
                final String refName = name.substring(0, name.length() - 3);
                final Ref prior = avail.get(refName);
                if (prior == null)
                    throw new PackProtocolException(
                                           uri,
                                           MessageFormat.format(StringStore.getInstance().missingRefMessage,
                                                                refName,
                                                                refName));

                if (prior.getPeeledObjectId() != null)
                    throw protocolError(refName + "^{}"); //$NON-NLS-1$

                final Ref peeled = new IdRef.PeeledTagRef(Ref.Storage.NETWORK, refName,
                        prior.getObjectId(), id);
                avail.put(refName, peeled);
            } else {
                final Ref prior = avail
                        .put(name, new IdRef.ObjectRefChange(Ref.Storage.NETWORK, name,
                                id));

                // A name listed twice is a protocol error; the map has already been overwritten,
                // but it is dropped when the exception is thrown.
                if (prior != null)
                    throw protocolError(name);
            }
        }

        resolveSymrefs(avail, parseSymrefs(capabilities));
        setRefs(avail);
    }

    /**
     * Makes repeated passes over symrefs and removes each entry it resolves, so the caller's map
     * is changed. An entry whose target is itself a pending symref waits for a later pass, so HEAD
     * to refs/remotes/x to refs/heads/main resolves in two passes. Stops when a pass resolves
     * nothing; entries whose target is missing stay in symrefs, and an empty refs map skips the
     * work.
     */
    public static void resolveSymrefs(final Map<String, Ref> refs,
                               final Map<String, String> symrefs) {
        // 上一轮是否有符号引用被解析
        boolean changed = !refs.isEmpty();
        while (!symrefs.isEmpty() && changed) {
            changed = false;
            for (final Iterator<Map.Entry<String, String>> i = symrefs
                    .entrySet().iterator(); i.hasNext();) {
                final Map.Entry<String, String> entry = i.next();
                if (symrefs.containsKey(entry.getValue())) {
                    continue;
                }
                final Ref r = refs.get(entry.getValue());
                if (r == null) {
                    continue;
                }
                refs.put(entry.getKey(), new SymbolicRef(entry.getKey(), r));
                i.remove();
                changed = true;
            }
        }
    }

    /**
     * Any failure closes the session before it propagates; IOException and RuntimeException are
     * wrapped in a TransportException that keeps the message and cause.
     */
    public void readAdvertisedRefsSafely() throws TransportException {
        try {
            readAdvertisedRefs();
        } catch (TransportException er) {
            close();
            throw er;
        } catch (IOException | RuntimeException er) {
            close();
            throw new TransportException(er.getMessage(), er);
        }
    }

    /**
     * 如果远程端支持指定能力，向构建器追加能力名。
     *
     * @return true 表示已追加；false 表示远程端不支持
     */
    public boolean appendCapability(final StringBuilder b,
                                    final String capability) {
        if (!hasCapability(capability)) {
            return false;
        }

        b.append(' ').append(capability);
        return true;
    }

    /**
     * 初始化输入输出流。
     * 如果配置了传输超时时间，则用 TimedInputStream/ReportingOutputStream 包装以实现超时检测。
     */
    public final void initStreams(InputStream in, OutputStream out) {
        // A value of 0 or less leaves the raw streams in place; a positive value is multiplied by
        // 1000 before it is given to both wrappers.
        final int timeout = transport.o〇0〇OoObbzy();
        if (timeout > 0) {
            final Thread caller = Thread.currentThread();
            // One timer per session, reused by later initStreams calls until close cancels it and
            // sets it to null.
            if (timer == null)
                timer = new WriteListener(caller.getName() + "-Timer"); //$NON-NLS-1$
            timedInput = new TimedInputStream(in, timer);
            timedOutput = new ReportingOutputStream(out, timer);
            timedInput.setTimeout(timeout * 1000);
            timedOutput.setByteCount(timeout * 1000);
            in = timedInput;
            out = timedOutput;
        }
        this.inputStream = in;
        this.out = out;
        // Built on the possibly wrapped streams, so all packet reads and writes go through the
        // timeout wrappers when they exist.
        packLineReader = new PacketLineIn(inputStream);
        packLineOut = new PacketLineOut(this.out);
        connected = true;
    }

    @Override
    public void close() {
        // IO errors while flushing or closing are ignored, and the references are nulled in
        // finally, so a second close does nothing.
        if (out != null) {
            try {
                if (connected) {
                    connected = false;
                    packLineOut.writeFlush();
                }
                out.close();
            } catch (IOException closeError) {
                // Ignore unexpected IO errors while closing the client
                // transport.
            } finally {
                out = null;
                packLineOut = null;
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // Ignore IO errors on close
            } finally {
                inputStream = null;
                packLineReader = null;
            }
        }
        if (timer != null) {
            try {
                timer.cancel();
            } finally {
                timer = null;
                timedOutput = null;
                timedInput = null;
            }
        }
    }

    /**
     * Unlike close, this keeps the streams open when the flush succeeds; only a failed flush
     * closes the output and drops the writer, and the input is never touched.
     */
    public void flushOrClose() {
        if (connected && out != null) {
            try {
                connected = false;
                packLineOut.writeFlush();
            } catch (IOException e) {
                try {
                    out.close();
                } catch (IOException e2) {
                    // Ignore further failures on close
                } finally {
                    out = null;
                    packLineOut = null;
                }
            }
        }
    }

    /**
     * 由远程端声明的能力与父类结果共同得出。
     */
    @Override
    public String getPath() {
        return CapabilityHelper.appendCapabilities(capabilities, super.getPath());
    }

    /**
     * 构建"无法得到远程仓库"的传输异常。
     */
    public TransportException noRemoteRepositoryError() {
        return new NoRemoteRepositoryException(uri, StringStore.getInstance().noRemoteRepositoryMessage);
    }

    /**
     * 如果远程端支持 agent 能力且配置了 agent 字符串，向构建器追加。
     */
    public void appendAgent(final StringBuilder b) {
        final String n = CapabilityHelper.getAgent();
        // Appends " agent=<value>" only when an agent string is configured and the advertised
        // capabilities allow it.
        if (n != null && CapabilityHelper.supportsAgent(capabilities)) {
            b.append(' ').append("agent").append('=').append(n);
        }
    }
}
