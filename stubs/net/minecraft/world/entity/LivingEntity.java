// Stand-in for the game's LivingEntity; its hand-totem rescue is not rebuilt.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public float health;
    public int effects;
    public ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    public Level level = new Level();

    public boolean checkTotemDeathProtection(DamageSource damageSource) { return false; }
    public void m_21153_(float health) { this.health = health; }
    public void m_21219_() { effects = 0; }
    /**
     * This only counts added effects, where the game applies them.
     */
    public void m_7292_(Object effect) { effects++; }
    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
    public Level m_9236_() { return level; }
}
