// Stand-in for the game's DamageSource.
package net.minecraft.world.damagesource;

public class DamageSource {
    public Object tag;

    public boolean m_269533_(Object tag) { return tag == this.tag; }
}
