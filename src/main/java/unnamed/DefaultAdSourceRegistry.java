/*
 * findByName is the synchronized entry point and creates a logger on the first request for a name.
 * The list getters hand back new lists of the map's keys or values, so callers changing those
 * lists leave the registry untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

/**
 * 按名称缓存 {@link SubstituteLogger}，所有实例共享同一个事件队列。
 */
public class DefaultAdSourceRegistry implements NamedLookup {

    /**
     * Read only when a logger is created, so enable affects loggers made afterwards, not those
     * already cached.
     */
    public boolean enabled = false;
    public final Map<String, SubstituteLogger> sources = new HashMap<>();
    public final LinkedBlockingQueue<SubstituteLoggingEvent> eventQueue = new LinkedBlockingQueue<>();

    public DefaultAdSourceRegistry() {}

    public void enable() {
        this.enabled = true;
    }

    @Override
    public synchronized Logger findByName(String name) {
        // A repeated name returns the cached instance, so each name maps to one logger until clear
        // is called.
        SubstituteLogger source = sources.get(name);
        if (source == null) {
            source = new SubstituteLogger(name, eventQueue, enabled);
            sources.put(name, source);
        }
        return source;
    }

    public LinkedBlockingQueue<SubstituteLoggingEvent> getEventQueue() {
        return eventQueue;
    }

    /**
     * Drops the cached loggers and any pending events; later lookups build fresh loggers.
     */
    public void clear() {
        sources.clear();
        eventQueue.clear();
    }

    public List<String> getSourceNames() {
        return new ArrayList<>(sources.keySet());
    }

    public List<SubstituteLogger> getSources() {
        return new ArrayList<>(sources.values());
    }
}
