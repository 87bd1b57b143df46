/*
 * Supplies property readers from a primary source and a fallback, either of which may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataSource3 {
    public abstract PropertyFileReader open() throws IOException;

    public abstract PropertyFileReader openFallback() throws IOException;
}
