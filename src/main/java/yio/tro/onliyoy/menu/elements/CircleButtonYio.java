/*
 * After the base button's layout, each move fits the circle into the view. It is centred, with a
 * radius of half the shorter side, so 100 by 60 gives 30. cornerRadius is set to the same value.
 */
package yio.tro.onliyoy.menu.elements;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.button.AbstractButtonYio;
import yio.tro.onliyoy.stuff.CircleYio;

/**
 * A round button: its render position is the circle inside its view position.
 */
public class CircleButtonYio extends AbstractButtonYio<CircleButtonYio>{

    public CircleYio renderPosition;


    public CircleButtonYio(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        renderPosition = new CircleYio();
    }


    @Override
    protected CircleButtonYio getThis() {
        return this;
    }


    @Override
    public void onMove() {
        super.onMove();
        renderPosition.center.set(viewPosition.x + viewPosition.width / 2, viewPosition.y + viewPosition.height / 2);
        renderPosition.radius = Math.min(viewPosition.width, viewPosition.height) / 2;
        cornerRadius = renderPosition.radius;
    }
}
