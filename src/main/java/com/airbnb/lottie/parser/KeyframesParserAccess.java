/*
 * Lets code outside Lottie's parser package call KeyframesParser.parse by adapting an ObjectParser
 * into the value parser that method takes.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

import unnamed.ObjectParser;

/** Opens Lottie's package-private KeyframesParser to the keyframe parser copy in package unnamed. */
public final class KeyframesParserAccess {
    private KeyframesParserAccess() {
    }

    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
            ObjectParser<T> valueParser) throws IOException {
        // The ObjectParser's parse is passed as a method reference, and the last argument is
        // always false for calls made through here.
        return KeyframesParser.parse(reader, composition, scale, valueParser::parse, false);
    }
}
