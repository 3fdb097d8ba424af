/*
 * Defines a hostile boss mob whose fighting comes from goals added in func_184651_r: an overridden
 * RangedAttackGoal that reaches func_82196_d, a fireball-fan goal and a summoning goal. The two
 * nested goals act only while a target exists and func_110143_aJ has fallen to a fraction of
 * func_110138_aP. func_82196_d runs a salvo cycle on the shotCount and coolDown fields: nine small
 * fireballs, then one large one, then a pause. func_70619_bc keeps the ServerBossInfo bar's fill
 * in step with the same ratio and adds slow healing below a fixed value. Each nested goal counts
 * its own calls and acts on a fixed period, restarting its count whenever it starts.
 */
package com.example.ttmlm.entity.original;

import com.example.ttmlm.entity.changed.HardBlaze;
import com.example.ttmlm.entity.changed.HardWitherSkeleton;
import com.example.ttmlm.entity.changed.HardZPigMan;
import com.example.ttmlm.init.IngotVariants;
import com.example.ttmlm.init.ModEntities;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

import org.jetbrains.annotations.NotNull;

public class NetherBoss extends MonsterEntity implements IRangedAttackMob {
	public static final String name = "nether_boss";
	/**
	 * Created with bossName as its title, red colour and the PROGRESS overlay; bossName is static,
	 * so it is initialised at class load, before this instance field reads it, even though it is
	 * declared below.
	 */
	private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.bossName, BossInfo.Color.RED, BossInfo.Overlay.PROGRESS).func_186741_a(true);
	/**
	 * shotCount counts projectiles fired in the current salvo (0 to 10), and coolDown counts
	 * func_82196_d calls made after the salvo ends (0 to 15).
	 */
	private int shotCount;
	private int coolDown;

	/**
	 * Anonymous component whose func_150261_e returns a fixed formatted title and whose
	 * func_150259_f returns the same instance.
	 */
	private static final TextComponent bossName = new TextComponent() {
		@Nonnull
		@Override
		public String func_150261_e() {
			return "\u00a7l\u00a7k\u00a74THE CHALLENGER";
		}

		@Nonnull
		@Override
		public ITextComponent func_150259_f() {
			return this;
		}
	};

	public NetherBoss(EntityType<? extends NetherBoss> type, World worldIn) {
		super(type, worldIn);
		shotCount = 0;
		coolDown = 0;
	}

	@Override
	protected void func_184651_r() {
		// Both nested goals use the number 8 and the ranged goal uses 2; NetherBossExplode becomes
		// eligible at two thirds of func_110138_aP and SummonHoardGoal at one half, so summoning
		// joins later in the fight.
		this.field_70714_bg.func_75776_a(8, new NetherBossExplode(this));
		this.field_70714_bg.func_75776_a(8, new SummonHoardGoal(this));
		// The overrides bracket the goal: func_213395_q(true) follows the super call in
		// func_75249_e and func_213395_q(false) follows it in func_75251_c, so the flag is true
		// only between the two.
		this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 1.0D, 5, 5, 10.0F) {
			@Override
			public void func_75251_c() {
				super.func_75251_c();
				NetherBoss.this.func_213395_q(false);
			}

			@Override
			public void func_75249_e() {
				super.func_75249_e();
				NetherBoss.this.func_213395_q(true);
			}
		});
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, 0, false, true, null));
	}

	@Override
	public boolean func_184222_aU() {
		return false;
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// Recomputed on every call, so the bar follows the ratio; for example 300 of 600 gives
		// 0.5.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		// Heals 1.5 on ticks where field_70173_aa is a multiple of 20, only while func_110143_aJ
		// is at most 298 and field_72995_K is false; at 250 it gains 1.5 on each such tick until
		// it passes 298.
		if(this.func_110143_aJ() <= 298 && this.field_70173_aa % 20 == 0 && !this.field_70170_p.field_72995_K) {
			this.func_70691_i(1.5F);
		}
	}

	@Override
	public boolean func_213392_I() {
		return true;
	}

	@Override
	public void func_184178_b(ServerPlayerEntity player) {
		super.func_184178_b(player);
		// Each player handed to this override is also passed to bossInfo.func_186760_a, and the
		// next override passes it to func_186761_b, so the two calls stay paired.
		this.bossInfo.func_186760_a(player);
	}

	@Override
	public void func_184203_c(ServerPlayerEntity player) {
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// After loading, the bar title is replaced with func_145748_c_ only when func_145818_k_
		// holds; otherwise bossName remains the title.
		if(this.func_145818_k_()) {
			this.bossInfo.func_186739_a(this.func_145748_c_());
		}
	}

	@Override
	public void func_200203_b(@Nullable ITextComponent name) {
		super.func_200203_b(name);
		// Unlike the loading path, this updates the bar title on every call, even when name is
		// null.
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187935_hi;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187938_hl;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187515_aE;
	}

	@Override
	public boolean func_70662_br() {
		return true;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	@Override
	public boolean func_180427_aV() { return true; }

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);

		ItemEntity itemEntity1;
		ItemEntity itemEntity2;
		// A coin flip picks one of two pairs: the BLAZING_ALLOY ingot block with
		// Items.field_221696_bj, or its chestplate with its boots; either pair comes on top of
		// whatever the super call produced.
		if(this.field_70146_Z.nextBoolean()) {
			itemEntity1 = this.func_199703_a(IngotVariants.BLAZING_ALLOY.getIngotBlock());
			itemEntity2 = this.func_199703_a(Items.field_221696_bj);
		} else {
			itemEntity1 = this.func_199703_a(IngotVariants.BLAZING_ALLOY.getChestplateItem());
			itemEntity2 = this.func_199703_a(IngotVariants.BLAZING_ALLOY.getBootsItem());
		}
		// func_174873_u is applied only when both drops are non-null; if either is null, neither
		// one is changed.
		if(itemEntity1 != null && itemEntity2 != null) {
			itemEntity1.func_174873_u();
			itemEntity2.func_174873_u();
		}
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(600.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
	}

	@Override
	public void func_82196_d(@NotNull LivingEntity target, float distanceFactor) {
			// With shotCount 0 to 8 a small fireball is fired and at 9 a large one; at 10 calls
			// switch to the cooldown branch. There, calls with coolDown 0 to 14 only increment it,
			// and the 16th such call resets both counters without firing, so the next call begins
			// a new salvo.
			if(shotCount < 10) {
				if(!this.field_70170_p.field_72995_K) {
					Vec3d targetMotion = target.func_213322_ci();
					// Aim leads the target by five times its x and z motion but by only one times
					// its y motion; a target 4 blocks east moving 0.2 east gives accelX = 4 + 1.0
					// = 5.0, which is passed doubled as 10.0.
					double accelX = target.func_226277_ct_() - this.func_226277_ct_() + targetMotion.field_72450_a * 5.0;
					double accelY = target.func_226283_e_(0.5D) - this.func_226283_e_(0.5D) + targetMotion.field_72448_b;
					double accelZ = target.func_226281_cx_() - this.func_226281_cx_() + targetMotion.field_72449_c * 5.0;
					double fx = this.func_226277_ct_();
					// Projectiles start 0.5 above the boss's func_226283_e_(0.5D) height.
					double fy = this.func_226283_e_(0.5D) + 0.5D;
					double fz = this.func_226281_cx_();

					if(shotCount < 9) {
						SmallFireballEntity smallFireball = new SmallFireballEntity(this.field_70170_p, this, accelX * 2, accelY * 2, accelZ * 2);
						smallFireball.func_70107_b(fx, fy, fz);
						this.field_70170_p.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187606_E, SoundCategory.HOSTILE, 1.0F, 1.0F);
						this.field_70170_p.func_217376_c(smallFireball);
					} else {
						FireballEntity fireball = new FireballEntity(this.field_70170_p, this, accelX * 2, accelY * 2, accelZ * 2);
						fireball.func_70107_b(fx, fy, fz);
						fireball.field_92057_e = 2;
						this.field_70170_p.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187527_aQ, SoundCategory.HOSTILE, 1.0F, 1.0F);
						this.field_70170_p.func_217376_c(fireball);
					}
					// shotCount advances only inside the field_72995_K check, while the cooldown
					// branch below runs whatever field_72995_K holds.
					shotCount++;
				}
		} else {
				if(coolDown >= 15) {
					shotCount = 0;
					coolDown = 0;
				} else {
					coolDown++;
				}
		}
	}

	/**
	 * Goal that fires a fan of five large fireballs at the target; counter is reset in
	 * func_75249_e, so the first volley comes on the 151st call to func_75246_d and later volleys
	 * every 150 calls.
	 */
	static class NetherBossExplode extends Goal {
		private NetherBoss boss;
		private int counter;

		public NetherBossExplode(NetherBoss bossIn) {
			this.boss = bossIn;
		}

		@Override
		public boolean func_75250_a() {
			if(this.boss.func_213398_dR() && this.boss.func_70638_az() != null) {
				return this.boss.func_110143_aJ() <= this.boss.func_110138_aP() * 2.0F / 3.0F;
			} else {
				return false;
			}
		}

		@Override
		public void func_75249_e() {
			this.counter = 0;
		}

		@Override
		public void func_75246_d() {
			if(this.counter >= 150) {
				int maxAttack = 5;
				// angle is 90 / 5 = 18, so the loop's yaw offsets from func_70079_am() are -45 +
				// 18i for i = 1 to 5, giving -27, -9, 9, 27 and 45 degrees.
				int angle = 90 / maxAttack;
				LivingEntity target = this.boss.func_70638_az();
				Vec3d[] vecRotations = new Vec3d[maxAttack];
				FireballEntity[] fireballs = new FireballEntity[maxAttack];
				double posX = this.boss.func_226277_ct_();
				double posZ = this.boss.func_226281_cx_();
				// The vertical acceleration shared by all five fireballs is the target's
				// func_226283_e_(0.5D) minus the launch height used below.
				double baseAccelY = target.func_226283_e_(0.5D) - (0.5D + this.boss.func_226283_e_(0.5D));
				this.boss.field_70170_p.func_184133_a(null, this.boss.func_180425_c(), SoundEvents.field_187849_gA, SoundCategory.HOSTILE, 1.0F, 1.0F);

				for(int i = 1; i < maxAttack + 1; i++) {
					vecRotations[i - 1] = Vec3d.func_189986_a(0.0F, this.boss.func_70079_am() - 45.0F + angle * i);
					// Horizontal acceleration points at the target from a point 5 units along each
					// offset direction, so each fireball in the fan travels a different line; each
					// also starts at a Gaussian-jittered x and z around the boss.
					fireballs[i - 1] = new FireballEntity(this.boss.field_70170_p, this.boss, target.func_226277_ct_() - (posX + vecRotations[i - 1].field_72450_a * 5), baseAccelY, target.func_226281_cx_() - (posZ + vecRotations[i - 1].field_72449_c * 5));
					fireballs[i - 1].field_92057_e = 3;
					fireballs[i - 1].func_70107_b(posX + this.boss.field_70146_Z.nextGaussian(), this.boss.func_226283_e_(0.5D) + 0.5D, posZ + this.boss.field_70146_Z.nextGaussian());
					this.boss.field_70170_p.func_217376_c(fireballs[i - 1]);
				}
				this.counter = 0;
			}
			this.counter++;
		}
	}

	/**
	 * Goal that summons monsters near the boss and sets them on its target, on the 351st call and
	 * then every 350. nextInt(10) of 0 to 3 (4 in 10) gives three HardZPigMan, 7 to 9 (3 in 10)
	 * one HardBlaze, and 4 to 6 (3 in 10) two HardWitherSkeleton.
	 */
	static class SummonHoardGoal extends Goal {
		private NetherBoss boss;
		private int counter;

		SummonHoardGoal(NetherBoss bossIn) {
			this.boss = bossIn;
		}

		@Override
		public boolean func_75250_a() {
			if(this.boss.func_213398_dR() && this.boss.func_70638_az() != null) {
				return this.boss.func_110143_aJ() <= this.boss.func_110138_aP() / 2.0F;
			} else {
				return false;
			}
		}

		@Override
		public void func_75249_e() {
			this.counter = 0;
		}

		@Override
		public void func_75246_d() {
			if(this.counter >= 350) {
				int typeNum = this.boss.field_70146_Z.nextInt(10);
				// attempts and maxAttempt are shared by every monster in one batch. After 30
				// unspawnable placements the 31st pass sets maxAttempt and that monster is not
				// added; each remaining monster's loop then ends after one pass without adding it.
				int attempts = 0;
				boolean maxAttempt = false;
				LivingEntity target = this.boss.func_70638_az();
				Random random = this.boss.field_70146_Z;
				if(typeNum <= 3) {
					HardZPigMan[] pigMen = {new HardZPigMan(ModEntities.HARD_Z_PIGMAN, this.boss.field_70170_p), new HardZPigMan(ModEntities.HARD_Z_PIGMAN, this.boss.field_70170_p), new HardZPigMan(ModEntities.HARD_Z_PIGMAN, this.boss.field_70170_p)};
					for(int i = 0; i < 3; i++) {
						BlockPos blockPos;
						do {
							// Offsets fall in [0, 2) and only in the positive x and z directions;
							// building a BlockPos floors the point, so the monster is placed at
							// that block's whole-number coordinates.
							double posX = this.boss.func_226277_ct_() + random.nextDouble() * 2;
							double posZ = this.boss.func_226281_cx_() + random.nextDouble() * 2;
							double posY = this.boss.func_226278_cu_();
							blockPos = new BlockPos(posX, posY, posZ);
							pigMen[i].func_70107_b(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p());
							if(attempts >= 30) { maxAttempt = true; }
							attempts++;
						} while(this.isNotSpawnable(pigMen[i]) && !maxAttempt);
						if(!maxAttempt) {
							// Each monster that gets a place receives func_213386_a with
							// SpawnReason.EVENT and the boss's target, and a sound plays at the
							// boss's position before the monster is added.
							pigMen[i].func_213386_a(this.boss.field_70170_p, this.boss.field_70170_p.func_175649_E(blockPos), SpawnReason.EVENT, null, null);
							pigMen[i].func_70624_b(target);
							this.boss.field_70170_p.func_184133_a(null, this.boss.func_180425_c(), SoundEvents.field_187936_hj, SoundCategory.HOSTILE, 1.0F, 1.0F);
							this.boss.field_70170_p.func_217376_c(pigMen[i]);
						}
					}
				} else if(typeNum > 6) {
					HardBlaze blaze = new HardBlaze(ModEntities.HARD_BLAZE, this.boss.field_70170_p);
					BlockPos blockPos;
					do {
						// Wider range than for the pigmen: [0, 4) on each horizontal axis.
						double posX = this.boss.func_226277_ct_() + random.nextDouble() * 4;
						double posZ = this.boss.func_226281_cx_() + random.nextDouble() * 4;
						double posY = this.boss.func_226278_cu_();
						blockPos = new BlockPos(posX, posY, posZ);
						blaze.func_70107_b(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p());
						if(attempts >= 30) { maxAttempt = true; }
						attempts++;
					} while(this.isNotSpawnable(blaze) && !maxAttempt);
					if(!maxAttempt) {
						blaze.func_213386_a(this.boss.field_70170_p, this.boss.field_70170_p.func_175649_E(blockPos), SpawnReason.EVENT, null, null);
						blaze.func_70624_b(target);
						this.boss.field_70170_p.func_184133_a(null, this.boss.func_180425_c(), SoundEvents.field_187936_hj, SoundCategory.HOSTILE, 1.0F, 1.0F);
						this.boss.field_70170_p.func_217376_c(blaze);
					}
				} else {
					HardWitherSkeleton[] witherSkeletons = {new HardWitherSkeleton(ModEntities.HARD_WITHER_SKELETON, this.boss.field_70170_p), new HardWitherSkeleton(ModEntities.HARD_WITHER_SKELETON, this.boss.field_70170_p)};
					for(int i = 0; i < 2; i++) {
						BlockPos blockPos;
						do {
							double posX = this.boss.func_226277_ct_() + random.nextDouble() * 4;
							double posZ = this.boss.func_226281_cx_() + random.nextDouble() * 4;
							double posY = this.boss.func_226278_cu_();
							blockPos = new BlockPos(posX, posY, posZ);
							witherSkeletons[i].func_70107_b(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p());
							if(attempts >= 30) { maxAttempt = true; }
							attempts++;
						} while(this.isNotSpawnable(witherSkeletons[i]) && !maxAttempt);
						if(!maxAttempt) {
							witherSkeletons[i].func_213386_a(this.boss.field_70170_p, this.boss.field_70170_p.func_175649_E(blockPos), SpawnReason.EVENT, null, null);
							witherSkeletons[i].func_70624_b(target);
							this.boss.field_70170_p.func_184133_a(null, this.boss.func_180425_c(), SoundEvents.field_187936_hj, SoundCategory.HOSTILE, 1.0F, 1.0F);
							this.boss.field_70170_p.func_217376_c(witherSkeletons[i]);
						}
					}
				}
				this.counter = 0;
			}
			this.counter++;
		}

		/**
		 * True when either of the first two world checks fails or func_72953_d reports true for
		 * the bounding box, but only while field_72995_K is false; otherwise this returns false
		 * and each placement loop stops after its first pass.
		 */
		private boolean isNotSpawnable(MonsterEntity monsterEntity) {
			return (!this.boss.field_70170_p.func_226668_i_(monsterEntity) || !this.boss.field_70170_p.func_226669_j_(monsterEntity) || this.boss.field_70170_p.func_72953_d(monsterEntity.func_174813_aQ())) && !this.boss.field_70170_p.field_72995_K;
		}
	}
}
