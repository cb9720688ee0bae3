/*
 * A text element that ignores touches: its title is translated through LanguagesManager when set
 * and is repositioned inside viewPosition every frame, either centred or pinned to the left edge.
 */
package yio.tro.onliyoy.menu.elements;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public class LabelElement extends InterfaceElement<LabelElement>{

    public RenderableTextYio title;
    boolean leftAlignEnabled;


    public LabelElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        // Labels don't take touches unless setTouchable turns them on.
        touchable = false;
    }


    @Override
    protected LabelElement getThis() {
        return this;
    }


    @Override
    public void onMove() {
        // Left alignment puts the text at the view's left edge with no margin.
        if (leftAlignEnabled) {
            title.position.x = viewPosition.x;
        } else {
            title.centerHorizontal(viewPosition);
        }
        title.centerVertical(viewPosition);
        // Bounds are recomputed after both coordinates change, so they follow the animated
        // position.
        title.updateBounds();
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderLabelElement;
    }


    public LabelElement setFont(BitmapFont font) {
        title.setFont(font);
        // Metrics depend on the font, so they are recomputed for the new one.
        title.updateMetrics();
        return this;
    }


    public LabelElement setLeftAlignEnabled(boolean leftAlignEnabled) {
        this.leftAlignEnabled = leftAlignEnabled;
        return this;
    }


    public LabelElement setTitle(String text) {
        // The argument is a language key, not the text that is shown.
        title.setString(LanguagesManager.getInstance().getString(text));
        title.updateMetrics();
        return this;
    }
}
