/*
 * Test helpers for BlocksTest and ItemsTest: mod() wraps any exception from Launcher.load in
 * IllegalStateException, world() loads the mod before building each new World of field_223227_a_,
 * and the lookups read Forge registries by full id such as one_punch_craft:the_hero.
 */
package calvatix;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

// the mod loaded through the launcher, and a server world to try it in
final class Game {
	static CalvaTixMod mod() {
		try {
			return (CalvaTixMod) Launcher.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static World world() {
		// The returned mod is discarded; the call only makes loading happen before the world is
		// built.
		mod();
		return new World(DimensionType.field_223227_a_, false);
	}

	static ServerPlayerEntity player(World world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		return player;
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	static EntityType<?> type(String id) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id));
	}

	static SoundEvent sound(String id) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
	}

	static <T extends Entity> List<T> entities(World world, Class<T> type) {
		// isInstance keeps subclasses of type too, each cast to it.
		return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	static Object field(Object target, Class<?> owner, String name) {
		try {
			Field field = owner.getDeclaredField(name);
			// getDeclaredField sees only fields declared on owner itself, so pass the declaring
			// class; setAccessible opens private ones for reading.
			field.setAccessible(true);
			return field.get(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
