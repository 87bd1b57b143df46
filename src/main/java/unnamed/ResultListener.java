/*
 * Declares a Describable contract that tests an object and dispatches it with a Description.
 */
package unnamed;

import org.hamcrest.Description;

public interface ResultListener<T> extends Describable {
    @Deprecated
    void onDeprecated();

    boolean accept(Object obj);

    void dispatch(Object obj, Description rd);
}
