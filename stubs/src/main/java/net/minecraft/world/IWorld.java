/** Stand-in for Minecraft 1.15.2's IWorld: only what this mod uses. */
package net.minecraft.world;

import java.util.Random;

import net.minecraft.entity.Entity;

public interface IWorld {
    Random func_201674_k();

    boolean func_217376_c(Entity entity);

    Difficulty func_175659_aa();
}
