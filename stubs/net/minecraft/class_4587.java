// Stand-in for Minecraft's MatrixStack (class_4587): keeps the translation and scale of each
// level, enough to place what is drawn.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();
    private float[] top = {0, 0, 0, 1, 1, 1};

    public void method_22903() {
        stack.push(top.clone());
    }

    public void method_22909() {
        top = stack.pop();
    }

    public void method_22905(float x, float y, float z) {
        top[3] *= x;
        top[4] *= y;
        top[5] *= z;
    }

    public void method_46416(float x, float y, float z) {
        top[0] += x * top[3];
        top[1] += y * top[4];
        top[2] += z * top[5];
    }

    /** Where the point lands on the GUI, with the scale when it isn't 1. */
    public String place(float x, float y) {
        String at = "(" + round(top[0] + x * top[3]) + "," + round(top[1] + y * top[4]) + ")";
        return top[3] == 1 && top[4] == 1 ? at : at + " scale " + round(top[3]) + "x" + round(top[4]);
    }

    private static String round(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }
}
