package unnamed;

/** The SDK entry under the name part of its callers use. */
public class AdConfigHolder extends AppSdkManager {
}
