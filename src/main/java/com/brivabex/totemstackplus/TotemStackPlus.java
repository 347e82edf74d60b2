/*
 * Holds the mod's entry class plus two static helpers that the LivingEntity mixin calls in order.
 * findTotemInInventory picks the first inventory stack holding Items.f_42747_, or an empty stack
 * if none does. useTotem then reduces that same stack instance by one and applies the effects,
 * stats and trigger, so the inventory change and the effects both happen in one call.
 */
package com.brivabex.totemstackplus;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(TotemStackPlus.MOD_ID)
public class TotemStackPlus {
    public static final String MOD_ID = "totemstackplus";

    /** 不死图腾的堆叠上限。 */
    public static final int TOTEM_STACK_SIZE = 64;

    private static final Logger LOGGER = LogManager.getLogger();

    public TotemStackPlus() {
        LOGGER.info("[TotemStackPlus] 不死图腾重制已加载：堆叠上限 {}，背包任意位置生效，已注入合成配方。", TOTEM_STACK_SIZE);
    }

    public static ItemStack findTotemInInventory(Player player) {
        Inventory inventory = player.m_150109_();
        int size = inventory.m_6643_();

        // Scans slot indices from 0 up to size and returns at the first match, so the lowest-index
        // slot is used when several slots hold the item.
        for (int i = 0; i < size; i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (stack.m_150930_(Items.f_42747_)) {
                return stack;
            }
        }

        // When no slot matches, this shared empty stack is returned, and callers check it before
        // passing it to useTotem.
        return ItemStack.f_41583_;
    }

    public static void useTotem(Player player, ItemStack totem) {
        // The copy is taken before m_41774_(1) runs, so the trigger below still gets the stack as
        // it was before use, even when a stack of 1 is reduced to 0.
        ItemStack usedCopy = totem.m_41777_();

        totem.m_41774_(1);
        player.m_21153_(1.0F);
        player.m_21219_();

        // 复刻不死图腾原版效果。
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));

        // The stat award and the trigger need a ServerPlayer; any other Player skips them but
        // still gets the effects above.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_6278_(Stats.f_12982_.m_12902_(Items.f_42747_), 1);
            CriteriaTriggers.f_10551_.m_74431_(serverPlayer, usedCopy);
        }

        // 触发原版图腾动画的客户端效果。
        player.m_9236_().m_7605_(player, (byte)35);
    }
}
