/*
 * A setter-only holder: each setter stores its argument as given, with no checks, so any field
 * that is never set keeps its Java default (null, 0.0 or false).
 */
package com.ju.lang.ad.data;

/** The sign-in flow's answer as the app reads it: what happened, and the account details on success. */
public class TorreRixLoginResultData {
    /**
     * Only one value is stored per result, so a result says what happened but not which earlier
     * steps led there.
     */
    public enum Action {
        PRIVACY_POLICY_CLICKED,
        TOURIST_MODE_ENTER,
        LOGIN_FAILED,
        REGISTER_SUCCESS,
        USER_PROTOCOL_CLICKED,
        LOGIN_SUCCESS
    }

    private Action action;
    private String message;
    private String deviceId;
    /**
     * A double, so a fractional limit such as 1.5 hours fits; it is 0.0 until the setter is
     * called.
     */
    private double juvenilesPlayGameMaxHour;
    private String token;
    /**
     * Stays false until setIsAdult is called.
     */
    private boolean isAdult;

    public void setAction(Action action) {
        this.action = action;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setJuvenilesPlayGameMaxHour(double juvenilesPlayGameMaxHour) {
        this.juvenilesPlayGameMaxHour = juvenilesPlayGameMaxHour;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setIsAdult(boolean isAdult) {
        this.isAdult = isAdult;
    }
}
