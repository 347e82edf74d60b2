// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public Object stat;

    public void m_6278_(Object stat, int amount) { this.stat = stat; }
}
