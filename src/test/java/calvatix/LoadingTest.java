/*
 * Checks what loading the one_punch_craft mod leaves behind, using the mod file's annotation scan
 * data and the Forge registries. Each test first calls Game.mod(), then reads its element list or
 * the registries. The annotations helper filters the scan data by annotation type. The two ids
 * helpers turn either a list of paths or a registry's keys into sets of ResourceLocation in the
 * mod's namespace, so the expected and actual sets can be compared directly.
 */
package calvatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest {
	@Test
	void theLauncherMakesEveryTaggedElementInSortOrder() {
		CalvaTixModElements elements = Game.mod().elements;
		// The classes carrying ModElement.Tag must be exactly the classes of the built element
		// list. An element built without the tag, or tagged but never built, fails the set
		// comparison below.
		Set<String> tagged = annotations(CalvaTixModElements.ModElement.Tag.class).map(data -> data.getClassType().getClassName()).collect(Collectors.toSet());
		// 36 pins the count, so adding or removing a tagged element class means updating this
		// number.
		assertEquals(36, tagged.size());
		assertEquals(tagged, elements.elements.stream().map(element -> element.getClass().getName()).collect(Collectors.toSet()));
		// Neighbouring pairs are compared with <=, so equal sortids are allowed and the list only
		// has to be non-decreasing.
		for (int i = 1; i < elements.elements.size(); i++)
			assertTrue(elements.elements.get(i - 1).sortid <= elements.elements.get(i).sortid);
	}

	// Forge leaves a holder empty when nothing is registered under its name: only the helmet of the armour set is
	@Test
	void everyObjectHolderIsFilledButTheUnregisteredArmourPieces() throws Exception {
		Game.mod();
		Set<String> empty = new TreeSet<>();
		for (ModFileScanData.AnnotationData data : annotations(ObjectHolder.class).collect(Collectors.toList())) {
			// Each holder annotation gives a class and a field name, and the field is read with
			// get(null), so every holder must be a static field.
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			// A null holder records its annotation value; a filled holder must carry exactly the
			// registry name written in that value.
			if (field.get(null) == null)
				empty.add((String) data.getAnnotationData().get("value"));
			else
				assertEquals(new ResourceLocation((String) data.getAnnotationData().get("value")), ((net.minecraftforge.registries.ForgeRegistryEntry<?>) field.get(null)).getRegistryName());
		}
		// Exactly these three names may stay empty; the next line confirms the boots are really
		// absent from the item registry.
		assertEquals(new TreeSet<>(Arrays.asList("one_punch_craft:saitamas_head_boots", "one_punch_craft:saitamas_head_chestplate", "one_punch_craft:saitamas_head_leggings")), empty);
		assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("one_punch_craft:saitamas_head_boots")));
	}

	@Test
	void everyBlockItemEntityTypeAndSoundIsRegistered() {
		Game.mod();
		// ids(registry) keeps only one_punch_craft keys, so the game's own entries never take part
		// in these comparisons.
		assertEquals(ids("hard_diamond_ore", "crablantespawner", "rubberedoakwood"), ids(ForgeRegistries.BLOCKS));
		assertEquals(ids("hard_diamond_ore", "crablantespawner", "rubberedoakwood", "crablantemob_spawn_egg", "policecar_spawn_egg", "saitamas_head_helmet",
				"consecutive_normal_punch", "consective_serious_punch", "m_240", "mp_5", "svd", "hard_diamond", "rubber", "mother_board", "crablante",
				"policecarspawn", "bullet", "m_240_ammo", "mp_5magazin", "sniper_ammo", "rawcrab", "cooked_crab", "the_hero"), ids(ForgeRegistries.ITEMS));
		// Each projectile entity is named "entitybullet" followed by the name of the item that
		// fires it.
		assertEquals(ids("crablantemob", "policecar", "entitybulletconsecutive_normal_punch", "entitybulletconsective_serious_punch", "entitybulletm_240",
				"entitybulletmp_5", "entitybulletsvd"), ids(ForgeRegistries.ENTITIES));
		assertEquals(ids("the_hero", "onepunch", "crablante_death"), ids(ForgeRegistries.SOUND_EVENTS));
		// Besides being registered, the onepunch sound kept in CalvaTixModElements.sounds must
		// have its registry name set.
		assertNotNull(CalvaTixModElements.sounds.get(new ResourceLocation("one_punch_craft:onepunch")).getRegistryName());
	}

	private static java.util.stream.Stream<ModFileScanData.AnnotationData> annotations(Class<?> annotation) {
		// Compares annotation types as ASM Type descriptors, because the scan data records types
		// rather than loaded classes.
		return ModList.get().getModFileById("one_punch_craft").getFile().getScanResult().getAnnotations().stream()
				.filter(data -> data.getAnnotationType().equals(Type.getType(annotation)));
	}

	private static Set<ResourceLocation> ids(String... paths) {
		// For example, ids("rubber") gives {one_punch_craft:rubber}; a repeated path collapses
		// into one entry in the set.
		return Arrays.stream(paths).map(path -> new ResourceLocation("one_punch_craft", path)).collect(Collectors.toSet());
	}

	private static Set<ResourceLocation> ids(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.func_110624_b().equals("one_punch_craft")).collect(Collectors.toCollection(HashSet::new));
	}
}
