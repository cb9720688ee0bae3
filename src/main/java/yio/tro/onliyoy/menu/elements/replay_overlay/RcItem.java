/*
 * One replay-control entry, holding the rectangle that touches are tested against.
 */
package yio.tro.onliyoy.menu.elements.replay_overlay;

import yio.tro.onliyoy.stuff.RectangleYio;

public class RcItem {

    public RectangleYio selectionPosition;


    public RcItem() {
        selectionPosition = new RectangleYio();
    }
}
