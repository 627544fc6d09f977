/*
 * Shows a drawable resource in a Fresco SimpleDraweeView by turning the resource id into a
 * resource URI and setting that URI as the image.
 */
package www.haitiku.com.utils;

import android.content.Context;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class StringTools {

    // 加载本地资源图片
    public static void loadResPic(Context context, SimpleDraweeView simpleDraweeView, int drawable) {
        simpleDraweeView.setImageURI(UriUtil.getUriForResourceId(drawable), context);
    }
}
