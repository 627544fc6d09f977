/*
 * Builds, but does not show, a loading dialog from the dialog_loading layout, and fills in its
 * image and text.
 */
package www.haitiku.com.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import www.haitiku.com.R;

public class AppDialog {

    /**
     * 加载中Dialog：图片加提示文字，不可取消
     */
    public static Dialog gifLoadingForDialog(Context context, String msg, int drawable) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_loading);
        ((ImageView) dialog.findViewById(R.id.loading_Iv)).setImageResource(drawable);
        ((TextView) dialog.findViewById(R.id.loading_Tv)).setText(msg);
        // Neither the back key nor a touch outside can cancel it, so the caller must dismiss it
        // when loading ends.
        dialog.setCancelable(false);
        return dialog;
    }
}
