package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 按名称缓存 {@link DeferredLogger}，所有实例共享同一个事件队列。
 */
public class DefaultAdSourceRegistry implements NamedLookup {

    public boolean enabled = false;
    public final Map<String, DeferredLogger> sources = new HashMap<>();
    public final LinkedBlockingQueue<LogEvent2> eventQueue = new LinkedBlockingQueue<>();

    public DefaultAdSourceRegistry() {}

    public void enable() {
        this.enabled = true;
    }

    @Override
    public synchronized Logger3 findByName(String name) {
        DeferredLogger source = sources.get(name);
        if (source == null) {
            source = new DeferredLogger(name, eventQueue, enabled);
            sources.put(name, source);
        }
        return source;
    }

    public LinkedBlockingQueue<LogEvent2> getEventQueue() {
        return eventQueue;
    }

    public void clear() {
        sources.clear();
        eventQueue.clear();
    }

    public List<String> getSourceNames() {
        return new ArrayList<>(sources.keySet());
    }

    public List<DeferredLogger> getSources() {
        return new ArrayList<>(sources.values());
    }
}
