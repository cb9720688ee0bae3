/*
 * setTitle and setText turn language keys into a title and lines wrapped by AdvancedLabelElement's
 * rules. The lines are inset on each side, and the element's height grows to fit them if needed.
 * onMove centres the title near the top and stacks the lines below it.
 */
package yio.tro.onliyoy.menu.elements;

import java.util.ArrayList;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.RenderableTextYio;

/**
 * A panel with a title and a wrapped text; other elements take it as their parent.
 */
public class AnnounceViewElement extends InterfaceElement<AnnounceViewElement>{

    public RenderableTextYio title;
    public ArrayList<RenderableTextYio> lines;
    float offset;


    public AnnounceViewElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        lines = new ArrayList<>();
    }


    @Override
    protected AnnounceViewElement getThis() {
        return this;
    }


    public AnnounceViewElement setTitle(String key) {
        title.setString(LanguagesManager.getInstance().getString(key));
        title.updateMetrics();
        return this;
    }


    public AnnounceViewElement setText(String key) {
        // The inset is 5% of the width per side, so a width of 400 wraps at 360. The width must
        // therefore be set before setText.
        offset = 0.05f * position.width;
        AdvancedLabelElement.wrap(lines, LanguagesManager.getInstance().getString(key), Fonts.miniFont, position.width - 2 * offset);
        // The height only ever grows here; it never shrinks.
        position.height = Math.max(position.height, getTextHeight());
        return this;
    }


    private float getTextHeight() {
        float height = 0.02f * Yio.uiFrame.height + 2 * title.height;
        for (RenderableTextYio line : lines) {
            height += AdvancedLabelElement.LINE_SPACING * line.height;
        }
        return height;
    }


    @Override
    public void onMove() {
        title.centerHorizontal(viewPosition);
        // The title sits 2% of the frame height below the view top, and the lines begin two title
        // heights under the title.
        title.position.y = viewPosition.y + viewPosition.height - 0.02f * Yio.uiFrame.height;
        title.updateBounds();
        AdvancedLabelElement.placeLines(lines, viewPosition.x + offset, title.position.y - 2 * title.height);
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderAnnounceViewElement;
    }
}
