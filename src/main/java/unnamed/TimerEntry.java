/*
 * Each mark method stores the current wall-clock milliseconds in its own fixed slot of phaseTimes,
 * and duration is set only from outside. Marking a phase again overwrites its slot, so only the
 * latest time is kept. No order of calls is enforced.
 */
package unnamed;

/**
 * One call's timing: how long it is to wait, and when each of its 17 phases (call, DNS, connect, TLS,
 * request, response...) last happened, by the phase's number.
 */
public class TimerEntry {
    /**
     * Stored as given, with no check on its unit or range.
     */
    private long duration;
    /**
     * Slots 1 to 17 each belong to one mark method. Slot 0 is never written, and any phase not yet
     * marked stays 0. Slot order is not phase order: the call start goes to slot 15 and the DNS
     * start to slot 17.
     */
    private final long[] phaseTimes = new long[18];

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void markRequestBodyStart() {
        // Uses System.currentTimeMillis, so if the clock is set back between marks, a later phase
        // can read as earlier.
        phaseTimes[1] = System.currentTimeMillis();
    }

    public void markConnectEnd() {
        phaseTimes[2] = System.currentTimeMillis();
    }

    public void markResponseBodyEnd() {
        phaseTimes[3] = System.currentTimeMillis();
    }

    public void markRequestHeadersStart() {
        phaseTimes[4] = System.currentTimeMillis();
    }

    public void markResponseHeadersEnd() {
        phaseTimes[5] = System.currentTimeMillis();
    }

    public void markResponseHeadersStart() {
        phaseTimes[6] = System.currentTimeMillis();
    }

    public void markResponseBodyStart() {
        phaseTimes[7] = System.currentTimeMillis();
    }

    public void markRequestHeadersEnd() {
        phaseTimes[8] = System.currentTimeMillis();
    }

    public void markRequestBodyEnd() {
        phaseTimes[9] = System.currentTimeMillis();
    }

    public void markSecureConnectEnd() {
        phaseTimes[10] = System.currentTimeMillis();
    }

    public void markSecureConnectStart() {
        phaseTimes[11] = System.currentTimeMillis();
    }

    public void markCallEnd() {
        phaseTimes[12] = System.currentTimeMillis();
    }

    public void markConnectStart() {
        phaseTimes[13] = System.currentTimeMillis();
    }

    public void markCallFailed() {
        phaseTimes[14] = System.currentTimeMillis();
    }

    public void markCallStart() {
        phaseTimes[15] = System.currentTimeMillis();
    }

    public void markDnsEnd() {
        phaseTimes[16] = System.currentTimeMillis();
    }

    public void markDnsStart() {
        phaseTimes[17] = System.currentTimeMillis();
    }
}
