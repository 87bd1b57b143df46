package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.NonNull;

/**
 * A label and its tags, parsed from a key in which a NUL character separates
 * the label from space-separated tags.
 * {@link #getLabel()} returns the label.
 * {@link #getTags()} returns the tags.
 */
public final class LabeledTokens {
    private final String label;
    private final Set<String> tags;

    private LabeledTokens(String label, Set<String> tags) {
        this.label = label;
        this.tags = tags;
    }

    @NonNull
    public static LabeledTokens parse(String storedKey) {
        int separatorIndex = storedKey.indexOf(0);

        if (separatorIndex < 0) {
            /* No tags */
            return new LabeledTokens(storedKey, Collections.emptySet());
        }

        String storedTagsAsCenterSeparatedString = storedKey
                .substring(separatorIndex + 1);

        String[] tagsAsStrings = storedTagsAsCenterSeparatedString.split(" ");

        Set<String> tags = Arrays.asList(tagsAsStrings)
                .stream()
                .collect(Collectors.toSet());

        return new LabeledTokens(
                storedKey.substring(0, separatorIndex),
                Collections.unmodifiableSet(tags));
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public Set<String> getTags() {
        return tags;
    }
}
