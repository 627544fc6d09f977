package www.haitiku.com.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import www.haitiku.com.R;
import www.haitiku.com.base.BaseAty;
import www.haitiku.com.utils.StringTools;

public class PersonMsgAty extends BaseAty {

    @BindView(R.id.person_SDV)
    SimpleDraweeView personSDV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_msg_aty;
    }

    @Override
    protected void initParams() {
        tabBackIv.setBackgroundResource(R.drawable.ic_back_black);
        tabTitleTv.setTextColor(getResources().getColor(R.color.app_title_color));
        tabTitleTv.setText("个人信息");
        StringTools.loadResPic(this,personSDV,R.drawable.ic_gray_head);

    }


    @OnClick({R.id.tab_back_Iv,R.id.modify_head_RL})
    public void onViewClicked(View view) {
        // Both ids registered in @OnClick arrive here, and the binding passes the clicked view so
        // getId can pick the action.
        switch (view.getId()){
            case R.id.tab_back_Iv:
                finish();
            break;

            default:
                break;
        }
    }

    @BindView(R.id.tab_back_Iv)
    ImageView tabBackIv;
    @BindView(R.id.tab_title_Tv)
    TextView tabTitleTv;

    @BindView(R.id.phone_Tv)
    TextView phoneTv;
}
