/*
 * Robolectric tests for the path from the guide pages through login and phone binding to the
 * choice of school level, which opens the main screen with that level as an extra. Each test
 * builds one activity, triggers a view, and then checks the next intent it started or whether it
 * is finishing. The bind and suggestion pages are also checked for hiding the soft keyboard when a
 * touch lands outside the focused field.
 */
package www.haitiku.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import www.haitiku.com.MainActivity;
import www.haitiku.com.R;
import www.haitiku.com.activity.login.LoginAty;
import www.haitiku.com.activity.my.SuggestionAty;
import www.haitiku.com.activity.welcome.GuideAty;
import www.haitiku.com.view.flowlayout.TagFlowLayout;

/** Guide, login, phone binding and the choice of school level, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    static Intent nextStarted(Activity activity) {
        // Removes and returns the oldest started intent not yet consumed, or null when there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the view, then lets ButterKnife's click debouncing reset itself as the main looper does. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guideSkipOrEnterOnTheLastPageOpensLogin() {
        GuideAty skipped = Robolectric.buildActivity(GuideAty.class).setup().get();
        // The pager is reached as the first child of the banner_guide_background container.
        ViewPager pages = (ViewPager) ((ViewGroup) skipped.findViewById(R.id.banner_guide_background)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        // On the first page the enter button is hidden, so skipping is the only way out from here.
        assertEquals(View.GONE, skipped.findViewById(R.id.btn_guide_enter).getVisibility());
        tap(skipped.findViewById(R.id.tv_guide_skip));
        assertEquals(LoginAty.class.getName(), nextStarted(skipped).getComponent().getClassName());
        // Skipping must also finish the guide.
        assertTrue(skipped.isFinishing());

        GuideAty entered = Robolectric.buildActivity(GuideAty.class).setup().get();
        pages = (ViewPager) ((ViewGroup) entered.findViewById(R.id.banner_guide_background)).getChildAt(0);
        // Index 2 is the last of the three pages, and the enter button must be visible there.
        pages.setCurrentItem(2);
        View enter = entered.findViewById(R.id.btn_guide_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        tap(enter);
        assertEquals(LoginAty.class.getName(), nextStarted(entered).getComponent().getClassName());
        assertTrue(entered.isFinishing());
    }

    @Test
    public void loginOpensBindMobile() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        tap(login.findViewById(R.id.login_Tv));
        assertEquals(BindMobileAty.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void bindMobileClearsThePhoneAndOpensEnrollmentOrCloses() {
        BindMobileAty bind = Robolectric.buildActivity(BindMobileAty.class).setup().get();
        EditText phone = bind.findViewById(R.id.phone_CET);
        phone.requestFocus();
        phone.setText("13800000000");
        // Focus and text are set first, because the clear icon shows only when both are present.
        // The release lands one pixel left of the right padding, inside the icon area, at
        // mid-height.
        phone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                phone.getWidth() - phone.getPaddingRight() - 1, phone.getHeight() / 2f, 0));
        assertEquals("", phone.getText().toString());

        // On this page, login_Tv leads on to the choice of school level.
        tap(bind.findViewById(R.id.login_Tv));
        assertEquals(SelectEnrollmentAty.class.getName(), nextStarted(bind).getComponent().getClassName());
        tap(bind.findViewById(R.id.tab_back_Iv));
        assertTrue(bind.isFinishing());
    }

    /** A touch strictly inside the focused field keeps the keyboard; on its edge or outside hides it. */
    private static void assertKeyboardBounds(Activity activity, EditText field) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field); // Robolectric's stand-in for the window's focus
        int[] at = new int[2];
        field.getLocationInWindow(at);
        imm.showSoftInput(field, 0);
        // The field's window position is (at[0], at[1]). A touch at +1,+1 from it lies strictly
        // inside the field, so the keyboard must stay up.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Here x equals the left edge exactly, which counts as outside and hides the keyboard.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1] + 1, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // The keyboard is shown again so that the third touch has something to hide. That touch
        // lands 5 px below the field's bottom.
        imm.showSoftInput(field, 0);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + field.getHeight() + 5, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void touchOutsideTheFocusedFieldHidesTheKeyboard() {
        BindMobileAty bind = Robolectric.buildActivity(BindMobileAty.class).setup().get();
        // Both pages run the same keyboard checks, each with its own input field.
        assertKeyboardBounds(bind, bind.findViewById(R.id.phone_CET));
        SuggestionAty suggestion = Robolectric.buildActivity(SuggestionAty.class).setup().get();
        assertKeyboardBounds(suggestion, suggestion.findViewById(R.id.input_ET));
    }

    @Test
    public void enrollmentTagOpensMainWithTheTappedType() {
        SelectEnrollmentAty select = Robolectric.buildActivity(SelectEnrollmentAty.class).setup().get();
        TagFlowLayout tags = select.findViewById(R.id.select_TFL);
        // The expected tag texts, in order. Index 3 is the tag tapped below, and its text must
        // come back as the isWho extra.
        String[] types = {"幼儿园", "小学", "初中", "高中", "中职"};
        assertEquals(types.length, tags.getChildCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], ((TextView) tags.getChildAt(i)).getText().toString());
        }
        tap(tags.getChildAt(3));
        Intent main = nextStarted(select);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("高中", main.getStringExtra("isWho"));
    }
}
