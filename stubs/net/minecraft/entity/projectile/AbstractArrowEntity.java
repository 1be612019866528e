// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	// leaves from the shooter's eyes
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = PickupStatus.ALLOWED;
	}

	// sets off along (x, y, z) at the given speed, spread by the inaccuracy
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d direction = new Vec3d(x, y, z).func_72432_b();
		Vec3d motion = direction.func_72441_c(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
		func_213317_d(motion);
		float horizontal = (float) Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		this.field_70177_z = this.field_70126_B = (float) (Math.atan2(motion.field_72450_a, motion.field_72449_c) * 180 / Math.PI);
		this.field_70125_A = this.field_70127_C = (float) (Math.atan2(motion.field_72448_b, horizontal) * 180 / Math.PI);
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	// moves by its motion: stops in the first block that is not air, or hits the first living entity on the way
	public void func_70071_h_() {
		super.func_70071_h_();
		Vec3d motion = func_213322_ci();
		double speed = motion.func_72433_c();
		if (field_70254_i || speed < 1.0E-7D)
			return;
		Vec3d start = new Vec3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		Vec3d direction = motion.func_72432_b();
		double reach = speed;
		for (double t = 0.25D; t < speed + 0.25D; t += 0.25D) {
			Vec3d at = start.func_72441_c(direction.field_72450_a * Math.min(t, speed), direction.field_72448_b * Math.min(t, speed), direction.field_72449_c * Math.min(t, speed));
			// Any block that is not air stops the arrow here, while the game traces collision
			// shapes, so grass and the like let arrows through.
			if (!field_70170_p.func_175623_d(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c))) {
				reach = Math.min(t, speed);
				// Never cleared here, while in the game a stuck arrow falls again once its block
				// is gone.
				this.field_70254_i = true;
				break;
			}
		}
		LivingEntity target = null;
		for (Entity entity : field_70170_p.getEntities()) {
			// The shooter is never hit here, while in the game an arrow can strike its own shooter
			// after its first ticks of flight.
			if (entity instanceof LivingEntity && entity != shooter && entity.func_70089_S()) {
				double distance = distanceAlong(entity, start, direction, reach);
				if (distance >= 0) {
					reach = distance;
					target = (LivingEntity) entity;
				}
			}
		}
		if (target != null) {
			onEntityHit(target, speed, motion);
			return;
		}
		func_70107_b(start.field_72450_a + direction.field_72450_a * reach, start.field_72448_b + direction.field_72448_b * reach, start.field_72449_c + direction.field_72449_c * reach);
		// Drag and gravity here ignore water and the no-gravity flag, both of which the game
		// heeds.
		func_213317_d(field_70254_i ? new Vec3d(0, 0, 0) : motion.func_186678_a(0.99D).func_72441_c(0, -0.05D, 0));
	}

	// how far along the way the entity's box (grown by this one's half width) is entered, or -1
	private double distanceAlong(Entity entity, Vec3d start, Vec3d direction, double reach) {
		double grow = func_213311_cf() / 2, half = entity.func_213311_cf() / 2 + grow;
		double[] min = {entity.func_226277_ct_() - half, entity.func_226278_cu_() - grow, entity.func_226281_cx_() - half};
		double[] max = {entity.func_226277_ct_() + half, entity.func_226278_cu_() + entity.func_213302_cg() + grow, entity.func_226281_cx_() + half};
		double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] step = {direction.field_72450_a, direction.field_72448_b, direction.field_72449_c};
		double near = 0, far = reach;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(step[axis]) < 1.0E-9D) {
				if (from[axis] < min[axis] || from[axis] > max[axis])
					return -1;
				continue;
			}
			double t1 = (min[axis] - from[axis]) / step[axis], t2 = (max[axis] - from[axis]) / step[axis];
			near = Math.max(near, Math.min(t1, t2));
			far = Math.min(far, Math.max(t1, t2));
		}
		return near <= far ? near : -1;
	}

	private void onEntityHit(LivingEntity target, double speed, Vec3d motion) {
		int amount = (int) Math.ceil(Math.max(speed * damage, 0.0D));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		if (target.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), amount)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			Vec3d knockback = new Vec3d(motion.field_72450_a, 0, motion.field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
			if (knockbackStrength > 0 && knockback.func_72433_c() > 0)
				target.func_70024_g(knockback.field_72450_a, 0.1D, knockback.field_72449_c);
			func_184548_a(target);
		}
		// Removed even when the damage is refused, unlike the game, where the arrow bounces back.
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
