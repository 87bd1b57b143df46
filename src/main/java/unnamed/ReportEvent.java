package unnamed;

/** The state of a statistics upload that ReportManager posts on the event bus: 1 started, 2 sent, 3 failed. */
public class ReportEvent {
    public final int state;

    public ReportEvent(int state) {
        this.state = state;
    }
}
