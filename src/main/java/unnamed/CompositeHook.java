/*
 * Merges several ProtocolListener instances into one that forwards each callback to all of them in
 * list order. The factory method of drops NOOP entries and wraps only when it must. An empty
 * result gives NOOP, a single survivor is returned as is, and only two or more produce a
 * CompositeHook.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

public class CompositeHook implements ProtocolListener {
  private final List<? extends ProtocolListener> filters;

  public static ProtocolListener of(List<? extends ProtocolListener> already) {
      ProtocolListener result;
    List<ProtocolListener> r = already.stream()
        .filter(h -> !h.equals(NOOP))
        .collect(Collectors.toList());
    if (r.isEmpty()) {
        result = NOOP;
        return result;
    }
    if (r.size() == 1) {
        result = r.get(0);
        return result;
    }
      result = new CompositeHook(r);
    return result;
  }

  private CompositeHook(List<? extends ProtocolListener> all) {
    // Wrapped read-only so the forwarding loops always walk the fixed set chosen by of.
    this.filters = Collections.unmodifiableList(all);
  }

  @Override
  public void onPackRequest(PackRequest2 request)
      throws ServiceMayNotContinueException {
    ProtocolListener h;
    for (Iterator<? extends ProtocolListener> i = filters.iterator(); i.hasNext();) {
        h = i.next();
        // A ServiceMayNotContinueException from one listener ends the loop, so the listeners after
        // it are not called; the other two callbacks behave the same way.
        h.onPackRequest(request);
    }
  }

  @Override
  public void onReceiveCommand(RequestOptions options)
      throws ServiceMayNotContinueException {
    ProtocolListener h;
    for (Iterator<? extends ProtocolListener> i = filters.iterator(); i.hasNext();) {
        h = i.next();
        h.onReceiveCommand(options);
    }
  }

  @Override
  public void onPushOutcome(ConfigOptions config)
      throws ServiceMayNotContinueException {
    ProtocolListener h;
    for (Iterator<? extends ProtocolListener> i = filters.iterator(); i.hasNext();) {
        h = i.next();
        h.onPushOutcome(config);
    }
  }
}
