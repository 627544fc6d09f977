/*
 * Checks that a first launch, with the listed runtime permissions granted, leads from the launcher
 * activity to the guide screen. The launcher class is looked up from the package's launch intent
 * rather than named in the test, so the test follows whatever the manifest declares.
 */
package www.haitiku.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.Manifest;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import www.haitiku.com.activity.welcome.GuideAty;

/** Starts the app as the launcher does, from the manifest's MAIN/LAUNCHER intent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchWithPermissionsOpensGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before launch, so the launcher starts with all of them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Only the first activity that the launcher screen starts is checked.
        assertEquals(GuideAty.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
