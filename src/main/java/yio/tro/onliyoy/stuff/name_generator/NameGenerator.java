/*
 * Builds random names from masks: a mask is picked at random and each character is replaced by a
 * random token from the group with that key, so without groups the masks come back unchanged.
 */
package yio.tro.onliyoy.stuff.name_generator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class NameGenerator {

    private HashMap<String, String[]> groups = new HashMap<>();
    private ArrayList<String> masks = new ArrayList<>();
    private boolean capitalize;
    private Random random = new Random();


    public void setGroups(HashMap<String, String> groups) {
        this.groups = new HashMap<>();
        for (String key : groups.keySet()) {
            // Trimmed, then split on runs of whitespace, so "a  e i" gives three tokens; a blank
            // group gives one empty token.
            this.groups.put(key, groups.get(key).trim().split("\\s+"));
        }
    }


    public void setMasks(ArrayList<String> masks) {
        // A copy, so later changes to the caller's list do not reach the generator.
        this.masks = new ArrayList<>(masks);
    }


    public void setCapitalize(boolean capitalize) {
        this.capitalize = capitalize;
    }


    /**
     * A seeded Random makes the names repeatable.
     */
    public void setRandom(Random random) {
        this.random = random;
    }


    public String generate() {
        // With no masks the name is empty, rather than nextInt(0) throwing.
        if (masks.isEmpty()) return "";
        String mask = masks.get(random.nextInt(masks.size()));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            String symbol = String.valueOf(mask.charAt(i));
            String[] tokens = groups.get(symbol);
            // Characters with no group are kept as they are: mask "cv-v" with no "-" group keeps
            // the dash.
            builder.append(tokens == null ? symbol : tokens[random.nextInt(tokens.length)]);
        }
        String result = builder.toString();
        // Only the first character is capitalized: "broo" becomes "Broo".
        if (!capitalize || result.isEmpty()) return result;
        return Character.toUpperCase(result.charAt(0)) + result.substring(1);
    }


    public void clearMasks() {
        masks.clear();
    }


    /**
     * masks starts empty, so addMask can build the list without setMasks.
     */
    public void addMask(String mask) {
        masks.add(mask);
    }

}
