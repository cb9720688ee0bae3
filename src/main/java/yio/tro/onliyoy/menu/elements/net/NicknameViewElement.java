/*
 * An interface element whose only state is a touch rectangle, allocated in the constructor so it
 * is never null.
 */
package yio.tro.onliyoy.menu.elements.net;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.RectangleYio;

public class NicknameViewElement extends InterfaceElement<NicknameViewElement>{

    public RectangleYio touchPosition;


    public NicknameViewElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        touchPosition = new RectangleYio();
    }


    @Override
    protected NicknameViewElement getThis() {
        return this;
    }
}
