/*
 * Element with sortid 6 whose executeProcedure gives the LivingEntity under key entity a new
 * EffectInstance of Effects.field_76420_g with 20 and 1; ItemsTest reads those same two numbers
 * back after the helmet's onArmorTick.
 */
package calvatix.procedures;

import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import calvatix.CalvaTixModElements;

@CalvaTixModElements.ModElement.Tag
public class SaitamasHeadEvenementDeTickDuCasqueProcedure extends CalvaTixModElements.ModElement {
	public SaitamasHeadEvenementDeTickDuCasqueProcedure(CalvaTixModElements instance) {
		super(instance, 6);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		LivingEntity entity = (LivingEntity) dependencies.get("entity");
		entity.func_195064_c(new EffectInstance(Effects.field_76420_g, 20, 1));
	}
}
