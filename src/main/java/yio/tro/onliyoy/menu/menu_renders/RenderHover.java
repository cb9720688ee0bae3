/*
 * Draws a faint highlight over whichever menu element the mouse pointer is over, and does so only
 * when the game runs with the steam platform type. render asks getCurrentlyHoveredElement for the
 * element that gets the hover. It does nothing until that element's appearance factor reaches 0.9.
 * It then runs each type-specific method whose instanceof test matches. Each of those methods asks
 * the element which sub-part contains the hover point and darkens that area, using either the
 * black pixel or the selection texture at a fraction of localAlpha. The multi-button and list
 * highlights restart the batch around a round-rect mask, so the highlight stays inside the
 * element's rounded outline.
 */
package yio.tro.onliyoy.menu.menu_renders;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.CheckButtonYio;
import yio.tro.onliyoy.menu.elements.CircleButtonYio;
import yio.tro.onliyoy.menu.elements.ImportantConfirmationButton;
import yio.tro.onliyoy.menu.elements.InterfaceElement;
import yio.tro.onliyoy.menu.elements.button.ButtonYio;
import yio.tro.onliyoy.menu.elements.calendar.CalendarViewElement;
import yio.tro.onliyoy.menu.elements.calendar.CveDayButton;
import yio.tro.onliyoy.menu.elements.choose_game_mode.CgmElement;
import yio.tro.onliyoy.menu.elements.choose_game_mode.CgmGroup;
import yio.tro.onliyoy.menu.elements.choose_game_mode.CgmSubButton;
import yio.tro.onliyoy.menu.elements.customizable_list.AbstractCustomListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.BigTextItem;
import yio.tro.onliyoy.menu.elements.customizable_list.CampaignCustomItem;
import yio.tro.onliyoy.menu.elements.customizable_list.CciInnerItem;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.onliyoy.menu.elements.customizable_list.SectionStartListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.TitleListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.TliInnerItem;
import yio.tro.onliyoy.menu.elements.customizable_list.TutorialListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.WantMoreItem;
import yio.tro.onliyoy.menu.elements.editor.EditorPanelElement;
import yio.tro.onliyoy.menu.elements.editor.EpeButton;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.AcpButton;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.AdvancedConstructionPanelElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.ConstructionViewElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.CveButton;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.EconomicsViewElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.EveTouchArea;
import yio.tro.onliyoy.menu.elements.multi_button.MbLocalButton;
import yio.tro.onliyoy.menu.elements.multi_button.MultiButtonElement;
import yio.tro.onliyoy.menu.elements.net.CoinsElpViewElement;
import yio.tro.onliyoy.menu.elements.net.NicknameViewElement;
import yio.tro.onliyoy.menu.elements.replay_overlay.RcItem;
import yio.tro.onliyoy.menu.elements.replay_overlay.ReplayControlElement;
import yio.tro.onliyoy.menu.elements.resizable_element.ResizableViewElement;
import yio.tro.onliyoy.menu.elements.resizable_element.RveButton;
import yio.tro.onliyoy.menu.elements.rules_picker.RpeArrow;
import yio.tro.onliyoy.menu.elements.rules_picker.RulesPickerElement;
import yio.tro.onliyoy.menu.elements.setup_entities.EntitiesSetupElement;
import yio.tro.onliyoy.menu.elements.setup_entities.EseItem;
import yio.tro.onliyoy.menu.elements.setup_entities.SecButton;
import yio.tro.onliyoy.menu.elements.setup_entities.SingleEntityConfigureElement;
import yio.tro.onliyoy.menu.elements.slider.SliderElement;
import yio.tro.onliyoy.menu.scenes.Scenes;
import yio.tro.onliyoy.stuff.CircleYio;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.Masking;
import yio.tro.onliyoy.stuff.PointYio;
import yio.tro.onliyoy.stuff.RectangleYio;

public class RenderHover extends RenderInterfaceElement {

