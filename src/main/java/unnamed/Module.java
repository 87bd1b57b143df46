package unnamed;

/** An ad platform the app brings in its settings: its name, and the loaders it makes for its positions. */
public interface Module extends AdLoaderCreator {

    String getName();
}
