package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {

    private KeyframeParsers() {
    }

    @Nullable
    private static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader reader, float scale, ValueContext valueContext, ObjectParser<T> valueParser)
            throws IOException {
        return KeyframesParser.parse(reader, valueContext, scale, valueParser);
    }

    public static VectorKeyframes parseVectorValue(JsonReader reader, ValueContext valueContext) throws IOException {

        return new VectorKeyframes(parseKeyframes(reader, ScaleProvider.getScale(), valueContext, VectorValueParser.INSTANCE));
    }

    public static FloatKeyframes parseFloatValue(
            JsonReader reader, ValueContext valueContext, boolean isDp) throws IOException {

        return new FloatKeyframes(
                parseKeyframes(reader, isDp ? ScaleProvider.getScale() : 1, valueContext, FloatValueParser.INSTANCE));
    }

    public static ColorKeyframes parseColorValue(JsonReader reader, ValueContext valueContext) throws IOException {

        return new ColorKeyframes(parseKeyframesDefault(reader, valueContext, ColorValueParser.INSTANCE));
    }

    public static ShapeKeyframes parseShapeValue(JsonReader reader, ValueContext valueContext) throws IOException {

        return new ShapeKeyframes(parseKeyframesDefault(reader, valueContext, ShapeParser.INSTANCE));
    }

    public static IntegerKeyframes parseIntegerValue(JsonReader reader, ValueContext valueContext, int scale) throws IOException {

        return new IntegerKeyframes(parseKeyframesDefault(reader, valueContext, new FixedIntParser(scale)));
    }

    @Nullable
    private static <T> List<Keyframe<T>> parseKeyframesDefault(
            JsonReader reader, ValueContext valueContext, ObjectParser<T> valueParser)
            throws IOException {

        return KeyframesParser.parse(reader, valueContext, 1, valueParser);
    }

    public static GradientKeyframes parseGradientValue(JsonReader reader, ValueContext valueContext) throws IOException {

        return new GradientKeyframes(parseKeyframesDefault(reader, valueContext, GradientParser.INSTANCE));
    }

    public static FloatKeyframes parseScaledFloatValue(JsonReader reader, ValueContext valueContext) throws IOException {

        return parseFloatValue(reader, valueContext, /*isDp=*/ true);
    }

    public static TextKeyframes parseTextValue(JsonReader reader, ValueContext valueContext) throws IOException {

        return new TextKeyframes(parseKeyframesDefault(reader, valueContext, IntegerValueParser.INSTANCE));
    }

    public static PathKeyframes parsePathValue(JsonReader reader, ValueContext valueContext) throws IOException {

        return new PathKeyframes(parseKeyframes(reader, ScaleProvider.getScale(), valueContext, PathParser.INSTANCE));
    }
}
