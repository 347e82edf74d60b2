// Stand-in for the game's MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public MobEffectInstance(Object effect, int duration, int amplifier) {}
}
