/*
 * Two thin wrappers that each build a Toast from the given context, text and duration and show it
 * at once. The duration goes straight to Toast.makeText.
 */
package www.haitiku.com.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers used by BaseAty and BaseFrg.
 */
public class ToastTools {

    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    // 标题与内容分两行显示
    public static void showError(Context context, String title, String content, int duration) {
        Toast.makeText(context, title + "\n" + content, duration).show();
    }
}
