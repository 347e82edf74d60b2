// Stand-in for the game's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public ItemStack[] items = new ItemStack[36];

    /**
     * This counts only the 36 main slots, while the game's inventory also counts armor and
     * offhand.
     */
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot] == null ? ItemStack.f_41583_ : items[slot]; }
}
