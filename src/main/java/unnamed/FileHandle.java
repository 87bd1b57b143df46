package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A file input stream whose close never fails, for files opened only to be read.
 */
public class FileHandle extends FileInputStream {
    public FileHandle(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            // nothing to do: the file was only read
        }
    }
}
