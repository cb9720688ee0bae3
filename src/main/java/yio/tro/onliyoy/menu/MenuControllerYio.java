/*
 * interfaceElements is ordered so that later entries lie on top, and visibleElements is rebuilt
 * from it each move. Each frame moves the visible elements, lets at most one of them perform its
 * action, topmost first, then moves the notification scene. Touch events go topmost first to
 * touchable, fully appeared elements, and stop at the first element that both handles the touch
 * and captures it.
 */
package yio.tro.onliyoy.menu;

import java.util.ArrayList;

import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.PointYio;

public class MenuControllerYio {

    public YioGdxGame yioGdxGame;
    ArrayList<InterfaceElement> interfaceElements, visibleElements;
    public PointYio hoverPosition, touchPoint;


    public MenuControllerYio(YioGdxGame yioGdxGame) {
        this.yioGdxGame = yioGdxGame;
        interfaceElements = new ArrayList<>();
        visibleElements = new ArrayList<>();
        hoverPosition = new PointYio();
        // The hover point starts at the screen centre until the mouse first moves.
        hoverPosition.set(GraphicsYio.width / 2, GraphicsYio.height / 2);
        touchPoint = new PointYio();
    }


    public void move() {
        updateVisibleElements();
        // Iterates over a copy because an element appearing during the loop calls
        // onElementAppeared, which rebuilds visibleElements.
        for (InterfaceElement element : new ArrayList<>(visibleElements)) {
            element.moveElement();
        }
        ArrayList<InterfaceElement> copy = new ArrayList<>(visibleElements);
        // Walks from the end so the topmost element gets the first chance, and the first one that
        // acts stops the others this frame.
        for (int i = copy.size() - 1; i >= 0; i--) {
            if (copy.get(i).checkToPerformAction()) break;
        }
        Scenes.notification.move();
    }


    private void updateVisibleElements() {
        visibleElements.clear();
        for (InterfaceElement element : interfaceElements) {
            if (!element.isVisible()) continue;
            visibleElements.add(element);
        }
    }


    /**
     * Removing and re-adding moves the element to the end, so it is drawn and touched above the
     * rest without being listed twice.
     */
    public void onElementAppeared(InterfaceElement element) {
        interfaceElements.remove(element);
        interfaceElements.add(element);
        updateVisibleElements();
    }


    public void destroyAllVisibleElements() {
        for (InterfaceElement element : new ArrayList<>(visibleElements)) {
            element.destroy();
        }
    }


    public boolean touchDown(int screenX, int screenY) {
        touchPoint.set(screenX, screenY);
        for (InterfaceElement element : getTouchableElements()) {
            // An element that handles the touch but does not capture it lets the elements below
            // see the touch too.
            if (element.onTouchDown(touchPoint) && element.isCaptureTouch()) return true;
        }
        return false;
    }


    public boolean touchUp(int screenX, int screenY) {
        touchPoint.set(screenX, screenY);
        for (InterfaceElement element : getTouchableElements()) {
            // touchUp and touchDrag take no argument, so each element's currentTouch is set just
            // before the call.
            element.currentTouch.setBy(touchPoint);
            if (element.touchUp() && element.isCaptureTouch()) return true;
        }
        return false;
    }


    public boolean touchDrag(int screenX, int screenY) {
        touchPoint.set(screenX, screenY);
        for (InterfaceElement element : getTouchableElements()) {
            element.currentTouch.setBy(touchPoint);
            if (element.touchDrag() && element.isCaptureTouch()) return true;
        }
        return false;
    }


    private ArrayList<InterfaceElement> getTouchableElements() {
        ArrayList<InterfaceElement> list = new ArrayList<>();
        // Reversed so the topmost element comes first.
        for (int i = visibleElements.size() - 1; i >= 0; i--) {
            InterfaceElement element = visibleElements.get(i);
            // Elements still appearing or fading out take no touches.
            if (!element.isTouchable() || !element.getFactor().isInAppearState()) continue;
            list.add(element);
        }
        return list;
    }


    public void onMouseMoved(int screenX, int screenY) {
        hoverPosition.set(screenX, screenY);
    }


    public ArrayList<InterfaceElement> getVisibleElements() {
        return visibleElements;
    }
}
