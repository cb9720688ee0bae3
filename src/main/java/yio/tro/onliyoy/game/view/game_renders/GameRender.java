/*
 * Every render shares one static batch, controller and black pixel, which setup fills. setup must
 * therefore run once before any render is drawn. disposeAll gives each render the cleanup of the
 * textures it loaded itself.
 */
package yio.tro.onliyoy.game.view.game_renders;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.stuff.GraphicsYio;

/**
 * Draws one layer of the game into the movable batch, whose camera follows the game's camera.
 */
public abstract class GameRender {

    protected static SpriteBatch batchMovable;
    protected static GameController gameController;
    private static TextureRegion blackPixel;


    public static void setup(SpriteBatch batchMovable, GameController gameController, ArrayList<GameRender> renders) {
        GameRender.batchMovable = batchMovable;
        GameRender.gameController = gameController;
        // Loaded once here and handed to every render through getBlackPixel.
        blackPixel = GraphicsYio.loadTextureRegion("pixels/black.png", false);
        for (GameRender render : renders) {
            render.loadTextures();
        }
    }


    public static void disposeAll(ArrayList<GameRender> renders) {
        for (GameRender render : renders) {
            render.disposeTextures();
        }
    }


    protected TextureRegion getBlackPixel() {
        return blackPixel;
    }


    protected abstract void loadTextures();


    protected abstract void disposeTextures();


    public abstract void render();
}
