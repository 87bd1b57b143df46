/*
 * Keeps a thread-safe name-to-marker map of SLF4J markers; getMarker adds entries, isMuted checks
 * them without changing anything, and isEnabledFor removes them.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public class MarkerRegistry implements MarkerLookup {

    private final ConcurrentMap<String, Marker> markers = new ConcurrentHashMap<>();

    /**
     * Get-or-create: when two threads race, putIfAbsent keeps the first marker stored and the
     * loser returns that one, so every caller gets the same instance.
     */
    @Override
    public Marker getMarker(String name) {
        if (name == null) throw new IllegalArgumentException("Marker name cannot be null");
        Marker marker = markers.get(name);
        if (marker == null) {
            marker = MarkerFactory.getDetachedMarker(name);
            Marker existing = markers.putIfAbsent(name, marker);
            if (existing != null) {
                return existing;
            }
        }
        return marker;
    }

    /**
     * Returns a new detached marker each call and never stores it in the map.
     */
    @Override
    public Marker createMarker(String name) {
        return MarkerFactory.getDetachedMarker(name);
    }

    /**
     * Consumes the entry: true only if the name was present, which it removes.
     */
    @Override
    public boolean isEnabledFor(String marker) {
        if (marker == null) return false;
        return markers.remove(marker) != null;
    }

    @Override
    public boolean isMuted(String marker) {
        if (marker == null) return false;
        return markers.containsKey(marker);
    }

}
