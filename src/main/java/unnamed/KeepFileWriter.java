/*
 * Writes one newline-terminated line into a .keep file beside a given file, under a lock, and can
 * delete that file; the constructor fixes the path before either call.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.FileUtils;

public class KeepFileWriter {
    private final File keepFile;

    public KeepFileWriter(File file, FS fileBasedContext) {
        // Drops the name's last five characters, so "a.pack" becomes "a.keep" in the same
        // directory.
        this.keepFile = new File(file.getParentFile(), file.getName().substring(0, file.getName().length() - 5) + ".keep");
    }

    public boolean writeLine(String str) throws IOException {
        if (str == null) {
            return false;
        }
        if (!str.endsWith("\n")) {
            str = str + "\n";
        }
        FileLock fileLock = new FileLock(this.keepFile);
        if (!fileLock.lock()) {
            return false;
        }
        fileLock.write(Constants.encode(str));
        return fileLock.commit();
    }

    public void deleteKeepFile() throws IOException {
        FileUtils.delete(this.keepFile);
    }
}
