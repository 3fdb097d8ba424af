/** Stand-in for Minecraft 1.15.2's DifficultyInstance: regional difficulty, with no chunk inhabited time. */
package net.minecraft.world;

public class DifficultyInstance {
    private final float additionalDifficulty;

    /** id x (0.75 + up to 0.25 as the world ages from day 3 to 63 + a quarter of the moon factor, at most the age share, halved on EASY) */
    public DifficultyInstance(Difficulty difficulty, long worldTime, float moonPhaseFactor) {
        if (difficulty == Difficulty.PEACEFUL) {
            additionalDifficulty = 0.0F;
            return;
        }
        float age = Math.min(Math.max((worldTime - 72000.0F) / 1440000.0F, 0.0F), 1.0F) * 0.25F;
        float moon = Math.min(Math.max(moonPhaseFactor * 0.25F, 0.0F), age);
        if (difficulty == Difficulty.EASY) {
            moon *= 0.5F;
        }
        additionalDifficulty = difficulty.getId() * (0.75F + age + moon);
    }

    public float func_180168_b() { return additionalDifficulty; }

    public float func_180170_c() {
        return Math.min(Math.max((additionalDifficulty - 2.0F) / 2.0F, 0.0F), 1.0F);
    }
}
