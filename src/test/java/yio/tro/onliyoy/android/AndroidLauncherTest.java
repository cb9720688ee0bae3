/*
 * Starts the Android launcher under Robolectric with the full screen setting on, then off, and
 * checks that immersive sticky mode follows it. The shadow makes AndroidGraphics.checkGL20 return
 * true, so the launcher accepts the emulated environment as having GL 2.0. Each launch writes the
 * setting to the same shared preferences the game reads, then builds the activity afresh.
 */
package yio.tro.onliyoy.android;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.YioGdxGame;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics")
    public static class ShadowAndroidGraphics {

        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }


    private int startWithFullScreen(boolean fullScreen) {
        // Cleared, so the assertion below shows that this launch set the platform type.
        YioGdxGame.platformType = null;
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("onliyoy.settings", Context.MODE_PRIVATE)
                .edit().putBoolean("full_screen", fullScreen).commit();
        // setup() takes the activity through create, start and resume.
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        assertEquals(PlatformType.android, YioGdxGame.platformType);
        // Masks out every flag but immersive sticky, so the result is either that flag or 0.
        return launcher.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }


    @Test
    public void immersiveModeFollowsFullScreenSetting() {
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, startWithFullScreen(true));
        // A second launch in the same test; the setting is rewritten before it, so the first run's
        // value does not carry over.
        assertEquals(0, startWithFullScreen(false));
    }
}
