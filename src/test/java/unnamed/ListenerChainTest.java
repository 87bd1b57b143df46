/*
 * Feeds ad events to a ListenerChain built from a delegate and a list of added listeners, then
 * checks what each recording listener received. One test follows the load, show, reward and close
 * sequence with a null entry in the list. The other follows a show failure that comes with no
 * details.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The ad core's listener chain: each ad event reaches the delegate and every listener added to the position. */
public class ListenerChainTest {

    /**
     * Records each callback as a name, in order, and keeps the last error passed to dispatchEvent;
     * the pre-event and extra callbacks record nothing.
     */
    private static class Recorder implements AdListener {
        final List<String> events = new ArrayList<>();
        AdError3 error;

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String message) { events.add("failed"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void dispatchDefaultEvent() { events.add("showFailed"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
        @Override public void onAdRewarded() { events.add("rewarded"); }
        @Override public void onAdPlayStart() { events.add("playStart"); }
        @Override public void onAdPlayEnd() { events.add("playEnd"); }
        @Override public void dispatchEvent(AdError3 error) { this.error = error; }
        @Override public void dispatchPreEvent(AdError3 event) { }
        @Override public void dispatchExtra(AdExtraInfo extra) { }
    }

    @Test
    public void eventsReachTheDelegateAndEveryListenerSkippingEmptySlots() {
        Recorder delegate = new Recorder();
        Recorder added = new Recorder();
        // The null entry must be skipped without failing. Recorder can go in this list, so
        // AdListener is a subtype of AdListener2.
        ListenerChain chain = new ListenerChain(delegate, Arrays.<AdListener2>asList(added, null));

        chain.onAdLoaded();
        chain.onAdShowed();
        chain.onAdRewarded();
        chain.onAdClosed();

        List<String> expected = Arrays.asList("loaded", "showed", "rewarded", "closed");
        assertEquals(expected, delegate.events);
        // The delegate and the added listener see the same events in the same order.
        assertEquals(expected, added.events);
    }

    @Test
    public void aShowFailureWithoutDetailsReachesListenersAsErrorMinus500() {
        Recorder delegate = new Recorder();
        Recorder added = new Recorder();
        ListenerChain chain = new ListenerChain(delegate, Arrays.<AdListener2>asList(added));

        // No error is passed in, yet both listeners must get an AdError3 with code -500.
        chain.dispatchDefaultEvent();

        assertEquals(-500, delegate.error.getCode());
        assertEquals(-500, added.error.getCode());
        // The added listener also receives the plain show-failed callback, on top of the error.
        assertEquals(Arrays.asList("showFailed"), added.events);
    }
}
