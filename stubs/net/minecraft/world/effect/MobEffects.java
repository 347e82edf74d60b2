// Stand-in for the game's MobEffects.
package net.minecraft.world.effect;

public interface MobEffects {
    Object f_19605_ = "f_19605_", f_19617_ = "f_19617_", f_19607_ = "f_19607_";
}
