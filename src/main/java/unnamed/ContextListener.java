package unnamed;

import android.content.Context;

/**
 * Context listener
 */
public interface ContextListener extends ApplicationHolder {

    /**
     * Attach
     */
    void attachContext(Context context);

    /**
     * Initialize Context
     */
    void initContext(Context context);
}
