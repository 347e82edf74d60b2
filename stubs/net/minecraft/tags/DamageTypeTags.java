// Stand-in for the game's DamageTypeTags.
package net.minecraft.tags;

public interface DamageTypeTags {
    Object f_268738_ = "f_268738_";
}
