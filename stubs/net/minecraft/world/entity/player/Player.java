// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    /**
     * Public and reassignable in this stub, unlike the game's Player, which keeps its inventory
     * private and final.
     */
    public Inventory inventory = new Inventory();

    public Inventory m_150109_() { return inventory; }
}
