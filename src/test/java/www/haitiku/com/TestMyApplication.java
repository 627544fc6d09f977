package www.haitiku.com;

import com.facebook.soloader.SoLoader;

/** Robolectric runs this in place of MyApplication: Fresco's native loader has no library dir here. */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
