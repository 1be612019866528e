/*
 *	MCreator note:
 *
 *	This file connects all MCreator mod elements together: it finds every
 *	class tagged @CalvaTixModElements.ModElement.Tag in the mod's scan data,
 *	makes it, and lets it add its blocks, items and entities.
 */
package calvatix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds every mod element and the suppliers they add; the constructor does all discovery, and
 * CalvaTixMod later drains the lists during registry events.
 */
public class CalvaTixModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so every instance shares it; keys become registry names in registerSounds, and
	 * building the class again re-puts the same three keys, replacing their values.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public CalvaTixModElements() {
		for (String sound : new String[]{"the_hero", "onepunch", "crablante_death"})
			sounds.put(new ResourceLocation("one_punch_craft", sound), new SoundEvent(new ResourceLocation("one_punch_craft", sound)));
		// Only annotations in the scan data of mod file one_punch_craft are considered, so a
		// tagged class elsewhere is not built here.
		for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("one_punch_craft").getFile().getScanResult().getAnnotations()) {
			if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
				try {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Each tagged class needs a public constructor taking CalvaTixModElements and
					// must extend ModElement; a missing constructor is wrapped below, while a
					// wrong type throws ClassCastException unwrapped.
					elements.add((ModElement) clazz.getConstructor(CalvaTixModElements.class).newInstance(this));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Can't make the mod element " + annotationData.getClassType().getClassName(), e);
				}
			}
		}
		// Sorted before initElements, so suppliers, and therefore registrations, follow ascending
		// sortid; equal ids keep scan order because the sort is stable.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CalvaTixModElements elements;
		protected final int sortid;

		public ModElement(CalvaTixModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
