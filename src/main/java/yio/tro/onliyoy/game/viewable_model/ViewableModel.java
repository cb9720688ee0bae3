/*
 * Holds the map as hexes linked to their neighbours, together with provinces, entities, turns and
 * a log of moves as strings. build and applyEndTurn change the state and append an event.
 * applyEvent parses such a string and replays it through those same methods, so a log replayed
 * onto a fresh model is logged again there. Hex lookups scan the whole list.
 */
package yio.tro.onliyoy.game.viewable_model;

import java.util.ArrayList;

import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;
import yio.tro.onliyoy.game.core_model.core_provinces.Province;
import yio.tro.onliyoy.game.core_model.core_provinces.ProvincesManager;
import yio.tro.onliyoy.game.core_model.entities.EntitiesManager;
import yio.tro.onliyoy.game.core_model.entities.PlayerEntity;
import yio.tro.onliyoy.game.core_model.turns.TurnsManager;
import yio.tro.onliyoy.game.general.ObjectsLayer;

public class ViewableModel {

    public static final int FARM_PRICE = 12;
    public static final int UNIT_PRICE = 10;
    /**
     * The six coordinate offsets of a hex's neighbours: (x±1, y), (x, y±1), (x+1, y-1) and (x-1,
     * y+1).
     */
    private static final int[][] NEIGHBOURS = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}, {1, -1}, {-1, 1}};
    public ObjectsLayer objectsLayer;
    public ArrayList<Hex> hexes;
    public ProvincesManager provincesManager;
    public EntitiesManager entitiesManager;
    public TurnsManager turnsManager;
    public ArrayList<String> events;


    public ViewableModel(ObjectsLayer objectsLayer) {
        this.objectsLayer = objectsLayer;
        hexes = new ArrayList<>();
        provincesManager = new ProvincesManager(hexes);
        entitiesManager = new EntitiesManager();
        turnsManager = new TurnsManager(entitiesManager);
        events = new ArrayList<>();
    }


    /**
     * Returns null when no hex has these coordinates.
     */
    public Hex getHex(int x, int y) {
        for (Hex hex : hexes) {
            if (hex.x == x && hex.y == y) return hex;
        }
        return null;
    }


    /**
     * Links both ways, but only to hexes already added, so each neighbour pair is linked exactly
     * once whatever the order. For example, adding (0,0) and then (1,0) links both when (1,0)
     * arrives.
     */
    public void addHex(int x, int y, HColor color, PieceType piece) {
        Hex hex = new Hex(x, y);
        hex.color = color;
        hex.piece = piece;
        for (int[] delta : NEIGHBOURS) {
            Hex adjacentHex = getHex(x + delta[0], y + delta[1]);
            if (adjacentHex == null) continue;
            hex.adjacentHexes.add(adjacentHex);
            adjacentHex.adjacentHexes.add(hex);
        }
        hexes.add(hex);
    }


    /**
     * Cities are never buildable, and the province's money must cover the price. Inside the
     * province, the hex must be empty. Outside it, only a unit may go, and only onto a hex
     * touching the province. A province with 11 money can build a unit but not a farm.
     */
    public boolean canBuild(Province province, Hex hex, PieceType type) {
        if (type == PieceType.city || province.money < getPrice(type)) return false;
        if (province.contains(hex)) return hex.piece == null;
        return type == PieceType.unit && isAdjacent(province, hex);
    }


    private boolean isAdjacent(Province province, Hex hex) {
        for (Hex adjacentHex : hex.adjacentHexes) {
            if (province.contains(adjacentHex)) return true;
        }
        return false;
    }


    /**
     * Every type other than farm costs UNIT_PRICE.
     */
    private int getPrice(PieceType type) {
        if (type == PieceType.farm) return FARM_PRICE;
        return UNIT_PRICE;
    }


    public boolean build(Province province, Hex hex, PieceType type) {
        if (!canBuild(province, hex, type)) return false;
        // The province is recorded by the coordinates of its first hex, and applyEvent finds it
        // again from that hex.
        Hex firstHex = province.getFirstHex();
        // Format "build TYPE X Y PX PY", for example "build farm 3 4 2 4".
        events.add("build " + type + " " + hex.x + " " + hex.y + " " + firstHex.x + " " + firstHex.y);
        province.money -= getPrice(type);
        hex.color = province.getColor();
        hex.piece = type;
        // Provinces are recomputed because the hex has just taken the province's colour.
        provincesManager.updateProvinces();
        return true;
    }


    public void applyEndTurn() {
        events.add("end_turn");
        // Wraps round: with 3 entities, turn index 2 becomes 0. Then only provinces of the new
        // current entity's colour add their income.
        turnsManager.turnIndex = (turnsManager.turnIndex + 1) % entitiesManager.entities.length;
        HColor color = getCurrentEntity().color;
        for (Province province : provincesManager.provinces) {
            if (province.getColor() != color) continue;
            province.money += province.getIncome();
        }
    }


    public void applyEvent(String event) {
        // Splits on single spaces. Anything other than "end_turn" is read as a build, with the
        // type in field 1, the hex in fields 2 and 3, and the province hex in fields 4 and 5.
        String[] parts = event.split(" ");
        if (parts[0].equals("end_turn")) {
            applyEndTurn();
            return;
        }
        Hex hex = getHex(Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
        Hex provinceHex = getHex(Integer.parseInt(parts[4]), Integer.parseInt(parts[5]));
        // build's own checks still apply here, and it logs the event again on this model.
        build(provincesManager.getProvince(provinceHex), hex, PieceType.valueOf(parts[1]));
    }


    public PlayerEntity getCurrentEntity() {
        return turnsManager.getCurrentEntity();
    }
}
