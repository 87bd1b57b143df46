/*
 * Holds one pool entry's settings, identifiers, status and load timing as plain fields, read and
 * written through getters and setters. classifyStatus is the one method that writes two fields. It
 * stores a status code and maps it onto a retry category from 1 to 4, values the CATEGORY
 * constants repeat. getLoadDelay and getFirstLoadDelay subtract startUptime from later uptimes, so
 * the start must be recorded before either delay means anything. The accessors from setFileName
 * through getToken, plus codeToString, classifyStatus and both delay getters, wrap their work in
 * the same wall-clock timing check. The report getters at the end read their fields directly, with
 * no timing.
 */
package unnamed;

public class PoolStats {

    /**
     * Same value that codeToString tests as a literal -1; that code comes back as the text "-1",
     * exactly what the generic path would produce for it.
     */
    public static final int NO_CODE = -1;

    /**
     * Equals the category classifyStatus assigns to status codes 500, 505 and 509.
     */
    public static final int CATEGORY_LATER = 2;

    /**
     * Equals the fallback category classifyStatus assigns to any code below 1000 that is on
     * neither exact-match list, for example 404, 508 or 200.
     */
    private static final int CATEGORY_GIVE_UP = 4;

    /**
     * Shares the value 4 with CATEGORY_GIVE_UP and CATEGORY_FAILED, so a comparison against any of
     * the three matches exactly the same retry categories.
     */
    public static final int CATEGORY_GIVE_UP_ALT = 4;

    public static final int CATEGORY_FAILED = 4;

    /**
     * Equals the category classifyStatus assigns to 501, 502, 503, 504, 506 and 507.
     */
    private static final int CATEGORY_NOW = 1;

    public static final int CATEGORY_NOW_ALT = 1;

    /**
     * codeToString gives this value special handling: it passes it through StringCipher.cipher
     * instead of rendering its digits.
     */
    public static final int NO_TEXT = -2;

    private static final int CATEGORY_LATER_PRIVATE = 2;

    /**
     * Equals the category classifyStatus assigns to any status code of 1000 or above.
     */
    private static final int CATEGORY_ABORT_PRIVATE = 3;

    /**
     * Same value 2 as CATEGORY_LATER and CATEGORY_LATER_PRIVATE, so code may use any of them
     * interchangeably when testing getRetryCategory.
     */
    public static final int CATEGORY_LATER_PUBLIC = 2;

    /**
     * Same value 3 as CATEGORY_ABORT_PRIVATE, which is what a code of 1000 or more classifies to.
     */
    public static final int CATEGORY_ABORT = 3;

    /**
     * Written by setStatusCode, which classifyStatus also calls; retryCategory follows this value
     * only when the code arrives through classifyStatus.
     */
    private int statusCode;

    /**
     * Also what getFailCount returns, so the report's fail count and getRetries always read the
     * same number.
     */
    private int retries;

    private int priority;

    private int pageIndex;

    private String adPosName;

    private double scale;

    private String host;

    private String positionId;

    /**
     * Baseline for both delay getters; while it stays at its default 0, each delay equals the raw
     * later uptime.
     */
    private long startUptime;

    private boolean enabled;

    private String adPositionTypeName;

    /**
     * Holds 1 to 4 after classifyStatus, but setRetryCategory accepts any int; before either call
     * it is 0, which matches no category constant.
     */
    private int retryCategory;

    private String vAdPosId;

    private int adPositionType;

    private String token;

    private String strategyName;

    private String contentType;

    private String crowdId;

    private String fileName;

    private int depth;

    private double rate;

    /**
     * Boxed so that null can mean "not known"; getCached returns null until setCached is called,
     * and unboxing that result straight into a boolean throws NullPointerException.
     */
    private Boolean cached;

    /**
     * Stored exactly as given; neither classifyStatus nor any other method shown derives or checks
     * it.
     */
    private int retryDelay;

    private String description;

    private long timestamp;

    private String vAdPosName;

    private String errorMessage;

    private String deviceId;

    private double showRate;

    /**
     * Later end point for getLoadDelay; being primitive it is never null, so an unset value reads
     * as 0.
     */
    private long loadUptime;

    /**
     * Boxed so that null can mean "no first load recorded"; getFirstLoadDelay turns that null into
     * -1 rather than subtracting.
     */
    private Long firstLoadUptime;

