package unnamed;

public interface RemoteConfig2 extends ApplicationHolder {
}
