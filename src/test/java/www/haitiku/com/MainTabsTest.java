/*
 * Robolectric tests of the main screen. Switching tabs through the radio group must show one
 * fragment at a time and reuse the home fragment. The entries on the home and my tabs must start
 * the expected pages, and each of those pages must show its title and finish when back is tapped.
 * The helpers build MainActivity and drain the main looper, because tab switches and click
 * handling post work that would not yet have run when the assertions look.
 */
package www.haitiku.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import www.haitiku.com.activity.home.TeachingMaterialAty;
import www.haitiku.com.activity.my.HelpCenterAty;
import www.haitiku.com.activity.my.PersonMsgAty;
import www.haitiku.com.activity.my.SuggestionAty;
import www.haitiku.com.base.BaseAty;
import www.haitiku.com.fragment.HomeFrg;
import www.haitiku.com.fragment.InformationFrg;
import www.haitiku.com.fragment.MyFrg;

/** The main tabs and the pages that the home and my tabs open. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment transactions committed during setup run on the main looper, so the looper is
        // idled before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // Fails if more than one fragment is not hidden, so any fragment returned is the
                // only visible one. A null result means none is visible.
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    private static String tapAndNext(BaseAty activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the oldest started intent not yet consumed, so each call in a sequence returns the
        // next page that was opened.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsSwitchAndEachFragmentIsMadeOnce() {
        MainActivity main = main();
        RadioGroup tabs = main.findViewById(R.id.radioGroup);
        Fragment home = shown(main);
        assertTrue(home instanceof HomeFrg);

        tabs.check(R.id.info_RB);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment info = shown(main);
        assertTrue(info instanceof InformationFrg);
        assertTrue(info.getView().isShown());

        tabs.check(R.id.my_RB);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MyFrg);

        tabs.check(R.id.home_RB);
        shadowOf(Looper.getMainLooper()).idle();
        // Going back to home must show the same instance, and the count of three shows that no tab
        // made a second fragment.
        assertSame(home, shown(main));
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void homeTabOpensTeachingMaterials() {
        MainActivity main = main();
        assertEquals(TeachingMaterialAty.class.getName(), tapAndNext(main, main.findViewById(R.id.teaching_material_Tv)));
    }

    @Test
    public void myTabOpensPersonHelpAndFeedback() {
        MainActivity main = main();
        ((RadioGroup) main.findViewById(R.id.radioGroup)).check(R.id.my_RB);
        shadowOf(Looper.getMainLooper()).idle();
        // ButterKnife's debouncing listener ignores further clicks until the main looper runs its
        // reset. tapAndNext idles the looper for that reset, so all three taps in a row register.
        assertEquals(PersonMsgAty.class.getName(), tapAndNext(main, main.findViewById(R.id.person_msg_Tv)));
        assertEquals(HelpCenterAty.class.getName(), tapAndNext(main, main.findViewById(R.id.help_center_Tv)));
        assertEquals(SuggestionAty.class.getName(), tapAndNext(main, main.findViewById(R.id.suggestion_Tv)));
    }

    private static void assertTitleAndBack(BaseAty page, String title) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tab_title_Tv)).getText().toString());
        // The back icon tab_back_Iv must finish the page, which isFinishing shows once the looper
        // has run.
        page.findViewById(R.id.tab_back_Iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void myPagesShowTheirContentAndBackCloses() {
        PersonMsgAty person = Robolectric.buildActivity(PersonMsgAty.class).setup().get();
        // This only asks that the drawee view has a controller, not that an image finished
        // loading.
        assertNotNull(((SimpleDraweeView) person.findViewById(R.id.person_SDV)).getController());
        assertTrue(person.findViewById(R.id.phone_Tv).isShown());
        assertTitleAndBack(person, "个人信息");

        HelpCenterAty help = Robolectric.buildActivity(HelpCenterAty.class).setup().get();
        // The help center's title bar must have a plain white background.
        assertEquals(Color.WHITE, ((ColorDrawable) help.findViewById(R.id.tab_LLT).getBackground()).getColor());
        assertTrue(help.findViewById(R.id.expand_Lv) instanceof ExpandableListView);
        assertTitleAndBack(help, "帮助中心");

        SuggestionAty suggestion = Robolectric.buildActivity(SuggestionAty.class).setup().get();
        assertTrue(suggestion.findViewById(R.id.input_ET).isShown());
        assertTitleAndBack(suggestion, "问题反馈");
    }
}
