/*
 * The replay runs on a level freshly loaded from levelCode, while realModel keeps the live model
 * so that onModeEnd can put it back. move() applies one recorded event each PERIOD calls. After
 * each event it rebuilds the pooled labels, one per province of the replayed model. Taps are
 * ignored while the replay runs.
 */
package yio.tro.onliyoy.game.touch_modes;

import java.util.ArrayList;

import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;
import yio.tro.onliyoy.stuff.object_pool.ObjectPoolYio;

/**
 * Replays the game so far from the level's start, an event at a steady pace, with each province's
 * money over its city. Leaving it brings the game back as it was.
 */
public class TmReplay extends TouchMode{

    /**
     * Number of move() calls between two replayed events. Because countDown is pre-decremented
     * from 30, the first event is applied on the 30th call after the mode begins.
     */
    public static final int PERIOD = 30;
    public ArrayList<TmrCityLabel> labels;
    ObjectPoolYio<TmrCityLabel> poolLabels;
    ViewableModel realModel;
    ArrayList<String> events;
    public int eventIndex;
    int countDown;


    public TmReplay(GameController gameController) {
        super(gameController);
        labels = new ArrayList<>();
        poolLabels = new ObjectPoolYio<TmrCityLabel>(labels) {
            @Override
            public TmrCityLabel makeNewObject() {
                return new TmrCityLabel(TmReplay.this);
            }
        };
    }


    @Override
    public void onModeBegin() {
        gameController.selectProvince(null);
        realModel = gameController.objectsLayer.viewableModel;
        // Copied, so the replay walks a fixed snapshot of the moves made so far.
        events = new ArrayList<>(realModel.events);
        gameController.objectsLayer.loadLevel(gameController.objectsLayer.levelCode);
        eventIndex = 0;
        countDown = PERIOD;
        updateLabels();
    }


    @Override
    public void onModeEnd() {
        poolLabels.clearExternalList();
        gameController.objectsLayer.viewableModel = realModel;
    }


    @Override
    public void move() {
        for (TmrCityLabel label : labels) {
            label.move();
        }
        // Labels animate every frame. Once every event is used, the countdown stops and the replay
        // stays on the final state. Otherwise an event is applied only when countDown reaches 0.
        if (eventIndex >= events.size() || --countDown > 0) return;
        countDown = PERIOD;
        gameController.objectsLayer.viewableModel.applyEvent(events.get(eventIndex++));
        updateLabels();
    }


    /**
     * Labels are rebuilt from scratch because an applied event can change which provinces exist.
     */
    private void updateLabels() {
        poolLabels.clearExternalList();
        for (Province province : gameController.objectsLayer.viewableModel.provincesManager.provinces) {
            poolLabels.getFreshObject().spawn(province);
        }
    }


    @Override
    public void onClick(Hex hex) {

    }
}
