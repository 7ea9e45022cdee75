/*
 * Draws a line chart with one line per network the user has chosen, and lets the user change that
 * choice in a multi-choice dialog. The activity, cast to ChartHost in onAttach, supplies the
 * ChartData. showData turns that data into LineData, keeps only the series whose key
 * NetworkSelection marks as selected and gives them palette colours in order. StatusViewController
 * switches between the chart layout and an empty state, and ButterKnife.bind must fill mChart
 * before setupChart configures it.
 */
package com.zennora.extander.mo.wifi.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.zennora.extander.mo.wifi.R;
import com.zennora.extander.mo.wifi.util.ChartData;
import com.zennora.extander.mo.wifi.util.ChartSeries;
import com.zennora.extander.mo.wifi.util.NetworkSelection;
import com.zennora.extander.mo.wifi.util.StatusViewController;
import com.zennora.extander.mo.wifi.util.ViewUtils;

import java.util.ArrayList;
import java.util.Map;

public class ChartFragment extends Fragment {

    ChartHost host;

    private StatusViewController statusView;

    @Bind(R.id.chart) LineChart mChart;
    @Bind(R.id.chart_connected_layout) RelativeLayout mChartLayout;

    NetworkSelection networkSelection;

    /**
     * Twelve colours, assigned to visible series in order; colorAt wraps around past the last one.
     */
    private int[] chartColors = {
            Color.parseColor("#6639b6"), Color.parseColor("#8ac249"), Color.parseColor("#f34235"), Color.parseColor("#2095f2"),
            Color.parseColor("#feea3a"), Color.parseColor("#00bbd3"), Color.parseColor("#785447"), Color.parseColor("#ccdb38"),
            Color.parseColor("#3e50b4"), Color.parseColor("#fec006"), Color.parseColor("#e81d62"), Color.parseColor("#fe9700")
    };

    public static ChartFragment newInstance() {
        return new ChartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart, container, false);
        ButterKnife.bind(this, view);

        networkSelection = new NetworkSelection(getContext());

        statusView = new StatusViewController(view, mChartLayout, new ChartVisibilityCallback(this));

        setupChart();

        return view;
    }

    private void setupChart() {
        mChart.getLegend().setWordWrapEnabled(true);
        mChart.setDescription("");
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);

        // Axis labels use the secondary text colour; only the left axis draws grid lines and
        // labels.
        int lineColor = ViewUtils.getColor(R.color.textSecondary, getContext());

        mChart.getAxisLeft().setTextColor(lineColor);
        mChart.getXAxis().setTextColor(lineColor);
        mChart.getAxisLeft().setDrawGridLines(true);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getXAxis().setDrawGridLines(false);

        mChart.getAxisRight().setDrawLabels(false);

        mChart.getAxisLeft().setValueFormatter(new AxisValueFormatter(this));
    }

    public void showData(ChartData chartData) {
        // The empty state is cleared before the data is built, so it stays off even if building
        // fails.
        statusView.setEmpty(false);

        try {
            LineData data = new LineData(chartData.getXValues(), buildDataSets(chartData));
            mChart.setData(data);
            mChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.getInstance().core.log("error2");
            Crashlytics.logException(e);
        }
    }

    private ArrayList<LineDataSet> buildDataSets(ChartData chartData) {
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        int colorIndex = 0;
        // prepareEntry runs for every entry, selected or not, and finishBuild runs once after the
        // loop, so ChartData sees the whole set on each build.
        for (Map.Entry<String, ChartSeries> entry : chartData.getEntries()) {
            chartData.prepareEntry(entry);
            // colorIndex advances only for selected series, so visible lines get consecutive
            // colours; for example, showing only the 1st and 3rd series gives them colours 0 and
            // 1.
            if (networkSelection.isSelected(entry.getKey())) {
                dataSets.add(buildDataSet(entry.getValue(), colorIndex));
                colorIndex++;
            }
        }
        chartData.finishBuild();

        return dataSets;
    }

    private LineDataSet buildDataSet(ChartSeries series, int colorIndex) {
        LineDataSet dataSet = new LineDataSet(series.values, series.name);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setColor(colorAt(colorIndex));
        return dataSet;
    }

    // Wraps the index around the palette.
    private int colorAt(int colorIndex) {
        // Example: with 12 colours, index 13 becomes 1; subtracting in a loop handles any
        // non-negative index.
        while (colorIndex >= chartColors.length) {
            colorIndex -= chartColors.length;
        }
        return chartColors[colorIndex];
    }

    @OnClick(R.id.btn_pick_networks)
    public void onBtnPickNetworksClick(View view) {
        ChartData chartData = host.getChartData();

        ArrayList<Integer> selected = new ArrayList<>();
        // Names and keys share index positions, so an item index chosen in the dialog maps back to
        // its key through networkKeys.
        String[] networkNames = new String[chartData.getCount()];
        String[] networkKeys = new String[chartData.getCount()];
        int idx = 0;

        for (Map.Entry<String, ChartSeries> entry : chartData.getEntries()) {
            networkNames[idx] = entry.getValue().name;
            networkKeys[idx] = entry.getKey();
            // Collects the indexes of networks already selected so the dialog opens with them
            // checked.
            if (networkSelection.isSelected(entry.getKey())) {
                selected.add(idx);
            }
            idx++;
        }

        showNetworkPicker(networkNames, networkKeys, selected);
    }

    private void showNetworkPicker(String[] names, String[] keys, ArrayList<Integer> selected) {
        // NetworkPickCallback receives the keys array so it can turn the chosen indexes back into
        // network keys.
        new MaterialDialog.Builder(getContext())
                .title(R.string.dlg_pick_networks_title)
                .items(names)
                .itemsCallbackMultiChoice(selected.toArray(new Integer[selected.size()]),
                        new NetworkPickCallback(this, keys)
                )
                .positiveText(R.string.dlg_ok)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();

        statusView.onResume(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the activity does not implement ChartHost.
        host = (ChartHost) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }
}
