/*
 * Robolectric tests that drive the splash screen's permission flow by faking what Android would
 * send back. tapNext presses the explanation dialog's next button and reads the permission request
 * that the press caused. answer feeds back a grant result for that request, and nextStarted pops
 * the next activity the page launched. The tests check four paths: a full grant opens GuideAty
 * once and LoginAty on a later launch; a denial with a rationale re-asks only the denied
 * permission; a denial without a rationale goes through a failure alert to the app's settings page
 * and a recheck on return; a launcher relaunch of a non-root splash just finishes.
 */
package www.haitiku.com.activity.welcome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import www.haitiku.com.R;
import www.haitiku.com.activity.login.LoginAty;

@RunWith(RobolectricTestRunner.class)
public class SplashAtyTest {

    /**
     * The grant codes passed to answer line up with this array by index, so in these tests index 1
     * is READ_CONTACTS and index 5 is RECORD_AUDIO.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    /** Android's answer to the pending permission request, delivered as the system delivers it. */
    private static void answer(Activity splash, String[] names, int... grants) {
        // Robolectric records a permission request as an intent started for a result, and reading
        // it here also takes it off the queue, so answer fits once per request.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        // These are the extras Android's permission screen returns; Activity unpacks them when the
        // result arrives and passes the two arrays to onRequestPermissionsResult.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants);
        // Each grant is 0 for PERMISSION_GRANTED or -1 for PERMISSION_DENIED, so 0, 0, 0, 0, 0, -1
        // grants the first five names and denies the sixth.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, data);
    }

    private static String nextStarted(Activity activity) {
        // Each call consumes one recorded start, so a second call reads the next launch, not the
        // same one again.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the explanation dialog's next button and returns what was asked of Android. */
    private static ShadowActivity.PermissionsRequest tapNext(Activity splash) {
        // The explanation must already be on screen; if the splash skipped it, the latest dialog
        // is an older one or none and the checks below fail.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_permissions_next_BT).performClick();
        assertFalse(dialog.isShowing());
        // Reads the most recent requestPermissions call with its request code and name list, so it
        // must come after the click that triggers it.
        return shadowOf(splash).getLastRequestedPermission();
    }

    @Test
    public void withoutPermissionsTheDialogAsksThenGrantOpensGuideOnceAndLoginAfter() {
        // setup() takes the page through create, start and resume; Robolectric holds no runtime
        // permissions by default, so the explanation dialog is expected at once.
        SplashAty splash = Robolectric.buildActivity(SplashAty.class).setup().get();
        ShadowActivity.PermissionsRequest request = tapNext(splash);
        assertEquals(100, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        // Marking the permissions as held in the application shadow is what later permission
        // checks see, including the second launch below; answer alone only reports the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        answer(splash, PERMISSIONS, 0, 0, 0, 0, 0, 0);
        assertEquals(GuideAty.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
        // The default passed is true, so reading false proves the splash wrote the flag after the
        // first grant.
        assertFalse(splash.getSharedPreferences(SplashAty.SP_NAME, Context.MODE_PRIVATE).getBoolean("first_in", true));

        // A later launch with the permissions held goes straight to login.
        SplashAty again = Robolectric.buildActivity(SplashAty.class).setup().get();
        // Relies on both the held permissions and the stored first_in flag carrying over within
        // this test.
        assertEquals(LoginAty.class.getName(), nextStarted(again));
    }

    @Test
    public void deniedPermissionsAreAskedForAgain() {
        SplashAty splash = Robolectric.buildActivity(SplashAty.class).setup().get();
        tapNext(splash);
        // With the rationale flag set, a denial of RECORD_AUDIO counts as one that may be asked
        // again rather than a permanent one.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        // Only the last code is a denial, which by the order of PERMISSIONS is RECORD_AUDIO.
        answer(splash, PERMISSIONS, 0, 0, 0, 0, 0, PackageManager.PERMISSION_DENIED);

        // The explanation dialog comes back, and the new request holds only the single denied
        // name, not the whole list.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, tapNext(splash).requestedPermissions);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void deniedForGoodOpensSettingsAndRechecksOnReturn() {
        SplashAty splash = Robolectric.buildActivity(SplashAty.class).setup().get();
        tapNext(splash);
        // READ_CONTACTS, at index 1, is denied with its rationale flag left false, which the
        // splash treats as denied for good.
        answer(splash, PERMISSIONS, 0, PackageManager.PERMISSION_DENIED, 0, 0, 0, 0);

        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("权限申请失败", ((TextView) failed.findViewById(R.id.alertTitle)).getText().toString());
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers its button clicks through a message on the main looper, so the
        // looper is run before looking for the settings launch.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The settings screen is opened for a result with request code 300, which is how the
        // splash learns the user came back.
        assertEquals(300, settings.requestCode);

        // Still missing on return: the explanation shows again for the whole list.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // The return carries RESULT_CANCELED and no data, so the recheck does not depend on what
        // the settings screen returns.
        assertArrayEquals(PERMISSIONS, tapNext(splash).requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The same settings result is sent again, now with all permissions held, so the recheck
        // moves on to the guide.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(GuideAty.class.getName(), nextStarted(splash));
    }

    @Test
    public void relaunchFromLauncherWhileRunningJustFinishes() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashAty> controller = Robolectric.buildActivity(SplashAty.class, launch);
        // Set before create, so the splash already sees that it is not the task root when onCreate
        // runs.
        shadowOf(controller.get()).setIsTaskRoot(false);
        // Only create is run, so the checks below show that the page finishes during creation
        // without starting anything or showing a dialog.
        SplashAty splash = controller.create().get();

        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Robolectric resets its dialog record between tests, so null here means this page showed
        // no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
