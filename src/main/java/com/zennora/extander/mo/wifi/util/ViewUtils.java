/*
 * Static view helpers: setVisible toggles between VISIBLE and GONE, so a hidden view takes no
 * layout space, and getColor resolves a colour resource through ContextCompat.
 */
package com.zennora.extander.mo.wifi.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class ViewUtils {
    private ViewUtils() {}

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static int getColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
