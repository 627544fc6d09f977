/*
 * Shows a scrolling list with pull-to-refresh and load-more, where each load appends ten
 * placeholder strings to one shared list. Refresh clears the list first, so it returns to ten
 * items; load-more appends, so two load-mores from the start give thirty. Both listeners call
 * iniData, which ends the running animation and then either creates the adapter or notifies it.
 * Tapping any item opens TeachingMaterialDetailsAty.
 */
package www.haitiku.com.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import www.haitiku.com.R;
import www.haitiku.com.base.BaseAty;

public class TeachingMaterialAty extends BaseAty {

    @BindView(R.id.tab_back_Iv)
    ImageView tabBackIv;
    @BindView(R.id.tab_title_Tv)
    TextView tabTitleTv;
    @BindView(R.id.teaching_SRF)
    SmartRefreshLayout teachingSRF;
    @BindView(R.id.no_msg_tv)
    TextView noMsgTv;
    @BindView(R.id.no_msg_empty_rl)
    RelativeLayout noMsgEmptyRl;
    @BindView(R.id.teaching_Rv)
    RecyclerView teachingRv;
    /**
     * Null until the first iniData call; its being non-null is what tells iniData to notify
     * instead of creating.
     */
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Cleared and appended to in place and never reassigned, which notifyDataSetChanged relies on.
     */
    private List<String> listStr = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_material_aty;
    }

    @Override
    protected void initParams() {
        teachingRv.setLayoutManager(new LinearLayoutManager(this));
        tabBackIv.setBackgroundResource(R.drawable.ic_back_black);
        tabTitleTv.setTextColor(getResources().getColor(R.color.app_title_color));
        tabTitleTv.setText("教材列表");
        // First load runs before the listeners are set, so the list already holds ten items when
        // the screen appears.
        iniData();
        teachingSRF.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before reloading makes a refresh replace the items instead of adding
                // ten more.
                listStr.clear();
                iniData();
            }
        });
        teachingSRF.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Appends without clearing, e.g. 10 items become 20.
                iniData();
            }
        });
    }

    /**
     * Each call appends ten items "0".."9". It then ends any running refresh or load animation.
     * The first call sets the adapter over the list; later calls tell it that the list changed,
     * so the list keeps its scroll position.
     */
    private void iniData(){
        for (int n=0;n<10;n++){
            listStr.add(""+n);
        }
        endRefreshLoadMore();
        if (baseQuickAdapter != null) {
            baseQuickAdapter.notifyDataSetChanged();
            return;
        }
        baseQuickAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_teaching_material_list,listStr) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        teachingRv.setAdapter(baseQuickAdapter);
        // Every position opens the same details screen; the position is not passed on.
        baseQuickAdapter.setOnItemClickListener((adapter,view,position)-> {
            startToActivity(TeachingMaterialDetailsAty.class);
        });
    }

    private void endRefreshLoadMore() {
        if (teachingSRF.isRefreshing()) {
            // A delay of 0 ends the animation at once; each finish call runs only if its state is
            // active.
            teachingSRF.finishRefresh(0);
        }
        if (teachingSRF.isLoading()) {
            teachingSRF.finishLoadmore(0);
        }
    }

    @OnClick(R.id.tab_back_Iv)
    public void onViewClicked() {
        finish();
    }
}
