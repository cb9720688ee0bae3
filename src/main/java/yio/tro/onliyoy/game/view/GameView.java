/*
 * Draws the game world each frame. render copies the camera controller's position and zoom into an
 * orthographic camera, then runs every GameRender inside one begin/end of the movable batch. The
 * order of the render list is the draw order, so hexes come first and the touch-mode layers lie on
 * top. GameRender.setup receives the same list so that the shared batch and controller are set and
 * every texture is loaded before the first frame.
 */
package yio.tro.onliyoy.game.view;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

import yio.tro.onliyoy.game.general.CameraController;
import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.game.view.game_renders.GameRender;
import yio.tro.onliyoy.game.view.game_renders.RenderHexes;
import yio.tro.onliyoy.game.view.game_renders.tm_renders.RenderTmReplay;
import yio.tro.onliyoy.game.view.game_renders.tm_renders.RenderTmclPrices;
import yio.tro.onliyoy.stuff.GraphicsYio;

public class GameView {

    GameController gameController;
    SpriteBatch batchMovable;
    OrthographicCamera camera;
    ArrayList<GameRender> renders;


    public GameView(GameController gameController) {
        this.gameController = gameController;
        batchMovable = new SpriteBatch();
        // The viewport is the screen size, so zoom 1 shows one world unit per pixel.
        camera = new OrthographicCamera(GraphicsYio.width, GraphicsYio.height);
        renders = new ArrayList<>();
        renders.add(new RenderHexes());
        renders.add(new RenderTmReplay());
        renders.add(new RenderTmclPrices());
        GameRender.setup(batchMovable, gameController, renders);
    }


    public void dispose() {
        GameRender.disposeAll(renders);
    }


    public void render() {
        // Nothing is drawn while the controller is inactive.
        if (!gameController.active) return;
        CameraController cameraController = gameController.cameraController;
        camera.position.set(cameraController.position.x, cameraController.position.y, 0);
        camera.zoom = cameraController.viewZoomLevel;
        camera.update();
        // The projection is set before begin, so the whole pass uses this frame's camera.
        batchMovable.setProjectionMatrix(camera.combined);
        batchMovable.begin();
        for (GameRender render : renders) {
            render.render();
        }
        batchMovable.end();
    }
}
