package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The ad load controllers whose loads have finished while they are still alive. */
public class ControllerRegistry {
    private static final ControllerRegistry INSTANCE = new ControllerRegistry();

    private final Set<AdLoadController4> controllers = Collections.newSetFromMap(new WeakHashMap<>());

    public static ControllerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(AdLoadController4 controller) {
        controllers.add(controller);
    }
}
