/*
 * Element with sortid 72 that adds an item named policecarspawn in POLICEItemGroup.tab, built as
 * ItemCustom; its func_195939_a override creates a PolicecarEntity from the context's position.
 */
package calvatix.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.entity.PolicecarEntity;
import calvatix.itemgroup.POLICEItemGroup;

@CalvaTixModElements.ModElement.Tag
public class PolicecarspawnItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:policecarspawn")
	public static final Item block = null;

	public PolicecarspawnItem(CalvaTixModElements instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(POLICEItemGroup.tab));
			setRegistryName("policecarspawn");
		}

		// puts a police car on top of the clicked block
		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			// The car is created and added only when field_72995_K is false, but the stack change
			// and SUCCESS below run in either case.
			if (!world.field_72995_K) {
				Entity policecar = PolicecarEntity.entity.func_200721_a(world);
				// Offsets centre the car on the block's x and z and raise it one: pos (4, 70, -2)
				// gives (4.5, 71, -1.5); field_70177_z is copied from the context's
				// func_195999_j().
				policecar.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, context.func_195999_j().field_70177_z, 0);
				world.func_217376_c(policecar);
			}
			context.func_195996_i().func_190918_g(1);
			return ActionResultType.SUCCESS;
		}
	}
}
