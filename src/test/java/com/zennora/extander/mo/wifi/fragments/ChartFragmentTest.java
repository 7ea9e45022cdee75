/*
 * Robolectric tests for the chart. Scans are fed through refreshConnection, and the test checks
 * the lines drawn per network, padding with FLOOR for a missed scan, line colours, axis labels,
 * the network picker, and that the picker's choice survives a new activity. Line data is read back
 * from the LineChart's data sets.
 */
package com.zennora.extander.mo.wifi.fragments;

import static com.zennora.extander.mo.wifi.fragments.WifiFixtures.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.zennora.extander.mo.wifi.MainActivity;
import com.zennora.extander.mo.wifi.R;
import com.zennora.extander.mo.wifi.util.ChartData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {

    private static List<LineDataSet> lines(MainActivity activity) {
        return ((LineChart) activity.findViewById(R.id.chart)).getData().getDataSets();
    }

    /**
     * Copies each entry's y value in x order, so a whole series can be compared with
     * assertArrayEquals.
     */
    private static float[] levels(LineDataSet line) {
        float[] levels = new float[line.getYVals().size()];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = line.getYVals().get(i).getVal();
        }
        return levels;
    }

    /**
     * Sets the shadow's results, then requests a scan; idle(0) lets the resulting broadcast reach
     * showScanResults before the caller asserts.
     */
    private static void scan(MainActivity activity, android.net.wifi.ScanResult... results) {
        shadowOf(wifiManager()).setScanResults(Arrays.asList(results));
        activity.refreshConnection();
        idle(0);
    }

    @Test
    public void scansDrawTheSelectedNetworksAndThePickerChoiceIsKept() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        scan(activity, network("A", "aa:aa:aa:aa:aa:aa", -50), network("B", "bb:bb:bb:bb:bb:bb", -70));
        scan(activity, network("A", "aa:aa:aa:aa:aa:aa", -60));

        List<LineDataSet> lines = lines(activity);
        assertEquals(2, lines.size());
        assertEquals("A", lines.get(0).getLabel());
        assertArrayEquals(new float[]{-50, -60}, levels(lines.get(0)), 0);
        // B was missing from the second scan, so prepareEntry found no level for it at the newest
        // x and appended FLOOR, giving -70 then -100.
        assertArrayEquals(new float[]{-70, ChartData.FLOOR}, levels(lines.get(1)), 0);
        // Colours follow the line order, first line then second.
        assertEquals(Color.parseColor("#6639b6"), lines.get(0).getColor());
        assertEquals(Color.parseColor("#8ac249"), lines.get(1).getColor());
        LineChart chart = (LineChart) activity.findViewById(R.id.chart);
        // -72.4 rounds to -72.
        assertEquals("-72 dBm", chart.getAxisLeft().getValueFormatter().getFormattedValue(-72.4f, null));

        activity.findViewById(R.id.btn_pick_networks).performClick();
        idle(0);
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, picker.getListView().getAdapter().getCount());
        // Both networks start ticked, since NetworkSelection defaults to true for any key it has
        // not stored.
        assertArrayEquals(new Integer[]{0, 1}, picker.getSelectedIndices());
        picker.setSelectedIndices(new Integer[]{0});
        picker.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(1, lines(activity).size());
        assertEquals("A", lines(activity).get(0).getLabel());
        // A keeps both points; unticking B only hides its line.
        assertEquals(2, lines(activity).get(0).getYVals().size());

        // A new activity has fresh ChartData, but the stored selection persists, so B stays hidden
        // while C, never unticked, is shown.
        activity = Robolectric.setupActivity(MainActivity.class);
        scan(activity, network("A", "aa:aa:aa:aa:aa:aa", -50), network("B", "bb:bb:bb:bb:bb:bb", -70),
                network("C", "cc:cc:cc:cc:cc:cc", -80));
        lines = lines(activity);
        assertEquals(2, lines.size());
        assertEquals("A", lines.get(0).getLabel());
        assertEquals("C", lines.get(1).getLabel());
    }
}
