/*
 * A base builder that turns away file-based input and, after the parent's build step, fills in a
 * default config and storage description when none was set. Subclasses supply create(). Of the
 * file setters, setInputFile throws for every argument, and the other four accept only null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public abstract class AbstractAdBuilder<B extends AbstractAdBuilder, R extends RepositoryBase> extends BaseBuilder<B, R> {
    private BuilderConfig config;
    private RepositoryDescription storage;

    @Override
    public B build() throws IllegalArgumentException, IOException {
        // The parent's checks run before the defaults are filled in, so if they throw, config and
        // storage are left as they were.
        super.build();
        if (getConfig() == null) {
            // Only a null config is replaced, so a config set earlier survives build().
            setConfig(new BuilderConfig());
        }
        if (getStorage() == null) {
            setStorage(new RepositoryDescription());
        }
        return self();
    }

    @Override
    public abstract R create() throws IOException;

    @Override
    public B setInputFile(File file) {
        // Unlike the other file setters, this throws even for a null argument.
        throw new UnsupportedOperationException(StringStore.getInstance().unsupportedMessage);
    }

    @Override
    public B setFileSource(File file) {
        // Null is a no-op that returns the builder so chains keep working; any non-null file
        // throws IllegalArgumentException with no message.
        if (file != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B setFile(File file) {
        if (file != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B setPath(File file) {
        if (file != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B setDirectory(File file) {
        if (file != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    /**
     * Null is accepted here; a later build() swaps it for a fresh RepositoryDescription.
     */
    public B setStorage(RepositoryDescription storage) {
        this.storage = storage;
        return self();
    }

    public B setConfig(BuilderConfig config) {
        this.config = config;
        return self();
    }

    public BuilderConfig getConfig() {
        return this.config;
    }

    public RepositoryDescription getStorage() {
        return this.storage;
    }
}
