/*
 * Handles two tasks for the game controller. On the Steam platform only, it mirrors the
 * full-screen setting into fullscreen.txt in the working directory, both at construction and
 * whenever updateFullscreenFile is called. It also keeps one flag per Direction, which activate
 * and deactivate set and clear. Each move call scrolls the camera once for every active flag.
 * Pausing the app clears all flags, so no direction stays active afterwards.
 */
package yio.tro.onliyoy.game.general;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.SettingsManager;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.stuff.Direction;
import yio.tro.onliyoy.stuff.DirectionWorker;

public class SteamSpecificsManager {


    GameController gameController;
    boolean[] directions;


    public SteamSpecificsManager(GameController gameController) {
        this.gameController = gameController;

        directions = new boolean[Direction.values().length];
        Arrays.fill(directions, false);

        updateFullscreenFile();
    }


    public void updateFullscreenFile() {
        if (YioGdxGame.platformType != PlatformType.steam) return;

        // Null means the file could not be opened; the error is printed and nothing is written.
        BufferedWriter bufferedWriter = createFile();

        if (bufferedWriter == null) return;

        boolean value = SettingsManager.getInstance().fullScreenMode;

        try {
            // Writes "true" or "false" and replaces any earlier contents, because the writer was
            // opened without append.
            bufferedWriter.write("" + value);
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private BufferedWriter createFile() {
        File file = new File("fullscreen.txt");
        BufferedWriter bufferedWriter = null;

        try {
            bufferedWriter = new BufferedWriter(new FileWriter(file, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bufferedWriter;
    }


    void move() {
        checkToMoveCamera();
    }


    private void checkToMoveCamera() {
        for (int i = 0; i < directions.length; i++) {
            if (!directions[i]) continue;
            CameraController cameraController = gameController.cameraController;
            float viewZoomLevel = cameraController.viewZoomLevel;
            // The step is 4% of the UI width, scaled by the square root of the zoom but never
            // below that base. A zoom of 4 gives 8%, while a zoom of 0.5 stays at 4%. Two active
            // directions move the camera twice per call, and each step is clamped separately.
            cameraController.position.relocateRadial(
                    (float) (Yio.uiFrame.width * 0.04f * Math.max(1, Math.sqrt(viewZoomLevel))),
                    DirectionWorker.getAngle(Direction.values()[i])
            );
            cameraController.applyBoundsToPosition();
        }
    }


    public void activate(Direction direction) {
        directions[direction.ordinal()] = true;
    }


    public void deactivate(Direction direction) {
        directions[direction.ordinal()] = false;
    }


    public void onAppPaused() {
        Arrays.fill(directions, false);
    }
}
