/*
 * Contract for any object that supplies an AndroidX Fragment when asked.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {

    Fragment getFragment();

}
