/*
 * Exercises the crablante boss, the rideable police car and its spawn item, and the client
 * renderer factories of both mobs. Each test instance builds its world and server player in field
 * initialisers through Game. The tests count entities and drops in that world and read
 * world.sounds from index 0, so each test relies on starting from a world with nothing in it yet.
 */
package calvatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import calvatix.entity.CrablantemobEntity;
import calvatix.entity.PolicecarEntity;
import calvatix.item.CrablanteItem;
import calvatix.item.PolicecarspawnItem;
import calvatix.item.RawcrabItem;
import calvatix.itemgroup.MobCalvaTixItemGroup;

class MobsTest {
	private final World world = Game.world();
	private final ServerPlayerEntity player = Game.player(world);

	/**
	 * Maps each goal's class to the priority it was added with. Two goals of the same class would
	 * collapse into a single entry, so the maps compared below cannot tell such duplicates apart.
	 */
	private static Map<Class<?>, Integer> goals(GoalSelector selector) {
		Map<Class<?>, Integer> goals = new HashMap<>();
		for (Map.Entry<Goal, Integer> goal : selector.getGoals().entrySet())
			goals.put(goal.getKey().getClass(), goal.getValue());
		return goals;
	}

	private static List<Item> drops(World world) {
		// Lists the item of each dropped ItemEntity in the world's entity order. The crablante
		// test relies on that order: raw crab first, then the crablante item.
		return Game.entities(world, ItemEntity.class).stream().map(drop -> drop.func_92059_d().func_77973_b()).collect(Collectors.toList());
	}

