/*
 * Binds itself to an AdEventHandler host by naming that type and handing itself to the host's
 * handle method.
 */
package unnamed;

public class ModelDispatcher extends ItemBinder2<AdEventHandler> {
  @Override
  public Class<AdEventHandler> getTargetType() {
    return AdEventHandler.class;
  }

  @Override
  public void attachTo(AdEventHandler host) {
    host.handle(this);
  }
}
