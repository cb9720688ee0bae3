/*
 * Holds the state every menu element shares and drives its appear and destroy animation. Builder
 * setters turn fractions of Yio.uiFrame into pixels in position and return the concrete subclass
 * through getThis, so calls chain. Each frame, moveElement advances appearFactor and rebuilds
 * viewPosition from position, the parent's displacement and the chosen AnimationYio. It then calls
 * the subclass hook onMove. Touches enter through onTouchDown, which records the point before the
 * subclass touchDown runs; subclasses override the empty hooks to add behaviour.
 */
package yio.tro.onliyoy.menu.elements;

import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.game.general.ObjectsLayer;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.PointYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.factor_yio.FactorYio;
import yio.tro.onliyoy.stuff.factor_yio.MovementType;

/**
 * Base of every menu element: a target position in screen pixels, the position it is shown at
 * while it appears or goes, and a builder whose sizes and offsets are fractions of the screen.
 */
public abstract class InterfaceElement<T extends InterfaceElement<T>>{

    public MenuControllerYio menuControllerYio;
    /**
     * position is where the element rests once fully shown; viewPosition is rebuilt from it every
     * frame and is the rectangle that touch tests use.
     */
    public RectangleYio position, viewPosition;
    public FactorYio appearFactor;
    /**
     * lastTouch keeps the touch-down point and currentTouch the latest one; their distance decides
     * whether a release counts as a click.
     */
    public PointYio currentTouch, lastTouch;
    /**
     * The parent's current animation displacement is added to this element's view position, and
     * the align methods measure against the parent's resting rectangle.
     */
    InterfaceElement parent;
    AnimationYio animationType;
    MovementType appearType, destroyType;
    double appearSpeed, destroySpeed;
    /**
     * When set and returning false, appear does nothing.
     */
    ConditionYio allowedToAppear;
    protected boolean alphaEnabled, touchable;
    /**
     * Margin in pixels by which touch tests reach beyond viewPosition, derived from a fraction of
     * the frame width.
     */
    protected float touchOffset;


    /**
     * Defaults: approach to appear, lighty to go, both at speed 1.5, alpha following the appear
     * factor, and touches accepted.
     */
    public InterfaceElement(MenuControllerYio menuControllerYio) {
        this.menuControllerYio = menuControllerYio;
        position = new RectangleYio();
        viewPosition = new RectangleYio();
        appearFactor = new FactorYio();
        currentTouch = new PointYio();
        lastTouch = new PointYio();
        appearType = MovementType.approach;
        destroyType = MovementType.lighty;
        appearSpeed = 1.5;
        destroySpeed = 1.5;
        alphaEnabled = true;
        touchable = true;
    }


    /**
     * Lets the shared builder methods return the subclass type; each concrete element returns
     * this.
     */
    protected abstract T getThis();


    /**
     * Null means no renderer; subclasses that draw return theirs.
     */
    public RenderInterfaceElement getRenderSystem() {
        return null;
    }


    /**
     * Touch hooks return whether the element took the touch; the base element takes none.
     */
    public boolean touchDown() {
        return false;
    }


    public boolean touchUp() {
        return false;
    }


    public boolean touchDrag() {
        return false;
    }


    public void onMove() {

    }


    public void onAppear() {

    }


    public void onDestroy() {

    }


    /**
     * True when a pending action was run; the base element never has one.
     */
    public boolean checkToPerformAction() {
        return false;
    }


    public boolean isHoverIgnored() {
        return false;
    }


    public boolean isCaptureTouch() {
        return true;
    }


    public boolean isTouchable() {
        return touchable;
    }


    public boolean isActive() {
        return true;
    }


    /**
     * Returns early when the condition forbids appearing; otherwise it starts the factor, tells
     * the menu controller and then runs onAppear, in that order.
     */
    public void appear() {
        if (allowedToAppear != null && !allowedToAppear.get()) return;
        appearFactor.appear(appearType, appearSpeed);
        menuControllerYio.onElementAppeared(this);
        onAppear();
    }


    /**
     * Ignored unless the element is in its appear state, so repeated calls run onDestroy once per
     * appearance.
     */
    public void destroy() {
        if (!appearFactor.isInAppearState()) return;
        appearFactor.destroy(destroyType, destroySpeed);
        onDestroy();
    }


    /**
     * Stays true while a destroy animation is still bringing the factor down towards zero.
     */
    public boolean isVisible() {
        return appearFactor.isInAppearState() || appearFactor.getValue() > 0;
    }


    /**
     * The factor moves first so that the view position and onMove both see this frame's value.
     */
    public void moveElement() {
        appearFactor.move();
        updateViewPosition();
        onMove();
    }


