/*
 * Checks that starting MainActivity with Robolectric shows all three fragment views, and that with
 * no connection set the booster shows its not-connected layout.
 */
package com.zennora.extander.mo.wifi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheThreeFragmentsAndTheNotConnectedBooster() {
        // setupActivity runs the activity through create, start and resume.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int id : new int[]{R.id.booster_container, R.id.network_list_container, R.id.chart_container}) {
            assertTrue(activity.getSupportFragmentManager().findFragmentById(id).getView().isShown());
        }
        // No connection info has been set here, so the booster is in its not-connected state.
        assertTrue(activity.findViewById(R.id.layout_not_connected).isShown());
        assertFalse(activity.findViewById(R.id.layout_connected).isShown());
    }
}
