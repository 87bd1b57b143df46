/*
 * Writes a whole repository as one bundle: each ref from the ref store and each object from the
 * object store is added to a GitBundleWriter, which then writes it to the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ClassFileWriter {
    /**
     * The private constructor means the class is used only through its static write method.
     */
    private ClassFileWriter() {
    }

    public static void write(WorkMonitor writeMonitor, OutputStream os, GitRepository repo)
            throws IOException {
        GitBundleWriter pack = new GitBundleWriter(repo);
        repo.getRefStore().getAllRefs().forEach(pack::addRef);
        List member = new ArrayList<>();
        for (AdConfig val : repo.getObjectStore().listAll()) {
            member.add(new ObjectEntry(val));
        }
        pack.addObjects(member);
        // Runs after all refs and objects have been added, so the bundle includes every one of
        // them.
        pack.writeBundle(writeMonitor, os);
    }
}
