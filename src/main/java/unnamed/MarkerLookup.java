package unnamed;

import org.slf4j.Marker;

/**
 * Looks up and creates SLF4J markers by name and reports whether a named marker is enabled or
 * muted.
 */
public interface MarkerLookup {
    Marker getMarker(String name);
    Marker createMarker(String name);
    boolean isEnabledFor(String markerName);
    boolean isMuted(String markerName);
}
