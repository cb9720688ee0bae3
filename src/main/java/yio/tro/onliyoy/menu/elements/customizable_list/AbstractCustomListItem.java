/*
 * Contract for one row of CustomizableListYio. Each frame the list sets viewPosition from the
 * row's width and height, then calls onPositionChanged and move; taps reach the row as onClicked
 * or onLongTapped.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import yio.tro.onliyoy.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.onliyoy.stuff.PointYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.SelectionEngineYio;

public abstract class AbstractCustomListItem {

    /**
     * Set by the list in addItem before initialize runs, so it is null until the item is added.
     */
    public CustomizableListYio customizableListYio;
    public RectangleYio viewPosition;
    public SelectionEngineYio selectionEngineYio;


    public AbstractCustomListItem() {
        viewPosition = new RectangleYio();
        selectionEngineYio = new SelectionEngineYio();
    }


    protected abstract void initialize();


    protected abstract void move();


    protected abstract double getWidth();


    protected abstract double getHeight();


    protected abstract void onClicked();


    protected abstract void onLongTapped();


    public abstract AbstractRenderCustomListItem getRender();


    protected abstract void onPositionChanged();


    /**
     * The full width of the owning list's resting rectangle; the item must be added to a list
     * first.
     */
    protected double getDefaultWidth() {
        return customizableListYio.getPosition().width;
    }


    public boolean isTouchedBy(PointYio point) {
        return viewPosition.isPointInside(point);
    }
}
