/*
 * Builds a settings screen with two check buttons that share one reaction. Any toggle writes both
 * values to the settings manager, saves them and updates the full-screen file through the Steam
 * specifics manager. The edge scrolling box appears only on Steam. Each appearance reloads both
 * boxes from the stored values.
 */
package yio.tro.onliyoy.menu.scenes;

import yio.tro.onliyoy.SettingsManager;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.CheckButtonYio;
import yio.tro.onliyoy.menu.reactions.Reaction;

public class SceneSettings extends SceneYio{

    private CheckButtonYio chkFullScreen, chkEdgeScrolling;


    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    protected void initialize() {
        createBackButton(Scenes.entry);
        chkFullScreen = uiFactory.getCheckButton()
                .setSize(0.8, 0.08)
                .centerHorizontal()
                .alignTop(0.2)
                .setTitle("full_screen")
                .setReaction(getApplyReaction());
        chkEdgeScrolling = uiFactory.getCheckButton()
                .setSize(0.8, 0.08)
                .centerHorizontal()
                .alignUnder(previousElement, 0.02)
                .setTitle("edge_scrolling")
                .setReaction(getApplyReaction())
                .setAllowedToAppear(getSteamCondition());
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        // Reloaded on every appearance, so the boxes always match the stored settings.
        chkFullScreen.setChecked(SettingsManager.getInstance().fullScreenMode);
        chkEdgeScrolling.setChecked(SettingsManager.getInstance().edgeScrolling);
    }


    private Reaction getApplyReaction() {
        return new Reaction() {
            @Override
            protected void apply() {
                SettingsManager settingsManager = SettingsManager.getInstance();
                // Both fields are written from both boxes, so one reaction serves either toggle;
                // this includes the edge scrolling box that stays hidden off Steam.
                settingsManager.fullScreenMode = chkFullScreen.checked;
                settingsManager.edgeScrolling = chkEdgeScrolling.checked;
                settingsManager.saveValues();
                // Runs after saveValues() on every toggle, with no platform check here.
                menuControllerYio.yioGdxGame.gameController.steamSpecificsManager.updateFullscreenFile();
            }
        };
    }
}
