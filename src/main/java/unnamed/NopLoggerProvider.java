package unnamed;

import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * Returns the no-operation {@link NOPLogger} for every name.
 */
public class NopLoggerProvider implements NamedLookup {
    @Override
    public Logger findByName(String name) {
        return NOPLogger.NOP_LOGGER;
    }
}
