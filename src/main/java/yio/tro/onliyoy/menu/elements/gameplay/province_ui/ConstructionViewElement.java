/*
 * A panel with two circular buttons, farm and unit, and a text showing the selected province's
 * money and income. Every frame, onMove lays out the buttons from the animated view rectangle and
 * refreshes the text from the game controller. A release on a button stores its piece type in the
 * game controller, and isChosen compares against that stored value.
 */
package yio.tro.onliyoy.menu.elements.gameplay.province_ui;

import java.util.ArrayList;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.PointYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;

/**
 * The selected province's money and income, and a button for each thing it can build: the chosen
 * one is then built on the next tapped hex.
 */
public class ConstructionViewElement extends InterfaceElement<ConstructionViewElement>{

    public ArrayList<CveButton> buttons;
    public RenderableTextYio moneyText;


    public ConstructionViewElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        buttons = new ArrayList<>();
        // The order of the buttons in the list sets their horizontal slot in onMove.
        buttons.add(new CveButton(PieceType.farm));
        buttons.add(new CveButton(PieceType.unit));
        moneyText = new RenderableTextYio();
        moneyText.setFont(Fonts.gameFont);
    }


    @Override
    protected ConstructionViewElement getThis() {
        return this;
    }


    @Override
    public void onMove() {
        // The radius is 40% of the panel height, so the circles fit vertically.
        float radius = 0.4f * viewPosition.height;
        for (int i = 0; i < buttons.size(); i++) {
            CveButton button = buttons.get(i);
            // Centres sit at 60% and 85% of the width: a panel at x 0 with width 1000 gives
            // centres at 600 and 850.
            button.viewPosition.center.set(viewPosition.x + viewPosition.width * (0.6 + 0.25 * i), viewPosition.y + viewPosition.height / 2);
            button.viewPosition.radius = radius;
            button.touchPosition.center.setBy(button.viewPosition.center);
            // The touch circle is 20% larger than the drawn one, so the buttons are easier to hit.
            button.touchPosition.radius = 1.2f * radius;
        }
        updateMoneyText();
    }


    private void updateMoneyText() {
        Province province = getGameController().selectedProvince;
        // With no province selected the text keeps its last value.
        if (province == null) return;
        // Money comes first, then income; e.g. 12 and 3 give "$12  +3".
        moneyText.setString("$" + province.getMoney() + "  +" + province.getIncome());
        moneyText.updateMetrics();
        moneyText.position.x = viewPosition.x + 0.05f * viewPosition.width;
        moneyText.centerVertical(viewPosition);
        moneyText.updateBounds();
    }


    public CveButton getButtonTouchedBy(PointYio point) {
        for (CveButton button : buttons) {
            if (button.touchPosition.isPointInside(point)) return button;
        }
        return null;
    }


    @Override
    public boolean touchDown() {
        // Takes any touch that lands inside the panel.
        return isTouchedBy(currentTouch);
    }


    @Override
    public boolean touchUp() {
        // A release outside the panel is ignored; a release inside but between the buttons is
        // still taken and changes nothing.
        if (!isTouchedBy(currentTouch)) return false;
        CveButton button = getButtonTouchedBy(currentTouch);
        if (button != null) getGameController().chosenPieceType = button.pieceType;
        return true;
    }


    /**
     * Compares the button's piece type with the controller's chosen type by identity.
     */
    public boolean isChosen(CveButton button) {
        GameController gameController = getGameController();
        return gameController.chosenPieceType == button.pieceType;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderConstructionViewElement;
    }
}