    private int autoStrategyType;

    private boolean ready;

    private String strategyId;

    private int pageNumber;

    /**
     * Reads the clock, assigns, reads it again and prints the difference only when it exceeds the
     * long constant. A single assignment takes far fewer milliseconds than that, so the call
     * amounts to storing the argument. Null is stored unchecked.
     */
    public void setFileName(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        fileName = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Stored unchecked; no bound ties it to pageIndex or to any page count.
     */
    public void setPageNumber(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        pageNumber = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Kept apart from startUptime and loadUptime; neither delay getter reads it.
     */
    public void setTimestamp(long p0) {
        final long debugTimestamp = System.currentTimeMillis();
        timestamp = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Only flips the flag; no other method reads ready to gate its own behaviour.
     */
    public void setReady(boolean p0) {
        final long debugTimestamp = System.currentTimeMillis();
        ready = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * The field is copied into result before the timing check runs, so the value returned is the
     * one read at entry even if another call assigns the field meanwhile.
     */
    public String getStrategyName() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = strategyName;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Stored as given, including null; getContentType hands back the same reference.
     */
    public void setContentType(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        contentType = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public void setHost(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        host = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Returns whatever setShowRate stored; no range such as 0 to 1 is enforced, so negative or NaN
     * values pass through.
     */
    public double getShowRate() {
        final long debugTimestamp = System.currentTimeMillis();
        final double result = showRate;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Independent of classifyStatus; setting a status code neither clears nor fills this text.
     */
    public void setErrorMessage(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        errorMessage = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Has to run before the delays are read: getLoadDelay and getFirstLoadDelay subtract this
     * value, and nothing checks that it precedes the later uptimes.
     */
    public void setStartUptime(long p0) {
        final long debugTimestamp = System.currentTimeMillis();
        startUptime = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public String getContentType() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = contentType;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    public String getAdPositionTypeName() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = adPositionTypeName;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Plain assignment; no link to vAdPosName, which has its own field and setter.
     */
    public void setAdPosName(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        adPosName = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public String getErrorMessage() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = errorMessage;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Returns 1 to 4 after classifyStatus, or any value setRetryCategory stored; 0 if neither has
     * run.
     */
    public int getRetryCategory() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = retryCategory;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Stored unchanged; classifyStatus neither reads nor resets it when it recomputes the
     * category.
     */
    public void setRetryDelay(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        retryDelay = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Defaults to false until setEnabled(true) is called.
     */
    public boolean isEnabled() {
        final long debugTimestamp = System.currentTimeMillis();
        final boolean result = enabled;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Plain assignment; getDeviceId returns the same reference.
     */
    public void setDeviceId(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        deviceId = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public String getDeviceId() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = deviceId;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Overwrites whatever classifyStatus derived, leaving statusCode untouched, so the two can
     * disagree until the next classifyStatus call recomputes the category.
     */
    public void setRetryCategory(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        retryCategory = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public String getCrowdId() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = crowdId;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Raw baseline value; callers wanting a duration should use the delay getters, which subtract
     * it.
     */
    public long getStartUptime() {
        final long debugTimestamp = System.currentTimeMillis();
        final long result = startUptime;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    public int getPriority() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = priority;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Stored unchecked; no method shown maps the number to a strategy.
     */
    public void setAutoStrategyType(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        autoStrategyType = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Separate from getPageIndex; the two fields are never compared or derived from each other.
     */
    public int getPageNumber() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = pageNumber;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    public String getVAdPosId() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = vAdPosId;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Paired with setVAdPosId, but each setter writes only its own field.
     */
    public void setVAdPosName(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        vAdPosName = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public int getPageIndex() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = pageIndex;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Accepts null, which returns the field to the "not known" state.
     */
    public void setCached(Boolean p0) {
        final long debugTimestamp = System.currentTimeMillis();
        cached = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Same field getFailCount reads.
     */
    public int getRetries() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = retries;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    public void setDescription(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        description = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Maps a code to text. -2 goes through StringCipher.cipher. -1 and every other value become
     * their decimal digits, so 503 gives "503" and -1 gives "-1". The -1 branch returns the same
     * text the final branch would.
     */
    public java.lang.String codeToString(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        if (p0 == -2) {
            final String result = StringCipher.cipher("");
            final long execTime = (System.currentTimeMillis() - debugTimestamp);
            if (execTime > 1755145083246L) {
                System.out.println(execTime + "");
            }
            return result;
        }
        // Result is identical to the generic path below; the branch only ends the method earlier.
        if (p0 == -1) {
            final String result = String.valueOf(-1);
            final long execTime = (System.currentTimeMillis() - debugTimestamp);
            if (execTime > 1755145083246L) {
                System.out.println(execTime + "");
            }
            return result;
        }
        final String result = String.valueOf(p0);
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Subtracts startUptime from the first-load uptime when one is recorded, e.g. start 1200 and
     * first load 1650 give 450. With no first load it returns -1 instead.
     */
    public long getFirstLoadDelay() {
        final long debugTimestamp = System.currentTimeMillis();
        // The null check runs before unboxing; longValue on a null field would throw
        // NullPointerException.
        if (firstLoadUptime != null) {
            final long result = (firstLoadUptime.longValue() - startUptime);
            final long execTime = (System.currentTimeMillis() - debugTimestamp);
            if (execTime > 1755145083246L) {
                System.out.println(execTime + "");
            }
            return result;
        }
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return -1;
    }

    public String getFileName() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = fileName;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Stored unchecked; negative depths are kept as given.
     */
    public void setDepth(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        depth = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Reflects the last setStatusCode or classifyStatus call; 0 before either.
     */
    public int getStatusCode() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = statusCode;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * No clamping; the value read back is exactly the value stored.
     */
    public void setShowRate(double p0) {
        final long debugTimestamp = System.currentTimeMillis();
        showRate = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    // Stores the status code and derives its retry category from it.
    public void classifyStatus(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        // The status code is stored before the category is derived, and both writes happen on
        // every call, so the two fields stay in step after classifyStatus.
        setStatusCode(p0);
        // Example: 503 lands here and sets category 1, matching CATEGORY_NOW; 505 and 508 are not
        // in this list.
        if (p0 == 503 || p0 == 501 || p0 == 502 || p0 == 504 || p0 == 507 || p0 == 506) {
            setRetryCategory(1);
        } else if (p0 == 500 || p0 == 509 || p0 == 505) {
            setRetryCategory(2);
        } else if (p0 >= 1000) {
            setRetryCategory(3);
        } else {
            setRetryCategory(4);
        }
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Also changes getFailCount, which returns this same field.
     */
    public void setRetries(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        retries = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public void setAdPositionTypeName(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        adPositionTypeName = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Returns the stored double unchanged; no default other than 0.0 applies.
     */
    public double getScale() {
        final long debugTimestamp = System.currentTimeMillis();
        final double result = scale;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Passing null clears the recorded first load, after which getFirstLoadDelay returns -1.
     */
    public void setFirstLoadUptime(Long p0) {
        final long debugTimestamp = System.currentTimeMillis();
        firstLoadUptime = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Sets the end point getLoadDelay measures to; nothing checks it against startUptime.
     */
    public void setLoadUptime(long p0) {
        final long debugTimestamp = System.currentTimeMillis();
        loadUptime = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public void setVAdPosId(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        vAdPosId = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Defaults to false until setReady(true) is called.
     */
    public boolean isReady() {
        final long debugTimestamp = System.currentTimeMillis();
        final boolean result = ready;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    public String getStrategyId() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = strategyId;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Stored independently of adPositionTypeName; setting one does not update the other.
     */
    public void setAdPositionType(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        adPositionType = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Plain difference with no sentinel, e.g. start 1200 and load 1750 give 550. If loadUptime was
     * never set the result is -startUptime, and a load before the start gives a negative delay.
     */
    public long getLoadDelay() {
        final long debugTimestamp = System.currentTimeMillis();
        final long result = (loadUptime - startUptime);
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Stored without validation; kept separate from showRate.
     */
    public void setRate(double p0) {
        final long debugTimestamp = System.currentTimeMillis();
        rate = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public void setPositionId(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        positionId = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * May return null, meaning setCached has not run or was given null.
     */
    public Boolean getCached() {
        final long debugTimestamp = System.currentTimeMillis();
        final Boolean result = cached;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Returns the value from setTimestamp, 0 until then; the delay getters never use it.
     */
    public long getTimestamp() {
        final long debugTimestamp = System.currentTimeMillis();
        final long result = timestamp;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Returns the depth as stored, 0 by default.
     */
    public int getDepth() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = depth;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    public String getPositionId() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = positionId;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    public String getVAdPosName() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = vAdPosName;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Null until setHost is called.
     */
    public String getHost() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = host;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * 0.0 until setRate is called.
     */
    public double getRate() {
        final long debugTimestamp = System.currentTimeMillis();
        final double result = rate;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Raw end point; getLoadDelay gives the duration relative to startUptime.
     */
    public long getLoadUptime() {
        final long debugTimestamp = System.currentTimeMillis();
        final long result = loadUptime;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Writes only the code; retryCategory keeps its old value, so use classifyStatus when the
     * category must follow the code.
     */
    public void setStatusCode(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        statusCode = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * May be null when no first load is recorded; the Long must be checked before unboxing.
     */
    public Long getFirstLoadUptime() {
        final long debugTimestamp = System.currentTimeMillis();
        final Long result = firstLoadUptime;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Plain assignment of the given reference, null included.
     */
    public void setToken(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        token = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public String getAdPosName() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = adPosName;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * 0 until setAutoStrategyType is called.
     */
    public int getAutoStrategyType() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = autoStrategyType;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Returns the stored delay unchanged; its unit is whatever the caller used when setting it.
     */
    public int getRetryDelay() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = retryDelay;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * 0 until setAdPositionType is called.
     */
    public int getAdPositionType() {
        final long debugTimestamp = System.currentTimeMillis();
        final int result = adPositionType;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Stored unchecked; independent of pageNumber.
     */
    public void setPageIndex(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        pageIndex = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public String getDescription() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = description;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    /**
     * Independent of strategyName; each has its own setter.
     */
    public void setStrategyId(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        strategyId = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Plain assignment; getCrowdId returns the same reference.
     */
    public void setCrowdId(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        crowdId = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    public void setStrategyName(String p0) {
        final long debugTimestamp = System.currentTimeMillis();
        strategyName = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * No range is enforced; getPriority returns any stored int.
     */
    public void setPriority(int p0) {
        final long debugTimestamp = System.currentTimeMillis();
        priority = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Only the flag changes; no method shown reads enabled to alter its own result.
     */
    public void setEnabled(boolean p0) {
        final long debugTimestamp = System.currentTimeMillis();
        enabled = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Stored as given; no method shown multiplies anything by it.
     */
    public void setScale(double p0) {
        final long debugTimestamp = System.currentTimeMillis();
        scale = p0;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
    }

    /**
     * Returns the stored reference, null until setToken is called.
     */
    public String getToken() {
        final long debugTimestamp = System.currentTimeMillis();
        final String result = token;
        final long execTime = (System.currentTimeMillis() - debugTimestamp);
        if (execTime > 1755145083246L) {
            System.out.println(execTime + "");
        }
        return result;
    }

    // What the pool status report reads: the retries counted so far, and values nothing sets yet.
    private String statusText;

    /**
     * Int field with no assignment shown, so getFillCount reads its default 0.
     */
    private int fillCount;

    private String failDetail;

    private long failTime;

    private String extraNote;

    private String configSnapshot;

    /**
     * Reads the retries field directly, with no timing wrapper, so it always equals getRetries.
     */
    public int getFailCount() {
        return retries;
    }

    /**
     * Null until something assigns statusText; callers should handle a null result.
     */
    public String getStatusText() {
        return statusText;
    }

    /**
     * Returns 0 until fillCount is assigned.
     */
    public int getFillCount() {
        return fillCount;
    }

    /**
     * Null until failDetail is assigned.
     */
    public String getFailDetail() {
        return failDetail;
    }

    /**
     * Returns 0 until failTime is assigned; that default cannot be told apart from a real time of
     * zero.
     */
    public long getFailTime() {
        return failTime;
    }

    /**
     * Null until extraNote is assigned.
     */
    public String getExtraNote() {
        return extraNote;
    }

    /**
     * Null until configSnapshot is assigned; the other fields are not captured into it
     * automatically.
     */
    public String getConfigSnapshot() {
        return configSnapshot;
    }
}
