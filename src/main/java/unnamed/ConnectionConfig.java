/*
 * A mutable holder for one set of settings: strategy ids and types, two boolean flags, a token, a
 * path, a username, a target count and a retry count, plus references to an Android Context, a
 * controller, a container, an optional callback and a nested Cursor2. Callers fill it through
 * setters and read it back through getters. copy gives a shallow duplicate that shares every
 * reference field. equals and hashCode cover all sixteen fields, and they reach into the nested
 * Cursor2's count, index, offset and handle, so changing the cursor changes how the enclosing
 * config compares and hashes. Every method also times its own body and prints the elapsed
 * milliseconds only when that passes a fixed limit; no return value depends on that check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * No field has an initializer, so numbers start at 0, booleans at false and references at null.
 * Every setter stores its argument without checking it, so any getter may return null or 0 until
 * its setter has run.
 */
public class ConnectionConfig {
    // Copies every field except adPositionType.
    public ConnectionConfig copy() {
        long startTime = System.currentTimeMillis();
        // The new instance starts with Java defaults. Each assignment below overwrites one of
        // them, but adPositionType stays 0. Because equals and hashCode both read adPositionType,
        // the copy equals its source only when the source's adPositionType is also 0.
        ConnectionConfig copy = new ConnectionConfig();
        copy.autoStrategyId = this.autoStrategyId;
        copy.autoStrategyType = this.autoStrategyType;
        copy.username = this.username;
        copy.strategyId = this.strategyId;
        copy.bidStrategy = this.bidStrategy;
        copy.token = this.token;
        copy.fillAdTargetNum = this.fillAdTargetNum;
        // Reference fields are assigned, not cloned, so the copy and its source point at the same
        // Context, controller, container, callback and Cursor2. For example, an increment on the
        // shared cursor shows up through both objects and changes both hash codes.
        copy.context = this.context;
        copy.controller = this.controller;
        copy.listener = this.listener;
        copy.path = this.path;
        copy.callback = this.callback;
        copy.retryCount = this.retryCount;
        copy.state = this.state;
        // The boolean and int fields are copied by value, so later setter calls on either object
        // do not affect the other. References set later through a setter also diverge, but
        // mutations inside a shared object do not.
        copy.autoStrategy = this.autoStrategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }

        return copy;
    }

    private boolean autoStrategy;
    /**
     * Written only through setAdPositionType. Like every other field it takes part in equals,
     * hashCode and toString, so two configs that differ only here are unequal.
     */
    private int adPositionType;
    private String autoStrategyId;
    private int autoStrategyType;
    private AdLoadController4 controller;
    /**
     * Stored exactly as given. Nothing in this class bounds, increments or decrements it, so a
     * negative value is kept and compared as is.
     */
    private int retryCount;
    private String username;
    private String strategyId;
    private boolean bidStrategy;
    private String token;
    /**
     * A plain int with no range check. It is the second value folded into hashCode, right after
     * retryCount.
     */
    private int fillAdTargetNum;
    /**
     * The one field annotated nullable. equals, hashCode and toString all handle any reference
     * field being null, so a null here is compared and hashed like any other null.
     */
    @Nullable
    private AdListener callback;
    private AdContainer listener;
    /**
     * Held as a strong reference and passed unchanged to copies. Equality goes through
     * Context.equals, so two configs match here only if their contexts are equal under that
     * method.
     */
    private Context context;
    private String path;
    /**
     * A mutable nested object. Its count can rise through increment after it is stored here, which
     * changes this config's equals and hashCode results even though the reference itself stays the
     * same.
     */
    private Cursor2 state;

    /**
     * Any int is accepted, including zero and negatives; the caller decides what range makes
     * sense.
     */
    public void setRetryCount(int retryCount) {
        long startTime = System.currentTimeMillis();
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * equals calls this on the other object, not on itself. It returns true for any
     * ConnectionConfig, including a subclass instance that does not override it, so both sides
     * must agree before any field is compared.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof ConnectionConfig;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context result = this.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public AdContainer getListener() {
        long startTime = System.currentTimeMillis();
        AdContainer result = this.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setAutoStrategy(boolean autoStrategy) {
        long startTime = System.currentTimeMillis();
        this.autoStrategy = autoStrategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public String getUsername() {
        long startTime = System.currentTimeMillis();
        String result = this.username;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        long startTime = System.currentTimeMillis();
        this.autoStrategyId = autoStrategyId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        int result = this.retryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setAdPositionType(int adPositionType) {
        long startTime = System.currentTimeMillis();
        this.adPositionType = adPositionType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Null is allowed and clears the callback, after which getCallback returns null and hashCode
     * uses 43 in its place.
     */
    public void setCallback(@Nullable AdListener callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public AdLoadController4 getController() {
        long startTime = System.currentTimeMillis();
        AdLoadController4 result = this.controller;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setPath(String path) {
        long startTime = System.currentTimeMillis();
        this.path = path;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isAutoStrategy() {
        long startTime = System.currentTimeMillis();
        boolean result = this.autoStrategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Checks run in a fixed order: identity, type, the other side's canEqual, the six
        // primitive fields, then the ten reference fields. The first mismatch returns false at
        // once, so later fields are never read.
        long startTime = System.currentTimeMillis();
        if (other == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        if (!(other instanceof ConnectionConfig)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        ConnectionConfig that = (ConnectionConfig) other;
        // Asking the other object rather than this one keeps equality symmetric when a subclass
        // narrows canEqual.
        if (!that.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Primitive fields cannot be null and compare with a single !=, so they come before the
        // reference fields.
        if (getRetryCount() != that.getRetryCount()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (getFillAdTargetNum() != that.getFillAdTargetNum()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // The two boolean flags compare directly. Together with the four ints they make the six
        // primitive checks.
        if (isAutoStrategy() != that.isAutoStrategy()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (getAdPositionType() != that.getAdPositionType()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (isBidStrategy() != that.isBidStrategy()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (getAutoStrategyType() != that.getAutoStrategyType()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        AdLoadController4 thisController = getController();
        AdLoadController4 thatController = that.getController();
        // Null-safe test: two nulls match, exactly one null is a mismatch, and otherwise the
        // field's own equals decides. The same pattern repeats for every reference field below.
        if (thisController == null ? thatController != null : !thisController.equals(thatController)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String thisStrategyId = getStrategyId();
        String thatStrategyId = that.getStrategyId();
        // String fields compare by content, so two different String objects holding the same
        // characters count as equal.
        if (thisStrategyId == null ? thatStrategyId != null : !thisStrategyId.equals(thatStrategyId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String thisToken = getToken();
        String thatToken = that.getToken();
        if (thisToken == null ? thatToken != null : !thisToken.equals(thatToken)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        AdListener thisCallback = getCallback();
        AdListener thatCallback = that.getCallback();
        if (thisCallback == null ? thatCallback != null : !thisCallback.equals(thatCallback)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        Context thisContext = getContext();
        Context thatContext = that.getContext();
        // The shared Context is compared through its equals method. A config and its copy share
        // the same instance, so they pass this check.
        if (thisContext == null ? thatContext != null : !thisContext.equals(thatContext)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        AdContainer thisListener = getListener();
        AdContainer thatListener = that.getListener();
        if (thisListener == null ? thatListener != null : !thisListener.equals(thatListener)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String thisPath = getPath();
        String thatPath = that.getPath();
        if (thisPath == null ? thatPath != null : !thisPath.equals(thatPath)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String thisUsername = getUsername();
        String thatUsername = that.getUsername();
        if (thisUsername == null ? thatUsername != null : !thisUsername.equals(thatUsername)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String thisAutoStrategyId = getAutoStrategyId();
        String thatAutoStrategyId = that.getAutoStrategyId();
        if (thisAutoStrategyId == null ? thatAutoStrategyId != null : !thisAutoStrategyId.equals(thatAutoStrategyId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Compared last. Cursor2.equals reads the volatile count, so two configs that share no
        // cursor can compare differently from one call to the next if another thread increments
        // either cursor in between.
        Cursor2 thisState = getState();
        Cursor2 thatState = that.getState();
        if (thisState == null ? thatState != null : !thisState.equals(thatState)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083183L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        // Reached only when all sixteen fields match.
        return true;
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // Each step multiplies the running value by 59 and adds the next field; booleans
        // contribute 79 for true and 97 for false. With every int 0 and both flags false: 59, then
        // 3481, then 205476, then 12123084, then 715262053. The last step, 715262053 times 59,
        // overflows int and wraps to -749211833, which is legal because int arithmetic silently
        // wraps.
        int result = (((((getRetryCount() + 59) * 59 + getFillAdTargetNum()) * 59 + (isAutoStrategy() ? 79 : 97)) * 59
                + getAdPositionType()) * 59 + (isBidStrategy() ? 79 : 97)) * 59 + getAutoStrategyType();
        AdLoadController4 controller = getController();
        int nullHash = 43;
        // The reference fields are folded in the same order equals compares them. Equal configs
        // get equal hashes as long as each field type's hashCode agrees with its equals.
        result = result * 59 + (controller == null ? 43 : controller.hashCode());
        String strategyId = getStrategyId();
        result = result * 59 + (strategyId == null ? 43 : strategyId.hashCode());
        String token = getToken();
        result = result * 59 + (token == null ? 43 : token.hashCode());
        AdListener callback = getCallback();
        result = result * 59 + (callback == null ? 43 : callback.hashCode());
        Context context = getContext();
        result = result * 59 + (context == null ? 43 : context.hashCode());
        AdContainer listener = getListener();
        result = result * 59 + (listener == null ? 43 : listener.hashCode());
        String path = getPath();
        result = result * 59 + (path == null ? 43 : path.hashCode());
        String username = getUsername();
        result = result * 59 + (username == null ? 43 : username.hashCode());
        String autoStrategyId = getAutoStrategyId();
        result = result * 59 + (autoStrategyId == null ? 43 : autoStrategyId.hashCode());
        Cursor2 state = getState();
        // The cursor's hash includes its count. A config stored as a key in a hash-based
        // collection will no longer be found after state.increment runs on the shared cursor.
        result = result * 59 + (state != null ? state.hashCode() : nullHash);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083184L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public String getPath() {
        long startTime = System.currentTimeMillis();
        String result = this.path;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setStrategyId(String strategyId) {
        long startTime = System.currentTimeMillis();
        this.strategyId = strategyId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    @Nullable
    public AdListener getCallback() {
        long startTime = System.currentTimeMillis();
        AdListener result = this.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setListener(AdContainer listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // A decoded label goes in front of each value, in a fixed order that differs from the
        // order used by equals. Null fields print as the text null through string conversion, and
        // state contributes its own toString output.
        String result = StringDecoder.decode("")
                + getController() + StringDecoder.decode("") + getRetryCount()
                + StringDecoder.decode("") + getStrategyId()
                + StringDecoder.decode("") + getToken() + StringDecoder.decode("")
                + getCallback() + StringDecoder.decode("") + getContext()
                + StringDecoder.decode("") + getListener() + StringDecoder.decode("")
                + getPath() + StringDecoder.decode("") + getFillAdTargetNum()
                + StringDecoder.decode("") + getUsername() + StringDecoder.decode("")
                + isAutoStrategy() + StringDecoder.decode("") + getAutoStrategyId()
                + StringDecoder.decode("") + getAdPositionType()
                + StringDecoder.decode("") + isBidStrategy()
                + StringDecoder.decode("") + getAutoStrategyType()
                + StringDecoder.decode("") + getState() + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083184L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public int getAutoStrategyType() {
        long startTime = System.currentTimeMillis();
        int result = this.autoStrategyType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isBidStrategy() {
        long startTime = System.currentTimeMillis();
        boolean result = this.bidStrategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setUsername(String username) {
        long startTime = System.currentTimeMillis();
        this.username = username;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public void setToken(String token) {
        long startTime = System.currentTimeMillis();
        this.token = token;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public String getToken() {
        long startTime = System.currentTimeMillis();
        String result = this.token;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setController(AdLoadController4 controller) {
        long startTime = System.currentTimeMillis();
        this.controller = controller;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public String getAutoStrategyId() {
        long startTime = System.currentTimeMillis();
        String result = this.autoStrategyId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setBidStrategy(boolean bidStrategy) {
        long startTime = System.currentTimeMillis();
        this.bidStrategy = bidStrategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public void setState(Cursor2 state) {
        long startTime = System.currentTimeMillis();
        this.state = state;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public int getFillAdTargetNum() {
        long startTime = System.currentTimeMillis();
        int result = this.fillAdTargetNum;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        long startTime = System.currentTimeMillis();
        this.autoStrategyType = autoStrategyType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public void setFillAdTargetNum(int fillAdTargetNum) {
        long startTime = System.currentTimeMillis();
        this.fillAdTargetNum = fillAdTargetNum;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
    }

    public String getStrategyId() {
        long startTime = System.currentTimeMillis();
        String result = this.strategyId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public int getAdPositionType() {
        long startTime = System.currentTimeMillis();
        int result = this.adPositionType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public Cursor2 getState() {
        long startTime = System.currentTimeMillis();
        Cursor2 result = this.state;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083183L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Groups a request handle, an int index, a long offset and a thread-visible counter. All four
     * take part in equals, hashCode and toString, so mutating any of them changes how the cursor
     * compares and hashes.
     */
    public static class Cursor2 {
        private AdRequest handle;
        private int index;
        private long offset;
        /**
         * volatile, so getCount on any thread sees the latest value written. It starts at 0, and
         * the only public way to change it is increment, one step at a time.
         */
        private volatile int count = 0;

        private void setCount(int count) {
            long startTime = System.currentTimeMillis();
            this.count = count;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * synchronized because ++ is a read-modify-write; without the lock, two threads could both
         * read 5 and both write 6, losing one increment. There is no upper bound, so past
         * Integer.MAX_VALUE the value wraps to Integer.MIN_VALUE.
         */
        public synchronized void increment() {
            long startTime = System.currentTimeMillis();
            ++this.count;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }

        }

        @Override
        public boolean equals(Object other) {
            long startTime = System.currentTimeMillis();
            if (other == this) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145083182L) {
                    System.out.println(elapsed + "");
                }

                return true;
            } else if (!(other instanceof Cursor2)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145083182L) {
                    System.out.println(elapsed + "");
                }

                return false;
            } else {
                Cursor2 that = (Cursor2)other;
                // The other cursor's canEqual is consulted, which keeps equality symmetric when a
                // subclass narrows it.
                if (!that.canEqual(this)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083182L) {
                        System.out.println(elapsed + "");
                    }

                    return false;
                } else if (this.getCount() != that.getCount()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083182L) {
                        System.out.println(elapsed + "");
                    }

                    return false;
                } else if (this.getIndex() != that.getIndex()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083182L) {
                        System.out.println(elapsed + "");
                    }

                    return false;
                } else if (this.getOffset() != that.getOffset()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083182L) {
                        System.out.println(elapsed + "");
                    }

                    return false;
                } else {
                    AdRequest thisHandle = this.getHandle();
                    AdRequest thatHandle = that.getHandle();
                    // Two null handles match, and exactly one null is a mismatch. Otherwise
                    // AdRequest.equals decides.
                    if (thisHandle == null) {
                        if (thatHandle != null) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1755145083182L) {
                                System.out.println(elapsed + "");
                            }

                            return false;
                        }
                    } else if (!thisHandle.equals(thatHandle)) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1755145083182L) {
                            System.out.println(elapsed + "");
                        }

                        return false;
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083182L) {
                        System.out.println(elapsed + "");
                    }

                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            // Count, index, offset and handle are folded in that order with multiplier 59,
            // mirroring the order used by equals.
            int result = 59 + this.getCount();
            result = result * 59 + this.getIndex();
            long offset = this.getOffset();
            // The shift binds tighter than the xor, so this folds the high 32 bits onto the low 32
            // before truncating. For offset 1L << 32 the value is 0x100000001, whose int cast is
            // 1.
            result = result * 59 + (int)(offset ^ offset >>> 32);
            AdRequest handle = this.getHandle();
            int base = result * 59;
            int handleHash;
            // 43 replaces a null handle. With count 0, index 0, offset 0 and no handle, the steps
            // give 59, 3481, 205379, then 205379 * 59 + 43 = 12117404.
            if (handle == null) {
                handleHash = 43;
            } else {
                handleHash = handle.hashCode();
            }

            int hash = base + handleHash;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }

            return hash;
        }

        /**
         * Returns true for any Cursor2 instance, including a subclass that does not override it;
         * equals relies on it for symmetry.
         */
        public boolean canEqual(Object other) {
            long startTime = System.currentTimeMillis();
            boolean result = other instanceof Cursor2;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }

            return result;
        }

        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            // A decoded label goes before each value. The handle prints as null when unset, and
            // the order here (count, index, handle, offset) differs from the one used by equals.
            String result = StringDecoder.decode("")
                    + getCount() + StringDecoder.decode("") + getIndex()
                    + StringDecoder.decode("") + getHandle()
                    + StringDecoder.decode("") + getOffset() + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        public AdRequest getHandle() {
            long startTime = System.currentTimeMillis();
            AdRequest result = this.handle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        /**
         * Changing the offset, like changing the index or handle, alters this cursor's hash and
         * therefore the enclosing config's hash. Finish such updates before using either object as
         * a hash key.
         */
        public void setOffset(long offset) {
            long startTime = System.currentTimeMillis();
            this.offset = offset;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
        }

        public long getOffset() {
            long startTime = System.currentTimeMillis();
            long result = this.offset;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        public int getIndex() {
            long startTime = System.currentTimeMillis();
            int result = this.index;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        /**
         * This is a plain volatile read with no lock, so a value read here may already be stale
         * while another thread is inside increment.
         */
        public int getCount() {
            long startTime = System.currentTimeMillis();
            int result = this.count;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        public void setHandle(AdRequest handle) {
            long startTime = System.currentTimeMillis();
            this.handle = handle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Any int is accepted, including negatives; nothing here keeps the index in step with the
         * count or the offset.
         */
        public void setIndex(int index) {
            long startTime = System.currentTimeMillis();
            this.index = index;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083182L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