    void updateViewPosition() {
        // Starts from the resting rectangle each frame so offsets never pile up.
        viewPosition.setBy(position);
        // Shift by how far the parent is displaced from its own rest, so children slide along with
        // it.
        if (parent != null) {
            viewPosition.x += parent.viewPosition.x - parent.position.x;
            viewPosition.y += parent.viewPosition.y - parent.position.y;
        }
        if (animationType == null) return;
        float f = appearFactor.getValue();
        switch (animationType) {
            case up:
                // Up: at f = 0 the bottom edge sits at the screen top, and at f = 1 the element is
                // at rest; e.g. screen height 1000, y 200 and f 0.5 raise it by 400.
                viewPosition.y += (1 - f) * (GraphicsYio.height - position.y);
                break;
            case down:
                // Down: at f = 0 the top edge (y + height) is moved to 0, so the element sits just
                // under the screen bottom.
                viewPosition.y -= (1 - f) * (position.y + position.height);
                break;
            case from_touch:
                // From touch: the position moves from lastTouch towards rest and the size is
                // scaled by f, so at f = 0 the element is a zero-size rectangle at lastTouch.
                viewPosition.x = lastTouch.x + f * (viewPosition.x - lastTouch.x);
                viewPosition.y = lastTouch.y + f * (viewPosition.y - lastTouch.y);
                viewPosition.width *= f;
                viewPosition.height *= f;
                break;
        }
    }


    public boolean onTouchDown(PointYio touchPoint) {
        // Both points start at the touch-down point, so a release without movement measures zero
        // distance.
        lastTouch.setBy(touchPoint);
        currentTouch.setBy(touchPoint);
        return touchDown();
    }


    /**
     * A click needs the current point still inside and within 3% of the screen width of the
     * touch-down point; on a 1080-pixel-wide screen the limit is 32.4 pixels, so a 40-pixel move
     * is not a click.
     */
    public boolean isClicked() {
        return isTouchedBy(currentTouch) && currentTouch.distanceTo(lastTouch) < 0.03 * GraphicsYio.width;
    }


    public boolean isTouchedBy(PointYio point) {
        return viewPosition.isPointInside(point, touchOffset);
    }


    /**
     * With alpha enabled the element fades with its appear factor; otherwise it is always opaque.
     */
    public float getAlpha() {
        if (!alphaEnabled) return 1;
        return appearFactor.getValue();
    }


    public GameController getGameController() {
        return menuControllerYio.yioGdxGame.gameController;
    }


    public ObjectsLayer getObjectsLayer() {
        return getGameController().objectsLayer;
    }


    public FactorYio getFactor() {
        return appearFactor;
    }


    public RectangleYio getViewPosition() {
        return viewPosition;
    }


    public RectangleYio getPosition() {
        return position;
    }


    public InterfaceElement getParent() {
        return parent;
    }


    /**
     * Alignment is relative to the parent's resting rectangle, or to the whole UI frame when there
     * is no parent.
     */
    RectangleYio getParentPosition() {
        if (parent == null) return Yio.uiFrame;
        return parent.position;
    }


    /**
     * Set the parent before aligning, because the align methods read it.
     */
    public T setParent(InterfaceElement parent) {
        this.parent = parent;
        return getThis();
    }


    /**
     * Fractions of the frame's width and height respectively; e.g. 0.8 on a 1000-pixel-wide frame
     * gives 800 pixels.
     */
    public T setSize(double width, double height) {
        position.width = (float) (width * Yio.uiFrame.width);
        position.height = (float) (height * Yio.uiFrame.height);
        return getThis();
    }


    /**
     * Offsets in the align methods are fractions of the UI frame, not of the parent.
     */
    public T alignLeft(double offset) {
        position.x = (float) (getParentPosition().x + offset * Yio.uiFrame.width);
        return getThis();
    }


    /**
     * Uses position.width, so setSize must come first; alignTop likewise needs the height.
     */
    public T alignRight(double offset) {
        RectangleYio p = getParentPosition();
        position.x = (float) (p.x + p.width - position.width - offset * Yio.uiFrame.width);
        return getThis();
    }


    public T alignTop(double offset) {
        RectangleYio p = getParentPosition();
        position.y = (float) (p.y + p.height - position.height - offset * Yio.uiFrame.height);
        return getThis();
    }


    public T alignBottom(double offset) {
        position.y = (float) (getParentPosition().y + offset * Yio.uiFrame.height);
        return getThis();
    }


    /**
     * Places this element under the other element's resting rectangle with the given gap, using
     * this element's height, so size it first.
     */
    public T alignUnder(InterfaceElement element, double offset) {
        position.y = (float) (element.position.y - position.height - offset * Yio.uiFrame.height);
        return getThis();
    }


    /**
     * Uses the current width, so the size must be set first.
     */
    public T centerHorizontal() {
        RectangleYio p = getParentPosition();
        position.x = p.x + (p.width - position.width) / 2;
        return getThis();
    }


    public T setAnimation(AnimationYio animationType) {
        this.animationType = animationType;
        return getThis();
    }


    public T setAppearParameters(MovementType movementType, double speed) {
        appearType = movementType;
        appearSpeed = speed;
        return getThis();
    }


    public T setDestroyParameters(MovementType movementType, double speed) {
        destroyType = movementType;
        destroySpeed = speed;
        return getThis();
    }


    public T setAllowedToAppear(ConditionYio condition) {
        allowedToAppear = condition;
        return getThis();
    }


    public T setAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
        return getThis();
    }


    /**
     * The fraction is of the frame width, and the resulting margin applies on both axes.
     */
    public T setTouchOffset(double offset) {
        touchOffset = (float) (offset * Yio.uiFrame.width);
        return getThis();
    }


    public T setTouchable(boolean touchable) {
        this.touchable = touchable;
        return getThis();
    }
}
