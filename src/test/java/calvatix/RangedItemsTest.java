/*
 * Tests the two punches and the three guns: what each one fires, the ammo it uses up, its sound,
 * durability and cooldown, plus the renderers of their projectiles. Items are used through a
 * server player in a fresh world. onlyShot then insists on a single arrow-type entity, and
 * assertShot checks its registered type, damage, knockback and speed. The guns share one
 * parameterized test fed by guns(). The static shoot methods are also called directly, for shots
 * from an entity at a target and for a shot into a block.
 */
package calvatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.google.common.collect.Multimap;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import calvatix.entity.CrablantemobEntity;
import calvatix.item.BulletItem;
import calvatix.item.ConsectiveSeriousPunchItem;
import calvatix.item.ConsecutiveNormalPunchItem;
import calvatix.item.M240Item;
import calvatix.item.MP5Item;
import calvatix.item.SVDItem;

class RangedItemsTest {
	private final World world = Game.world();
	private final ServerPlayerEntity player = Game.player(world);

	private AbstractArrowEntity onlyShot() {
		// Fails unless the world holds exactly one arrow-type entity, then returns it; no shot, or
		// a second shot, fails the test here.
		List<AbstractArrowEntity> shots = Game.entities(world, AbstractArrowEntity.class);
		assertEquals(1, shots.size());
		return shots.get(0);
	}

	private static void assertShot(AbstractArrowEntity shot, String type, double damage, int knockback, double speed) {
		// Speed is the length of the shot's motion vector, compared within 1e-6, and knockback is
		// read from a private field by reflection.
		assertEquals(new ResourceLocation("one_punch_craft", type), shot.func_200600_R().getRegistryName());
		assertEquals(damage, shot.func_70242_d());
		assertEquals(knockback, Game.field(shot, AbstractArrowEntity.class, "knockbackStrength"));
		assertEquals(speed, shot.func_213322_ci().func_72433_c(), 1e-6);
	}

	@Test
	void theNormalPunchFiresOnReleaseUsingUpOneKelp() {
		Item punch = ConsecutiveNormalPunchItem.block;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(punch));
		// One kelp, the punch's ammo here, is put in main inventory slot 7, away from the held
		// slot.
		player.field_71071_by.field_70462_a.set(7, new ItemStack(Blocks.field_203214_jx));
		// Right-clicking must succeed and make the punch the active item. The shot is expected
		// only after use stops on the next line.
		assertEquals(ActionResultType.SUCCESS, punch.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertSame(punch, player.func_184607_cu().func_77973_b());
		player.func_184597_cx();
		AbstractArrowEntity shot = onlyShot();
		// The normal punch fires at damage 10, knockback 2 and speed 2, and a survival player's
		// shot may be picked up.
		assertShot(shot, "entitybulletconsecutive_normal_punch", 10, 2, 2);
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, shot.field_70251_a);
		// The single kelp is used up, which leaves slot 7 empty.
		assertTrue(player.field_71071_by.field_70462_a.get(7).func_190926_b());
		assertSame(Game.sound("one_punch_craft:onepunch"), world.sounds.get(0).sound);
		// In the main hand the punch must add 18 attack damage and -2.4 attack speed; in the off
		// hand it gives no modifiers at all.
		Multimap<String, AttributeModifier> modifiers = punch.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(18, modifiers.get("generic.attackDamage").iterator().next().func_111164_d());
		assertEquals(-2.4, modifiers.get("generic.attackSpeed").iterator().next().func_111164_d());
		assertTrue(punch.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void withoutKelpOnlyACreativePlayerPunches() {
		Item punch = ConsecutiveNormalPunchItem.block;
		ItemStack held = new ItemStack(punch);
		player.func_184611_a(Hand.MAIN_HAND, held);
		// Releasing after 0 ticks with no kelp anywhere fires nothing for a survival player. Once
		// creative mode is switched on, the same release fires, and that shot may only be picked
		// up in creative.
		punch.func_77615_a(held, world, player, 0);
		assertTrue(Game.entities(world, AbstractArrowEntity.class).isEmpty());
		player.field_71075_bZ.field_75098_d = true;
		punch.func_77615_a(held, world, player, 0);
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, onlyShot().field_70251_a);
	}

