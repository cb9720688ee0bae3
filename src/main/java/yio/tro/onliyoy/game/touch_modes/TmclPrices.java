/*
 * Each tap on a hex spawns a pooled price view, and several can be on screen at once. move()
 * animates every view and returns it to the pool once it reports it is ready to be removed.
 * Entering the mode clears the province selection, and leaving it drops every view.
 */
package yio.tro.onliyoy.game.touch_modes;

import java.util.ArrayList;

import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.general.GameController;
import yio.tro.onliyoy.stuff.object_pool.ObjectPoolYio;

/**
 * A tap on a hex shows its estimated price there for a moment.
 */
public class TmclPrices extends TouchMode{

    public ArrayList<TmclPriceView> views;
    public ObjectPoolYio<TmclPriceView> poolViews;


    public TmclPrices(GameController gameController) {
        super(gameController);
        views = new ArrayList<>();
        poolViews = new ObjectPoolYio<TmclPriceView>(views) {
            @Override
            public TmclPriceView makeNewObject() {
                return new TmclPriceView();
            }
        };
    }


    @Override
    public void onModeBegin() {
        gameController.selectProvince(null);
    }


    @Override
    public void onModeEnd() {
        poolViews.clearExternalList();
    }


    @Override
    public void move() {
        // Iterates over a copy because removeFromExternalList changes views during the loop.
        for (TmclPriceView view : new ArrayList<>(views)) {
            view.move();
            if (view.isReadyToBeRemoved()) poolViews.removeFromExternalList(view);
        }
    }


    @Override
    public void onClick(Hex hex) {
        // A null hex spawns nothing.
        if (hex == null) return;
        poolViews.getFreshObject().spawn(hex);
    }
}
