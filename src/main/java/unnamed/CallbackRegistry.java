/*
 * Singleton whose listener list is kept per thread: each thread adds to and reads only its own
 * list, which is created empty on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallbackRegistry {
   private static final CallbackRegistry INSTANCE = new CallbackRegistry();
   private static final ThreadLocal<List<TimedString>> listeners = ThreadLocal.withInitial(ArrayList::new);

   private CallbackRegistry() {
   }

   public static CallbackRegistry getInstance() {
      return INSTANCE;
   }

   public void addListener(TimedString listener) {
      listeners.get().add(listener);
   }

   public List<TimedString> getListeners() {
      // A read-only view of the calling thread's live list, so later adds on that thread show
      // through it.
      return Collections.unmodifiableList(listeners.get());
   }

   public void clearListeners() {
      listeners.remove();
   }
}
