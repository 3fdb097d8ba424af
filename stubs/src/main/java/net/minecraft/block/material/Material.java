/** Stand-in for Minecraft 1.15.2's Material: only whether a block of it needs a tool to drop anything. */
package net.minecraft.block.material;

public class Material {
    public static final Material field_151576_e = new Material(false);
    public static final Material WOOD = new Material(true);

    private final boolean requiresNoTool;

    private Material(boolean requiresNoTool) { this.requiresNoTool = requiresNoTool; }

    public boolean isToolNotRequired() { return requiresNoTool; }
}
