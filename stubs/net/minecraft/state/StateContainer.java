// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableMap;

/**
 * Builds only the base state, not the game's state for every value combination.
 */
public class StateContainer<O, S> {
	private final S baseState;

	private StateContainer(S baseState) {
		this.baseState = baseState;
	}

	public S func_177621_b() {
		return baseState;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Names and value counts go unchecked here, unlike the game.
		 */
		public Builder<O, S> func_206894_a(IProperty<?>... propertiesIn) {
			for (IProperty<?> property : propertiesIn) {
				if (properties.containsKey(property.func_177701_a()))
					throw new IllegalArgumentException("Duplicate property: " + property.func_177701_a());
				properties.put(property.func_177701_a(), property);
			}
			return this;
		}

		// the base state takes the first allowed value of each property
		public StateContainer<O, S> func_206893_a(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
			ImmutableMap.Builder<IProperty<?>, Comparable<?>> values = ImmutableMap.builder();
			for (IProperty<?> property : properties.values())
				values.put(property, property.func_177700_c().iterator().next());
			return new StateContainer<>(factory.apply(owner, values.build()));
		}
	}
}
