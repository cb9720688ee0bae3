/*
 * Turns the hover pointer touching a thin band along any screen edge into scroll directions on the
 * game controller's steamSpecificsManager. Each frame, onMove first clears every direction and
 * then activates one direction for each edge band containing the hover position. The clearing is
 * skipped while an arrow key or W, A, S or D is held, so directions can stay active while keys are
 * held. Activation happens only when the edgeScrolling setting is on.
 */
package yio.tro.onliyoy.menu.elements.gameplay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import yio.tro.onliyoy.SettingsManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.Direction;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.PointYio;
import yio.tro.onliyoy.stuff.RectangleYio;

public class EdgeScrollingElement extends InterfaceElement<EdgeScrollingElement>{

    int[] navigationKeys;
    public RectangleYio[] areas;
    /**
     * Band thickness, one percent of screen height, fixed at construction; for a height of 1000
     * each band is 10 units thick.
     */
    float offset;


    public EdgeScrollingElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        offset = GraphicsYio.height * 0.01f;
        initAreas();
        initNavigationKeys();
    }


    private void initNavigationKeys() {
        navigationKeys = new int[]{
                Input.Keys.DPAD_UP,
                Input.Keys.DPAD_RIGHT,
                Input.Keys.DPAD_DOWN,
                Input.Keys.DPAD_LEFT,
                Input.Keys.W,
                Input.Keys.D,
                Input.Keys.S,
                Input.Keys.A,
        };
    }


    /**
     * Builds the four bands in the order top, right, bottom, left, measured from a zero-based y
     * axis. The index of each band is used as the index into Direction.values(), so this order
     * must match the declaration order of Direction.
     */
    private void initAreas() {
        areas = new RectangleYio[4];
        for (int i = 0; i < areas.length; i++) {
            areas[i] = new RectangleYio();
        }
        areas[0].set(
                0,
                GraphicsYio.height - offset,
                GraphicsYio.width,
                offset
        );
        areas[1].set(
                GraphicsYio.width - offset,
                0,
                offset,
                GraphicsYio.height
        );
        areas[2].set(
                0,
                0,
                GraphicsYio.width,
                offset
        );
        areas[3].set(
                0,
                0,
                offset,
                GraphicsYio.height
        );
    }


    @Override
    public void onAppear() {

    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderEdgeScrollingElement;
    }


    @Override
    public boolean touchDown() {
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public void onMove() {
        // Clearing must come before activation, or a band left in the last frame would keep its
        // direction active.
        deactivateAllDirections();
        activateHoveredDirections();
    }


    private void activateHoveredDirections() {
        if (!SettingsManager.getInstance().edgeScrolling) return;

        PointYio touchPoint = menuControllerYio.hoverPosition;
        // Bands overlap at the corners, so a pointer near one can activate two directions; at (5,
        // 5) with offset 10, both the bottom and left bands match.
        for (int i = 0; i < areas.length; i++) {
            if (!areas[i].isPointInside(touchPoint)) continue;
            applyReaction(Direction.values()[i]);
        }
    }


    private void deactivateAllDirections() {
        // While any navigation key is held, nothing is cleared, and directions active from earlier
        // frames stay active.
        if (isNavigationalKeyPressed()) return;

        for (Direction direction : Direction.values()) {
            getGameController().steamSpecificsManager.deactivate(direction);
        }
    }


    private boolean isNavigationalKeyPressed() {
        for (int i = 0; i < navigationKeys.length; i++) {
            if (Gdx.input.isKeyPressed(navigationKeys[i])) return true;
        }
        return false;
    }


    private void applyReaction(Direction direction) {
        getGameController().steamSpecificsManager.activate(direction);
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    public boolean isHoverIgnored() {
        return true;
    }


    @Override
    public void onDestroy() {

    }


    @Override
    protected EdgeScrollingElement getThis() {
        return this;
    }
}
