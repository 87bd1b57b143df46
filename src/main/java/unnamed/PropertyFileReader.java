/*
 * Parses UTF-8 text lines into AttributesRule key and value pairs, splitting each line at its
 * first space or tab. Blank lines and lines starting with # or ! are skipped. Entries collect in
 * one list that getEntries exposes read-only.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropertyFileReader {

    private final List<AttributesRule> entries;

    public PropertyFileReader() {
        this.entries = new ArrayList<>();
    }

    private static BufferedReader newReader(InputStream inStream) {
        return new BufferedReader(new InputStreamReader(inStream, StandardCharsets.UTF_8));
    }

    /**
     * Each call appends to the existing entries, so loading the same stream twice duplicates every
     * entry.
     */
    public void load(InputStream inStream) throws IOException {
        BufferedReader buffer = newReader(inStream);

        String lineData;
        while ((lineData = buffer.readLine()) != null) {
            String currentLine = lineData.trim();
            if (currentLine.length() > 0 && !currentLine.startsWith("#") && !currentLine.startsWith("!")) {
                // Takes the earliest space (32) or tab (9). For "key\tvalue x" the key is "key"
                // and the value is "value x".
                int index = currentLine.indexOf(32);
                char currentChar = 9;
                int secondIndex = currentLine.indexOf(currentChar);
                if (index == -1) {
                    index = secondIndex;
                } else if (secondIndex != -1) {
                    index = Math.min(index, secondIndex);
                }

                // A line with no space or tab is dropped rather than stored as a key with an empty
                // value.
                if (index > -1) {
                    this.entries.add(
                            new AttributesRule(
                                    currentLine.substring(0, index)
                                    , currentLine.substring(++index).trim()
                            )
                    );
                }
            }
        }
    }

    /**
     * The read-only view still shows entries added by later loads.
     */
    public List<AttributesRule> getEntries() {
        return Collections.unmodifiableList(this.entries);
    }

    /**
     * Stores the given list as is, so later loads add to the caller's list.
     */
    public PropertyFileReader(List<AttributesRule> entries) {
        this.entries = entries;
    }
}
