/*
 * Lists five enrollment types as tags in a flow layout, and tapping one opens MainActivity with
 * the chosen type's text in the "isWho" extra. initParams creates the inflater before initData
 * builds the adapter, whose getView uses that inflater for each tag.
 */
package www.haitiku.com.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import www.haitiku.com.MainActivity;
import www.haitiku.com.R;
import www.haitiku.com.base.BaseAty;
import www.haitiku.com.view.flowlayout.FlowLayout;
import www.haitiku.com.view.flowlayout.TagAdapter;
import www.haitiku.com.view.flowlayout.TagFlowLayout;

/**
 * 选择入学类型
 */
public class SelectEnrollmentAty extends BaseAty {

    @BindView(R.id.select_TFL)
    TagFlowLayout selectTFL;
    /**
     * Tag positions index this list, so its order is the order shown and the value passed on a
     * tap.
     */
    private List<String> types = new ArrayList<>();
    private TagAdapter<String> tagAdapter = null;
    private LayoutInflater mLayoutInflater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_enrollment_aty;
    }

    @Override
    protected void initParams() {
        mLayoutInflater = LayoutInflater.from(this);
        initData();
        //TAG的监听
        selectTFL.setOnTagClickListener((view, position, parent)->{
            Intent intent=new Intent();
            // The tapped position picks the string, e.g. position 2 sends the third entry.
            intent.putExtra("isWho",types.get(position));
            startToActivity(MainActivity.class,intent);
            return false;
        });
    }

    private void initData() {
        types.add("幼儿园");
        types.add("小学");
        types.add("初中");
        types.add("高中");
        types.add("中职");
        // The adapter is built over the filled list, so all five tags exist when it is attached.
        tagAdapter = new TagAdapter<String>(types) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated without attaching (false), so the item keeps its layout params and the
                // flow layout adds it itself.
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.item_select_enrollment_type,
                        selectTFL, false);
                tv.setText(s);
                return tv;
            }
        };
        selectTFL.setAdapter(tagAdapter);
    }
}
