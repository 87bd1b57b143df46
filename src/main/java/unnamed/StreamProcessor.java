package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.attributes.FilterCommand;
import org.eclipse.jgit.lib.Repository;

public interface StreamProcessor {
    /**
     * @param repo
     *            repository.
     * @param src
     *            source.
     * @param dst
     *            destination.
     */
    FilterCommand process(Repository repo, InputStream src, OutputStream dst)
            throws IOException;
}
