/*
 * A connected group of same-coloured hexes with a money balance; its colour and first hex come
 * from the head of its hex list.
 */
package yio.tro.onliyoy.game.core_model.core_provinces;

import java.util.ArrayList;

import yio.tro.onliyoy.game.core_model.HColor;
import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.game.core_model.PieceType;

public class Province {

    ArrayList<Hex> hexes;
    public int money;


    public Province(ArrayList<Hex> hexes) {
        this.hexes = hexes;
    }


    public int getMoney() {
        return money;
    }


    public Hex getFirstHex() {
        if (hexes.isEmpty()) return null;
        return hexes.get(0);
    }


    public ArrayList<Hex> getHexes() {
        return hexes;
    }


    public HColor getColor() {
        // Needs at least one hex, since hexes.get(0) throws on an empty list, whereas getFirstHex
        // returns null instead.
        return hexes.get(0).color;
    }


    public int getIncome() {
        // Income is one per hex, plus 4 per farm, minus 2 per unit, floored at zero; 5 hexes with
        // one farm and three units give 5 + 4 - 6 = 3.
        int income = hexes.size();
        for (Hex hex : hexes) {
            if (hex.piece == PieceType.farm) income += 4;
            if (hex.piece == PieceType.unit) income -= 2;
        }
        return Math.max(0, income);
    }


    public boolean contains(Hex hex) {
        return hexes.contains(hex);
    }


    /**
     * ProvincesManager uses this to keep only provinces that have a city and to carry money over
     * to the new provinces.
     */
    Hex getCityHex() {
        for (Hex hex : hexes) {
            if (hex.piece == PieceType.city) return hex;
        }
        return null;
    }
}
