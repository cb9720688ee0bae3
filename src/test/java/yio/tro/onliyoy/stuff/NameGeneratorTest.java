/*
 * Checks that NameGenerator fills each mask character that names a group with a random
 * space-separated token from that group, that it capitalizes only the first token and keeps other
 * characters, and that a seeded Random repeats the same name. It also checks that
 * NetPasswordGenerator output keeps a fixed length with three dash-separated parts.
 */
package yio.tro.onliyoy.stuff;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import yio.tro.onliyoy.net.shared.NetPasswordGenerator;
import yio.tro.onliyoy.stuff.name_generator.NameGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NameGeneratorTest {

    @Test
    public void masksTakeTokensOfTheirGroupsAndKeepOtherCharacters() {
        NameGenerator nameGenerator = new NameGenerator();
        HashMap<String, String> groups = new HashMap<>();
        groups.put("a", "xy z");
        groups.put("4", "0 1 2 3 4 5 6 7 8 9");
        nameGenerator.setGroups(groups);
        ArrayList<String> masks = new ArrayList<>();
        masks.add("aa-4");
        nameGenerator.setMasks(masks);
        nameGenerator.setCapitalize(true);
        for (int i = 0; i < 20; i++) {
            // The "xy z" group gives the tokens "xy" and "z", and only the first one is
            // capitalized.
            assertTrue(nameGenerator.generate().matches("(Xy|Z)(xy|z)-[0-9]"));
        }
        nameGenerator.clearMasks();
        nameGenerator.addMask("-44");
        nameGenerator.setRandom(new Random(7));
        String name = nameGenerator.generate();
        // A new Random with the same seed 7 has to give the same name.
        nameGenerator.setRandom(new Random(7));
        assertEquals(name, nameGenerator.generate());
        assertTrue(name.matches("-[0-9]{2}"));
    }


    @Test
    public void passwordsFollowTheirMasks() {
        for (int i = 0; i < 20; i++) {
            String password = new NetPasswordGenerator().generate();
            // Fourteen characters with two dashes leave twelve letters and digits, and the
            // expected digits are only 2 to 9.
            assertEquals(14, password.length());
            assertTrue(password.matches("[a-zA-Z2-9]+-[a-zA-Z2-9]+-[a-zA-Z2-9]+"));
        }
    }
}
