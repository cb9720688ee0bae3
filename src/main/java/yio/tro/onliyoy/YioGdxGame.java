/*
 * Wires the game together: create sets the screen metrics, runs the static initializers, builds
 * the menu, game, network and scene objects and opens the entry scene. Each frame, render advances
 * network, game and menu logic and then draws the game under the menu. The class is also the input
 * processor: it turns screen y into a bottom-up coordinate and gives menus the first claim on each
 * touch before the game sees it.
 */
package yio.tro.onliyoy;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;

import java.util.Random;

import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.game.view.GameView;
import yio.tro.onliyoy.menu.LocaleWorker;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.MenuViewYio;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.menu.scenes.UlBlockWorker;
import yio.tro.onliyoy.net.NetCredentialsWorker;
import yio.tro.onliyoy.net.NetRoot;
import yio.tro.onliyoy.stuff.AppTimeTracker;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.UrlOpener;
import yio.tro.onliyoy.stuff.XmlDiagnostics;

public class YioGdxGame extends ApplicationAdapter implements InputProcessor{

    /**
     * The launcher sets this before the application starts; the desktop launcher sets steam.
     */
    public static PlatformType platformType;
    public static Random random = new Random();
    public MenuControllerYio menuControllerYio;
    public MenuViewYio menuViewYio;
    public GameController gameController;
    public GameView gameView;
    public NetRoot netRoot;
    public IBillingManagerYio billingManager;
    public ISignInManagerYio signInManager;
    public BackgroundYio background;


    /**
     * Blank managers are installed by default, so the launch call in create and the finish call in
     * dispose always have a target.
     */
    public YioGdxGame() {
        billingManager = new BlankBillingManager();
        signInManager = new BlankSignInManager();
    }


    @Override
    public void create() {
        // Screen metrics come first, because fonts, border thickness and the UI frame are derived
        // from them; at 1280 by 720 the border is 1.08 and the corner radius 25.6.
        GraphicsYio.width = Gdx.graphics.getWidth();
        GraphicsYio.height = Gdx.graphics.getHeight();
        GraphicsYio.borderThickness = Math.max(1, 0.0015f * GraphicsYio.height);
        GraphicsYio.defCornerRadius = 0.02f * GraphicsYio.width;
        Yio.uiFrame.set(0, 0, GraphicsYio.width, GraphicsYio.height);
        Fonts.initialize();
        SettingsManager.initialize();
        OneTimeInfo.initialize();
        NetCredentialsWorker.initialize();
        UlBlockWorker.initialize();
        LocaleWorker.loadLanguage();
        XmlDiagnostics.initialize();
        AppTimeTracker.initialize();
        UrlOpener.initialize();
        SoundManager.loadAllSounds();
        background = BackgroundYio.magenta;
        // Controllers and views are built after the static managers and before
        // Scenes.createAllScenes, which needs the menu controller.
        menuControllerYio = new MenuControllerYio(this);
        menuViewYio = new MenuViewYio(this);
        gameController = new GameController();
        gameView = new GameView(gameController);
        netRoot = new NetRoot(this);
        Scenes.createAllScenes(menuControllerYio);
        Scenes.entry.create();
        // Input is routed here only once the scenes exist, since the key and touch handlers use
        // Scenes.keyboard and the controllers.
        Gdx.input.setInputProcessor(this);
        billingManager.launch();
    }


    @Override
    public void render() {
        // Logic moves before drawing so that the frame shows the updated state; the game view is
        // drawn first so menus appear on top of it.
        move();
        Color color = background.color;
        Gdx.gl.glClearColor(color.r, color.g, color.b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_STENCIL_BUFFER_BIT);
        gameView.render();
        menuViewYio.render();
    }


    void move() {
        netRoot.move();
        gameController.move();
        menuControllerYio.move();
    }


    public float getAspectRatio() {
        return GraphicsYio.width / GraphicsYio.height;
    }


    @Override
    public void pause() {
        // Pause notifies the time tracker, diagnostics and the Steam-specific manager; resume
        // notifies only the time tracker.
        AppTimeTracker.getInstance().onAppPause();
        XmlDiagnostics.getInstance().onAppPause();
        gameController.steamSpecificsManager.onAppPaused();
    }


    @Override
    public void resume() {
        AppTimeTracker.getInstance().onAppResume();
    }


    @Override
    public void dispose() {
        // Time tracking ends, billing finishes and the network disconnects before the game view
        // releases its resources.
        AppTimeTracker.getInstance().onAppExit();
        billingManager.finish();
        netRoot.disconnect();
        gameView.dispose();
    }


    @Override
    public boolean keyDown(int keycode) {
        // While the keyboard scene is visible, key presses are claimed here and never reach the
        // game; typed characters go to that scene instead.
        if (Scenes.keyboard.isCurrentlyVisible()) return true;
        return gameController.keyDown(keycode);
    }


    @Override
    public boolean keyUp(int keycode) {
        // keyUp is not blocked by the keyboard scene, so a direction key pressed before the scene
        // opened is still released in the game.
        return gameController.keyUp(keycode);
    }


    @Override
    public boolean keyTyped(char character) {
        if (!Scenes.keyboard.isCurrentlyVisible()) return false;
        Scenes.keyboard.onKeyTyped(character);
        return true;
    }


    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX counts y from the top; the flip makes y grow upward, so screenY 100 on a 720
        // pixel high screen becomes y 620.
        int y = (int) GraphicsYio.height - screenY;
        // The game sees the touch only when no menu element took it, and the event is always
        // reported as handled.
        if (menuControllerYio.touchDown(screenX, y)) return true;
        gameController.touchDown(screenX, y);
        return true;
    }


    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        int y = (int) GraphicsYio.height - screenY;
        if (menuControllerYio.touchUp(screenX, y)) return true;
        // Only touchUp is gated on an active game; touchDown and touchDrag reach the game
        // controller either way.
        if (gameController.active) gameController.touchUp(screenX, y);
        return true;
    }


    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }


    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        int y = (int) GraphicsYio.height - screenY;
        // Hover is also updated during drags, because libGDX does not call mouseMoved while a
        // button is held.
        menuControllerYio.onMouseMoved(screenX, y);
        if (menuControllerYio.touchDrag(screenX, y)) return true;
        gameController.touchDrag(screenX, y);
        return true;
    }


    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        menuControllerYio.onMouseMoved(screenX, (int) GraphicsYio.height - screenY);
        return false;
    }


    @Override
    public boolean scrolled(float amountX, float amountY) {
        // Mouse wheel scrolling is ignored and left unhandled.
        return false;
    }
}
