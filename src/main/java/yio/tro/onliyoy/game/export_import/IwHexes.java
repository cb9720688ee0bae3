/*
 * Parses the hexes section and adds each hex to the model.
 */
package yio.tro.onliyoy.game.export_import;

import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.viewable_model.ViewableModel;

public class IwHexes extends AbstractImportWorker{

    ViewableModel viewableModel;


    public IwHexes(ViewableModel viewableModel) {
        this.viewableModel = viewableModel;
    }


    @Override
    protected String getDefaultSectionName() {
        return "hexes";
    }


    @Override
    protected void apply() {
        for (String item : source.split(",")) {
            // Each item is "x y colour [piece]" with single spaces, so "3 -1 blue farm" adds a
            // farm at (3, -1) and "0 0 red" adds an empty hex.
            String[] parts = item.trim().split(" ");
            PieceType piece = parts.length > 3 ? PieceType.valueOf(parts[3]) : null;
            int x = Integer.parseInt(parts[0]);
            int y = Integer.parseInt(parts[1]);
            viewableModel.addHex(x, y, HColor.valueOf(parts[2]), piece);
        }
    }
}
