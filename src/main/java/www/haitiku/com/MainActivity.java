/*
 * Switches the screen between three tab fragments when the radio group's checked button changes,
 * all hosted in the same fragment_FL container. Each switch opens one transaction, hides every
 * fragment the manager holds, then adds the chosen fragment on its first use or shows the kept
 * instance, and commits. Fragments are created lazily and never removed, so a tab keeps its state
 * while hidden. mManager must be set before the first switch, which is why initParams assigns it
 * before calling tabRadioGroupChanged.
 */
package www.haitiku.com;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import java.util.List;

import www.haitiku.com.base.BaseAty;
import www.haitiku.com.fragment.HomeFrg;
import www.haitiku.com.fragment.InformationFrg;
import www.haitiku.com.fragment.MyFrg;

/**
 * 首页
 */
public class MainActivity extends BaseAty implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private FragmentManager mManager;
    /**
     * Each tab fragment stays null until its tab is first chosen; after that the same instance is
     * reused.
     */
    private InformationFrg infoFrg;
    private HomeFrg homeFrg;
    private MyFrg myFrg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initParams() {
        mManager = getSupportFragmentManager();
        radioGroup.setOnCheckedChangeListener(this);
        // Shows the home tab at startup by calling the switch directly; this does not itself
        // change which radio button is checked.
        tabRadioGroupChanged(R.id.home_RB);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        tabRadioGroupChanged(checkedId);
    }

    private void tabRadioGroupChanged(int checkedId) {
        FragmentTransaction transaction = mManager.beginTransaction();
        // Hiding everything first means only the fragment added or shown below is visible after
        // commit.
        hideFragments(transaction);
        switch (checkedId) {
            case R.id.home_RB:
                // First visit to home: homeFrg is null, so it is created and added; on later
                // visits only show is queued.
                if (homeFrg == null) {
                    homeFrg = HomeFrg.newInstance();
                    transaction.add(R.id.fragment_FL, homeFrg);
                } else {
                    transaction.show(homeFrg);
                }
                break;
            case R.id.info_RB:
                if (infoFrg == null) {
                    infoFrg = InformationFrg.newInstance();
                    transaction.add(R.id.fragment_FL, infoFrg);
                } else {
                    transaction.show(infoFrg);
                }
                break;
            case R.id.my_RB:
                if (myFrg == null) {
                    myFrg = MyFrg.newInstance();
                    transaction.add(R.id.fragment_FL, myFrg);
                } else {
                    transaction.show(myFrg);
                }
                break;
            // An unrecognised id leaves every fragment hidden and shows none.
            default:
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        List<Fragment> fragments = mManager.getFragments();
        // When the manager returns null, the loop is skipped and nothing is hidden.
        if (fragments != null) {
            for (int n = 0; n < fragments.size(); n++) {
                transaction.hide(fragments.get(n));
            }
        }
    }
}