	@Test
	void theSeriousPunchFiresEachUseTickAndKillsACrablanteInOneHit() {
		Item punch = ConsectiveSeriousPunchItem.block;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(punch));
		// Two dried kelp blocks are placed in slot 3. Right-clicking and then one player tick must
		// fire once, use up one block and end the use, unlike the normal punch, which waits for
		// release.
		player.field_71071_by.field_70462_a.set(3, new ItemStack(Blocks.field_203216_jz, 2));
		punch.func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_70071_h_();
		AbstractArrowEntity shot = onlyShot();
		// The serious punch fires at damage 75, knockback 4 and speed 4.
		assertShot(shot, "entitybulletconsective_serious_punch", 75, 4, 4);
		assertEquals(1, player.field_71071_by.field_70462_a.get(3).func_190916_E());
		assertTrue(player.func_184607_cu().func_190926_b());
		// The crablante is created at (0, 0, 3), in the shot's path. One tick of the shot must
		// kill it: an arrow hit deals speed times damage, 4 × 75 = 300, which is more than the
		// crablante's 250 health. The shot is then removed, and no arrow stays stuck in the
		// crablante.
		LivingEntity crablante = (LivingEntity) CrablantemobEntity.entity.func_200721_a(world);
		crablante.func_70012_b(0, 0, 3, 0, 0);
		world.func_217376_c(crablante);
		shot.func_70071_h_();
		assertFalse(crablante.func_70089_S());
		assertTrue(shot.field_70128_L);
		assertEquals(0, crablante.func_85035_bI());
	}

	@Test
	void aPunchThatLandsInABlockIsGone() {
		// Stone is set at (0, 1, 2), with flag 3, in the path of a punch fired at speed 2; one
		// tick into the block must remove the punch entity.
		world.func_180501_a(new BlockPos(0, 1, 2), Blocks.field_150348_b.func_176223_P(), 3);
		AbstractArrowEntity punch = ConsectiveSeriousPunchItem.shoot(world, player, new Random(), 2, 75, 4);
		punch.func_70071_h_();
		assertTrue(punch.field_70128_L);
	}

	static Stream<Arguments> guns() {
		// Each row gives the item name, maximum durability, ammo item, shot speed, firing sound,
		// cooldown in ticks and use action. The last value is true when the gun fires while being
		// used and false when it fires on release.
		return Stream.of(Arguments.of("m_240", 1977, "m_240_ammo", 4, "block.end_gateway.spawn", 2, UseAction.BOW, true),
				Arguments.of("mp_5", 2002, "mp_5magazin", 4, "block.anvil.hit", 4, UseAction.NONE, true),
				Arguments.of("svd", 1963, "sniper_ammo", 20, "block.end_gateway.spawn", 40, UseAction.BOW, false));
	}

	@ParameterizedTest
	@MethodSource("guns")
	void aGunFiresOneBulletForOneAmmoAndCoolsDown(String name, int maxDamage, String ammo, double speed, String sound, int cooldown, UseAction action, boolean whileUsed) {
		Item gun = Game.item("one_punch_craft:" + name);
		ItemStack held = new ItemStack(gun);
		player.func_184611_a(Hand.MAIN_HAND, held);
		// Five ammo go in the off hand, so one shot must leave four.
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(Game.item("one_punch_craft:" + ammo), 5));
		gun.func_77659_a(world, player, Hand.MAIN_HAND);
		// Guns that fire while used fire on the first player tick; the SVD instead fires when use
		// stops.
		if (whileUsed)
			player.func_70071_h_();
		else
			player.func_184597_cx();
		// Every gun bullet has damage 2 and knockback 1; only the speed differs between the guns.
		assertShot(onlyShot(), "entitybullet" + name, 2, 1, speed);
		assertEquals(4, player.func_184586_b(Hand.OFF_HAND).func_190916_E());
		// One shot costs one point of durability.
		assertEquals(1, held.func_77952_i());
		assertEquals(maxDamage, gun.func_77612_l());
		assertEquals(action, gun.func_77661_b(held));
		assertSame(Game.sound(sound), world.sounds.get(0).sound);
		// For guns that fire while used, the firing tick already counts as one cooldown tick. For
		// example, the MP5's 4 ticks are that firing tick plus 3 loop ticks, while the SVD's 40
		// all come from the loop.
		int ticks = whileUsed ? 1 : 0;
		for (; player.func_184811_cZ().func_185141_a(gun); ticks++)
			player.func_70071_h_();
		assertEquals(cooldown, ticks);
		// The extra ticks spent waiting out the cooldown must not fire a second bullet.
		assertEquals(1, Game.entities(world, AbstractArrowEntity.class).size());
	}

	@Test
	void withoutAmmoNoGunFires() {
		// Each gun is tried with kelp in slot 5, which is not its ammo. Neither ticking nor
		// releasing may fire, durability must stay at 0 and no cooldown may start.
		for (Item gun : new Item[]{M240Item.block, MP5Item.block, SVDItem.block}) {
			ItemStack held = new ItemStack(gun);
			player.func_184611_a(Hand.MAIN_HAND, held);
			player.field_71071_by.field_70462_a.set(5, new ItemStack(Blocks.field_203214_jx));
			gun.func_77659_a(world, player, Hand.MAIN_HAND);
			player.func_70071_h_();
			player.func_184597_cx();
			assertTrue(Game.entities(world, AbstractArrowEntity.class).isEmpty());
			assertEquals(0, held.func_77952_i());
			assertFalse(player.func_184811_cZ().func_185141_a(gun));
		}
	}

	@Test
	void eachItemShootsFromAnEntityTowardATarget() {
		// The target is created at (10, 0, 0) but never added to the world.
		LivingEntity target = (LivingEntity) CrablantemobEntity.entity.func_200721_a(world);
		target.func_70012_b(10, 0, 0, 0, 0);
		// Each row gives one item's two-entity shoot method, the expected damage and knockback,
		// and the sound it must play.
		Object[][] shooters = {{(BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity>) ConsecutiveNormalPunchItem::shoot, 10, 2, "one_punch_craft:onepunch"},
				{(BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity>) ConsectiveSeriousPunchItem::shoot, 75, 4, "one_punch_craft:onepunch"},
				{(BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity>) M240Item::shoot, 2, 1, "block.end_gateway.spawn"},
				{(BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity>) MP5Item::shoot, 2, 1, "block.anvil.hit"},
				{(BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity>) SVDItem::shoot, 2, 1, "block.end_gateway.spawn"}};
		for (Object[] shooter : shooters) {
			@SuppressWarnings("unchecked")
			AbstractArrowEntity shot = ((BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity>) shooter[0]).apply(player, target);
			// The shoot method itself must add the shot to the world and make the player its
			// shooter.
			assertTrue(world.getEntities().contains(shot));
			assertSame(player, shot.func_212360_k());
			// a mob's shot spreads (inaccuracy 12), so only its rough heading toward +x is fixed
			assertTrue(shot.func_213322_ci().func_72432_b().field_72450_a > 0.7);
			// Shot damage is a double, so the row's Integer is widened to a double before the
			// comparison.
			assertEquals(((Integer) shooter[1]).doubleValue(), shot.func_70242_d());
			assertEquals(shooter[2], Game.field(shot, AbstractArrowEntity.class, "knockbackStrength"));
			// The last sound recorded is the one checked, because the list keeps growing across
			// the loop.
			assertSame(Game.sound((String) shooter[3]), world.sounds.get(world.sounds.size() - 1).sound);
		}
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void theProjectileRenderersAreRegistered() {
		// Game.mod() registers the factories. Both punch renderers must use the saitamapunch
		// texture, and each gun bullet must get a SpriteRenderer whose entity shows
		// BulletItem.block as its item.
		Game.mod();
		EntityRendererManager manager = new EntityRendererManager();
		ResourceLocation punchTexture = new ResourceLocation("one_punch_craft:textures/saitamapunch.png");
		Entity normal = ConsecutiveNormalPunchItem.arrow.func_200721_a(world), serious = ConsectiveSeriousPunchItem.arrow.func_200721_a(world);
		assertEquals(punchTexture, ((EntityRenderer) RenderingRegistry.getFactory(ConsecutiveNormalPunchItem.arrow).createRenderFor(manager)).func_110775_a(normal));
		assertEquals(punchTexture, ((EntityRenderer) RenderingRegistry.getFactory(ConsectiveSeriousPunchItem.arrow).createRenderFor(manager)).func_110775_a(serious));
		for (Object[] gun : new Object[][]{{M240Item.arrow, new M240Item.ArrowCustomEntity(M240Item.arrow, world)},
				{MP5Item.arrow, new MP5Item.ArrowCustomEntity(MP5Item.arrow, world)}, {SVDItem.arrow, new SVDItem.ArrowCustomEntity(SVDItem.arrow, world)}}) {
			assertInstanceOf(SpriteRenderer.class, RenderingRegistry.getFactory((net.minecraft.entity.EntityType) gun[0]).createRenderFor(manager));
			assertSame(BulletItem.block, ((net.minecraft.entity.IRendersAsItem) gun[1]).func_184543_l().func_77973_b());
		}
	}
}
