/** Stand-in for Minecraft 1.15.2's BlockItem: the item form of a block. */
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block blockIn, Properties builder) {
        super(builder);
        BLOCK_TO_ITEM.put(blockIn, this);
    }
}
