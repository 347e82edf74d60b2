// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    public Object item;
    public int count;

    public ItemStack(Object item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Object item) { return !m_41619_() && this.item == item; }
    public ItemStack m_41777_() { return new ItemStack(item, count); }
    public void m_41774_(int amount) { count -= amount; }
    public Object m_41720_() { return item; }
    /**
     * This is always 1, while the game asks the item, which gives 64 for a stick.
     */
    public int getMaxStackSize() { return 1; }
}
