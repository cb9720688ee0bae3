/*
 * A list row for a user search result. It shows a title with a smaller description line beneath
 * it, and the row's key is used as the description text.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.render_custom_list.AbstractRenderCustomListItem;
import yio.tro.onliyoy.stuff.RenderableTextYio;

public class UserSearchItem extends ScrollListItem{

    public RenderableTextYio description;
    private float offset;


    public UserSearchItem() {
        description = new RenderableTextYio();
        description.setFont(Fonts.microFont);
        // The gap between the title and the description is 1% of the UI height.
        offset = Yio.uiFrame.height * 0.01f;
    }


    @Override
    public void setKey(String key) {
        super.setKey(key);

        description.setString(key);
        description.updateMetrics();
    }


    @Override
    protected void move() {
        // Both lines are centred vertically as one block. Example: with y=100, height=60, title
        // height 20, offset 5 and description height 15, the block height is 40. The title top is
        // then at 150 and the description top at 125, so the block spans 110 to 150 around the
        // centre at 130.
        float requiredHeight = title.height + offset + description.height;
        title.position.x = viewPosition.x + Yio.uiFrame.width * 0.04f;
        title.position.y = viewPosition.y + viewPosition.height / 2 + requiredHeight / 2;
        title.updateBounds();
        description.position.x = title.position.x;
        description.position.y = title.position.y - title.height - offset;
        description.updateBounds();
    }


    @Override
    public AbstractRenderCustomListItem getRender() {
        return MenuRenders.renderUserSearchItem;
    }

}
