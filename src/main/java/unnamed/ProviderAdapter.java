package unnamed;

import android.content.Context;

/** The platform entry of a {@link Module}: named after it; there is no network SDK behind it to start. */
public class ProviderAdapter extends AbstractLoader {

    private final Module module;

    public ProviderAdapter(Module module) {
        this.module = module;
    }

    public Module getModule() {
        return module;
    }

    @Override
    public void loadInternal(Context context, AdConfig4 config) {
    }

    @Override
    public String getPlatformName() {
        return module.getName();
    }
}
