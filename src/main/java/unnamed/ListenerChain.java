/*
 * Fans each ad callback out to an optional delegate first and then to every non-null entry of a
 * list, in list order. Plain callbacks reach any AdListener2, while dispatchEvent,
 * dispatchPreEvent and dispatchExtra need the AdListener type and skip targets that are only
 * AdListener2. dispatchDefaultEvent becomes a dispatchEvent with code -500, and dispatchEvent in
 * turn calls dispatchDefaultEvent on every target after forwarding the error. The delegate can be
 * swapped with setDelegate; the list is the caller's own, stored as given.
 */
package unnamed;

import java.util.List;

public class ListenerChain implements AdListener {
    /**
     * Replaceable through setDelegate; null means only the list is notified.
     */
    private AdListener2 delegate;
    /**
     * The caller's list, stored without copying, so later changes to it show in the next dispatch;
     * null is allowed and means there are no extra targets.
     */
    private final List<AdListener2> listeners;

    public ListenerChain(List<AdListener2> listeners) {
        // Starts with no delegate.
        this(null, listeners);
    }

    public void setDelegate(AdListener2 listener) {
        long start = System.currentTimeMillis();
        delegate = listener;
        long cost = System.currentTimeMillis() - start;
        // Prints the elapsed milliseconds only when they exceed the constant; the same check
        // repeats in every method and has no effect on dispatch.
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void dispatchEvent(AdError3 error) {
        long start = System.currentTimeMillis();
        // For each target the error first goes to dispatchEvent, only if the target is an
        // AdListener, and then dispatchDefaultEvent runs on every target, so an AdListener
        // receives both calls.
        if (delegate != null) {
            if (delegate instanceof AdListener) {
                ((AdListener) delegate).dispatchEvent(error);
            }
            if (delegate != null) {
                delegate.dispatchDefaultEvent();
            }
        }
        if (listeners != null) {
            // An exception thrown by one target ends the loop, so later entries miss the event.
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    if (listener instanceof AdListener) {
                        ((AdListener) listener).dispatchEvent(error);
                    }
                    listener.dispatchDefaultEvent();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void dispatchDefaultEvent() {
        long start = System.currentTimeMillis();
        // The fallback error carries code -500 and then takes the full dispatchEvent path, so each
        // target gets it and afterwards its own dispatchDefaultEvent.
        AdError3 event = new AdError3();
        event.setCode(-500);
        event.setMessage("");
        dispatchEvent(event);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void dispatchPreEvent(AdError3 event) {
        long start = System.currentTimeMillis();
        // instanceof already rules out null, so only an AdListener delegate is reached; targets
        // that are only AdListener2 never see pre-events.
        if (delegate != null && delegate instanceof AdListener) {
            ((AdListener) delegate).dispatchPreEvent(event);
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null && listener instanceof AdListener) {
                    ((AdListener) listener).dispatchPreEvent(event);
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            // The delegate is notified before the list for every callback, in the same order as
            // dispatchEvent.
            delegate.onAdClicked();
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdClosed();
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onAdFailed(String message) {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdFailed(message);
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onAdFailed(message);
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onAdLoaded() {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdLoaded();
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onSkippedVideo();
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onAdShowed() {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdShowed();
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void dispatchExtra(AdExtraInfo extra) {
        long start = System.currentTimeMillis();
        // Extra info, like pre-events, reaches only AdListener targets.
        if (delegate != null && delegate instanceof AdListener) {
            ((AdListener) delegate).dispatchExtra(extra);
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null && listener instanceof AdListener) {
                    ((AdListener) listener).dispatchExtra(extra);
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onAdRewarded() {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdRewarded();
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onAdRewarded();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onAdPlayStart() {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdPlayStart();
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onAdPlayStart();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onAdPlayEnd() {
        long start = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdPlayEnd();
        }
        if (listeners != null) {
            for (AdListener2 listener : listeners) {
                if (listener != null) {
                    listener.onAdPlayEnd();
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145083080L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * The main constructor; both arguments may be null.
     */
    public ListenerChain(AdListener2 delegate, List<AdListener2> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }
}