    /**
     * Soft selection sprite that circle buttons, construction view buttons and custom-texture
     * buttons use in place of the flat black pixel.
     */
    private TextureRegion selectEffectTexture;
    private TextureRegion whitePixel;
    /**
     * Scratch shapes shared by the render methods. Each method overwrites them before drawing, so
     * no value carries over from one call to the next.
     */
    RectangleYio tempRectangle = new RectangleYio();
    CircleYio tempCircle = new CircleYio();
    private TextureRegion dialHoverTexture;
    /**
     * Base opacity that every highlight scales. Most methods use localAlpha * 0.1, which gives a
     * batch alpha of 0.05. Circle buttons use 0.5 * 0.4 = 0.2.
     */
    double localAlpha = 0.5d;


    @Override
    public void loadTextures() {
        selectEffectTexture = GraphicsYio.loadTextureRegion("menu/selection.png", true);
        whitePixel = GraphicsYio.loadTextureRegion("pixels/white.png", false);
    }


    @Override
    public void render(InterfaceElement element) {
        if (YioGdxGame.platformType != PlatformType.steam) return;

        InterfaceElement currentlyHoveredElement = getCurrentlyHoveredElement();
        if (currentlyHoveredElement == null) return;
        // A factor value below 0.9 means the element is still appearing or fading out, so no
        // highlight is drawn until it has nearly settled.
        if (currentlyHoveredElement.getFactor().getValue() < 0.9) return;

        // These tests are separate ifs, not else-if. An element that is an instance of several
        // listed types gets each matching highlight drawn in turn.
        if (currentlyHoveredElement instanceof ButtonYio) {
            renderButtonHover((ButtonYio) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof CircleButtonYio) {
            renderCircleButtonHover((CircleButtonYio) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof CheckButtonYio) {
            renderCheckButtonHover((CheckButtonYio) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof SliderElement) {
            renderSliderHover((SliderElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof CustomizableListYio) {
            renderCustomizableListHover((CustomizableListYio) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof CalendarViewElement) {
            renderCalendarHover((CalendarViewElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof CgmElement) {
            renderCgmHover((CgmElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof MultiButtonElement) {
            renderMultiButtonHover((MultiButtonElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof RulesPickerElement) {
            renderRulesPickerHover((RulesPickerElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof EntitiesSetupElement) {
            renderEntitiesSetupHover((EntitiesSetupElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof SingleEntityConfigureElement) {
            renderSingleEntityConfigureHover((SingleEntityConfigureElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof ConstructionViewElement) {
            renderConstructionViewHover((ConstructionViewElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof EditorPanelElement) {
            renderEditorPanelHover((EditorPanelElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof ReplayControlElement) {
            renderReplayControlHover((ReplayControlElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof AdvancedConstructionPanelElement) {
            renderAdvancedConstructionPanelHover((AdvancedConstructionPanelElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof ResizableViewElement) {
            renderResizableViewHover((ResizableViewElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof EconomicsViewElement) {
            renderEconomicsViewElement((EconomicsViewElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof ImportantConfirmationButton) {
            renderImportantConfirmationButton((ImportantConfirmationButton) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof NicknameViewElement) {
            renderNicknameViewElement((NicknameViewElement) currentlyHoveredElement);
        }

        if (currentlyHoveredElement instanceof CoinsElpViewElement) {
            renderCoinsElpViewElement((CoinsElpViewElement) currentlyHoveredElement);
        }
    }


    void renderCoinsElpViewElement(CoinsElpViewElement element) {
        // Only the element's touchPosition rectangle is darkened, and only while the pointer is
        // inside the element.
        if (!element.isTouchedBy(getHoverPosition())) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        tempRectangle.setBy(element.touchPosition);
        GraphicsYio.drawByRectangle(batch, blackPixel, tempRectangle);
    }


    void renderNicknameViewElement(NicknameViewElement element) {
        if (!element.isTouchedBy(getHoverPosition())) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        tempRectangle.setBy(element.touchPosition);
        GraphicsYio.drawByRectangle(batch, blackPixel, tempRectangle);
    }


    void renderImportantConfirmationButton(ImportantConfirmationButton button) {
        if (!button.isTouchedBy(getHoverPosition())) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        tempRectangle.setBy(button.getViewPosition());
        // The button's own cornerRadius is used so the dark overlay matches the button's rounded
        // shape.
        MenuRenders.renderRoundShape.renderRoundShape(tempRectangle, BackgroundYio.black, button.cornerRadius);
    }


    void renderEconomicsViewElement(EconomicsViewElement element) {
        EveTouchArea areaTouchedBy = element.getAreaTouchedBy(getHoverPosition());
        if (areaTouchedBy == null) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        tempRectangle.setBy(areaTouchedBy.position);
        // The corner radius is half the area's width. For example, a touch area 40 wide gets a
        // radius of 20, which fully rounds its sides.
        MenuRenders.renderRoundShape.renderRoundShape(tempRectangle, BackgroundYio.black, tempRectangle.width / 2);
    }


    void renderResizableViewHover(ResizableViewElement element) {
        RveButton buttonTouchedBy = element.getButtonTouchedBy(getHoverPosition());
        if (buttonTouchedBy == null) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        // The corner radius is 1.5% of the UI frame height. For example, a frame 800 high gives a
        // radius of 12.
        MenuRenders.renderRoundShape.renderRoundShape(buttonTouchedBy.position, BackgroundYio.black, Yio.uiFrame.height * 0.015f);
    }


    void renderAdvancedConstructionPanelHover(AdvancedConstructionPanelElement element) {
        AcpButton buttonTouchedBy = element.getButtonTouchedBy(getHoverPosition());
        if (buttonTouchedBy == null) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        GraphicsYio.drawByRectangle(batch, blackPixel, buttonTouchedBy.touchPosition);
    }


    void renderReplayControlHover(ReplayControlElement element) {
        RcItem itemTouchedBy = element.getItemTouchedBy(getHoverPosition());
        if (itemTouchedBy == null) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        GraphicsYio.drawByRectangle(batch, blackPixel, itemTouchedBy.selectionPosition);
    }


    void renderEditorPanelHover(EditorPanelElement element) {
        EpeButton buttonTouchedBy = element.getButtonTouchedBy(getHoverPosition());
        if (buttonTouchedBy == null) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        GraphicsYio.drawByCircle(batch, blackPixel, buttonTouchedBy.position);
    }


    void renderConstructionViewHover(ConstructionViewElement element) {
        CveButton buttonTouchedBy = element.getButtonTouchedBy(getHoverPosition());
        if (buttonTouchedBy == null) return;

        // A stronger alpha (0.15) is used here, with the selection sprite drawn over the button's
        // touch circle instead of black.
        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.3d);
        GraphicsYio.drawByCircle(batch, selectEffectTexture, buttonTouchedBy.touchPosition);
    }


    void renderSingleEntityConfigureHover(SingleEntityConfigureElement element) {
        SecButton buttonTouchedBy = element.getButtonTouchedBy(getHoverPosition());
        if (buttonTouchedBy == null) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        GraphicsYio.drawByCircle(batch, blackPixel, buttonTouchedBy.position);
    }


    void renderEntitiesSetupHover(EntitiesSetupElement element) {
        EseItem itemTouchedBy = element.getItemTouchedBy(getHoverPosition());
        if (itemTouchedBy == null) return;

        // Entity items use a slightly darker circle (alpha 0.075) than the other circular
        // highlights.
        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.15d);
        GraphicsYio.drawByCircle(batch, blackPixel, itemTouchedBy.position);
    }


    void renderRulesPickerHover(RulesPickerElement element) {
        RpeArrow arrowTouchedBy = element.getArrowTouchedBy(getHoverPosition(), 0);
        if (arrowTouchedBy == null) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        GraphicsYio.drawByCircle(batch, blackPixel, arrowTouchedBy.position);
    }


    void renderMultiButtonHover(MultiButtonElement element) {
        MbLocalButton buttonTouchedBy = element.getButtonTouchedBy(getHoverPosition());
        if (buttonTouchedBy == null) return;

        // The batch must end before the shape renderer draws. The round-rect of the whole element
        // drawn after Masking.begin marks where the following highlight may appear. The order
        // matters: batch.begin has to come before Masking.continueAfterBatchBegin.
        batch.end();
        Masking.begin();
        prepareShapeRenderer();
        drawRoundRectShape(element.getViewPosition(), element.cornerEngineYio.getCurrentRadius());
        shapeRenderer.end();
        batch.begin();
        Masking.continueAfterBatchBegin();

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        GraphicsYio.drawByRectangle(batch, blackPixel, buttonTouchedBy.viewPosition);

        Masking.end(batch);
        // Alpha goes back to 1 after the masked highlight, so later renders start fully opaque.
        GraphicsYio.setBatchAlpha(batch, 1);
    }


    private void renderCgmHover(CgmElement element) {
        CgmGroup groupTouchedBy = element.getGroupTouchedBy(getHoverPosition());
        if (groupTouchedBy == null) return;

        // A group highlights as a whole only when its expansion factor is exactly 0. Any
        // expansion, even a partial one, switches to per-sub-button highlights. In that case
        // nothing is drawn while the pointer sits between sub-buttons.
        if (groupTouchedBy.expansionFactor.getValue() == 0) {
            GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
            GraphicsYio.drawByRectangle(batch, blackPixel, groupTouchedBy.viewPosition);
        } else {
            CgmSubButton buttonTouchedBy = groupTouchedBy.getButtonTouchedBy(getHoverPosition());
            if (buttonTouchedBy == null) return;

            GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
            MenuRenders.renderRoundShape.renderRoundShape(buttonTouchedBy.viewPosition, BackgroundYio.black);
        }
    }


    void renderCalendarHover(CalendarViewElement element) {
        CveDayButton buttonTouchedBy = element.getButtonTouchedBy(getHoverPosition());
        if (buttonTouchedBy == null) return;

        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        GraphicsYio.drawByCircle(batch, blackPixel, buttonTouchedBy.position);
    }


    void renderCustomizableListHover(CustomizableListYio list) {
        AbstractCustomListItem hoveredItem = getHoveredItem(list);
        if (hoveredItem == null) return;
        // Big text items never get a highlight.
        if (hoveredItem instanceof BigTextItem) return;

        // One alpha serves every branch below. Campaign and tutorial items highlight only the
        // inner cell under the pointer, not the whole row.
        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        if (hoveredItem instanceof CampaignCustomItem) {
            CampaignCustomItem cci = (CampaignCustomItem) hoveredItem;
            CciInnerItem item = cci.findTouchedItem(getHoverPosition());
            if (item == null) return;
            GraphicsYio.drawByRectangle(batch, blackPixel, item.selectionPosition);
        } else if (hoveredItem instanceof TutorialListItem) {
            TutorialListItem tli = (TutorialListItem) hoveredItem;
            TliInnerItem itemTouchedBy = tli.getItemTouchedBy(getHoverPosition());
            if (itemTouchedBy == null) return;
            GraphicsYio.drawByRectangle(batch, blackPixel, itemTouchedBy.touchPosition);
        } else if (hoveredItem instanceof WantMoreItem) {
            WantMoreItem wantMoreItem = (WantMoreItem) hoveredItem;
            GraphicsYio.drawByRectangle(batch, blackPixel, wantMoreItem.selectionPosition);
        } else {
            // Any other item type highlights its full row. The row is masked to the list's rounded
            // corners, so rows at the top or bottom edge don't spill past the list's outline.
            batch.end();
            Masking.begin();
            prepareShapeRenderer();
            drawRoundRectShape(list.getViewPosition(), list.cornerEngineYio.getCurrentRadius());
            shapeRenderer.end();
            batch.begin();
            Masking.continueAfterBatchBegin();

            GraphicsYio.drawByRectangle(batch, blackPixel, hoveredItem.viewPosition);

            Masking.end(batch);
            GraphicsYio.setBatchAlpha(batch, 1);
        }
    }


    /**
     * Returns the first item, in list order, whose area contains the hover point, or null if none
     * does. Title and section-start items are skipped, so headers are never highlighted.
     */
    AbstractCustomListItem getHoveredItem(CustomizableListYio list) {
        for (AbstractCustomListItem item : list.items) {
            if (item instanceof TitleListItem) continue;
            if (item instanceof SectionStartListItem) continue;
            if (item.isTouchedBy(getHoverPosition())) return item;
        }
        return null;
    }


    void renderSliderHover(SliderElement element) {
        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        // The band keeps the slider's vertical position and height. Its x and width are then
        // replaced with the parent's, so the highlight spans the parent's full width.
        tempRectangle.setBy(element.getViewPosition());
        tempRectangle.width = element.getParent().getViewPosition().width;
        tempRectangle.x = element.getParent().getViewPosition().x;
        GraphicsYio.drawByRectangle(batch, blackPixel, tempRectangle);
        GraphicsYio.drawByRectangle(batch, blackPixel, tempRectangle);
    }


    void renderCheckButtonHover(CheckButtonYio checkButton) {
        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.1d);
        GraphicsYio.drawByRectangle(batch, blackPixel, checkButton.getViewPosition());
    }


    void renderCircleButtonHover(CircleButtonYio circleButton) {
        GraphicsYio.setBatchAlpha(batch, localAlpha * 0.4d);
        tempCircle.setBy(circleButton.renderPosition);
        // The circle is grown by 0.5% of the screen height before drawing the selection sprite.
        // For example, on an 800-high screen that adds 4 to the radius, so the glow extends past
        // the button edge.
        tempCircle.radius += GraphicsYio.height * 0.005f;
        GraphicsYio.drawByCircle(batch, selectEffectTexture, tempCircle);
    }


    void renderButtonHover(ButtonYio button) {
        // Hidden buttons get no highlight even when the pointer is over them.
        if (button.isHidden()) return;

        // Buttons with a custom texture get the selection sprite over their touch area at alpha
        // 0.15. Plain buttons get a black rounded shape at 0.075.
        if (button.hasCustomTexture()) {
            GraphicsYio.setBatchAlpha(batch, localAlpha * 0.3d);
            GraphicsYio.drawByRectangle(batch, selectEffectTexture, button.touchAreaPosition);
        } else {
            GraphicsYio.setBatchAlpha(batch, localAlpha * 0.15d);
            tempRectangle.setBy(button.getViewPosition());
            MenuRenders.renderRoundShape.renderRoundShape(tempRectangle, BackgroundYio.black, button.cornerRadius);
        }
    }


    /**
     * Returns null while the keyboard scene is visible, so nothing is highlighted under it. The
     * visible list is scanned from its end, so a later element wins over an earlier one covering
     * the same point. Elements are skipped if they are untouchable, not in the appear state,
     * marked hover-ignored, or inactive. An inactive element under the pointer lets an element
     * further back in the list be chosen.
     */
    InterfaceElement getCurrentlyHoveredElement() {
        if (Scenes.keyboard.isCurrentlyVisible()) return null;
        MenuControllerYio menuControllerYio = menuViewYio.yioGdxGame.menuControllerYio;
        ArrayList<InterfaceElement> list = menuControllerYio.getVisibleElements();
        for (int i = list.size() - 1; i >= 0; i--) {
            InterfaceElement element = list.get(i);
            if (!element.isTouchable()) continue;
            if (!element.getFactor().isInAppearState()) continue;
            if (element.isTouchedBy(menuControllerYio.hoverPosition) && !element.isHoverIgnored()) {
                if (!element.isActive()) continue;
                return element;
            }
        }
        return null;
    }


    /**
     * Reads the controller's hover position fresh on every call, so each method tests the current
     * pointer location.
     */
    private PointYio getHoverPosition() {
        return menuViewYio.yioGdxGame.menuControllerYio.hoverPosition;
    }
}
