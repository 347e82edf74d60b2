// Stand-in for the game's CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.world.item.ItemStack;

public interface CriteriaTriggers {
    Trigger f_10551_ = new Trigger();

    class Trigger {
        public ItemStack stack;

        /**
         * This only records the stack, while the game's trigger updates advancements.
         */
        public void m_74431_(Object player, ItemStack stack) { this.stack = stack; }
    }
}
