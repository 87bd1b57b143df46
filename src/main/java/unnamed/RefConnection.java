package unnamed;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.Ref;

/** Base connection holding a map of refs and an optional message writer. */
public abstract class RefConnection implements RefRepository {
    private String remoteName;

    private Writer writer;

    private boolean started;

    private Map<String, Ref> refs = Collections.emptyMap();

    /**
     * Sets the remote name.
     *
     * @param remoteName the remote name to set.
     */
    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    /**
     * Sets the refs.
     *
     * @param refs the refs to set.
     */
    public void setRefs(Map<String, Ref> refs) {
        this.refs = Collections.unmodifiableMap(refs);
    }

    /**
     * Get the writer for this connection's messages, creating a StringWriter if none is set.
     *
     * @return the writer.
     */
    public Writer getWriter() {
        if (writer == null)
            setWriter(new StringWriter());
        return writer;
    }

    /**
     * Marks the connection as started.
     *
     * @throws org.eclipse.jgit.errors.TransportException if it was already started.
     */
    public void start() throws TransportException {
        if (started)
            throw new TransportException(StringStore.getInstance().alreadyStartedMessage);

        started = true;
    }

    /**
     * Sets the writer for this connection's messages; it may only be set once.
     *
     * @param w the writer to set.
     */
    public void setWriter(final Writer w) {
        if (writer != null)
            throw new IllegalStateException(StringStore.getInstance().writerAlreadySetMessage);
        writer = w;
    }

    @Override
    public abstract void close();

    @Override
    public Map<String, Ref> getRefMap() {
        return refs;
    }

    @Override
    public final Collection<Ref> getAllRefs() {
        return refs.values();
    }

    @Override
    public final Ref getRef(String name) {
        return refs.get(name);
    }

    @Override
    public String getPath() {
        return remoteName;
    }

    @Override
    public String getName() {
        return writer != null ? writer.toString() : "";
    }
}
