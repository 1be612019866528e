// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances hold only a base value, and unlike the game, no modifiers are applied to what
 * func_111126_e returns.
 */
public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> instances = new HashMap<>();

	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute.func_111108_a());
	}

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute.func_111108_a()))
			throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance instance = new IAttributeInstance() {
			private double baseValue = attribute.func_111110_b();

			public void func_111128_a(double value) {
				this.baseValue = value;
			}

			public double func_111126_e() {
				return baseValue;
			}
		};
		instances.put(attribute.func_111108_a(), instance);
		return instance;
	}
}
