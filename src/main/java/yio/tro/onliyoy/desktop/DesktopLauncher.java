/*
 * Configures an LWJGL3 window and starts YioGdxGame after marking the platform as steam.
 */
package yio.tro.onliyoy.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.nio.file.Files;
import java.nio.file.Path;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.YioGdxGame;

/**
 * The desktop (Steam) start: full screen when fullscreen.txt, which the game writes, says true.
 */
public class DesktopLauncher {

    public static void main(String[] args) throws Exception {
        // Set before the application is constructed, so it already holds when create runs.
        YioGdxGame.platformType = PlatformType.steam;
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Hex");
        // 8 bits each for red, green, blue and alpha, a 16-bit depth buffer, an 8-bit stencil
        // buffer and no multisampling; render clears the stencil buffer every frame.
        config.setBackBufferConfig(8, 8, 8, 8, 16, 8, 0);
        config.setWindowedMode(1280, 720);
        config.setForegroundFPS(60);
        Path path = Path.of("fullscreen.txt");
        // The content is trimmed, so "true" followed by a newline still matches, while any other
        // text, such as "True", keeps the 1280 by 720 window; the path is relative to the working
        // directory.
        if (Files.exists(path) && Files.readString(path).trim().equals("true")) {
            config.setFullscreenMode(Lwjgl3ApplicationConfiguration.getDisplayMode());
        }
        new Lwjgl3Application(new YioGdxGame(), config);
    }
}
