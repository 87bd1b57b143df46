/*
 * Keeps one TimerEntry per text key in a static map shared by all callers. register parses a
 * duration from the text, stores it in a new entry, and puts that entry under the text, replacing
 * any earlier entry for the same key. Each mark method looks up the entry by the same text and
 * forwards to the TimerEntry method of the same name, doing nothing for unregistered text. So
 * register must come first for marks to take effect; getEntry exposes the stored entry or null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * 按文本登记的计时器条目
 */
public class TimerRegistry {

    /**
     * Keyed by the full text passed to register; nothing in this class removes entries, so each
     * distinct text stays in the map.
     */
    private static Map<String, TimerEntry> entries = new HashMap<>();

    /**
     * 从文本中第一个带前缀的片段解析时长并登记；解析失败时时长为0
     */
    public static void register(String text) {
        // Elapsed time is printed only above the fixed threshold, and the message ends in ms).
        long start18 = System.currentTimeMillis();
        TimerEntry timerEntry = new TimerEntry();
        long timeToWait = 0;
        // Each character of the decrypted delimiter counts as a separator. The false flag keeps
        // delimiters out of the tokens, so runs of adjacent delimiters yield no empty tokens.
        StringTokenizer st = new StringTokenizer(text, StringCipher.encrypt("eEg="), false);
        // Only the first token starting with the prefix is used: success and failure both break,
        // so later prefixed tokens are ignored.
        while (st.hasMoreTokens()) {
            String t = st.nextToken();
            if (t != null && t.startsWith(StringCipher.encrypt("NQpa"))) {
                try {
                    // replace strips every occurrence of the prefix, not just the leading one.
                    // Example with prefix P: token P250 gives 250 and P12P3 gives 123. P4x, or a
                    // number beyond long range, throws NumberFormatException, caught below.
                    timeToWait = Long.parseLong(t.replace(StringCipher.encrypt("NQpa"), ""));
                    break;
                } catch (Exception e) {
                    // Failure leaves timeToWait at its initial 0 and stops scanning.
                    break;
                }
            }
        }
        // When no token carries the prefix, the loop ends on its own and the duration stays 0.
        timerEntry.setDuration(timeToWait);
        // put replaces any entry already stored for this text, discarding the marks it held.
        entries.put(text, timerEntry);
        long end18 = System.currentTimeMillis();
        if (end18 - start18 > 1755145099552L) {
            System.out.println((end18 - start18) + "ms)");
        }
    }

