/*
 * A titled toggle with a square box near its right edge. touchDown remembers whether the touch
 * began on it. The matching touchUp flips checked and runs the reaction only when isClicked holds.
 * setChecked changes the state without running the reaction.
 */
package yio.tro.onliyoy.menu.elements;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public class CheckButtonYio extends InterfaceElement<CheckButtonYio>{

    public RenderableTextYio title;
    public RectangleYio box;
    public boolean checked;
    Reaction reaction;
    boolean touchedCurrently;


    public CheckButtonYio(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        title = new RenderableTextYio();
        title.setFont(Fonts.miniFont);
        box = new RectangleYio();
    }


    @Override
    protected CheckButtonYio getThis() {
        return this;
    }


    public CheckButtonYio setTitle(String key) {
        title.setString(LanguagesManager.getInstance().getString(key));
        title.updateMetrics();
        return this;
    }


    public CheckButtonYio setReaction(Reaction reaction) {
        this.reaction = reaction;
        return this;
    }


    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    @Override
    public void onMove() {
        // The box side is half the view height. For a height of 60, a 30 box sits 60 from the
        // right edge and 15 up, so it is centred vertically. The title is indented by the same
        // size.
        float size = viewPosition.height * 0.5f;
        box.set(viewPosition.x + viewPosition.width - 2 * size, viewPosition.y + size / 2, size, size);
        title.position.x = viewPosition.x + size;
        title.centerVertical(viewPosition);
        title.updateBounds();
    }


    @Override
    public boolean touchDown() {
        touchedCurrently = isTouchedBy(currentTouch);
        return touchedCurrently;
    }


    @Override
    public boolean touchUp() {
        // A release whose touch did not start here is ignored and not captured.
        if (!touchedCurrently) return false;
        touchedCurrently = false;
        // Still returns true when the release is not a click, so a touch that began here stays
        // captured.
        if (!isClicked()) return true;
        checked = !checked;
        if (reaction != null) reaction.perform();
        return true;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCheckButton;
    }
}
