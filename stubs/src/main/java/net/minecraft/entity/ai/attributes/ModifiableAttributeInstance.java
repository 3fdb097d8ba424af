/** Stand-in for Minecraft 1.15.2's ModifiableAttributeInstance: the base value, which is the value here. */
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) { this.baseValue = attribute.getDefaultValue(); }

    @Override
    public double func_111126_e() { return baseValue; }

    @Override
    public void func_111128_a(double baseValue) { this.baseValue = baseValue; }
}
