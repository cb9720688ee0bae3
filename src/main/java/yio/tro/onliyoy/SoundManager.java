/*
 * Loads one sound per SoundType from internal files and plays them by type.
 */
package yio.tro.onliyoy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

public class SoundManager {

    private static HashMap<SoundType, Sound> sounds = new HashMap<>();


    public static void loadAllSounds() {
        sounds.clear();
        for (SoundType soundType : SoundType.values()) {
            // The enum constant's name forms the path, so button loads sound/button.wav.
            sounds.put(soundType, Gdx.audio.newSound(Gdx.files.internal("sound/" + soundType + ".wav")));
        }
    }


    public static void playSound(SoundType soundType) {
        Sound sound = sounds.get(soundType);
        // A type with nothing loaded, as before loadAllSounds runs, is ignored silently.
        if (sound == null) return;
        sound.play();
    }
}
