/*
 * Builds a YioGdxGame in a libGDX headless application with its own loop disabled, so the test
 * drives frames itself by running posted runnables and rendering. GL is a Mockito stub that
 * reports shaders compiled and programs linked, the screen size is fixed, and input goes straight
 * to whatever processor the game registers. Taps, typing and key presses go through that processor
 * and then run a set number of frames before the test checks. Each instance gets its own
 * preferences directory, so settings do not carry over between games.
 */
package yio.tro.onliyoy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;
import java.util.HashSet;

import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.button.AbstractButtonYio;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

/**
 * Runs the real game headless on the test thread: a 1280x720 screen, a stub GL, and input handed
 * to the game's own input processor.
 */
public class HeadlessGame {

    public static final int WIDTH = 1280, HEIGHT = 720;
    public YioGdxGame game;
    public HeadlessApplication application;
    public InputProcessor processor;
    /**
     * Keys held by key(); isKeyPressed answers from this set.
     */
    public HashSet<Integer> pressedKeys = new HashSet<>();
    /**
     * Counts instances, so two games made in the same nanosecond still get different preferences
     * directories.
     */
    private static int counter;


    public HeadlessGame(PlatformType platformType) {
        // With no port given, the server port is set to 1.
        this(platformType, 1);
    }


    public HeadlessGame(PlatformType platformType, int serverPort) {
        // A static field, so it stays set for later games in the same JVM.
        YioGdxGame.platformType = platformType;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = "prefs/" + System.nanoTime() + "_" + counter++;
        game = new YioGdxGame();
        // The empty mainLoop keeps the headless backend from running its own loop, which also
        // skips its call to create(), made by hand below.
        application = new HeadlessApplication(game, config) {
            @Override
            protected void mainLoop() {
            }
        };
        // Replaced after the application is built, since its constructor sets Gdx fields such as
        // graphics and input itself.
        Gdx.gl = Gdx.gl20 = createGl();
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return WIDTH;
            }


            @Override
            public int getHeight() {
                return HEIGHT;
            }
        };
        // Captures the processor the game installs, so events can be fed to it directly.
        Gdx.input = new MockInput() {
            @Override
            public void setInputProcessor(InputProcessor inputProcessor) {
                processor = inputProcessor;
            }


            @Override
            public boolean isKeyPressed(int key) {
                return pressedKeys.contains(key);
            }
        };
        // Written to the fresh preferences before create(), so the game's settings read this port.
        Gdx.app.getPreferences("onliyoy.settings").putInteger("server_port", serverPort).flush();
        game.create();
        try {
            // Waits 100 ms so work started on another thread during create() can queue results
            // that the following frames then apply.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        frames(5);
    }


    private static GL20 createGl() {
        // stubOnly records no calls, so the many GL calls per frame do not pile up in memory;
        // unstubbed methods return 0, false or null.
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // Nonzero handles, since 0 would mean creation failed.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Every framebuffer reports complete, so creating one does not fail.
        when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
        // Writes 1 into the result of every shader query, so compile status reads as success.
        doAnswer(new Answer<Object>() {
            @Override
            public Object answer(InvocationOnMock invocation) {
                ((IntBuffer) invocation.getArgument(2)).put(0, 1);
                return null;
            }
        }).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(new Answer<Object>() {
            @Override
            public Object answer(InvocationOnMock invocation) {
                // Only link status reads 1; other program queries, such as counts of active
                // attributes and uniforms, read 0.
                int value = (int) invocation.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0;
                ((IntBuffer) invocation.getArgument(2)).put(0, value);
                return null;
            }
        }).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        return gl;
    }


    public void frames(int quantity) {
        for (int i = 0; i < quantity; i++) {
            // Runs what was posted with Gdx.app.postRunnable, then renders one frame.
            application.executeRunnables();
            game.render();
        }
    }


    public void tap(float x, float y) {
        // Callers give y upward from the bottom; input events count from the top, so y 100 becomes
        // 620.
        processor.touchDown((int) x, HEIGHT - (int) y, 0, 0);
        processor.touchUp((int) x, HEIGHT - (int) y, 0, 0);
        // Thirty frames pass after each tap, so its result shows before the test checks.
        frames(30);
    }


    public void tap(InterfaceElement element) {
        // Taps the centre of the element's view position.
        tap(element.getViewPosition().x + element.getViewPosition().width / 2, element.getViewPosition().y + element.getViewPosition().height / 2);
    }


    public AbstractButtonYio findButton(String key) {
        String text = LanguagesManager.getInstance().getString(key);
        for (InterfaceElement element : game.menuControllerYio.getVisibleElements()) {
            // Only buttons still appearing count, so those fading out are skipped; a title matches
            // if it starts with the localized text for key.
            if (!(element instanceof AbstractButtonYio) || !element.getFactor().isInAppearState()) continue;
            if (((AbstractButtonYio) element).title.string.startsWith(text)) return (AbstractButtonYio) element;
        }
        return null;
    }


    public <T> T find(Class<T> type, int index) {
        for (InterfaceElement element : game.menuControllerYio.getVisibleElements()) {
            if (!type.isInstance(element) || !element.getFactor().isInAppearState()) continue;
            // index counts matches of the type in visible order: index 1 returns the second match.
            if (index-- == 0) return type.cast(element);
        }
        return null;
    }


    public void typeInto(InterfaceElement textField, String text) {
        tap(textField);
        // Forty backspaces clear up to 40 existing characters before the text is typed, followed
        // by a newline.
        type("\b".repeat(40) + text + "\n");
        frames(20);
    }


    public void type(String text) {
        for (char c : text.toCharArray()) {
            processor.keyTyped(c);
        }
        frames(2);
    }


    public void key(int keycode, int heldFrames) {
        // The key stays in pressedKeys for heldFrames frames, so polling with isKeyPressed sees it
        // held; one more frame runs after release.
        pressedKeys.add(keycode);
        processor.keyDown(keycode);
        frames(heldFrames);
        pressedKeys.remove(keycode);
        processor.keyUp(keycode);
        frames(1);
    }


    public void finish() {
        // Pausing before dispose follows libGDX's order when an app closes.
        game.pause();
        game.dispose();
    }
}