	@Test
	void theCrablanteIsABossThatDropsCrabAndItself() {
		CrablantemobEntity.CustomEntity crablante = (CrablantemobEntity.CustomEntity) CrablantemobEntity.entity.func_200721_a(world);
		// The crablante is placed at (4, 64, 2) so that the drop positions can be checked against
		// this point at the end.
		crablante.func_70012_b(4, 64, 2, 0, 0);
		world.func_217376_c(crablante);
		// The assertions that follow expect 250 current and maximum health, attack damage 15,
		// movement speed 0.25, knockback resistance 1 and attack knockback 0.2.
		assertEquals(250, crablante.func_110143_aJ());
		assertEquals(250, crablante.func_110138_aP());
		assertEquals(15, crablante.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(0.25, crablante.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		assertEquals(1, crablante.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e());
		assertEquals(0.2, crablante.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111126_e());
		// Reads a private MobEntity field by reflection through Game.field; the boss must give 250
		// experience.
		assertEquals(250, Game.field(crablante, MobEntity.class, "field_70728_aV"));
		assertTrue(crablante.func_104002_bU());
		// Each goal class is mapped to the priority it must have: melee, walking and looking in
		// the attack selector, and hurt-by and nearest-target in the target selector.
		Map<Class<?>, Integer> attack = new HashMap<>(), target = new HashMap<>();
		attack.put(MeleeAttackGoal.class, 1);
		attack.put(RandomWalkingGoal.class, 3);
		attack.put(LookRandomlyGoal.class, 4);
		target.put(HurtByTargetGoal.class, 2);
		target.put(NearestAttackableTargetGoal.class, 5);
		assertEquals(attack, goals((GoalSelector) Game.field(crablante, MobEntity.class, "field_70714_bg")));
		assertEquals(target, goals((GoalSelector) Game.field(crablante, MobEntity.class, "field_70715_bh")));
		assertSame(MobCalvaTixItemGroup.tab, Game.item("one_punch_craft:crablantemob_spawn_egg").func_77640_w());

		// Cactus damage is refused and health stays at 250. Then 50 damage from the player lands,
		// giving 250 - 50 = 200, and the first sound recorded is the anvil hit.
		assertFalse(crablante.func_70097_a(DamageSource.field_76367_g, 50));
		assertTrue(crablante.func_70097_a(DamageSource.func_76365_a(player), 50));
		assertEquals(200, crablante.func_110143_aJ());
		assertSame(Game.sound("block.anvil.hit"), world.sounds.get(0).sound);
		// Tracking the player and then running one AI update puts the player on the boss bar. The
		// bar shows 200 / 250 = 0.8.
		crablante.func_184178_b(player);
		crablante.func_70619_bc();
		ServerBossInfo bossInfo = (ServerBossInfo) Game.field(crablante, CrablantemobEntity.CustomEntity.class, "bossInfo");
		assertEquals(Arrays.asList(player), bossInfo.func_186757_c().stream().collect(Collectors.toList()));
		assertEquals(0.8f, bossInfo.func_186738_f(), 1e-6);
		// Untracking the player takes them off the bar again.
		crablante.func_184203_c(player);
		assertTrue(bossInfo.func_186757_c().isEmpty());

		// 200 more player damage takes health from 200 to 0. The crablante dies, its own death
		// sound becomes the second recorded sound, and it drops raw crab followed by its item.
		crablante.func_70097_a(DamageSource.func_76365_a(player), 200);
		assertFalse(crablante.func_70089_S());
		assertSame(Game.sound("one_punch_craft:crablante_death"), world.sounds.get(1).sound);
		assertEquals(Arrays.asList(RawcrabItem.block, CrablanteItem.block), drops(world));
		// Each drop's distance from the spawn point (4, 64, 2) must be 0 within 1e-9, so no drop
		// may be scattered or offset.
		for (ItemEntity drop : Game.entities(world, ItemEntity.class))
			assertEquals(new Vec3d(4, 64, 2).func_72441_c(-drop.func_226277_ct_(), -drop.func_226278_cu_(), -drop.func_226281_cx_()).func_72433_c(), 0, 1e-9);
	}

	@Test
	void thePoliceCarCarriesItsDriverAlongTheDriversYaw() {
		PolicecarEntity.CustomEntity car = (PolicecarEntity.CustomEntity) PolicecarEntity.entity.func_200721_a(world);
		world.func_217376_c(car);
		assertEquals(140, car.func_110138_aP());
		assertEquals(0.7, car.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
		// Travelling with zero input and no rider must leave the step height at 0.5.
		car.func_213352_e(new Vec3d(0, 0, 0));
		assertEquals(0.5f, car.field_70138_W);
		// Interacting with the main hand mounts the player as the car's only passenger.
		assertTrue(car.func_184645_a(player, Hand.MAIN_HAND));
		assertEquals(Arrays.asList(player), car.func_184188_bt());
		// The rider faces yaw 90 and pushes forward by 1. One travel step must turn the car to yaw
		// 90, raise its step height to 1 and move it 0.7 (its speed) toward -x with no z change,
		// since yaw 90 points along -x.
		player.field_70177_z = 90;
		player.field_191988_bg = 1;
		car.func_213352_e(new Vec3d(0, 0, 0));
		assertEquals(90, car.field_70177_z);
		assertEquals(1, car.field_70138_W);
		assertEquals(-0.7, car.func_226277_ct_(), 1e-6);
		assertEquals(0, car.func_226281_cx_(), 1e-6);
		// A positive limb swing shows that the walking animation advanced during the ridden move.
		assertTrue(car.field_70721_aZ > 0);
	}

	@Test
	void thePoliceCarShrugsOffFallCactusLightningAndPotionsAndDropsItsSpawnItem() {
		PolicecarEntity.CustomEntity car = (PolicecarEntity.CustomEntity) PolicecarEntity.entity.func_200721_a(world);
		world.func_217376_c(car);
		// The potion, created at the origin, is the direct entity of the indirect magic damage,
		// with the player as its source.
		PotionEntity potion = new PotionEntity(world, 0, 0, 0);
		// Fall, cactus, lightning and potion damage must each be refused, which leaves health at
		// the full 140.
		for (DamageSource source : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_180137_b, DamageSource.func_76354_b(potion, player)})
			assertFalse(car.func_70097_a(source, 10));
		assertEquals(140, car.func_110143_aJ());
		// Exactly 140 damage from the player is accepted and kills the car, and its only drop is
		// the spawn item.
		assertTrue(car.func_70097_a(DamageSource.func_76365_a(player), 140));
		assertEquals(Arrays.asList(PolicecarspawnItem.block), drops(world));
	}

	@Test
	void thePoliceCarSpawnItemPutsACarOnTheClickedBlock() {
		// A stack of 2 is used so the test can check that one use takes exactly one item.
		ItemStack spawner = new ItemStack(PolicecarspawnItem.block, 2);
		player.func_184611_a(Hand.MAIN_HAND, spawner);
		// Using the item on the top face of block (3, 10, -2) must put the car at the centre of
		// the block above: x and z gain 0.5 and y gains 1, giving (3.5, 11, -1.5).
		spawner.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(3, 10, -2), Direction.UP));
		List<PolicecarEntity.CustomEntity> cars = Game.entities(world, PolicecarEntity.CustomEntity.class);
		assertEquals(1, cars.size());
		assertEquals(new Vec3d(3.5, 11, -1.5).func_72441_c(-cars.get(0).func_226277_ct_(), -cars.get(0).func_226278_cu_(), -cars.get(0).func_226281_cx_()).func_72433_c(), 0, 1e-9);
		assertEquals(1, spawner.func_190916_E());
	}

	@Test
	@SuppressWarnings("rawtypes")
	void theMobRenderersAreRegisteredWithTheirModelsAndTextures() {
		Game.mod();
		// Game.mod() runs first so the factories are registered. Each factory must then build a
		// MobRenderer with the named model class and texture.
		EntityRendererManager manager = new EntityRendererManager();
		MobRenderer crablante = (MobRenderer) RenderingRegistry.getFactory(CrablantemobEntity.entity).createRenderFor(manager);
		MobRenderer car = (MobRenderer) RenderingRegistry.getFactory(PolicecarEntity.entity).createRenderFor(manager);
		assertInstanceOf(CrablantemobEntity.ModelCrablante.class, crablante.func_217764_d());
		assertInstanceOf(PolicecarEntity.ModelPolice_car.class, car.func_217764_d());
		// The entity passed is null, so the renderer's texture must not depend on the entity it
		// draws.
		assertEquals(new ResourceLocation("one_punch_craft:textures/crablante_texture.png"), crablante.func_110775_a((Entity) null));
		assertEquals(new ResourceLocation("one_punch_craft:textures/police_car.png"), car.func_110775_a((Entity) null));
	}
}
