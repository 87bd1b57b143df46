/*
 * Holds the descriptive fields of one ad entry behind plain getters and setters. These accessors
 * share no logic beyond reading or writing one field each. Every accessor wraps its single read or
 * write in the same timing step: it takes the current time in milliseconds before and after, and
 * prints the difference followed by "ms)" only when that difference exceeds a fixed threshold. No
 * setter validates its argument, so any value, including null for object fields, is stored as
 * given and returned unchanged by the matching getter.
 */
package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

public class AdInfo3 {
    /**
     * Ad load states as plain int constants, ordered failed (-1) below idle (0) below loaded (1).
     */
    public interface StateCode {
        int STATE_FAILED = -1;
        int STATE_IDLE = 0;
        int STATE_LOADED = 1;
    }

    private String name;
    private int priority;
    private boolean enabled;
    private String appId;
    /**
     * Boxed rather than primitive, so it stays null until setClickable is called; unboxing a null
     * getClickable result into a boolean would throw NullPointerException.
     */
    private Boolean clickable;
    /**
     * Stays 0.0 until setPrice is called; no range or sign check is applied.
     */
    private double price;
    private String sourceName;
    private String landingUrl;
    private AdSourceType sourceType;
    private int retryCount = 0;

    private String imageUrl;

    /**
     * Only enabled gets a non-default start value here; the other fields start as null, 0 or 0.0
     * by Java defaults, with retryCount set to 0 at its declaration.
     */
    public AdInfo3() {
        super();
        this.enabled = true;
    }

    /**
     * Shared timing pattern: the start time is taken just before the field access and the elapsed
     * time just after, so only that one access is measured.
     */
    public String getName() {
        long startTime = System.currentTimeMillis();
        String str = name;
        long runTime = System.currentTimeMillis() - startTime;
        // Prints only when the elapsed milliseconds exceed this fixed constant; the accessors use
        // one of two nearly equal constants and behave alike otherwise.
        if (runTime > 1755145082851L){
            System.out.println(runTime+"ms)");
        }
        return str;
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082851L){
            System.out.println(runTime+"ms)");
        }
    }

    public String getImageUrl() {
        long startTime = System.currentTimeMillis();
        String str = imageUrl;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
        return str;
    }

    public void setSourceType(AdSourceType sourceType) {
        long startTime = System.currentTimeMillis();
        this.sourceType = sourceType;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082851L){
            System.out.println(runTime+"ms)");
        }
    }

    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
    }

    public void setClickable(Boolean clickable) {
        long startTime = System.currentTimeMillis();
        this.clickable = clickable;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
    }

    public void setPrice(double price) {
        long startTime = System.currentTimeMillis();
        this.price = price;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
    }

    public void setLandingUrl(String landingUrl) {
        long startTime = System.currentTimeMillis();
        this.landingUrl = landingUrl;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
    }

    /**
     * May return null, unlike the primitive getters, which fall back to 0, 0.0 or true.
     */
    public Boolean getClickable() {
        long startTime = System.currentTimeMillis();
        Boolean bool = clickable;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
        return bool;
    }

    public void setImageUrl(String imageUrl) {
        long startTime = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
    }

    public void setAppId(String appId) {
        long startTime = System.currentTimeMillis();
        this.appId = appId;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082851L){
            System.out.println(runTime+"ms)");
        }
    }

    /**
     * Returns 0 if setPriority was never called; any int, including a negative one, passes through
     * unchanged.
     */
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int i = priority;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
        return i;
    }

    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String str = appId;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082851L){
            System.out.println(runTime+"ms)");
        }
        return str;
    }

    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        String str = landingUrl;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
        return str;
    }

    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = sourceType;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082851L){
            System.out.println(runTime+"ms)");
        }
        return adSourceType;
    }

    public void setSourceName(String sourceName) {
        long startTime = System.currentTimeMillis();
        this.sourceName = sourceName;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
    }

    public double getPrice() {
        long startTime = System.currentTimeMillis();
        double d = price;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
        return d;
    }

    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        String str = sourceName;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
        return str;
    }

    /**
     * True by default because the constructor sets it; only a call to setEnabled(false) makes this
     * return false.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean z = enabled;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1755145082852L){
            System.out.println(runTime+"ms)");
        }
        return z;
    }
}
