/*
 * Builds one shared instance of every menu renderer as a static field, so all rendering code
 * reaches them through this class. Every renderer registers itself in the shared list from its
 * constructor. A single call to updateRenderSystems then hands each one the view's batch, shape
 * renderer and pixel texture and makes it load its textures. That call has to come before any
 * render, because until then those fields are null.
 */
package yio.tro.onliyoy.menu.menu_renders;

import java.util.ArrayList;

import yio.tro.onliyoy.menu.MenuViewYio;
import yio.tro.onliyoy.menu.menu_renders.render_custom_list.RenderScrollListItem;
import yio.tro.onliyoy.menu.menu_renders.render_custom_list.RenderUserSearchItem;
import yio.tro.onliyoy.menu.menu_renders.render_custom_list.RenderWantMoreItem;

public class MenuRenders {

    /**
     * Must stay the first static field: static initializers run in textual order and each renderer
     * constructor adds itself here, so declaring this later would leave it null while the
     * renderers below are built.
     */
    static ArrayList<RenderInterfaceElement> list = new ArrayList<>();
    public static RenderRoundShape renderRoundShape = new RenderRoundShape();
    public static RenderRoundBorder renderRoundBorder = new RenderRoundBorder();
    public static RenderUiColors renderUiColors = new RenderUiColors();
    public static RenderButton renderButton = new RenderButton();
    public static RenderLabelElement renderLabelElement = new RenderLabelElement();
    public static RenderAdvancedLabelElement renderAdvancedLabelElement = new RenderAdvancedLabelElement();
    public static RenderAnnounceViewElement renderAnnounceViewElement = new RenderAnnounceViewElement();
    public static RenderCheckButton renderCheckButton = new RenderCheckButton();
    public static RenderCustomizableList renderCustomizableList = new RenderCustomizableList();
    public static RenderScrollListItem renderScrollListItem = new RenderScrollListItem();
    public static RenderUserSearchItem renderUserSearchItem = new RenderUserSearchItem();
    public static RenderWantMoreItem renderWantMoreItem = new RenderWantMoreItem();
    public static RenderTextFieldElement renderTextFieldElement = new RenderTextFieldElement();
    public static RenderEdgeScrollingElement renderEdgeScrollingElement = new RenderEdgeScrollingElement();
    public static RenderSteamHotkeyViewElement renderSteamHotkeyViewElement = new RenderSteamHotkeyViewElement();
    public static RenderTurnTransitionElement renderTurnTransitionElement = new RenderTurnTransitionElement();
    public static RenderConstructionViewElement renderConstructionViewElement = new RenderConstructionViewElement();
    public static RenderHover renderHover = new RenderHover();
    public static RenderCursor renderCursor = new RenderCursor();


    /**
     * Walks every registered renderer, custom list item renderers included since they subclass the
     * same base, and refreshes its graphics handles and textures; calling it again reloads
     * textures for all of them.
     */
    public static void updateRenderSystems(MenuViewYio menuViewYio) {
        for (RenderInterfaceElement render : list) {
            render.update(menuViewYio);
        }
    }
}
