/*
 * Starts Fdqaia0Activity through Robolectric and checks that the content frame's first child is a
 * FrameLayout, which shows the activity's layout was set.
 */
package com.rentavik.bbzy.code.arsnha0;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {

    @Test
    public void startsAndShowsItsLayout() {
        Fdqaia0Activity activity = Robolectric.setupActivity(Fdqaia0Activity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
