// Stand-in for the game's Items: the totem only.
package net.minecraft.world.item;

public interface Items {
    Object f_42747_ = "totem_of_undying";
}
