/*
 * Pooled label that shows a province's current money over its city hex. spawn binds the province
 * and runs update, and move runs update again each frame. update rebuilds the text, the position
 * and the padded bounds only when the money differs from the last value shown.
 */
package yio.tro.onliyoy.game.touch_modes;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.stuff.RectangleYio;
import yio.tro.onliyoy.stuff.RenderableTextYio;
import yio.tro.onliyoy.stuff.object_pool.ReusableYio;

public class TmrCityLabel implements ReusableYio{

    TmReplay tmReplay;
    int previousMoneyValue;
    public RenderableTextYio title;
    public RectangleYio incBounds;
    Province province;


    public TmrCityLabel(TmReplay tmReplay) {
        this.tmReplay = tmReplay;
        title = new RenderableTextYio();
        title.setFont(Fonts.miniFont);
        incBounds = new RectangleYio();
    }


    @Override
    public void reset() {
        incBounds.reset();
        // This sentinel makes the first update after spawn always rebuild the text, unless the
        // money is exactly -999999.
        previousMoneyValue = -999999;
    }


    void spawn(Province province) {
        this.province = province;
        update();
    }


    private void update() {
        int currentMoneyValue = province.getMoney();
        // Unchanged money returns early, so the text is not re-measured every frame.
        if (currentMoneyValue == previousMoneyValue) return;
        title.setString("$" + currentMoneyValue);
        title.updateMetrics();
        previousMoneyValue = currentMoneyValue;
        updateTitlePosition();
        updateIncBounds();
    }


    private void updateIncBounds() {
        incBounds.setBy(title.bounds);
        // The padding scales with the screen: 1.2% of the UI frame width.
        incBounds.increase(Yio.uiFrame.width * 0.012f);
    }


    private void updateTitlePosition() {
        Hex cityHex = getCityHex();
        // Falls back to the province's first hex when no hex holds a city; if that is also null,
        // the position is left as it was.
        if (cityHex == null) {
            cityHex = province.getFirstHex();
        }
        if (cityHex == null) return;
        title.position.x = cityHex.position.center.x - title.width / 2;
        title.position.y = cityHex.position.center.y + title.height / 2;
        title.updateBounds();
    }


    Hex getCityHex() {
        // Returns the first hex in the province's order that carries a city piece, or null if none
        // does.
        for (Hex hex : province.getHexes()) {
            if (hex.piece == PieceType.city) {
                return hex;
            }
        }

        return null;
    }


    void move() {
        update();
    }
}
