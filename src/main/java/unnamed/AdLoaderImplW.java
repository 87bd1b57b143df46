package unnamed;

/** One of AdLoaderDispatcher's key-behaviour handlers: its rule is told nowhere either, as {@link AdLoaderImplN}'s. */
public class AdLoaderImplW extends AdLoaderImplN {
}
