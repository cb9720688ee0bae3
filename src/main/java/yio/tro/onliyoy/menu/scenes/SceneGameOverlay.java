/*
 * Builds the in-game overlay once and fetches the game controller anew on each use, since its
 * conditions and reactions run later. The construction view and the hotkey hint both need a
 * selected province. The hint is anchored to the view and is also limited to Steam.
 * showConstructionView() and hideConstructionView() bring both in and out together.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.PlatformType;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.ConditionYio;
import yio.tro.onliyoy.menu.elements.gameplay.EdgeScrollingElement;
import yio.tro.onliyoy.menu.elements.gameplay.SteamHotkeyViewElement;
import yio.tro.onliyoy.menu.elements.gameplay.province_ui.ConstructionViewElement;
import yio.tro.onliyoy.menu.reactions.Reaction;

/**
 * What shows over a running game: the menu, end turn and, for a selected province, the
 * construction view; on Steam the screen's edges scroll and hotkey hints show.
 */
public class SceneGameOverlay extends SceneYio{

    private ConstructionViewElement constructionViewElement;
    private SteamHotkeyViewElement steamHotkeyViewElement;


    @Override
    protected void initialize() {
        // Covers the whole screen and is shown only on Steam.
        uiFactory.add(new EdgeScrollingElement(menuControllerYio))
                .setSize(1, 1)
                .setAllowedToAppear(getSteamCondition());
        uiFactory.getButton()
                .setSize(0.25, 0.06)
                .alignLeft(0.03)
                .alignTop(0.02)
                .applyText("menu")
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        Scenes.gameMenu.create();
                    }
                });
        uiFactory.getCircleButton()
                .setSize(0.12, 0.12 * menuControllerYio.yioGdxGame.getAspectRatio())
                .alignRight(0.03)
                .alignBottom(0.03)
                .applyText("end_turn")
                .setReaction(new Reaction() {
                    @Override
                    protected void apply() {
                        getGameController().onEndTurnButtonPressed();
                    }
                });
        constructionViewElement = uiFactory.add(new ConstructionViewElement(menuControllerYio))
                .setSize(0.7, 0.12)
                .alignLeft(0.03)
                .alignBottom(0.03)
                .setAnimation(AnimationYio.down)
                .setAllowedToAppear(getSelectionCondition(false));
        steamHotkeyViewElement = uiFactory.add(new SteamHotkeyViewElement(menuControllerYio))
                .setAnchor(constructionViewElement)
                .setAllowedToAppear(getSelectionCondition(true));
    }


    private ConditionYio getSelectionCondition(boolean steamOnly) {
        return new ConditionYio() {
            @Override
            public boolean get() {
                // With steamOnly set, any other platform hides the element whatever the selection.
                if (steamOnly && YioGdxGame.platformType != PlatformType.steam) return false;
                // Otherwise the element may appear only while a province is selected.
                return getGameController().selectedProvince != null;
            }
        };
    }


    /**
     * Read on each call, so conditions and reactions use the controller the game holds at that
     * moment.
     */
    private GameController getGameController() {
        return menuControllerYio.yioGdxGame.gameController;
    }


    public void showConstructionView() {
        // Does nothing unless some overlay element is in its appear state, so a selection made
        // while this scene is gone does not bring the view back.
        if (!isCurrentlyVisible()) return;
        constructionViewElement.appear();
        steamHotkeyViewElement.appear();
    }


    public void hideConstructionView() {
        // The field stays null until the first create() runs initialize(), so earlier calls are
        // ignored.
        if (constructionViewElement == null) return;
        constructionViewElement.destroy();
        steamHotkeyViewElement.destroy();
    }
}
