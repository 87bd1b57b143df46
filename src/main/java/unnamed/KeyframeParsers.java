/*
 * Converts Lottie JSON animation properties into typed animatable values by pairing a
 * keyframe-list parser with a per-type value parser. Every public method funnels into
 * KeyframesParserAccess.parse through one of two helpers. parseKeyframes takes an explicit scale,
 * and parseKeyframesDefault fixes the scale at 1. Points, paths and dp floats use Utils.dpScale(),
 * so their values come out scaled by screen density. Colors, shapes, gradients, scales and
 * integers stay unscaled. Read errors from the JsonReader surface as IOException.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.KeyframesParserAccess;
import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.ScaleXYParser;
import com.airbnb.lottie.parser.ShapeDataParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {

    /**
     * The class holds only static helpers, and the private constructor prevents instantiation.
     */
    private KeyframeParsers() {
    }

    @Nullable
    private static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader reader, float scale, LottieComposition valueContext, ObjectParser<T> valueParser)
            throws IOException {
        // The argument order differs from this method's own: the composition is passed before the
        // scale. As annotated, the result may be null.
        return KeyframesParserAccess.parse(reader, valueContext, scale, valueParser);
    }

    public static AnimatablePointValue parseVectorValue(JsonReader reader, LottieComposition valueContext) throws IOException {

        return new AnimatablePointValue(parseKeyframes(reader, Utils.dpScale(), valueContext, PointFParser.INSTANCE::parse));
    }

    public static AnimatableFloatValue parseFloatValue(
            JsonReader reader, LottieComposition valueContext, boolean isDp) throws IOException {

        // With isDp true and a density scale of 3, a stored 4 becomes 12. With isDp false it stays
        // 4.
        return new AnimatableFloatValue(
                parseKeyframes(reader, isDp ? Utils.dpScale() : 1, valueContext, FloatParser.INSTANCE::parse));
    }

    public static AnimatableColorValue parseColorValue(JsonReader reader, LottieComposition valueContext) throws IOException {

        return new AnimatableColorValue(parseKeyframesDefault(reader, valueContext, ColorParser.INSTANCE::parse));
    }

    public static AnimatableShapeValue parseShapeValue(JsonReader reader, LottieComposition valueContext) throws IOException {

        return new AnimatableShapeValue(parseKeyframesDefault(reader, valueContext, ShapeDataParser.INSTANCE::parse));
    }

    public static AnimatableGradientColorValue parseIntegerValue(JsonReader reader, LottieComposition valueContext, int scale) throws IOException {

        // The int argument configures GradientColorParser, while keyframe scaling stays at 1. The
        // value returned is a gradient color value.
        return new AnimatableGradientColorValue(parseKeyframesDefault(reader, valueContext, new GradientColorParser(scale)::parse));
    }

    @Nullable
    private static <T> List<Keyframe<T>> parseKeyframesDefault(
            JsonReader reader, LottieComposition valueContext, ObjectParser<T> valueParser)
            throws IOException {

        return KeyframesParserAccess.parse(reader, valueContext, 1, valueParser);
    }

    public static AnimatableScaleValue parseGradientValue(JsonReader reader, LottieComposition valueContext) throws IOException {

        // Produces an AnimatableScaleValue from ScaleXYParser, without density scaling.
        return new AnimatableScaleValue(parseKeyframesDefault(reader, valueContext, ScaleXYParser.INSTANCE::parse));
    }

    public static AnimatableFloatValue parseScaledFloatValue(JsonReader reader, LottieComposition valueContext) throws IOException {

        // Shorthand for parseFloatValue with density scaling turned on.
        return parseFloatValue(reader, valueContext, /*isDp=*/ true);
    }

    public static AnimatableIntegerValue parseTextValue(JsonReader reader, LottieComposition valueContext) throws IOException {

        // IntegerValueParser.INSTANCE is passed as the parser object itself rather than as a
        // method reference.
        return new AnimatableIntegerValue(parseKeyframesDefault(reader, valueContext, IntegerValueParser.INSTANCE));
    }

    public static AnimatablePathValue parsePathValue(JsonReader reader, LottieComposition valueContext) throws IOException {

        // Path keyframes are density-scaled in the same way as vector values.
        return new AnimatablePathValue(parseKeyframes(reader, Utils.dpScale(), valueContext, PathParser.INSTANCE::parse));
    }
}
