/*
 * Tests the mod on stub game classes once its mixins are woven: totems stack to 64, a totem in the
 * main inventory saves a server player, and five other setups leave death to the game.
 */
package com.brivabex.totemstackplus;

import static org.junit.Assert.*;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.ModLoader;

import org.junit.*;

public class TotemStackPlusTest {
    @BeforeClass
    public static void loadMod() throws Exception {
        // This must run before any game class loads, because only classes loaded later get woven.
        ModLoader.main(new String[] {TotemStackPlus.class.getName(), "totemstackplus.mixins.json"});
    }

    @Test
    public void totemsStackTo64() {
        assertEquals(64, new ItemStack(Items.f_42747_, 1).getMaxStackSize());
        assertEquals(1, new ItemStack("stick", 1).getMaxStackSize());
    }

    @Test
    public void inventoryTotemSavesServerPlayer() {
        ServerPlayer player = new ServerPlayer();
        ItemStack totems = player.inventory.items[9] = new ItemStack(Items.f_42747_, 3);
        player.inventory.items[20] = totems.m_41777_();
        player.effects = 4;
        assertTrue(player.checkTotemDeathProtection(new DamageSource()));
        assertEquals(2, totems.count);
        assertEquals(1, player.health, 0);
        // Clearing sets the stub's effect count from 4 to 0, and the three added effects bring it
        // to 3.
        assertEquals(3, player.effects);
        assertEquals("f_12982_:" + Items.f_42747_, player.stat);
        // The trigger kept a count of 3 while the slot fell to 2, so it got a copy taken before
        // shrinking.
        assertEquals(3, CriteriaTriggers.f_10551_.stack.count);
        assertEquals(35, player.level.event);
    }

    @Test
    public void leavesDeathToTheGame() {
        // Each pass i changes one thing: 0 a stick, 1 a totem already in the main hand, 2 a source
        // with the tag, 3 the client side, 4 a cancelled event.
        for (int i = 0; i < 5; i++) {
            ServerPlayer player = new ServerPlayer();
            DamageSource source = new DamageSource();
            player.inventory.items[9] = new ItemStack(i == 0 ? "stick" : Items.f_42747_, 2);
            player.mainHand = i == 1 ? player.inventory.items[9] : ItemStack.f_41583_;
            source.tag = i == 2 ? DamageTypeTags.f_268738_ : null;
            player.level.clientSide = i == 3;
            ForgeHooks.cancelTotem = i == 4;
            assertFalse(player.checkTotemDeathProtection(source));
        }
        ForgeHooks.cancelTotem = false;
    }
}
