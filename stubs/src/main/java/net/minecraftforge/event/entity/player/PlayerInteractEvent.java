/** Stand-in for Forge 31's PlayerInteractEvent: only RightClickBlock. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final PlayerEntity player;
    private final Hand hand;
    private final BlockPos pos;

    PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    public World getWorld() { return player.field_70170_p; }

    public BlockPos getPos() { return pos; }

    public ItemStack getItemStack() { return player.func_184586_b(hand); }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
            // The face argument is dropped in this stub, while Forge's RightClickBlock keeps it
            // for getFace.
            super(player, hand, pos);
        }
    }
}
