/*
 * Holds the shape groups, size and width for one character of a given font family and style, and
 * derives its hash from the character, family and style alone. The static computeHash yields the
 * same value that hashCode returns, without needing an instance.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

/**
 * A font character made up of shape groups.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY) public class FontCharacter {

  /**
   * Folds in 31 times per field, starting from the char code: for 'A' (65), the result is (65 * 31
   * + family hash) * 31 + style hash, wrapping on int overflow. A null family or style throws
   * NullPointerException from hashCode.
   */
  public static int computeHash(char character, String fontFamily, String style) {
    int result = character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  private final List<ShapeGroup> shapes;
  private final char character;
  private final double size;
  private final double width;
  private final String style;
  private final String fontFamily;

  public FontCharacter(
      List<ShapeGroup> shapes, char character, double size, double width, String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  @Override
  public int hashCode() {
    return computeHash(character, fontFamily, style);
  }

  public String getStyle() {
    return style;
  }

  public double getSize() {
    return size;
  }

  public double getWidth() {
    return width;
  }
}
