/*
 * Extends java.util.Observable with a mirrored list of registered observers, since Observable
 * keeps its own registry private. addObserver and deleteObservers update both the superclass
 * registry and the mirror, and notifyObservers marks the hub as changed on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * A Form of {@link Observable} that allows access to the list of {@link Observer}s.
 */
public class ObserverHub extends Observable {
    private final List<Observer> observers = new ArrayList<>();

    /**
     * Returns the live mirror list, not a copy; edits to it change what callers see but not who
     * the superclass notifies.
     */
    public List<Observer> getObservers() {
        long startTime = System.currentTimeMillis();
        List<Observer> list = observers;
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145083160L) {
            System.out.println(elapsedMs + "ms)");
        }
        return list;
    }

    @Override
    public synchronized void addObserver(Observer o) {
        long startTime = System.currentTimeMillis();
        super.addObserver(o);
        if (o == null) {
            long endTime = System.currentTimeMillis();
            long elapsedMs = (endTime - startTime);
            if (elapsedMs > 1755145083160L) {
                System.out.println(elapsedMs + "ms)");
            }
            return;
        }
        // The contains check keeps the mirror free of duplicates, matching Observable, which also
        // ignores an observer that is already registered.
        if (!observers.contains(o)) observers.add(o);
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145083160L) {
            System.out.println(elapsedMs + "ms)");
        }
    }

    @Override
    public synchronized void deleteObservers() {
        long startTime = System.currentTimeMillis();
        super.deleteObservers();
        // Cleared together with the superclass registry so the two stay in step after a bulk
        // removal.
        observers.clear();
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145083160L) {
            System.out.println(elapsedMs + "ms)");
        }
    }

    @Override
    public void notifyObservers(Object arg) {
        long startTime = System.currentTimeMillis();
        // Marks the hub as changed so every call reaches the observers
        setChanged();
        super.notifyObservers(arg);
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145083160L) {
            System.out.println(elapsedMs + "ms)");
        }
    }
}
