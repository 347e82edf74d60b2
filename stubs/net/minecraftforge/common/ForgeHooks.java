// Stand-in for Forge's hooks; cancelTotem plays a cancelling listener.
package net.minecraftforge.common;

public class ForgeHooks {
    public static boolean cancelTotem;

    public static boolean onLivingUseTotem(Object entity, Object damageSource, Object totem, Object hand) { return !cancelTotem; }
}
