/*
 * Holds a scene's elements, which UiFactory adds as they are built, and the services taken from
 * the menu controller in setMenuControllerYio(). create() clears the screen for full scenes,
 * builds once, shows every element, sets the background and calls onAppear(). destroy() hides the
 * elements and calls onDestroy(). Subclasses fill in initialize() and may override the hooks and
 * flags.
 */
package yio.tro.onliyoy.menu.scenes;

import java.util.ArrayList;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.ConditionYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.net.NetRoot;

/**
 * A screen of the menu: its elements are made once, on the first create(), then appear and go.
 * A scene that is not modal makes every other element go when it is created.
 */
public abstract class SceneYio {

    public MenuControllerYio menuControllerYio;
    public UiFactory uiFactory;
    /**
     * The element added just before the newest one, kept by UiFactory so
     * alignUnder(previousElement, …) places an element under the one made before it.
     */
    protected InterfaceElement previousElement;
    protected LanguagesManager languagesManager;
    protected NetRoot netRoot;
    ArrayList<InterfaceElement> elements;
    boolean initialized;


    public SceneYio() {
        elements = new ArrayList<>();
        uiFactory = new UiFactory(this);
    }


    /**
     * Must run before create(), which uses the controller. Clearing elements and the flag makes
     * the next create() build everything again.
     */
    void setMenuControllerYio(MenuControllerYio menuControllerYio) {
        this.menuControllerYio = menuControllerYio;
        netRoot = menuControllerYio.yioGdxGame.netRoot;
        languagesManager = LanguagesManager.getInstance();
        elements.clear();
        initialized = false;
    }


    protected abstract void initialize();


    protected void createBackButton(SceneYio target) {
        uiFactory.getButton()
                .setSize(0.3, 0.06)
                .alignLeft(0.03)
                .alignTop(0.02)
                .applyText("back")
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        target.create();
                    }
                });
    }


    public void create() {
        // Only full scenes clear the screen; modal ones appear over what is already shown.
        if (!(this instanceof ModalSceneYio)) {
            menuControllerYio.destroyAllVisibleElements();
        }
        // Builds only on the first create(); later calls reuse the same elements.
        if (!initialized) {
            initialized = true;
            initialize();
        }
        for (InterfaceElement element : elements) {
            element.appear();
        }
        // A null background leaves the current one unchanged, so scenes that don't override it
        // keep the background behind them.
        if (getBackgroundValue() != null) {
            menuControllerYio.yioGdxGame.background = getBackgroundValue();
        }
        // Runs after the elements have been told to appear, so hooks can fill them or call
        // appear() on them.
        onAppear();
    }


    public void destroy() {
        for (InterfaceElement element : elements) {
            element.destroy();
        }
        onDestroy();
    }


    protected ConditionYio getSteamCondition() {
        return new ConditionYio() {
            @Override
            public boolean get() {
                return YioGdxGame.platformType == PlatformType.steam;
            }
        };
    }


    protected void onAppear() {

    }


    protected void onDestroy() {

    }


    public BackgroundYio getBackgroundValue() {
        return null;
    }


    public boolean isOnlineTargeted() {
        return false;
    }


    /**
     * Returns true when any element's factor is in its appear state, so one visible element makes
     * the whole scene count as visible.
     */
    public boolean isCurrentlyVisible() {
        for (InterfaceElement element : elements) {
            if (element.getFactor().isInAppearState()) return true;
        }
        return false;
    }
}
