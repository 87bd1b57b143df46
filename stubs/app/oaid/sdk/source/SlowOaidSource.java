// Stand-in for the OAID SDK (not served): a source whose service answers slowly, given a longer wait.
package app.oaid.sdk.source;

public abstract class SlowOaidSource implements OaidSource {
}
