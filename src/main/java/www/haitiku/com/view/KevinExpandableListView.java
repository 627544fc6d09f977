/*
 * An ExpandableListView subclass with no added behaviour; it offers only the two-argument
 * constructor that layout inflation calls.
 */
package www.haitiku.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class KevinExpandableListView extends ExpandableListView {

    public KevinExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
