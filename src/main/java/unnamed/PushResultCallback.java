package unnamed;

/** The answers of the push client (AnalyticsApi): register id, push time, notification status and errors. */
public interface PushResultCallback {
    void onResponse(int responseCode);

    void onError(int code, String msg);

    void onPushTime(int responseCode, String pushTime);

    void onStatus(int responseCode, int status);

    void onStatusUpdate(int responseCode, int status);

    void onRegister(int responseCode, String registerID);
}
