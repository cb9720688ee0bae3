/*
 * The plain button: all of its behaviour comes from AbstractButtonYio, and getThis fixes the
 * builder type to ButtonYio.
 */
package yio.tro.onliyoy.menu.elements.button;

import yio.tro.onliyoy.menu.MenuControllerYio;

public class ButtonYio extends AbstractButtonYio<ButtonYio>{

    public ButtonYio(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
    }


    @Override
    protected ButtonYio getThis() {
        return this;
    }
}
