/*
 * Binary operator that passes both AdStates to TimelineMerger.mergeInto and returns the first
 * argument itself, not a new object.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class AdPlaybackStateMerger implements BinaryOperator<AdState> {

  public static final AdPlaybackStateMerger INSTANCE = new AdPlaybackStateMerger();

  @Override
  public final AdState apply(AdState p1, AdState p2) {
    TimelineMerger.mergeInto(p1, p2);
    return p1;
  }
}
