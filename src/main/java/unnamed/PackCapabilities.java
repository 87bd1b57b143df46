/*
 * Splits the first protocol line into a fixed-width head and the capability tokens that follow it.
 * parse runs a single pass over the line and builds an immutable result. The "agent=" token is
 * kept apart from the other capabilities.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.PackProtocolException;

public class PackCapabilities {
    private final String head;
    @Nullable
    private final String agent;
    private final Set<String> capabilities;
    private static final String AGENT_PREFIX = "agent=";

    private PackCapabilities(String head, Set<String> capabilities, @Nullable String agent) {
        this.head = head;
        this.capabilities = capabilities;
        this.agent = agent;
    }

    /**
     * Example: a 50-character line whose character 45 is a space gives head = chars 0 to 44, and
     * chars 46 to 49 are split into tokens. A line of 45 characters or fewer yields an empty
     * capability set and no agent.
     */
    public static PackCapabilities parse(String head) throws PackProtocolException {
        Set<String> capabilities;
        String agent = null;
        String refs = head;
        if (head.length() > 45) {
            String capStr = head.substring(45);
            // Anything longer than 45 characters must continue with a space, otherwise the line is
            // rejected with PackProtocolException.
            if (!capStr.startsWith(" ")) {
                throw new PackProtocolException(StringStore.getInstance().invalidPacketLine);
            }
            capStr = capStr.substring(1);
            HashSet<String> set = new HashSet<>();
            // Doubled spaces produce empty tokens, which are added to the set, while trailing
            // empty tokens are dropped by split. Repeated capabilities collapse in the HashSet.
            for (String c : capStr.split(" ")) {
                if (c.startsWith("agent=")) {
                    // If "agent=" occurs more than once, the last value wins, and the agent is
                    // never added to the capability set.
                    agent = c.substring("agent=".length());
                } else {
                    set.add(c);
                }
            }
            // Wrapped so callers of getCapabilities cannot change the parsed set.
            capabilities = Collections.unmodifiableSet(set);
            refs = head.substring(0, 45);
        } else {
            capabilities = Collections.emptySet();
        }
        return new PackCapabilities(refs, capabilities, agent);
    }

    public Set<String> getCapabilities() {
        return this.capabilities;
    }

    @Nullable
    public String getAgent() {
        return this.agent;
    }

    public String getHead() {
        return this.head;
    }
}
