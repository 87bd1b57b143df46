/*
 * Three calls keyed by id, scene and name: check, ad-request notice, release.
 */
package unnamed;

public interface CallTracker {

    int check(String id, String scene, String name, boolean firstFlag, boolean secondFlag);

    void onAdRequest(String id, String scene, String name);

    void release(String id, String scene, String name, int code, String extra);
}
