package com.zennora.extander.mo.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThreeFragmentsAndNotConnectedBooster() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.findViewById(R.id.layout_not_connected).isShown());
        assertFalse(activity.findViewById(R.id.layout_connected).isShown());
        assertTrue(activity.findViewById(R.id.chart).getParent() != null);
    }
}
