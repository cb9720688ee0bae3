/*
 * A bare interface element with no state of its own; it only supplies itself as the generic self
 * type.
 */
package yio.tro.onliyoy.menu.elements.slider;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;

public class SliderElement extends InterfaceElement<SliderElement>{

    public SliderElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
    }


    @Override
    protected SliderElement getThis() {
        return this;
    }
}
