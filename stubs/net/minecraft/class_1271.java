// Stand-in for Minecraft's TypedActionResult (class_1271): a result and the stack it leaves.
package net.minecraft;

public final class class_1271<T> {
    private final String result;
    private final T value;

    private class_1271(String result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> pass(T value) {
        return new class_1271<>("PASS", value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>("FAIL", value);
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? "SUCCESS" : "CONSUME", value);
    }

    /**
     * A string such as "PASS" here, unlike Minecraft, whose getResult gives an ActionResult
     * constant.
     */
    public String getResult() {
        return result;
    }

    public T getValue() {
        return value;
    }
}
