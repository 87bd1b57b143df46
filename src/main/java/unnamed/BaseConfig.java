package unnamed;

import java.util.Locale;

/**
 * Base of the string holders that ManagerRegistry hands out, one instance per class and locale.
 */
public abstract class BaseConfig {
    private Locale locale;

    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
