/*
 * Parses one JSON number as a scaled, rounded Integer, shared through the single INSTANCE.
 */
package unnamed;

import com.airbnb.lottie.parser.JsonNumberReader;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerValueParser implements ObjectParser<Integer> {

    public static final IntegerValueParser INSTANCE = new IntegerValueParser();

    private IntegerValueParser() {
    }

    @Override
    public Integer parse(JsonReader jsonReader, float f) throws IOException {
        // Rounds half up, e.g. 1.5 scaled by 3 is 4.5, giving 5.
        return Math.round(JsonNumberReader.readValue(jsonReader) * f);
    }
}
