/*
 * Base for tappable text buttons. A tap passes through touchDown, touchUp and then
 * checkToPerformAction. touchDown highlights the button, touchUp arms it only if the release
 * counts as a click, and the reaction runs later in checkToPerformAction with a button sound. The
 * title layout and the enlarged touch rectangle are rebuilt every frame in onMove from the
 * animated view position.
 */
package yio.tro.onliyoy.menu.elements.button;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.SoundManager;
import yio.tro.onliyoy.SoundType;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.menu.reactions.Reaction;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;
import yio.tro.onliyoy.stuff.SelectionEngineYio;

/**
 * Shared by the plain and the important button: a text, a reaction run on the frame after a tap.
 */
public abstract class AbstractButtonYio<T extends AbstractButtonYio<T>> extends InterfaceElement<T>{

    public RenderableTextYio title;
    /**
     * A copy of viewPosition grown by touchOffset, rebuilt each frame.
     */
    public RectangleYio touchAreaPosition;
    public float cornerRadius;
    public SelectionEngineYio selectionEngineYio;
    public BackgroundYio background;
    Reaction reaction;
    /**
     * touchedCurrently holds from touch down to touch up; readyToPerform carries a confirmed click
     * on to checkToPerformAction.
     */
    boolean silentReactionMode, hidden, touchedCurrently, readyToPerform;


    public AbstractButtonYio(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        title = new RenderableTextYio();
        title.setFont(Fonts.buttonFont);
        touchAreaPosition = new RectangleYio();
        cornerRadius = GraphicsYio.defCornerRadius;
        selectionEngineYio = new SelectionEngineYio();
        background = BackgroundYio.light;
    }


    @Override
    public void onMove() {
        touchAreaPosition.setBy(viewPosition);
        touchAreaPosition.increase(touchOffset);
        title.centerHorizontal(viewPosition);
        title.centerVertical(viewPosition);
        title.updateBounds();
        // The highlight set by applySelection is not advanced while the finger is down.
        if (!touchedCurrently) selectionEngineYio.move();
    }


    @Override
    public boolean touchDown() {
        // Silent buttons never highlight or arm, but they still report whether the touch landed on
        // them.
        touchedCurrently = !silentReactionMode && isTouchedBy(currentTouch);
        if (touchedCurrently) selectionEngineYio.applySelection();
        return isTouchedBy(currentTouch);
    }


    @Override
    public boolean touchUp() {
        // A release that did not start on this button only reports whether it is over it.
        if (!touchedCurrently) return isTouchedBy(currentTouch);
        touchedCurrently = false;
        // Sliding off, or moving past the click distance, releases the button without arming its
        // reaction.
        if (isClicked()) readyToPerform = true;
        return true;
    }


    @Override
    public boolean checkToPerformAction() {
        // The flag is cleared first, so each click runs the reaction at most once.
        if (!readyToPerform) return false;
        readyToPerform = false;
        // Without a reaction the click is used up and no action is reported.
        if (reaction == null) return false;
        SoundManager.playSound(SoundType.button);
        reaction.perform();
        return true;
    }


    @Override
    public boolean isHoverIgnored() {
        return silentReactionMode;
    }


    @Override
    public boolean isTouchable() {
        // Also requires isActive, which subclasses can override to disable the button.
        return super.isTouchable() && isActive();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        // A hidden button gets no renderer; its touch handling is unchanged.
        if (hidden) return null;
        return MenuRenders.renderButton;
    }


    /**
     * The key is looked up in LanguagesManager, and the metrics are updated so that onMove centres
     * the new width.
     */
    public T applyText(String key) {
        title.setString(LanguagesManager.getInstance().getString(key));
        title.updateMetrics();
        return getThis();
    }


    public T setReaction(Reaction reaction) {
        this.reaction = reaction;
        return getThis();
    }


    public T setCornerRadius(double cornerRadius) {
        this.cornerRadius = (float) cornerRadius;
        return getThis();
    }


    public T setSilentReactionMode(boolean silentReactionMode) {
        this.silentReactionMode = silentReactionMode;
        return getThis();
    }


    public T setHidden(boolean hidden) {
        this.hidden = hidden;
        return getThis();
    }


    public T setBackground(BackgroundYio background) {
        this.background = background;
        return getThis();
    }


    public boolean isSilent() {
        return silentReactionMode;
    }


    public boolean isHidden() {
        return hidden;
    }


    public boolean hasCustomTexture() {
        return false;
    }
}
