// Stand-in for the game's Level.
package net.minecraft.world.level;

public class Level {
    public boolean clientSide;
    public byte event;

    public boolean m_5776_() { return clientSide; }
    public void m_7605_(Object entity, byte event) { this.event = event; }
}
