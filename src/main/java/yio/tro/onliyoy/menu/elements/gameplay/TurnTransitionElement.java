/*
 * Shows a full-screen banner naming the colour of the next human player and then ends the current
 * turn. onAppear looks up that colour, builds the localized title and arms readyToEndTurn.
 * checkToPerformAction fires the end-turn event once the appear animation finishes. After that, a
 * click closes the turnTransition scene. All touch handlers return true, so touches stop here.
 */
package yio.tro.onliyoy.menu.elements.gameplay;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.stuff.CornerEngineYio;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public class TurnTransitionElement extends InterfaceElement<TurnTransitionElement>{

    public RenderableTextYio title;
    public CornerEngineYio cornerEngineYio;
    public HColor nextColor;
    /**
     * True from appearing until the end-turn event has been applied. While it is true, clicks are
     * ignored so the banner cannot be closed before the turn ends.
     */
    boolean readyToEndTurn;


    public TurnTransitionElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        title.setString("");

        cornerEngineYio = new CornerEngineYio();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderTurnTransitionElement;
    }


    @Override
    public boolean touchDown() {
        return true;
    }


    @Override
    public boolean touchUp() {
        if (isClicked()) {
            onClick();
        }
        return true;
    }


    private void onClick() {
        if (readyToEndTurn) return;
        Scenes.turnTransition.destroy();
    }


    @Override
    public boolean touchDrag() {
        return true;
    }


    @Override
    public void onMove() {
        updateTitlePosition();
        cornerEngineYio.move(viewPosition, appearFactor);
    }


    private void updateTitlePosition() {
        title.centerHorizontal(position);
        title.centerVertical(position);
        if (appearFactor.isInAppearState()) {
            // Slides the title up into place while appearing. At an appear value of 0.5 and a
            // height of 1000, it sits 25 units below center.
            title.position.y -= (1 - appearFactor.getValue()) * 0.05f * GraphicsYio.height;
        }
        title.updateBounds();
    }


    @Override
    public void onAppear() {
        updateNextColor();
        readyToEndTurn = true;
        updateTitleString();
    }


    private void updateTitleString() {
        String rawString = LanguagesManager.getInstance().getString("turn_transition");
        // Uses the colour's string form for the [name] placeholder of the localized template.
        String eventString = rawString.replace("[name]", "" + nextColor);
        title.setString(Yio.getCapitalizedString(eventString));
        title.updateMetrics();
    }


    private void updateNextColor() {
        ViewableModel vm = getObjectsLayer().viewableModel;
        int nextHumanIndex = vm.turnsManager.getNextHumanIndex();
        nextColor = vm.entitiesManager.entities[nextHumanIndex].color;
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public boolean checkToPerformAction() {
        // Requires the appear animation to be complete (value exactly 1). Clearing the flag first
        // makes the end-turn event apply only once per appearance.
        if (readyToEndTurn && appearFactor.getValue() == 1) {
            readyToEndTurn = false;
            getObjectsLayer().applyEndTurnEvent();
            return true;
        }
        return false;
    }


    @Override
    protected TurnTransitionElement getThis() {
        return this;
    }
}
