/*
 * Makes every ItemStack whose item is Items.f_42747_ report TOTEM_STACK_SIZE (64) from
 * getMaxStackSize, answering at its head.
 */
package com.brivabex.totemstackplus.mixin;

import com.brivabex.totemstackplus.TotemStackPlus;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class MixinItemStackMaxStack {

    /** 在 getMaxStackSize 头部拦截图腾，返回自定义堆叠上限。 */
    @Inject(method = "getMaxStackSize", at = @At("HEAD"), cancellable = true)
    private void totemstackplus$stackableTotem(CallbackInfoReturnable<Integer> cir) {
        ItemStack self = (ItemStack)(Object)this;
        // Stacks of any other item set no return value, so the original method runs unchanged.
        if (self.m_41720_() == Items.f_42747_) {
            cir.setReturnValue(TotemStackPlus.TOTEM_STACK_SIZE);
        }
    }
}
