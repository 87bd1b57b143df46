/*
 * Runnable that acts only if its push context has a notify target. It then saves the context's
 * notify key as a long in the account settings and dispatches the message list with the context's
 * target, key, params and callback.
 */
package unnamed;

import java.util.List;

public final class PushNotifyTask implements Runnable {
  public final List messages;
  public final PushContext context;

  public PushNotifyTask(PushContext pushContext, List list) {
    this.context = pushContext;
    this.messages = list;
  }

  @Override
  public final void run() {
    if (PushContext.getNotifyTarget(this.context) != null) {
      AccountManager2.getSettings(AccountManager2.getInstance()).putLong("com.vivo.push.notify_key", PushContext.getNotifyKey(this.context));
      NotifyDispatcher.dispatch(PushContext.getContext(this.context), this.messages, PushContext.getNotifyTarget(this.context), PushContext.getNotifyKey(this.context), PushContext.getNotifyParams(this.context), PushContext.getNotifyCallback(this.context));
    }
  }
}