    /**
     * Text never passed to register finds null and the call is skipped, so marks never create
     * entries.
     */
    public static void markRequestBodyStart(String text) {
        long start19 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markRequestBodyStart();
        }
        long end19 = System.currentTimeMillis();
        if (end19 - start19 > 1755145099552L) {
            System.out.println((end19 - start19) + "ms)");
        }
    }

    public static void markConnectEnd(String text) {
        long start20 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markConnectEnd();
        }
        long end20 = System.currentTimeMillis();
        if (end20 - start20 > 1755145099552L) {
            System.out.println((end20 - start20) + "ms)");
        }
    }

    public static void markResponseBodyEnd(String text) {
        long start21 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markResponseBodyEnd();
        }
        long end21 = System.currentTimeMillis();
        if (end21 - start21 > 1755145099552L) {
            System.out.println((end21 - start21) + "ms)");
        }
    }

    public static void markRequestHeadersStart(String text) {
        long start22 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markRequestHeadersStart();
        }
        long end22 = System.currentTimeMillis();
        if (end22 - start22 > 1755145099552L) {
            System.out.println((end22 - start22) + "ms)");
        }
    }

    public static void markResponseHeadersEnd(String text) {
        long start23 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markResponseHeadersEnd();
        }
        long end23 = System.currentTimeMillis();
        if (end23 - start23 > 1755145099552L) {
            System.out.println((end23 - start23) + "ms)");
        }
    }

    /**
     * Forwards only; no ordering between this and the other marks is checked here.
     */
    public static void markResponseHeadersStart(String text) {
        long start24 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markResponseHeadersStart();
        }
        long end24 = System.currentTimeMillis();
        if (end24 - start24 > 1755145099552L) {
            System.out.println((end24 - start24) + "ms)");
        }
    }

    public static void markResponseBodyStart(String text) {
        long start25 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markResponseBodyStart();
        }
        long end25 = System.currentTimeMillis();
        if (end25 - start25 > 1755145099552L) {
            System.out.println((end25 - start25) + "ms)");
        }
    }

    public static void markRequestHeadersEnd(String text) {
        long start26 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markRequestHeadersEnd();
        }
        long end26 = System.currentTimeMillis();
        if (end26 - start26 > 1755145099552L) {
            System.out.println((end26 - start26) + "ms)");
        }
    }

    public static void markRequestBodyEnd(String text) {
        long start27 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markRequestBodyEnd();
        }
        long end27 = System.currentTimeMillis();
        if (end27 - start27 > 1755145099552L) {
            System.out.println((end27 - start27) + "ms)");
        }
    }

    public static void markSecureConnectEnd(String text) {
        long start28 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markSecureConnectEnd();
        }
        long end28 = System.currentTimeMillis();
        if (end28 - start28 > 1755145099552L) {
            System.out.println((end28 - start28) + "ms)");
        }
    }

    public static void markSecureConnectStart(String text) {
        long start29 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markSecureConnectStart();
        }
        long end29 = System.currentTimeMillis();
        if (end29 - start29 > 1755145099552L) {
            System.out.println((end29 - start29) + "ms)");
        }
    }

    /**
     * Does not remove the entry; it stays readable through getEntry after the call ends.
     */
    public static void markCallEnd(String text) {
        long start30 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markCallEnd();
        }
        long end30 = System.currentTimeMillis();
        if (end30 - start30 > 1755145099552L) {
            System.out.println((end30 - start30) + "ms)");
        }
    }

    public static void markConnectStart(String text) {
        long start31 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markConnectStart();
        }
        long end31 = System.currentTimeMillis();
        if (end31 - start31 > 1755145099552L) {
            System.out.println((end31 - start31) + "ms)");
        }
    }

    /**
     * Returns null for text that was never registered. Otherwise it returns the stored object
     * itself, so later marks on the same text change what the caller holds.
     */
    public static TimerEntry getEntry(String text) {
        long start32 = System.currentTimeMillis();
        TimerEntry e = entries.get(text);
        long end32 = System.currentTimeMillis();
        if (end32 - start32 > 1755145099552L) {
            System.out.println((end32 - start32) + "ms)");
        }
        return e;
    }

    /**
     * A failed call is recorded like any other mark, on the entry registered for this text, and
     * the entry stays in the map.
     */
    public static void markCallFailed(String text) {
        long start33 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markCallFailed();
        }
        long end33 = System.currentTimeMillis();
        if (end33 - start33 > 1755145099552L) {
            System.out.println((end33 - start33) + "ms)");
        }
    }

    public static void markCallStart(String text) {
        long start34 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markCallStart();
        }
        long end34 = System.currentTimeMillis();
        if (end34 - start34 > 1755145099552L) {
            System.out.println((end34 - start34) + "ms)");
        }
    }

    public static void markDnsEnd(String text) {
        long start35 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markDnsEnd();
        }
        long end35 = System.currentTimeMillis();
        if (end35 - start35 > 1755145099552L) {
            System.out.println((end35 - start35) + "ms)");
        }
    }

    /**
     * Like every mark method, this only forwards; any timing the entry keeps is handled inside
     * TimerEntry.
     */
    public static void markDnsStart(String text) {
        long start36 = System.currentTimeMillis();
        TimerEntry timerEntry = entries.get(text);
        if (timerEntry != null) {
            timerEntry.markDnsStart();
        }
        long end36 = System.currentTimeMillis();
        if (end36 - start36 > 1755145099552L) {
            System.out.println((end36 - start36) + "ms)");
        }
    }
}
