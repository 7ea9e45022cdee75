/*
 * Switches a fragment between a status text and its content. setEmpty chooses the text and the
 * visibility, giving Wi-Fi off priority over an empty list. onResume fetches WifiManager and asks
 * the Callback whether there is content.
 */
package com.zennora.extander.mo.wifi.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.zennora.extander.mo.wifi.R;

/**
 * Shows a status text in place of the content when Wi-Fi is off or there is nothing to show.
 */
public class StatusViewController {

    public interface Callback {
        boolean hasContent();
    }

    private final TextView statusText;
    private final View content;
    private final Callback callback;
    /**
     * Stays null until onResume; before that, setEmpty treats Wi-Fi as on.
     */
    private WifiManager wifiManager;

    public StatusViewController(View root, View content, Callback callback) {
        this.statusText = (TextView) root.findViewById(R.id.status_text);
        this.content = content;
        this.callback = callback;
    }

    public void setEmpty(boolean empty) {
        // Wi-Fi off takes priority, so its text is shown even when content exists.
        boolean wifiOff = wifiManager != null && !wifiManager.isWifiEnabled();
        statusText.setText(wifiOff ? R.string.status_wifi_off : R.string.status_no_networks);
        ViewUtils.setVisible(statusText, wifiOff || empty);
        // Content is visible only when Wi-Fi is on and the list is not empty, exactly the opposite
        // of the status text.
        ViewUtils.setVisible(content, !wifiOff && !empty);
    }

    public void onResume(Activity activity) {
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        setEmpty(!callback.hasContent());
    }
}
