/*
 * Produces random passwords by giving a NameGenerator one symbol group, "a", and five masks built
 * only from that group and hyphens. Capitalising is turned off before the first generate call, so
 * the characters come out unchanged.
 */
package yio.tro.onliyoy.net.shared;

import java.util.ArrayList;
import java.util.HashMap;

import yio.tro.onliyoy.stuff.name_generator.NameGenerator;

public class NetPasswordGenerator {


    private final NameGenerator nameGenerator;


    public NetPasswordGenerator() {
        nameGenerator = new NameGenerator();
        nameGenerator.setGroups(createGroups());
        nameGenerator.setMasks(createMasks());

        nameGenerator.setCapitalize(false);
    }


    public String generate() {
        return nameGenerator.generate();
    }


    private HashMap<String, String> createGroups() {
        HashMap<String, String> groups = new HashMap<>();

        // The pool leaves out 0, 1, lowercase l and uppercase I, and lists the digits 2 to 9
        // twice.
        groups.put("a", "q w e r t y u i o p a s d f g h j k z x c v b n m " +
                "Q W E R T Y U O P A S D F G H J K L Z X C V B N M " +
                "2 3 4 5 6 7 8 9 " +
                "2 3 4 5 6 7 8 9");

        return groups;
    }


    private ArrayList<String> createMasks() {
        ArrayList<String> masks = new ArrayList<>();

        // Every mask has twelve "a" slots split by two hyphens, 14 characters in all, e.g. 5+5+2
        // here and 4+4+4 below.
        masks.add("aaaaa-aaaaa-aa");
        masks.add("aaaaa-aaaa-aaa");
        masks.add("aaaa-aaaa-aaaa");
        masks.add("aaa-aaaa-aaaaa");
        masks.add("aa-aaaaa-aaaaa");

        return masks;
    }
}
