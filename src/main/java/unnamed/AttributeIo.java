package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads attribute and exclude files into a PropertyFileReader.
 */
public final class AttributeIo {
    private AttributeIo() {
    }

    public static final class AttributeCodec {
        private AttributeCodec() {
        }

        /** Loads the rules of the file into the reader; a missing file adds none. */
        public static void loadFromFile(PropertyFileReader reader, File file) throws IOException {
            if (file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    reader.load(in);
                }
            }
        }
    }
}
