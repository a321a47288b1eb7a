// Stand-in for Minecraft's MusicDiscItem (class_1813): a disc and the sound event it plays.
package net.minecraft;

public class class_1813 extends class_1792 {
    private final class_3414 sound;

    protected class_1813(int comparatorOutput, class_3414 sound, class_1793 settings, int lengthInSeconds) {
        super(settings);
        this.sound = sound;
    }

    public class_3414 getSound() {
        return sound;
    }
}
