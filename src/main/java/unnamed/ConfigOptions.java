/*
 * Holds a fixed set of options built step by step through a nested builder: callers get a Builder
 * from builder(), chain its setters, then call build(), which hands the collected values to the
 * private constructor. Tags given as one list and tags added one at a time go into two separate
 * lists, read back through getTags and getExtras.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;

public final class ConfigOptions {

    /**
     * Set from the builder's tags(...) list and wrapped as an unmodifiable view; it is empty when
     * tags(...) was never called.
     */
    private final List<String> tags;

    private final boolean flagOne;

    private final boolean flagTwo;

    @Nullable
    private final String label;

    /**
     * Holds each addTag value in call order, duplicates kept; it is never null because the builder
     * always passes its own list.
     */
    @NonNull
    private final List<String> extras;

    private ConfigOptions(List<String> tags, boolean flagOne, boolean flagTwo,
                          @Nullable String label, @NonNull List<String> extras) {
        this.tags = tags;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.label = label;
        this.extras = Objects.requireNonNull(extras);
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isFlagOne() {
        return flagOne;
    }

    public boolean isFlagTwo() {
        return flagTwo;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public List<String> getTags() {
        return tags;
    }

    @NonNull
    public List<String> getExtras() {
        return extras;
    }


    /**
     * Defaults are an empty tag list, both flags false and no label; every setter returns this, so
     * calls can be chained in any order.
     */
    public static final class Builder {
        private List<String> tags = Collections.emptyList();

        private boolean flagOne;

        private boolean flagTwo;

        private String label;

        /**
         * Kept apart from tags, so tags(...) only replaces the whole list while addTag only
         * appends.
         */
        private final List<String> addedTags = new ArrayList<>();

        private Builder() {
        }

        public Builder addTag(@NonNull String tag) {
            addedTags.add(tag);
            return this;
        }

        public Builder flagOne(boolean flagOne) {
            this.flagOne = flagOne;
            return this;
        }

        public Builder label(@Nullable String label) {
            this.label = label;
            return this;
        }

        public ConfigOptions build() {
            // Both lists are wrapped, not copied, so a later addTag on this builder, or a change
            // to the list passed to tags(...), shows through in an object already built;
            // tags(null) makes unmodifiableList throw here.
            return new ConfigOptions(Collections.unmodifiableList(tags),
                    flagOne, flagTwo, label, Collections.unmodifiableList(addedTags));
        }

        public Builder flagTwo(boolean flagTwo) {
            this.flagTwo = flagTwo;
            return this;
        }

        public Builder tags(List<String> tags) {
            this.tags = tags;
            return this;
        }
    }
}
