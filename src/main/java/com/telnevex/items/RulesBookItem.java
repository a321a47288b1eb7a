/*
 * Writes a tag holding telnevex.test = "test" onto the held stack each time method_7836 runs, and
 * the tooltip method appends a class_2561.method_43471 line built from that key's stored string.
 */
package com.telnevex.items;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class RulesBookItem extends class_1792 {
    public RulesBookItem(){
        super(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        if(player.method_5998(hand).method_7985()) player.method_5998(hand).method_7980(new class_2487());
        // Whatever tag the stack had before, each call ends with it set to this new class_2487,
        // which holds only telnevex.test.
        class_2487 TagData = new class_2487();
        TagData.method_10582("telnevex.test","test");
        player.method_5998(hand).method_7980(TagData);

        // The tag is written before the parent call, so the parent sees the new tag.
        return super.method_7836(level, player, hand);
    }

    @Override
    public void method_7851(class_1799 itemStack, @Nullable class_1937 level, List<class_2561> list, class_1836 tooltipFlag) {
        // Parent tooltip lines come first; the telnevex.test line is appended after them.
        super.method_7851(itemStack, level, list, tooltipFlag);

        // The tooltip reads the value written by method_7836.
        list.add(class_2561.method_43471(itemStack.method_7948().method_10558("telnevex.test")));
    }


}
