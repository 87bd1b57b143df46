/*
 * Merges several pack-statistics listeners into one. combine drops entries equal to NOOP, then
 * returns NOOP if none remain, the lone survivor if one remains, or a wrapper whose onEvent passes
 * the same stats to each listener in list order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CompositeCommand implements EventListener2 {

    private final List<EventListener2> commands;

    private CompositeCommand(List<EventListener2> commands) {
        // The list comes fresh from combine's collect, because the constructor is private, so no
        // caller keeps a mutable reference to it.
        this.commands = Collections.unmodifiableList(commands);
    }

    /**
     * Filtering uses equals, so an empty input yields NOOP.
     */
    public static EventListener2 combine(List<EventListener2> commands) {
        final List<EventListener2> filtered =
                commands.stream().filter(c -> !c.equals(NOOP))
                        .collect(Collectors.toList());
        if (filtered.isEmpty()) {
            return NOOP;
        } else if (filtered.size() == 1) {
            return filtered.get(0);
        }
        return new CompositeCommand(filtered);
    }

    @Override
    public void onEvent(PackStatistics stats) {
        for (EventListener2 command : commands) {
            command.onEvent(stats);
        }
    }
}
