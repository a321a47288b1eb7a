// Stand-in for Minecraft's VertexConsumerProvider (class_4597) and its Immediate (class_4598):
// what is drawn through them is recorded as text.
package net.minecraft;

import java.util.List;

public interface class_4597 {
    void draw(String what);

    class class_4598 implements class_4597 {
        private final List<String> drawn;

        class_4598(List<String> drawn) {
            this.drawn = drawn;
        }

        @Override
        public void draw(String what) {
            drawn.add(what);
        }
    }
}
