/*
 * Runs an active match: it loads the default level, owns the camera and the selection state, and
 * turns touches and keys into camera drags, hex clicks and build orders. A touch counts as a click
 * only if it never moved far enough to become a drag, and clicks pass through the current
 * TouchMode. Selecting a province and then choosing a piece type arms a build on the next clicked
 * hex.
 */
package yio.tro.onliyoy.game.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import yio.tro.onliyoy.OneTimeInfo;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.game.core_model.entities.PlayerEntity;
import yio.tro.onliyoy.game.touch_modes.TouchMode;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.stuff.Direction;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.PointYio;

public class GameController {

    public CameraController cameraController;
    public SteamSpecificsManager steamSpecificsManager;
    public ObjectsLayer objectsLayer;
    public TouchMode touchMode;
    public Province selectedProvince;
    public PieceType chosenPieceType;
    public boolean active;
    PointYio touchPoint, worldPoint, lastTouch;
    boolean dragged;


    public GameController() {
        cameraController = new CameraController();
        objectsLayer = new ObjectsLayer();
        steamSpecificsManager = new SteamSpecificsManager(this);
        touchPoint = new PointYio();
        worldPoint = new PointYio();
        lastTouch = new PointYio();
        // The modes must exist before tmDefault is read; the first mode is assigned directly, so
        // its onModeBegin is not called here.
        TouchMode.createModes(this);
        touchMode = TouchMode.tmDefault;
    }


    public void startLocalGame() {
        // The level must load before updateBounds, which reads its hexes; active is set only once
        // everything is ready, since move and keyDown check it.
        objectsLayer.loadLevel(Gdx.files.internal("levels/default.txt").readString());
        cameraController.updateBounds(objectsLayer.viewableModel.hexes);
        setTouchMode(TouchMode.tmDefault);
        selectProvince(null);
        active = true;
        Scenes.gameOverlay.create();
    }


    public void move() {
        if (!active) return;
        steamSpecificsManager.move();
        touchMode.move();
    }


    public void setTouchMode(TouchMode touchMode) {
        // The old mode always ends before the new one begins, even when both are the same mode.
        this.touchMode.onModeEnd();
        this.touchMode = touchMode;
        touchMode.onModeBegin();
    }


    public void touchDown(int x, int y) {
        touchPoint.set(x, y);
        lastTouch.set(x, y);
        dragged = false;
    }


    public void touchDrag(int x, int y) {
        // A Manhattan distance of more than 2 percent of the screen width turns the touch into a
        // drag, 25.6 pixels at width 1280; once dragged, it can no longer become a click.
        if (Math.abs(x - touchPoint.x) + Math.abs(y - touchPoint.y) > 0.02f * GraphicsYio.width) dragged = true;
        if (!dragged) return;
        // Deltas are taken from the previous drag point, not from the press point, so the camera
        // moves step by step.
        cameraController.drag(x - lastTouch.x, y - lastTouch.y);
        lastTouch.set(x, y);
    }


    public void touchUp(int x, int y) {
        if (dragged) return;
        touchPoint.set(x, y);
        cameraController.toWorld(touchPoint, worldPoint);
        touchMode.onClick(getHexByPoint(worldPoint));
    }


    public Hex getHexByPoint(PointYio point) {
        for (Hex hex : objectsLayer.viewableModel.hexes) {
            // Picks the first hex whose centre lies within 36 world units (0.9 * SIZE); points
            // near a hex corner match no hex, and near a shared edge the hex earlier in the list
            // wins.
            if (hex.position.center.distanceTo(point) < 0.9 * Hex.SIZE) return hex;
        }
        return null;
    }


    public void selectProvince(Province province) {
        selectedProvince = province;
        // Every selection change clears the chosen piece type, so each build needs its type chosen
        // again.
        chosenPieceType = null;
        if (province == null) {
            Scenes.gameOverlay.hideConstructionView();
        } else {
            Scenes.gameOverlay.showConstructionView();
        }
    }


    public void onHexClicked(Hex hex) {
        if (hex == null) return;
        if (selectedProvince != null && chosenPieceType != null) {
            objectsLayer.viewableModel.build(selectedProvince, hex, chosenPieceType);
            // After a build, the province is looked up again from its first hex, so the selection
            // refers to the province object the manager now holds.
            selectProvince(objectsLayer.viewableModel.provincesManager.getProvince(selectedProvince.getFirstHex()));
            return;
        }
        Province province = objectsLayer.viewableModel.provincesManager.getProvince(hex);
        // Only provinces of the current player's colour can be selected; a click anywhere else
        // clears the selection.
        if (province != null && province.getColor() != getCurrentEntity().color) province = null;
        selectProvince(province);
    }


    public PlayerEntity getCurrentEntity() {
        return objectsLayer.viewableModel.getCurrentEntity();
    }


    public void onEndTurnButtonPressed() {
        setTouchMode(TouchMode.tmDefault);
        selectProvince(null);
        int humans = 0;
        for (PlayerEntity entity : objectsLayer.viewableModel.entitiesManager.entities) {
            if (entity.isHuman()) humans++;
        }
        // With two or more human players, the turn transition scene is shown instead of ending the
        // turn here.
        if (humans >= 2) {
            Scenes.turnTransition.create();
            return;
        }
        objectsLayer.applyEndTurnEvent();
    }


    public void onBuildHotkeyPressed(PieceType pieceType) {
        if (selectedProvince == null) return;
        chosenPieceType = pieceType;
        // The flag is written only once, on the first hotkey press made while a province is
        // selected.
        if (OneTimeInfo.getInstance().buildHotkeyHint) return;
        OneTimeInfo.getInstance().buildHotkeyHint = true;
        OneTimeInfo.getInstance().saveValues();
    }


    public boolean keyDown(int keycode) {
        if (!active) return false;
        Direction direction = getDirection(keycode);
        if (direction != null) steamSpecificsManager.activate(direction);
        if (keycode == Input.Keys.Q) onBuildHotkeyPressed(PieceType.farm);
        if (keycode == Input.Keys.E) onBuildHotkeyPressed(PieceType.unit);
        if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) setTouchMode(TouchMode.tmDefault);
        return true;
    }


    public boolean keyUp(int keycode) {
        Direction direction = getDirection(keycode);
        if (direction != null) steamSpecificsManager.deactivate(direction);
        // keyUp is not gated on active, so a held direction is released even after the game is
        // left.
        return direction != null;
    }


    private Direction getDirection(int keycode) {
        switch (keycode) {
            case Input.Keys.UP:
            case Input.Keys.W:
                return Direction.up;
            case Input.Keys.RIGHT:
            case Input.Keys.D:
                return Direction.right;
            case Input.Keys.DOWN:
            case Input.Keys.S:
                return Direction.down;
            case Input.Keys.LEFT:
            case Input.Keys.A:
                return Direction.left;
        }
        return null;
    }


    public void exitToMenu() {
        setTouchMode(TouchMode.tmDefault);
        active = false;
        Scenes.entry.create();
    }
}
