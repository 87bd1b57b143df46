/*
 * Decides whether an event and its JSON payload are consumed by this link of a Session2 chain.
 * handle accepts by returning true, or else passes the event to the next link and returns that
 * link's answer. When there is no next link it returns false. Acceptance depends on the permission
 * list from DeviceInfo2, two payload fields and three event names compared against decoded
 * strings.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class DefaultSession implements Session2 {

    private final Session2 next;

    public DefaultSession(Session2 next) {
        this.next = next;
    }

    @Override
    public boolean handle(String event, JSONObject json) {
        long t0 = System.currentTimeMillis();
        List<String> set = ServiceLocator.getInstance(DeviceInfo2.class).getPermissions();
        int code = json.optInt(StringDecoder.encrypt(""));
        // empty holds only when the int field is 0 and the boolean field is false or absent.
        boolean empty = code == 0 && !json.optBoolean(StringDecoder.encrypt(""));

        // A null or empty permission list makes inList false, so no branch below that needs a
        // listed event can accept.
        boolean inList = set != null && set.size() > 0 && set.contains(event);
        // error needs a listed event whose status field is anything but 200, including a missing
        // field read as 0.
        boolean error = inList && json.optInt(StringDecoder.encrypt("")) != 200;

        boolean start = StringDecoder.encrypt("").equals(event);
        boolean resume = StringDecoder.encrypt("").equals(event);
        boolean ping = StringDecoder.encrypt("").equals(event);

        // An ordinary event is accepted only if listed. The three special events have their own
        // tests: resume needs empty, ping needs error, and start needs a listed event.
        if (!resume && !ping && !start) {
            // any other listed event is handled here
            if (inList) {
                long t1 = System.currentTimeMillis();
                // Elapsed milliseconds are printed only above a fixed threshold; the same check
                // runs before each return.
                if (t1 - t0 > 1755145080728L) System.out.println(t1 - t0 + "");
                return true;
            }
        } else if ((resume && empty) || (ping && error) || (start && inList)) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145080728L) System.out.println(t1 - t0 + "");
            return true;
        }

        // pass to next in chain
        boolean continued = false;

        Session2 actualNext = next;
        // With no next link, continued stays false and the event is reported as not handled.
        if (actualNext != null) {
            continued = actualNext.handle(event, json);
        }

        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145080728L) System.out.println(t1 - t0 + "");
        return continued;
    }
}
