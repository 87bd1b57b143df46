/*
 * Process-wide facade over the AccountManager2 singleton. The first getInstance call builds the
 * one instance and initializes AccountManager2 with the application context, and every later
 * method forwards to AccountManager2.getInstance(). initialize validates the device first and only
 * then runs a DefaultCommand, so a VivoPushException from the check stops the command. Alias calls
 * reject null names, and topic calls wrap one topic in a single-element list.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.List;

public class PushManager2 {

    private static volatile PushManager2 instance;

    public static final String defaultType = "1";

    private PushManager2(Context context) {
        AccountManager2.getInstance().initialize(context);
    }

    /**
     * Synchronized, so only one instance is built. The Context passed on later calls is ignored
     * once instance is set, and a null context fails with a NullPointerException on the first
     * call.
     */
    public static synchronized PushManager2 getInstance(Context context) {
        if(null == instance) {
            instance = new PushManager2(context.getApplicationContext());
        }
        return instance;
    }

    private void checkNotNull(String param) {
        if(null == param) {
            // param is always null at this point, so the message ends with the text null.
            throw new IllegalArgumentException("PushManager String param should not be " + param);
        }
    }

    public void setAlias(String aliasName, StatusListener listener) {
        checkNotNull(aliasName);
        AccountManager2.getInstance().bindAlias(aliasName, listener);
    }

    public boolean isPushEnabled() {
        return AccountManager2.getInstance().isPushEnabled();
    }

    public void removeListener(StatusListener statusListener) {
        AccountManager2.getInstance().removeListener(statusListener);
    }

    /**
     * The topic is not checked for null; ArrayList accepts a null element and passes it on inside
     * the list.
     */
    public void subscribeTopic(String topic, StatusListener listener) {
        List<String> topics = new ArrayList<>(1);
        topics.add(topic);
        AccountManager2.getInstance().subscribeTopics(topics, listener);
    }

    public void unbindAlias(String alias, StatusListener listener) {
        checkNotNull(alias);
        AccountManager2.getInstance().unbindAlias(alias, listener);
    }

    public void addListener(StatusListener statusListener) {
        AccountManager2.getInstance().addListener(statusListener);
    }

    public void setEnabled(boolean enabled) {
        AccountManager2.getInstance().setEnabled(enabled);
    }

    public void initialize() throws VivoPushException {
        validateDevice();
        AccountManager2.getInstance().runCommand(new DefaultCommand());
    }

    public String getRegId() {
        return AccountManager2.getInstance().getRegId();
    }

    public void validateDevice() throws VivoPushException {
        AccountManager2.getInstance().checkDevice();
    }

    public String getSdkVersion() {
        return "3.4.0.0";
    }

    public void unsubscribeTopic(String topic, StatusListener listener) {
        List<String> topics = new ArrayList<>(1);
        topics.add(topic);
        AccountManager2.getInstance().unsubscribeTopics(topics, listener);
    }

    public String getAlias() {
        return AccountManager2.getInstance().getAlias();
    }

    public List<String> getTags() {
        return AccountManager2.getInstance().getTags();
    }
}
