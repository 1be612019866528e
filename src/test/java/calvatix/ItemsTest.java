/*
 * Tests items in a loaded game: the helmet's slot, numbers, tooltip, texture, model and tick
 * effect, the two crab foods, the music disc, each creative tab's icon and contents, and the sound
 * and texture files shipped as resources. tooltip() turns an item's tooltip into plain strings so
 * tests compare text.
 */
package calvatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import calvatix.item.CookedCrabItem;
import calvatix.item.RawcrabItem;
import calvatix.item.SaitamasHeadItem;
import calvatix.item.TheHeroItem;

class ItemsTest {
	private final World world = Game.world();

	private static List<String> tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		// Passes a new one-item stack and null for the second and fourth arguments, then keeps
		// each line's func_150261_e text in the order the item added it.
		item.func_77624_a(new ItemStack(item), null, lines, null);
		List<String> texts = new ArrayList<>();
		lines.forEach(line -> texts.add(line.func_150261_e()));
		return texts;
	}

	@Test
	void saitamasHeadIsAHelmetThatGivesItsWearerStrength() {
		// A cast, so the test fails with ClassCastException if the registered helmet is not an
		// ArmorItem.
		ArmorItem helmet = (ArmorItem) SaitamasHeadItem.helmet;
		assertSame(EquipmentSlotType.HEAD, helmet.func_185083_B_());
		assertEquals(275, helmet.func_77612_l());
		assertEquals(12, helmet.func_200881_e());
		assertEquals(Arrays.asList("This Impossible to equip correctely this mask"), tooltip(helmet));
		ItemStack worn = new ItemStack(helmet);
		assertEquals("one_punch_craft:textures/sh.png", helmet.getArmorTexture(worn, null, EquipmentSlotType.HEAD, null));
		ServerPlayerEntity player = Game.player(world);
		player.func_226284_e_(true);
		BipedModel<?> defaultModel = new BipedModel<>(0.0f);
		// Asked after func_226284_e_(true) on the wearer; the model must then use its own
		// field_78116_c part and have field_228270_o_ set.
		BipedModel<?> model = helmet.getArmorModel(player, worn, EquipmentSlotType.HEAD, defaultModel);
		assertNotSame(defaultModel.field_78116_c, model.field_78116_c);
		assertTrue(model.field_228270_o_);
		helmet.onArmorTick(worn, world, player);
		// After one onArmorTick the effect must report 1 and 20, the numbers
		// SaitamasHeadEvenementDeTickDuCasqueProcedure passes to EffectInstance.
		EffectInstance strength = player.func_70660_b(Effects.field_76420_g);
		assertNotNull(strength);
		assertEquals(1, strength.func_76458_c());
		assertEquals(20, strength.func_76459_b());
	}

	@Test
	void theCrabsAreFoodInStacksOfSixteen() {
		// Rows are item, then expected func_221466_a, func_221469_b and func_221467_c values.
		// Literals are boxed, so 0.3f compares Float with Float; a plain 0.3 double would never
		// match.
		for (Object[] crab : new Object[][]{{RawcrabItem.block, 2, 0.3f, true}, {CookedCrabItem.block, 5, 0.4f, false}}) {
			Item item = (Item) crab[0];
			Food food = item.func_219967_s();
			assertEquals(crab[1], food.func_221466_a());
			assertEquals(crab[2], food.func_221469_b());
			assertEquals(crab[3], food.func_221467_c());
			assertEquals(16, item.func_77639_j());
			assertEquals(UseAction.EAT, item.func_77661_b(new ItemStack(item)));
			assertSame(ItemGroup.field_78039_h, item.func_77640_w());
		}
	}

	@Test
	void theHeroIsAGlintingRareDiscOfTheRegisteredSound() {
		MusicDiscItem disc = (MusicDiscItem) TheHeroItem.block;
		// The disc must hold the same SoundEvent object the registry has for
		// one_punch_craft:the_hero, which CalvaTixMod.registerSounds adds from the static sounds
		// map.
		assertSame(Game.sound("one_punch_craft:the_hero"), disc.func_185075_h());
		assertEquals(Rarity.RARE, disc.func_77613_e(new ItemStack(disc)));
		assertEquals(1, disc.func_77639_j());
		assertTrue(disc.func_77636_d(new ItemStack(disc)));
		assertSame(ItemGroup.field_78026_f, disc.func_77640_w());
		assertEquals(Arrays.asList("bzzzz ding deing dong ONE PUNCH !!!"), tooltip(disc));
	}

	@Test
	void eachTabHasItsIconAndItsItems() {
		// Map equality ignores entry order, so only tab names, icons and each list's own order are
		// compared; LinkedHashMap just keeps iteration in tab order.
		Map<String, String> icons = new LinkedHashMap<>();
		Map<String, List<String>> contents = new LinkedHashMap<>();
		for (ItemGroup tab : ItemGroup.field_78032_a) {
			// Tabs whose func_78013_b does not start with tab are skipped; any further tab whose
			// name does would break the map comparison.
			if (!tab.func_78013_b().startsWith("tab"))
				continue;
			icons.put(tab.func_78013_b(), tab.func_78016_d().func_77973_b().getRegistryName().func_110623_a());
			NonNullList<ItemStack> items = NonNullList.func_191196_a();
			tab.func_78018_a(items);
			List<String> names = new ArrayList<>();
			items.forEach(stack -> names.add(stack.func_77973_b().getRegistryName().func_110623_a()));
			contents.put(tab.func_78013_b(), names);
		}
		Map<String, String> expectedIcons = new LinkedHashMap<>();
		expectedIcons.put("tabonepunchman", "saitamas_head_helmet");
		expectedIcons.put("tabmob_one_punch_craft", "crablante");
		expectedIcons.put("tabblockforspawn", "crablantespawner");
		expectedIcons.put("tabelectric", "mother_board");
		expectedIcons.put("tabpolice", "policecarspawn");
		expectedIcons.put("tabother", "rubber");
		assertEquals(expectedIcons, icons);
		assertEquals(Arrays.asList("hard_diamond_ore", "saitamas_head_helmet", "consecutive_normal_punch", "hard_diamond", "consective_serious_punch"), contents.get("tabonepunchman"));
		assertEquals(Arrays.asList("crablante", "crablantemob_spawn_egg"), contents.get("tabmob_one_punch_craft"));
		assertEquals(Arrays.asList("crablantespawner"), contents.get("tabblockforspawn"));
		assertEquals(Arrays.asList("mother_board"), contents.get("tabelectric"));
		// Where sortid is shown the order follows it: policecarspawn 72, bullet 96, mp_5magazin
		// 98, sniper_ammo 101, m_240_ammo 106, the order CalvaTixModElements adds their suppliers.
		assertEquals(Arrays.asList("policecarspawn", "bullet", "mp_5", "mp_5magazin", "svd", "sniper_ammo", "m_240", "m_240_ammo"), contents.get("tabpolice"));
		assertEquals(Arrays.asList("rubber", "rubberedoakwood"), contents.get("tabother"));
		assertFalse(contents.values().stream().flatMap(List::stream).anyMatch("policecar_spawn_egg"::equals));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new net.minecraft.util.ResourceLocation("one_punch_craft:policecar_spawn_egg")));
	}

	@Test
	void theSoundsAndTexturesShipWithTheMod() {
		ClassLoader resources = getClass().getClassLoader();
		try (InputStream json = resources.getResourceAsStream("assets/one_punch_craft/sounds.json"); Scanner scanner = new Scanner(json, "UTF-8")) {
			// The \\A delimiter matches only the start of input, so next() returns the whole file;
			// the try closes both scanner and stream.
			String sounds = scanner.useDelimiter("\\A").next();
			// The three names CalvaTixModElements puts into sounds; each must appear quoted,
			// appear with the one_punch_craft: prefix, and have an .ogg file.
			for (String sound : new String[]{"the_hero", "onepunch", "crablante_death"}) {
				assertTrue(sounds.contains("\"" + sound + "\"") && sounds.contains("one_punch_craft:" + sound));
				assertNotNull(resources.getResource("assets/one_punch_craft/sounds/" + sound + ".ogg"));
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		for (String texture : new String[]{"crablante_texture", "police_car", "saitamapunch", "sh"})
			assertNotNull(resources.getResource("assets/one_punch_craft/textures/" + texture + ".png"));
	}
}
