// Stand-in for Fabric API's FabricItemGroupEntries: the stacks a tab lists.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    /**
     * Every stack goes into this one list with no visibility choice, unlike Fabric's entries,
     * which keep display stacks and search-tab stacks apart.
     */
    public final List<class_1799> stacks = new ArrayList<>();

    @Override
    public void add(class_1799 stack) {
        if (stack.method_7960() || stack.method_7947() != 1)
            throw new IllegalArgumentException("A tab entry is one item, not " + stack);
        stacks.add(stack);
    }
}
