/*
 * Render system for the edge-scrolling element; the bands are invisible, so nothing is loaded or
 * drawn.
 */
package yio.tro.onliyoy.menu.menu_renders;

import yio.tro.onliyoy.menu.elements.InterfaceElement;

public class RenderEdgeScrollingElement extends RenderInterfaceElement{


    @Override
    public void loadTextures() {

    }


    @Override
    public void render(InterfaceElement element) {

    }
}
