// Stand-in for the game's Stats.
package net.minecraft.stats;

public interface Stats {
    Type f_12982_ = item -> "f_12982_:" + item;

    interface Type {
        Object m_12902_(Object item);
    }
}
