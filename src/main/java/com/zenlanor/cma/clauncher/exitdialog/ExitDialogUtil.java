/*
 * Builds and shows a square exit dialog, sized from the screen width, with a quit button and a
 * button that opens a market search. showExitDialog inflates the layout and wires each button to a
 * listener that holds the same dialog. It then shows the dialog and resizes its window. Both
 * listeners dismiss the dialog before acting, and quit passes control back to the caller through
 * OnQuitListener.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v542514cce9c58c8024be708e.R;

public final class ExitDialogUtil {
    public static void showExitDialog(final Context context, OnQuitListener onQuitListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View contentView = View.inflate(context, R.layout.exit_dialog, null);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        ImageView iv_background = contentView.findViewById(R.id.iv_background);
        TextView tv_quit = contentView.findViewById(R.id.bt_quit);
        TextView tv_get_more_themes = contentView.findViewById(R.id.bt_get_more_theme);

        LayoutParams params = iv_background.getLayoutParams();
        // The image is half the dialog's side. For a 1080 px screen, 1080 * 0.97 = 1047.6
        // truncates to 1047, and integer division gives 523.
        params.height = ((int) (screenWidth * 0.97f)) / 2;

        tv_quit.setOnClickListener(new QuitClickListener(alertDialog, context, onQuitListener));
        tv_get_more_themes.setOnClickListener(new GetMoreThemeClickListener(alertDialog, context));

        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width and height both come from the screen width, so the dialog is a square, 1047 px a
        // side on a 1080 px screen.
        attributes.width = (int) (screenWidth * 0.97f);
        attributes.height = (int) (screenWidth * 0.97f);

        window.setAttributes(attributes);
        // The content view is set only after show(), so the inflated layout replaces the dialog's
        // default content once it exists.
        alertDialog.setContentView(contentView);
    }

    /**
     * The caller implements this to run its own exit steps once the quit button is tapped.
     */
    public interface OnQuitListener {
        void onQuit();
    }

    private static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog alertDialog;
        private final OnQuitListener onQuitListener;

        QuitClickListener(AlertDialog alertDialog, Context context, OnQuitListener onQuitListener) {
            this.alertDialog = alertDialog;
            this.onQuitListener = onQuitListener;
        }

        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            // onQuitListener must be non-null, since it is called unconditionally after the
            // dismiss.
            onQuitListener.onQuit();
        }
    }

    private static final class GetMoreThemeClickListener implements View.OnClickListener {
        private final AlertDialog alertDialog;
        private final Context context;

        GetMoreThemeClickListener(AlertDialog alertDialog, Context context) {
            this.alertDialog = alertDialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            // Opens a search for launcher themes through whichever app handles the market: scheme,
            // using the context passed to showExitDialog.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher+theme")));
        }
    }
}
