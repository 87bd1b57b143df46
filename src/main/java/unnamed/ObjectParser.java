package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of an animation's JSON, scaled by the given factor. */
public interface ObjectParser<T> {
    T parse(JsonReader reader, float scale) throws IOException;
}
