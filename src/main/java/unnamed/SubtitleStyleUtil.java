package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.Predicate;

/**
 * Helpers that strip styling from subtitle cues.
 */
public final class SubtitleStyleUtil {

  private SubtitleStyleUtil() {}

  /**
   * Clean the cue from all tags we want to ignore.
   *
   *
   * @param cue the cue to clean
   */
  public static void normalizeCue(Cue.Builder cue) {
    cue.clearWindowColor();
    if (cue.getText() instanceof Spanned) {
      // Spanned text that cannot be modified is copied into a SpannableString and set back on the
      // cue, so spans can then be removed from it.
      if (!(cue.getText() instanceof Spannable)) {
        cue.setText(SpannableString.valueOf(cue.getText()));
      }
      // Every span except LanguageFeatureSpan is removed.
      removeSpansMatching(
          (Spannable) Assertions.checkNotNull(cue.getText()), span -> !(span instanceof LanguageFeatureSpan));
    }
    resetTextSize(cue);
  }

  /**
   * Resets all text sizes and removes {@link AbsoluteSizeSpan} and {@link RelativeSizeSpan}
   * from the cue text.
   *
   * @param cue the cue to modify
   */
  public static void resetTextSize(Cue.Builder cue) {
    cue.setTextSize(Cue.DIMEN_UNSET, Cue.TYPE_UNSET);
    if (!(cue.getText() instanceof Spanned)) {
      // only Spanned text carries spans
      return;
    }
    if (!(cue.getText() instanceof Spannable)) {
      cue.setText(SpannableString.valueOf(cue.getText()));
    }
    removeSpansMatching(
        (Spannable) Assertions.checkNotNull(cue.getText()),
        span -> span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan);
  }

  private static void removeSpansMatching(Spannable spannable, Predicate<Object> removeFilter) {
    // Using the full text length as the range end returns spans across the whole text; they are
    // gathered into an array first, so removing them does not disturb the loop.
    int spanCount = spannable.length();
    Object[] spans = spannable.getSpans(0, spanCount, Object.class);
    for (Object span : spans) {
      if (removeFilter.apply(span)) {
        spannable.removeSpan(span);
      }
    }
  }

  /**
   * Computes the text size in dimension pixels.
   *
   * @param textSizeType dimension unit, either {@link Cue#TEXT_SIZE_TYPE_ABSOLUTE}, {@link Cue
   *     #TEXT_SIZE_TYPE_FRACTIONAL}, or {@link Cue#TEXT_SIZE_TYPE_FRACTIONAL_IGNORE_PADDING}.
   * @param textSize text size value
   * @param viewHeight View height (padding included)
   * @param viewHeightMinusPadding View height without padding
   * @return Absolute text size in dimension pixels
   */
  public static float computeTextSizePx(
      @Cue.TextSizeType int textSizeType, float textSize, int viewHeight, int viewHeightMinusPadding) {
    // An unset size or an unknown type yields DIMEN_UNSET; a fractional 0.05 with 1000 px of
    // unpadded height gives 50 px.
    if (textSize == Cue.DIMEN_UNSET) {
      return Cue.DIMEN_UNSET;
    }
    switch (textSizeType) {
      case Cue.TEXT_SIZE_TYPE_ABSOLUTE:
        return textSize;
      case Cue.TEXT_SIZE_TYPE_FRACTIONAL:
        return textSize * viewHeightMinusPadding;
      case Cue.TEXT_SIZE_TYPE_FRACTIONAL_IGNORE_PADDING:
        return textSize * viewHeight;
      case Cue.TYPE_UNSET:
      default:
        return Cue.DIMEN_UNSET;
    }
  }

}
