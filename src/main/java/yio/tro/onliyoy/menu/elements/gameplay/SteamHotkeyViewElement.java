/*
 * Draws the hotkey letters Q and E above the first two buttons of a construction panel and removes
 * itself once the player has seen the build hotkey hint. setAnchor must be called before the first
 * onMove, because onMove reads the anchor's buttons to place the text and then sizes the padded
 * bounds around it. The consumed flag is checked when the element appears and again through a
 * RepeatYio on every move. The element neither accepts nor captures touches.
 */
package yio.tro.onliyoy.menu.elements.gameplay;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.OneTimeInfo;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.ConstructionViewElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.CveButton;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.CircleYio;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;
import yio.tro.onliyoy.stuff.RepeatYio;

public class SteamHotkeyViewElement extends InterfaceElement<SteamHotkeyViewElement>{

    /**
     * Must be a ConstructionViewElement with at least two buttons; index 0 gets the Q label and
     * index 1 gets the E label.
     */
    ConstructionViewElement anchor;
    public RenderableTextYio farmText, unitText;
    /**
     * Text bounds grown by 1.5 percent of screen height, giving a backdrop a bit larger than the
     * letter.
     */
    public RectangleYio farmBounds, unitBounds;
    RepeatYio<SteamHotkeyViewElement> repeatUpdateConsumed;
    public boolean consumed;


    public SteamHotkeyViewElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        anchor = null;
        farmText = new RenderableTextYio();
        farmText.setFont(Fonts.miniFont);
        farmBounds = new RectangleYio();
        unitText = new RenderableTextYio();
        unitText.setFont(Fonts.miniFont);
        unitBounds = new RectangleYio();
        initRepeats();
    }


    private void initRepeats() {
        // The interval passed is 15, so the hint flag is polled periodically rather than on every
        // frame.
        repeatUpdateConsumed = new RepeatYio<SteamHotkeyViewElement>(this, 15) {
            @Override
            public void performAction() {
                parent.updateConsumed();
            }
        };
    }


    @Override
    public boolean isCaptureTouch() {
        return false;
    }


    @Override
    public boolean isTouchable() {
        return false;
    }


    @Override
    public void onDestroy() {

    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderSteamHotkeyViewElement;
    }


    @Override
    public boolean touchDown() {
        return false;
    }


    @Override
    public boolean touchUp() {
        return false;
    }


    @Override
    public boolean touchDrag() {
        return false;
    }


    @Override
    public void onMove() {
        // Text must be placed first, because updateBounds copies the text bounds computed here.
        updateTextPosition();
        updateBounds();
        repeatUpdateConsumed.move();
    }


    private void updateBounds() {
        farmBounds.setBy(farmText.bounds);
        farmBounds.increase(GraphicsYio.height * 0.015f);

        unitBounds.setBy(unitText.bounds);
        unitBounds.increase(GraphicsYio.height * 0.015f);
    }


    private void updateTextPosition() {
        CveButton button = anchor.buttons.get(0);
        CircleYio circleYio = button.viewPosition;
        farmText.position.x = circleYio.center.x - farmText.width / 2;
        // Puts the label above the button. With a center y of 500, a touch radius of 50 and a text
        // height of 20, this gives 500 + 40 + 20 = 560.
        farmText.position.y = circleYio.center.y + button.touchPosition.radius * 0.8f + farmText.height;
        farmText.updateBounds();

        button = anchor.buttons.get(1);
        circleYio = button.viewPosition;
        unitText.position.x = circleYio.center.x - unitText.width / 2;
        unitText.position.y = circleYio.center.y + button.touchPosition.radius * 0.8f + unitText.height;
        unitText.updateBounds();
    }


    @Override
    public void onAppear() {
        updateConsumed();
    }


    private void updateConsumed() {
        // Once consumed is true it never resets, so the element is destroyed at most once from
        // here.
        if (consumed) return;

        // Reads the one-time buildHotkeyHint flag. When it is set, the element destroys itself
        // right away, on appear or at a later poll.
        consumed = OneTimeInfo.getInstance().buildHotkeyHint;
        if (consumed) destroy();
    }


    public SteamHotkeyViewElement setAnchor(InterfaceElement anchor) {
        // A plain cast: passing any other element type throws ClassCastException.
        this.anchor = (ConstructionViewElement) anchor;
        farmText.setString("Q");
        // Metrics are refreshed after each string change, because the width and height used for
        // centering come from them.
        farmText.updateMetrics();
        unitText.setString("E");
        unitText.updateMetrics();
        return this;
    }


    @Override
    public boolean checkToPerformAction() {
        return false;
    }


    @Override
    protected SteamHotkeyViewElement getThis() {
        return this;
    }
}
