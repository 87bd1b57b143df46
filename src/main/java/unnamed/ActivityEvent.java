package unnamed;

/** The app's foreground state that ActivityLifecycleTracker posts on the event bus: 1 first activity started, 2 last one stopped. */
public class ActivityEvent {
    public final int state;

    public ActivityEvent(int state) {
        this.state = state;
    }
}
