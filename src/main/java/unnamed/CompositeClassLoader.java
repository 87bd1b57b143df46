package unnamed;

/** Finds a class in each of its loaders in turn, in the order given. */
public class CompositeClassLoader extends PluginClassLoader {
    private final PluginClassLoader[] loaders;

    public CompositeClassLoader(PluginClassLoader... loaders) {
        super(null);
        this.loaders = loaders;
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        for (PluginClassLoader loader : loaders) {
            try {
                return loader.loadClass(name);
            } catch (ClassNotFoundException ignored) {
                // the next loader may hold it
            }
        }
        throw new ClassNotFoundException(name);
    }
}
