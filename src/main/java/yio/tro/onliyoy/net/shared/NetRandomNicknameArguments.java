/*
 * Holds nickname groups and masks in the shapes NameGenerator's setGroups and setMasks accept:
 * each mask letter picks one space-separated token from the group with that key, so "cvcv" can
 * give "br"+"a"+"t"+"ee".
 */
package yio.tro.onliyoy.net.shared;

import java.util.ArrayList;
import java.util.HashMap;

public class NetRandomNicknameArguments {

    public HashMap<String, String> groups;
    public ArrayList<String> masks;


    public NetRandomNicknameArguments() {
        groups = new HashMap<>();
        groups.put("c", "b c d f g h k l m n p r s t v z br st tr ch");
        groups.put("v", "a e i o u ai ee oo");
        groups.put("4", "0 1 2 3 4 5 6 7 8 9");
        masks = new ArrayList<>();
        masks.add("cvcvc");
        masks.add("cvcv");
        masks.add("vcvcv");
        masks.add("cvcvcv");
        masks.add("cvccv");
    }
}
