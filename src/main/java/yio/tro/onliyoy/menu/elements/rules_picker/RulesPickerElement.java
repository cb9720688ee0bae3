/*
 * An element holding circular arrows that finds which arrow a point touches, with an adjustable
 * margin.
 */
package yio.tro.onliyoy.menu.elements.rules_picker;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;

public class RulesPickerElement extends InterfaceElement<RulesPickerElement>{

    public ArrayList<RpeArrow> arrows;


    public RulesPickerElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        arrows = new ArrayList<>();
    }


    /**
     * Hit test by distance to each circle's centre: a point counts when it lies within radius plus
     * offset, so a positive offset enlarges the target and a negative one shrinks it; radius 20,
     * offset 10 and a point 25 away gives a hit. First match in list order wins; null if none.
     */
    public RpeArrow getArrowTouchedBy(PointYio point, int offset) {
        for (RpeArrow arrow : arrows) {
            double distance = Math.hypot(point.x - arrow.position.center.x, point.y - arrow.position.center.y);
            if (distance <= arrow.position.radius + offset) return arrow;
        }
        return null;
    }


    @Override
    protected RulesPickerElement getThis() {
        return this;
    }
}
