package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Opens Lottie's package-private JsonUtils.valueFromObject to the Lottie copies in package unnamed. */
public final class JsonNumberReader {
    private JsonNumberReader() {
    }

    public static float readValue(JsonReader reader) throws IOException {
        return JsonUtils.valueFromObject(reader);
    }
}
