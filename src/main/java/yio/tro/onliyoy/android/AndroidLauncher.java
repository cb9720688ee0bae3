/*
 * Android entry activity: it reads the saved full-screen setting into immersive mode, marks the
 * platform as Android and then starts the game, while the back button is swallowed.
 */
package yio.tro.onliyoy.android;

import android.os.Bundle;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.YioGdxGame;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		Preferences preferences = getPreferences("onliyoy.settings");
		config.useImmersiveMode = preferences.getBoolean("full_screen", false);
		// Set before initialize, which is the call that starts the game.
		YioGdxGame.platformType = PlatformType.android;
		initialize(new YioGdxGame(), config);
	}


	/**
	 * The empty override replaces Android's default back handling, which would finish the
	 * activity.
	 */
	@Override
	public void onBackPressed() {
		// Do nothing here
	}
}
