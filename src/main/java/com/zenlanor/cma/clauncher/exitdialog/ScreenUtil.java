/*
 * Returns the screen width in pixels, read from the given context's display metrics.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.content.Context;

public final class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
