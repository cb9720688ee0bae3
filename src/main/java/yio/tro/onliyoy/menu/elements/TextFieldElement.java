/*
 * A menu text field with a title that sits above it and a value shown inside it. onMove recomputes
 * the field box from the element's view position, then places the title and value relative to it,
 * and then advances the selection highlight and the border animation. A complete tap sets up the
 * shared keyboard scene with this field's title, value and capitalisation mode. The keyboard's
 * reaction writes accepted input back into the field.
 */
package yio.tro.onliyoy.menu.elements;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.SoundManager;
import yio.tro.onliyoy.SoundType;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.keyboard.AbstractKbReaction;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;
import yio.tro.onliyoy.stuff.SelectionEngineYio;
import yio.tro.onliyoy.stuff.factor_yio.FactorYio;
import yio.tro.onliyoy.stuff.factor_yio.MovementType;

public class TextFieldElement extends InterfaceElement<TextFieldElement>{

    public RenderableTextYio titleView, valueView;
    /**
     * The visible box of the field, slightly shorter than the element's view position.
     */
    public RectangleYio fieldPosition;
    public float cornerRadius;
    /**
     * True from a touch-down inside the element until the matching touch-up. While it is true, the
     * selection highlight is held in place.
     */
    boolean touchedCurrently;
    public SelectionEngineYio selectionEngineYio;
    public FactorYio borderFactor;
    boolean autoCapitalize;


    public TextFieldElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);

        titleView = new RenderableTextYio();
        titleView.setFont(Fonts.microFont);
        valueView = new RenderableTextYio();
        valueView.setFont(Fonts.miniFont);
        fieldPosition = new RectangleYio();
        initCornerRadius();

        touchedCurrently = false;
        selectionEngineYio = new SelectionEngineYio();
        borderFactor = new FactorYio();
        autoCapitalize = true;
    }


    private void initCornerRadius() {
        if (YioGdxGame.platformType == PlatformType.steam){
            // Steam builds use corners 20% rounder than other platforms.
            cornerRadius = GraphicsYio.defCornerRadius * 1.2f;
        } else {
            cornerRadius = GraphicsYio.defCornerRadius;
        }
    }


    public TextFieldElement setAutoCapitalize(boolean autoCapitalize) {
        this.autoCapitalize = autoCapitalize;
        return this;
    }


    public TextFieldElement setTitle(String key) {
        // The argument is a localisation key, not the text that is shown.
        titleView.setString(LanguagesManager.getInstance().getString(key));
        titleView.updateMetrics();
        return this;
    }


    public TextFieldElement setValue(String value) {
        this.valueView.setString(value);
        this.valueView.updateMetrics();
        return this;
    }


    public String getValue() {
        return valueView.string;
    }


    @Override
    public void onMove() {
        updateFieldPosition();
        updateTitlePosition();
        updateValuePosition();
        moveSelection();
        moveBorderFactor();
    }


    private void moveBorderFactor() {
        // While the element is appearing, the border animation waits until the appear factor
        // reaches 0.99.
        if (appearFactor.isInAppearState() && appearFactor.getValue() < 0.99) return;

        borderFactor.move();
    }


    private void moveSelection() {
        if (touchedCurrently) return;

        selectionEngineYio.move();
    }


    private void updateValuePosition() {
        valueView.position.x = fieldPosition.x + cornerRadius;
        // The value text is inset horizontally by the corner radius so it clears the rounded edge.
        valueView.centerVertical(fieldPosition);
        valueView.updateBounds();
    }


    private void updateTitlePosition() {
        titleView.position.x = fieldPosition.x + cornerRadius;
        // The title is placed above the field's top edge, raised by its own height plus a gap of
        // 1% of the UI height.
        titleView.position.y = fieldPosition.y + fieldPosition.height
                + Yio.uiFrame.height * 0.01f + titleView.height;
        titleView.updateBounds();
    }


    private void updateFieldPosition() {
        fieldPosition.setBy(viewPosition);
        // Shrinking only the height lowers the field's top edge and leaves room for the title
        // inside the element's area.
        fieldPosition.height -= Yio.uiFrame.height * 0.03f;
    }


    @Override
    public void onDestroy() {
        touchedCurrently = false;
    }


    @Override
    public void onAppear() {
        touchedCurrently = false;
        borderFactor.reset();
        // The border animation restarts from zero on every appearance.
        borderFactor.appear(MovementType.approach, 1);
    }


    @Override
    public boolean touchDown() {
        touchedCurrently = viewPosition.isPointInside(currentTouch);

        if (!touchedCurrently) return false;

        // The highlight is applied when the touch goes down, before it is known whether the touch
        // is a click.
        selectionEngineYio.applySelection();

        return true;
    }


    @Override
    public boolean touchDrag() {
        if (!touchedCurrently) return false;

        // Drags that start inside the field are consumed so that elements underneath do not react
        // to them.
        return true;
    }


    @Override
    public boolean touchUp() {
        if (!touchedCurrently) return false;

        touchedCurrently = false;

        // Only a touch judged a click opens the keyboard; a long drag that ends here does nothing
        // more.
        if (isClicked()) {
            onClick();
        }

        return true;
    }


    private void onClick() {
        SoundManager.playSound(SoundType.button);

        Scenes.keyboard.create();
        Scenes.keyboard.setHint(titleView.string);
        Scenes.keyboard.setValue(getValue());
        Scenes.keyboard.setCapitalizeMode(autoCapitalize);

        Scenes.keyboard.setReaction(new AbstractKbReaction() {
            @Override
            public void onInputFromKeyboardReceived(String input) {
                // Input shorter than three characters is discarded. For example, "ab" leaves the
                // previous value unchanged.
                if (input.length() < 3) return;
                TextFieldElement.this.setValue(input);
            }
        });
    }


    @Override
    protected TextFieldElement getThis() {
        return this;
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderTextFieldElement;
    }


    @Override
    public boolean checkToPerformAction() {
        // Clicks are handled directly in touchUp, so there is never a deferred action to perform.
        return false;
    }

}
