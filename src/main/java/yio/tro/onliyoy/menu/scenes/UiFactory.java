/*
 * Creates interface elements for one scene and registers each with it. Every getter builds its
 * element with the scene's menu controller and passes it through add(), which appends it to the
 * scene's element list and tracks the element before it. The getters read the controller when they
 * are called, so they must run after setMenuControllerYio(), as they do inside initialize().
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.menu.elements.AdvancedLabelElement;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.CheckButtonYio;
import yio.tro.onliyoy.menu.elements.CircleButtonYio;
import yio.tro.onliyoy.menu.elements.ImportantConfirmationButton;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.LabelElement;
import yio.tro.onliyoy.menu.elements.TextFieldElement;
import yio.tro.onliyoy.menu.elements.button.ButtonYio;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;

public class UiFactory {

    SceneYio sceneYio;
    /**
     * The newest element added; it becomes the scene's previousElement on the next add().
     */
    InterfaceElement lastElement;


    public UiFactory(SceneYio sceneYio) {
        this.sceneYio = sceneYio;
    }


    /**
     * Also takes elements built elsewhere, such as the game overlay's own element types.
     */
    public <T extends InterfaceElement> T add(T element) {
        // For example, after adding A and then B, previousElement is A and lastElement is B, which
        // lets B align under A.
        sceneYio.previousElement = lastElement;
        lastElement = element;
        sceneYio.elements.add(element);
        return element;
    }


    public ButtonYio getButton() {
        return add(new ButtonYio(sceneYio.menuControllerYio));
    }


    public LabelElement getLabelElement() {
        return add(new LabelElement(sceneYio.menuControllerYio));
    }


    public AdvancedLabelElement getAdvancedLabelElement() {
        return add(new AdvancedLabelElement(sceneYio.menuControllerYio));
    }


    public AnnounceViewElement getAnnounceViewElement() {
        return add(new AnnounceViewElement(sceneYio.menuControllerYio));
    }


    public ImportantConfirmationButton getImportantConfirmationButton() {
        return add(new ImportantConfirmationButton(sceneYio.menuControllerYio));
    }


    public TextFieldElement getTextFieldElement() {
        return add(new TextFieldElement(sceneYio.menuControllerYio));
    }


    public CustomizableListYio getCustomizableListYio() {
        return add(new CustomizableListYio(sceneYio.menuControllerYio));
    }


    public CheckButtonYio getCheckButton() {
        return add(new CheckButtonYio(sceneYio.menuControllerYio));
    }


    public CircleButtonYio getCircleButton() {
        return add(new CircleButtonYio(sceneYio.menuControllerYio));
    }
}
