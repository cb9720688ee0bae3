/*
 * Splits the board into provinces. updateProvinces flood-fills connected hexes of one colour,
 * keeps the groups that contain a city and adds each old province's money to the new province that
 * holds its city hex. getProvince finds the province containing a hex by a linear search.
 */
package yio.tro.onliyoy.game.core_model.core_provinces;

import java.util.ArrayList;
import java.util.HashSet;

import yio.tro.onliyoy.game.core_model.Hex;

public class ProvincesManager {

    ArrayList<Hex> hexes;
    public ArrayList<Province> provinces;


    public ProvincesManager(ArrayList<Hex> hexes) {
        this.hexes = hexes;
        provinces = new ArrayList<>();
    }


    public void updateProvinces() {
        ArrayList<Province> newProvinces = new ArrayList<>();
        // One visited set shared by all groups puts every hex in exactly one group, and each
        // group's first hex is the earliest of its hexes in the board list.
        HashSet<Hex> visited = new HashSet<>();
        for (Hex hex : hexes) {
            if (visited.contains(hex)) continue;
            Province province = new Province(collectGroup(hex, visited));
            // Groups without a city are dropped, so their hexes belong to no province and
            // getProvince returns null for them.
            if (province.getCityHex() == null) continue;
            newProvinces.add(province);
        }
        for (Province oldProvince : provinces) {
            Hex cityHex = oldProvince.getCityHex();
            if (cityHex == null) continue;
            // When the cities of two old provinces end up in one new province, their money adds
            // up.
            findProvince(newProvinces, cityHex).money += oldProvince.money;
        }
        provinces = newProvinces;
    }


    private ArrayList<Hex> collectGroup(Hex start, HashSet<Hex> visited) {
        ArrayList<Hex> group = new ArrayList<>();
        group.add(start);
        visited.add(start);
        // The growing list also serves as the breadth-first queue: i walks it while new hexes are
        // appended at the end.
        for (int i = 0; i < group.size(); i++) {
            for (Hex adjacentHex : group.get(i).adjacentHexes) {
                if (adjacentHex.color != start.color || visited.contains(adjacentHex)) continue;
                group.add(adjacentHex);
                visited.add(adjacentHex);
            }
        }
        return group;
    }


    public Province getProvince(Hex hex) {
        return findProvince(provinces, hex);
    }


    private Province findProvince(ArrayList<Province> list, Hex hex) {
        for (Province province : list) {
            if (province.contains(hex)) return province;
        }
        return null;
    }
}
