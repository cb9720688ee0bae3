/*
 * Lays its items out from top to bottom each frame and scrolls them by a vertical offset, hook,
 * that dragging changes. onMove clamps hook, then stacks the items downward from the top edge and
 * centres each one horizontally. Touch down, drag and up share gesture state. A gesture that moves
 * beyond the click distance becomes a scroll; otherwise the release finds the item under the
 * finger and calls its click or long tap, depending on how long the touch lasted.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.CornerEngineYio;
import yio.tro.onliyoy.stuff.GraphicsYio;

/**
 * A vertical list of items that scrolls by dragging; a tap runs the tapped item's click, a long tap
 * its long tap.
 */
public class CustomizableListYio extends InterfaceElement<CustomizableListYio>{

    public ArrayList<AbstractCustomListItem> items;
    public CornerEngineYio cornerEngineYio;
    /**
     * hook is the scroll offset in pixels: 0 shows the first item at the top, and larger values
     * move the items up.
     */
    public float cornerRadius, hook;
    public boolean embedded;
    /**
     * Gesture state, kept from touch down to touch up.
     */
    boolean touchedCurrently, dragged;
    float lastDragY;
    long touchDownTime;


    public CustomizableListYio(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        items = new ArrayList<>();
        cornerEngineYio = new CornerEngineYio();
        cornerRadius = GraphicsYio.defCornerRadius;
    }


    @Override
    protected CustomizableListYio getThis() {
        return this;
    }


    public CustomizableListYio setCornerRadius(double cornerRadius) {
        this.cornerRadius = (float) cornerRadius;
        return this;
    }


    public CustomizableListYio enableEmbeddedMode() {
        embedded = true;
        return this;
    }


    public void clearItems() {
        items.clear();
        // The scroll is reset so a new list starts at its top.
        hook = 0;
    }


    public void addItem(AbstractCustomListItem item) {
        // The owner is set before initialize so the item can already read the list, e.g. for its
        // default width.
        item.customizableListYio = this;
        item.initialize();
        items.add(item);
    }


    @Override
    public void onMove() {
        cornerEngineYio.move(viewPosition, appearFactor);
        // Clamp between 0 and the overflow: items totalling 1200 pixels in a 1000-pixel list allow
        // hook from 0 to 200, and when the items are shorter than the list the upper bound is
        // negative, so hook becomes 0.
        hook = Math.max(0, Math.min(hook, getTotalHeight() - position.height));
        // The running top edge starts hook pixels above the view, so rows scrolled past the top
        // are placed above the list.
        float top = viewPosition.y + viewPosition.height + hook;
        for (AbstractCustomListItem item : items) {
            float width = (float) item.getWidth();
            float height = (float) item.getHeight();
            // Each item goes directly under the previous one.
            top -= height;
            item.viewPosition.set(viewPosition.x + (viewPosition.width - width) / 2, top, width, height);
            // Order: the position is set first, then the item's own hook and layout, then its
            // selection animation.
            item.onPositionChanged();
            item.move();
            item.selectionEngineYio.move();
        }
    }


    /**
     * Sum of all item heights, recomputed on every call.
     */
    private float getTotalHeight() {
        float sum = 0;
        for (AbstractCustomListItem item : items) {
            sum += item.getHeight();
        }
        return sum;
    }


    @Override
    public boolean touchDown() {
        touchedCurrently = isTouchedBy(currentTouch);
        dragged = false;
        lastDragY = currentTouch.y;
        // The touch-down time is kept so the release can tell a long tap from a click.
        touchDownTime = System.currentTimeMillis();
        return touchedCurrently;
    }


    @Override
    public boolean touchDrag() {
        if (!touchedCurrently) return false;
        // Once the finger leaves the click radius the gesture stays a drag, even if it comes back.
        if (!isClicked()) dragged = true;
        // Moving the finger up raises hook and scrolls the content upward; the clamp is applied in
        // the next onMove.
        hook += currentTouch.y - lastDragY;
        lastDragY = currentTouch.y;
        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touchedCurrently) return false;
        touchedCurrently = false;
        // Drags, and releases away from the start point, only scroll.
        if (dragged || !isClicked()) return true;
        for (AbstractCustomListItem item : items) {
            if (!item.isTouchedBy(currentTouch)) continue;
            item.selectionEngineYio.applySelection();
            // More than 500 milliseconds between down and up makes a long tap; only the first item
            // under the finger is handled.
            if (System.currentTimeMillis() - touchDownTime > 500) {
                item.onLongTapped();
            } else {
                item.onClicked();
            }
            break;
        }
        return true;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCustomizableList;
    }
}
