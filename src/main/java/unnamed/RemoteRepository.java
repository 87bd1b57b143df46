/*
 * Collects the result of talking to one remote: its URI and advertised refs, the tracking-ref
 * updates keyed by local ref name, and the text messages the remote sends. Callers set the remote
 * with setRemote, add updates and message chunks as they arrive, and read them back through the
 * getters.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.URIish;

public abstract class RemoteRepository {

    public URIish uri;

    /**
     * Starts as an empty map, so getRef returns null until setRemote supplies the remote's refs.
     */
    public Map<String, Ref> refs = Collections.emptyMap();

    /**
     * A TreeMap keeps updates sorted by local ref name, so getBranches returns them in that order.
     */
    public final SortedMap<String, org.eclipse.jgit.transport.TrackingRefUpdate> branches = new TreeMap<String, org.eclipse.jgit.transport.TrackingRefUpdate>();

    public StringBuilder messages;

    public String name;

    public void addBranch(org.eclipse.jgit.transport.TrackingRefUpdate u) {
        // A second update with the same local name replaces the first.
        branches.put(u.getLocalName(), u);
    }

    public String getName() {
        return name;
    }

    public void setRemote(URIish u, Map<String, Ref> r) {
        uri = u;
        refs = r;
    }

    public final Ref getRef(String refName) {
        return refs.get(refName);
    }

    /**
     * Null and empty chunks are ignored. Each kept chunk ends on its own line, so "abc" is stored
     * as "abc\n" while "abc\n" is stored unchanged.
     */
    public void appendMessage(String remoteMessageChunk) {
        if (remoteMessageChunk != null) {
            if (remoteMessageChunk.length() > 0) {
                if (messages == null)
                    messages = new StringBuilder();
                messages.append(remoteMessageChunk);
                if (!remoteMessageChunk.endsWith("\n"))
                    messages.append('\n');
            }
        }
    }

    public org.eclipse.jgit.transport.TrackingRefUpdate getBranch(String destName) {
        return branches.get(destName);
    }

    public Collection<Ref> getRefs() {
        // Gives a read-only view over the current map's values, so it reflects the refs but cannot
        // change them.
        return Collections.unmodifiableCollection(refs.values());
    }

    public String getMessages() {
        // The builder is created only on the first non-empty chunk, so no messages reads back as
        // an empty string.
        return messages != null ? messages.toString() : "";
    }

    public Collection<org.eclipse.jgit.transport.TrackingRefUpdate> getBranches() {
        return Collections.unmodifiableCollection(branches.values());
    }

    public URIish getUri() {
        return uri;
    }
}
