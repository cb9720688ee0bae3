/*
 * A fixed-height text row for CustomizableListYio. The title is translated from a key and kept at
 * the row's left with a small margin. Tap and long tap both run the same optional SliReaction.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public class ScrollListItem extends AbstractCustomListItem{

    public RenderableTextYio title;
    /**
     * Stored as given; setTitle does its own lookup, so setting the key does not change the shown
     * text.
     */
    public String key;
    public boolean colored, darken;
    float height;
    SliReaction clickReaction;


    public ScrollListItem() {
        title = new RenderableTextYio();
        title.setFont(Fonts.miniFont);
        // The default height is 7% of the UI frame height, e.g. 70 pixels on a 1000-pixel frame.
        height = 0.07f * Yio.uiFrame.height;
    }


    public void setKey(String key) {
        this.key = key;
    }


    public void setTitle(String text) {
        // The argument is a language key; the metrics are updated for the new string.
        title.setString(LanguagesManager.getInstance().getString(text));
        title.updateMetrics();
    }


    public void setHeight(float height) {
        this.height = height;
    }


    public void setColored(boolean colored) {
        this.colored = colored;
    }


    public void setDarken(boolean darken) {
        this.darken = darken;
    }


    public void setClickReaction(SliReaction clickReaction) {
        this.clickReaction = clickReaction;
    }


    @Override
    protected void initialize() {

    }


    @Override
    protected void move() {
        // The left margin is 4% of the frame width from the row's left edge.
        title.position.x = viewPosition.x + Yio.uiFrame.width * 0.04f;
        title.centerVertical(viewPosition);
        title.updateBounds();
    }


    @Override
    protected double getWidth() {
        // The row fills the list's width.
        return getDefaultWidth();
    }


    @Override
    protected double getHeight() {
        return height;
    }


    @Override
    protected void onClicked() {
        // Without a reaction a tap does nothing.
        if (clickReaction == null) return;
        clickReaction.apply(this);
    }


    @Override
    protected void onLongTapped() {
        // A long tap behaves exactly like a tap.
        onClicked();
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderScrollListItem;
    }


    @Override
    protected void onPositionChanged() {

    }
}
