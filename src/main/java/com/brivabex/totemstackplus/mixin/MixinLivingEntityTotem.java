/*
 * Takes over checkTotemDeathProtection for players when neither hand holds Items.f_42747_: it
 * searches the whole inventory, asks Forge's totem event, then consumes one item through
 * TotemStackPlus.useTotem and returns true. Every early return sets no value, so non-players, a
 * true m_5776_() result, tagged damage, a held item or an empty search all fall back to the
 * original logic.
 */
package com.brivabex.totemstackplus.mixin;

import com.brivabex.totemstackplus.TotemStackPlus;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntityTotem {

    /**
     * 接管不死图腾判定逻辑。
     * 主/副手没有图腾时，从背包任意位置寻找并使用图腾。
     */
    @Inject(method = "checkTotemDeathProtection", at = @At("HEAD"), cancellable = true)
    private void totemstackplus$useTotemFromInventory(DamageSource damageSource, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity entity = (LivingEntity)(Object)this;
        if (!(entity instanceof Player player)) {
            return;
        }

        if (player.m_9236_().m_5776_()) {
            return;
        }

        // 伤害类型带有该标签时不介入，直接交给原版逻辑。
        if (damageSource.m_269533_(DamageTypeTags.f_268738_)) {
            return;
        }

        // 主/副手已有图腾时不重复介入，完全让原版继续处理。
        if (player.m_21205_().m_150930_(Items.f_42747_) || player.m_21206_().m_150930_(Items.f_42747_)) {
            return;
        }

        ItemStack found = TotemStackPlus.findTotemInInventory(player);

        // No matching stack anywhere, so the original method decides the outcome.
        if (found.m_41619_()) {
            return;
        }

        // 使用 Forge 图腾事件，允许其他模组取消本次使用。
        if (!ForgeHooks.onLivingUseTotem(player, damageSource, found, InteractionHand.MAIN_HAND)) {
            return;
        }

        TotemStackPlus.useTotem(player, found);
        // Setting the value cancels the original method, so the item is used only once.
        cir.setReturnValue(true);
    }
}
