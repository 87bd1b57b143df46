/*
 * These classes sit in the ticker library's own package, which lets them extend its
 * package-private column, character-list and draw-metrics classes. Each member just calls its
 * superclass, so behaviour stays the library's and only visibility changes. Code in another
 * package can then build columns from character lists and metrics, set target characters, drive
 * animation progress and draw.
 */
package com.robinhood.ticker;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Set;

/** Opens the ticker's package-private column, character list and draw metrics to the ticker copy in package unnamed. */
public final class TickerAccess {
    /**
     * Private and never called, so only the nested classes are ever used.
     */
    private TickerAccess() {
    }

    public static class CharacterList extends TickerCharacterList {
        public CharacterList(String characterList) {
            super(characterList);
        }

        /**
         * Made public; it returns the parent list's set unchanged.
         */
        @Override
        public Set<Character> getSupportedCharacters() {
            return super.getSupportedCharacters();
        }
    }

    public static class StyleProvider extends TickerDrawMetrics {
        public StyleProvider(Paint textPaint) {
            super(textPaint);
        }
    }

    public static class TextRowItem extends TickerColumn {
        public TextRowItem(CharacterList[] characterLists, StyleProvider metrics) {
            super(characterLists, metrics);
        }

        public void setCharacterLists(CharacterList[] characterLists) {
            super.setCharacterLists(characterLists);
        }

        /**
         * Each override from here down only calls super; its sole effect is to make the library's
         * animation and drawing steps callable from outside this package.
         */
        @Override
        public void setTargetChar(char targetChar) {
            super.setTargetChar(targetChar);
        }

        @Override
        public char getCurrentChar() {
            return super.getCurrentChar();
        }

        @Override
        public float getCurrentWidth() {
            return super.getCurrentWidth();
        }

        @Override
        public float getMinimumRequiredWidth() {
            return super.getMinimumRequiredWidth();
        }

        @Override
        public void onAnimationEnd() {
            super.onAnimationEnd();
        }

        @Override
        public void setAnimationProgress(float animationProgress) {
            super.setAnimationProgress(animationProgress);
        }

        @Override
        public void draw(Canvas canvas, Paint textPaint) {
            super.draw(canvas, textPaint);
        }
    }
}
