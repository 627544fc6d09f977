/*
 * Robolectric tests for the teaching material list and its details page. The list test drags up to
 * load a second page and down to refresh, then opens a row and closes the page. The details tests
 * cover a file already in the public Downloads folder, shown with no progress bar, and a missing
 * file fetched from a local HTTP server. For that file, the test waits for the progress bar to
 * hide, then checks the saved bytes and the file name the reader shows.
 */
package www.haitiku.com.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import www.haitiku.com.R;

/** The teaching material list and its details screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeachingMaterialTest {

    private static void idle(long millis) {
        // Runs the main looper tasks that fall due within the given time and advances the looper
        // clock, so delayed posts such as animation frames also fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Drags a finger down (dy > 0) or up (dy < 0) across the list, as a person pulls it. */
    private static void drag(RecyclerView list, int dy) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The drag starts at the list's centre in window coordinates and moves in ten steps 50 ms
        // apart. For dy -400, each step adds -40, and the drag ends 400 px above the start at 600
        // ms.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f;
        View root = list.getRootView();
        long t = SystemClock.uptimeMillis();
        // Events go to the root view, so parents such as the refresh layout see the gesture and
        // can intercept it before the list does.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Two seconds of looper time let the work that the release starts, such as a fling or the
        // refresh animation, run to its end.
        idle(2000);
    }

    @Test
    public void listLoadsMoreRefreshesOpensDetailsAndCloses() {
        // The refresh spinner reports the refresh when its view animation ends, which needs real drawing.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            // The flags are reset in finally, so other tests get the default shadow views even
            // when an assertion here fails.
            checkList();
        } finally {
            ShadowView.setUseRealViewAnimations(false);
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    private static void checkList() {
        TeachingMaterialAty page = Robolectric.buildActivity(TeachingMaterialAty.class).setup().get();
        idle(100);
        assertEquals("教材列表", ((TextView) page.findViewById(R.id.tab_title_Tv)).getText().toString());
        RecyclerView list = page.findViewById(R.id.teaching_Rv);
        assertEquals(10, list.getAdapter().getItemCount());

        drag(list, -400);
        // Dragging up past the last row must add a second page of ten.
        assertEquals(20, list.getAdapter().getItemCount());

        // The list must be at the top before the drag down. Otherwise the drag scrolls the list
        // instead of starting a refresh.
        list.scrollToPosition(0);
        idle(100);
        drag(list, 400);
        // A refresh must leave only the first page, with the spinner stopped.
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) page.findViewById(R.id.teaching_SRF)).isRefreshing());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(TeachingMaterialDetailsAty.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        idle(100);
        page.findViewById(R.id.tab_back_Iv).performClick();
        // idle(0) runs the tasks already due without moving the clock.
        idle(0);
        assertTrue(page.isFinishing());
    }

    private static String shownByReader(TeachingMaterialDetailsAty details) {
        // The reader is the first child of remote_pdf_root, and its own first child is a TextView
        // whose text starts with the name of the shown file.
        ViewGroup reader = (ViewGroup) ((ViewGroup) details.findViewById(R.id.remote_pdf_root)).getChildAt(0);
        return ((TextView) reader.getChildAt(0)).getText().toString();
    }

    @Test
    public void detailsShowALocalFileWithoutDownloading() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // Three bytes are enough, because only the file's presence under this name in Downloads
        // matters here.
        Files.write(new File(downloads, "P020150720516332194302.doc").toPath(), new byte[]{1, 2, 3});

        TeachingMaterialDetailsAty details = Robolectric.buildActivity(TeachingMaterialDetailsAty.class).setup().get();
        assertEquals("详情", ((TextView) details.findViewById(R.id.tab_title_Tv)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.pb_bar).getVisibility());
        assertTrue(shownByReader(details).startsWith("P020150720516332194302.doc"));
        details.findViewById(R.id.tab_back_Iv).performClick();
        idle(0);
        assertTrue(details.isFinishing());
    }

    @Test
    public void detailsDownloadAMissingFileToDownloadsThenShowIt() throws Exception {
        byte[] lesson = "lesson".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/files/lesson.pdf", exchange -> {
            exchange.sendResponseHeaders(200, lesson.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(lesson);
            }
        });
        server.start();
        try {
            ActivityController<TeachingMaterialDetailsAty> controller = Robolectric.buildActivity(TeachingMaterialDetailsAty.class);
            // The URL field is set by reflection on the activity after it is built but before
            // setup runs onCreate, so the download goes to the local server.
            Field url = TeachingMaterialDetailsAty.class.getDeclaredField("mFileUrl");
            url.setAccessible(true);
            url.set(controller.get(), "http://127.0.0.1:" + server.getAddress().getPort() + "/files/lesson.pdf");
            TeachingMaterialDetailsAty details = controller.setup().get();
            View progress = details.findViewById(R.id.pb_bar);
            assertEquals(View.VISIBLE, progress.getVisibility());

            // Polls up to 100 times, 50 ms apart (about 5 seconds), so the download can go on in
            // real time while the looper runs whatever is posted back. The loop stops as soon as
            // the bar is hidden.
            for (int i = 0; i < 100 && progress.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.GONE, progress.getVisibility());
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lesson.pdf");
            // The saved file must hold exactly the served bytes, as lesson.pdf in Downloads, which
            // is the last segment of the served path.
            assertEquals("lesson", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
            assertTrue(shownByReader(details).startsWith("lesson.pdf"));
        } finally {
            // stop(0) closes the server at once, even after a failed assertion.
            server.stop(0);
        }
    }
}
