/*
 * Resolves a set of cache components, a policy and a size limit from an optional Settings2 bag,
 * falling back to defaults. Each getter follows the same path: if there are no settings, or the
 * matching field is null, it builds a fresh default. Otherwise it logs the configured value when
 * Logger2 debug is on and returns it. The holder keeps the Settings2 reference and reads its
 * fields on every call, so changes made to that object later show up in later getter results.
 * Settings2 is filled through chained setters before or after it is handed to the holder.
 */
package unnamed;

public class CacheSettingsHolder {

    /**
     * Null when the no-argument constructor is used; every getter tests this first and then
     * returns only defaults.
     */
    private final Settings2 settings;

    public CacheSettingsHolder() {
        this.settings = null;
    }

    /**
     * Default for getSource; a new reporter is built on every call, so repeated calls never share
     * an instance.
     */
    private ProgressReporter createDefaultFactory() {
        return new DefaultProgressReporter();
    }

    /**
     * Read from the CacheConfig singleton on each call, so a config change is seen on the next
     * call.
     */
    private int getDefaultLimit() {
        return CacheConfig.getInstance().defaultLimit;
    }

    /**
     * Only the enabled flag is set on the builder before building.
     */
    private CachePolicy createDefaultPolicy() {
        return new CachePolicy.Builder()
                .setEnabled(true)
                .build();
    }

    private CacheComponents.FallbackProvider createDefaultSettings() {
        return new DefaultFallbackProvider();
    }

    private CacheComponents.Handler createDefaultHandler() {
        return new Handlers.Default();
    }

    private CacheComponents.Factory createDefaultFallback() {
        return new DefaultFactory();
    }

    private CacheComponents.Validator createDefaultValidator() {
        return new Validators.Default();
    }

    public CacheComponents.FallbackProvider getSettings() {
        if(settings==null) {
            return createDefaultSettings();
        }
        CacheComponents.FallbackProvider so = settings.fallback;
        if( so!=null) {
            if (Logger2.debugEnabled) {
                Logger2.debug(this,
                        StringCipher.encrypt(""),
                        so);
            }
            return so;
        }
        return createDefaultSettings();
    }

    public CacheComponents.Factory getFactory() {
        if(settings==null) {
            return createDefaultFallback();
        }
        CacheComponents.Factory f = settings.factory;
        if( f!=null) {
            if (Logger2.debugEnabled) {
                Logger2.debug(this,
                        StringCipher.encrypt(""),
                        f);
            }
            return f;
        }
        return createDefaultFallback();
    }

    /**
     * A configured limit is passed through CacheConfig.normalizeLimit, but the default path
     * returns the config value without that step.
     */
    public int getLimit() {
        if(settings==null) {
            return getDefaultLimit();
        }
        Integer limit = settings.limit;
        // Null unless setLimit got a positive value or the public field was assigned directly; for
        // example, setLimit(0) leaves it null, so the default is returned.
        if( limit!=null) {
            if (Logger2.debugEnabled) {
                Logger2.debug(this,
                        StringCipher.encrypt(""),
                        limit);
            }
            return CacheConfig.normalizeLimit(limit);
        }
        return getDefaultLimit();
    }

    public CacheComponents.Validator getValidator() {
        if(settings==null) {
            return createDefaultValidator();
        }
        CacheComponents.Validator validator = settings.validator;
        if( validator!=null) {
            if (Logger2.debugEnabled) {
                Logger2.debug(this,
                        StringCipher.encrypt(""),
                        validator);
            }
            return validator;
        }
        return createDefaultValidator();
    }

    public CachePolicy getPolicy() {
        if(settings==null) {
            return createDefaultPolicy();
        }
        CachePolicy policy = settings.policy;
        if( policy!=null) {
            if (Logger2.debugEnabled) {
                Logger2.debug(this,
                        StringCipher.encrypt(""),
                        policy);
            }
            return policy;
        }
        return createDefaultPolicy();
    }

    /**
     * Two levels can be missing: the source itself or the reporter it returns; either case yields
     * the default reporter.
     */
    public ProgressReporter getSource() {
        if(settings==null) {
            return createDefaultFactory();
        }
        CacheComponents.Source hs = settings.source;
        if( hs!=null) {
            ProgressReporter mhs = hs.getReporter();
            // Only the reporter is logged, not the source it came from.
            if( mhs!=null) {
                if (Logger2.debugEnabled) {
                    Logger2.debug(this,
                            StringCipher.encrypt(""),
                            mhs);
                }
                return mhs;
            }
            return createDefaultFactory();
        }
        return createDefaultFactory();
    }

    public CacheComponents.Handler getHandler() {
        if(settings==null) {
            return createDefaultHandler();
        }
        CacheComponents.Handler mh = settings.handler;
        if (mh!=null) {
            if (Logger2.debugEnabled) {
                Logger2.debug(this,
                        StringCipher.encrypt(""),
                        mh);
            }
            return mh;
        }
        return createDefaultHandler();
    }

    public CacheSettingsHolder(Settings2 settings) {
        this.settings = settings;
    }

    /**
     * Mutable value bag whose fields are public and may be set directly, bypassing the checks in
     * setLimit and setValidator; a null field means the holder uses its default.
     */
    public static class Settings2 {
        public CacheComponents.Source
                source;
        public CacheComponents.Handler
                handler;
        public CacheComponents.FallbackProvider
                fallback;
        public CacheComponents.Factory
                factory;
        public CachePolicy
                policy;
        public CacheComponents.Validator
                validator;
        public Integer limit;

        public Settings2 setFactory(CacheComponents.Factory factory) {
            this.factory = factory;
            return this;
        }

        /**
         * Does nothing; none of the shown code needs it called.
         */
        public void init() {
        }

        @Override
        public String toString() {
            return StringFormatter.format(
                    StringCipher.encrypt(""),
                    source,
                    limit,
                    validator,
                    handler,
                    fallback);
        }

        public Settings2 setHandler(CacheComponents.Handler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Non-positive values are ignored and keep any earlier limit: setLimit(5) followed by
         * setLimit(-1) leaves 5.
         */
        public Settings2 setLimit(int limit) {
            if( limit > 0 ) {
                this.limit = limit;
            }
            return this;
        }

        public Settings2 setFallback(CacheComponents.FallbackProvider fallback) {
            this.fallback = fallback;
            return this;
        }

        public Settings2 setSource(CacheComponents.Source source) {
            this.source = source;
            return this;
        }

        public Settings2 setPolicy(CachePolicy policy) {
            this.policy = policy;
            return this;
        }

        // Rejects an invalid validator unless the config allows it.
        public Settings2 setValidator(CacheComponents.Validator validator) {
            this.validator = validator;
            // A null validator is accepted and clears the field, so getValidator returns the
            // default.
            if(this.validator!=null
                    &&!validator.isValid()
                    && !CacheConfig.getInstance().allowInvalidValidator) {
                throw new IllegalArgumentException(
                        StringCipher.encrypt(""));
            }
            return this;
        }

    }
}
