/*
 * Robolectric tests for what the shared base activity and base fragment give every page: the
 * loading dialog, toasts, starting other activities, and the static activity stack. Each test
 * builds real pages such as MainActivity and LoginAty and checks the effects through Robolectric
 * shadows. The stack test reads the private static activityStack by reflection, so it sees the
 * same list that pages join and leave as they are created and destroyed.
 */
package www.haitiku.com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import www.haitiku.com.MainActivity;
import www.haitiku.com.activity.login.LoginAty;
import www.haitiku.com.activity.my.HelpCenterAty;
import www.haitiku.com.activity.my.SuggestionAty;

/** Loading dialog, toasts, page jumps and the activity stack that every page shares. */
@RunWith(RobolectricTestRunner.class)
public class BasePageServicesTest {

    @Test
    public void loadingDialogShowsAndHidesAndRepeatsAreHarmless() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment transactions committed during setup run on the main looper, so the looper is
        // drained before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes MainActivity's first fragment extends BaseFrg; any other first fragment
        // fails here.
        BaseFrg home = (BaseFrg) main.getSupportFragmentManager().getFragments().get(0);
        main.showLoadingDialog();
        // Calling show twice and then dismiss twice checks that repeated calls do not throw and
        // still leave the dialog in the expected state.
        main.showLoadingDialog();
        assertTrue(main.loadingDialog.isShowing());
        main.dismissLoadingDialog();
        main.dismissLoadingDialog();
        assertFalse(main.loadingDialog.isShowing());

        // The fragment keeps its own loadingDialog field, which is tested apart from the
        // activity's.
        home.showLoadingDialog();
        home.showLoadingDialog();
        assertTrue(home.loadingDialog.isShowing());
        home.dismissLoadingDialog();
        home.dismissLoadingDialog();
        assertFalse(home.loadingDialog.isShowing());
    }

    @Test
    public void toastsShowTheirTextAndLength() {
        LoginAty page = Robolectric.buildActivity(LoginAty.class).setup().get();
        page.showToast("short");
        assertEquals("short", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        page.showToastLong("long");
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // Only containment is checked, so showError may join the title and content in any format.
        page.showError("title", "content");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("title"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("content"));
    }

    @Test
    public void jumpsCarryTheIntentAndFinishTheGivenPage() {
        LoginAty page = Robolectric.buildActivity(LoginAty.class).setup().get();
        LoginAty other = Robolectric.buildActivity(LoginAty.class).setup().get();
        // The last argument is the page to finish, which need not be the caller: other finishes,
        // while page, which started the jump, stays open.
        page.startToAtyFinishThis(SuggestionAty.class, new Intent().putExtra("k", "v"), other);
        // The start is recorded on the calling page's shadow, and the extras of the given intent
        // are kept.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(SuggestionAty.class.getName(), started.getComponent().getClassName());
        assertEquals("v", started.getStringExtra("k"));
        assertTrue(other.isFinishing());
        assertFalse(page.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BaseFrg home = (BaseFrg) main.getSupportFragmentManager().getFragments().get(0);
        // The fragment's launch is recorded on its host activity, so it is read from main's shadow
        // below.
        home.startToAty(HelpCenterAty.class, new Intent().putExtra("k", "w"));
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpCenterAty.class.getName(), started.getComponent().getClassName());
        assertEquals("w", started.getStringExtra("k"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void stackDropsDestroyedPagesAndFinishAllKeepsTheMainPage() throws Exception {
        // activityStack is private, so reflection is needed, and renaming the field breaks this
        // test.
        Field field = BaseActivityStack.class.getDeclaredField("activityStack");
        field.setAccessible(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<LoginAty> gone = Robolectric.buildActivity(LoginAty.class).setup();
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        // Passing null reads the static field and returns the live list object the pages change,
        // so later checks see removals.
        List<Activity> stack = (List<Activity>) field.get(null);
        // By the time setup returns, all three pages are in the stack.
        assertTrue(stack.contains(main) && stack.contains(login) && stack.contains(gone.get()));

        // Taking the page through pause, stop and destroy is what removes it from the list.
        gone.pause().stop().destroy();
        assertFalse(stack.contains(gone.get()));

        // finishAllActivity finishes the LoginAty page, but as the checks show, it leaves
        // MainActivity running.
        BaseActivityStack.create().finishAllActivity();
        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());
    }
}
