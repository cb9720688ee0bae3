/*
 * A centred "want more" row in a customizable list that opens the scene about the pro version when
 * clicked. While the list animates in or out, the row's title slides vertically, following the
 * list's factor. The selection box is widened to the row's full height.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;
import yio.tro.onliyoy.stuff.factor_yio.FactorYio;

public class WantMoreItem extends AbstractCustomListItem{

    public RenderableTextYio title;
    public RectangleYio incBounds, selectionPosition;


    @Override
    protected void initialize() {
        title = new RenderableTextYio();
        title.setFont(Fonts.miniFont);
        title.setString(LanguagesManager.getInstance().getString("want_more"));
        title.updateMetrics();

        incBounds = new RectangleYio();
        selectionPosition = new RectangleYio();
    }


    @Override
    protected void move() {
        updateTitlePosition();
        updateIncBounds();
        updateSelectionPosition();
    }


    private void updateSelectionPosition() {
        selectionPosition.setBy(title.bounds);
        // The title bounds are enlarged by half the gap between the row height and the title
        // height, so the selection box fills the row vertically.
        selectionPosition.increase((viewPosition.height - title.bounds.height) / 2);
    }


    private void updateIncBounds() {
        incBounds.setBy(title.bounds);
        // The enlarged title box is padded by 3.5% of the UI width.
        incBounds.increase(Yio.uiFrame.width * 0.035f);
    }


    private void updateTitlePosition() {
        title.centerHorizontal(viewPosition);
        title.centerVertical(viewPosition);

        FactorYio factor = customizableListYio.getFactor();
        // Once the list is fully shown, the title stays at its centred position.
        if (factor.getValue() == 1) {
            title.updateBounds();
            return;
        }

        if (factor.isInAppearState()) {
            // While appearing, the title moves from the screen's vertical middle (factor 0) to its
            // centred position (factor 1). Example: with screen height 1000, centred y 300 and
            // factor 0.5, y = 300 + 0.5 × 200 = 400.
            title.position.y += (1 - factor.getValue()) * (GraphicsYio.height * 0.5f - title.position.y);
        } else {
            // While disappearing, the same offset is subtracted, so the title moves away from the
            // screen middle. With the same numbers, y becomes 200.
            title.position.y -= (1 - factor.getValue()) * (GraphicsYio.height * 0.5f - title.position.y);
        }

        title.updateBounds();
    }


    @Override
    protected void onLongTapped() {

    }


    @Override
    protected double getWidth() {
        return getDefaultWidth();
    }


    @Override
    protected double getHeight() {
        // The row height is tied to the UI width, at 15% of it.
        return Yio.uiFrame.width * 0.15f;
    }


    @Override
    protected void onClicked() {
        Scenes.aboutProVersion.create();
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderWantMoreItem;
    }


    @Override
    protected void onPositionChanged() {

    }

}
