// Stand-in for Minecraft's MusicDiscItem (class_1813): a disc and the sound event it plays.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1813 extends class_1792 {
    private static final Map<class_3414, class_1813> BY_SOUND = new HashMap<>();
    private final class_3414 sound;

    protected class_1813(int comparatorOutput, class_3414 sound, class_1793 settings, int lengthInSeconds) {
        super(settings);
        this.sound = sound;
        BY_SOUND.put(sound, this);
    }

    public class_3414 getSound() {
        return sound;
    }

    public static class_1813 bySound(class_3414 sound) {
        return BY_SOUND.get(sound);
    }
}
