/** Stand-in for Minecraft 1.15.2's GoalSelector: goals by priority, started, stopped and ticked each tick. */
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        if (goals.stream().noneMatch(e -> e.goal == goal)) {
            goals.add(new Entry(priority, goal));
            goals.sort(Comparator.comparingInt(e -> e.priority));
        }
    }

    public void func_85156_a(Goal goal) {
        goals.removeIf(e -> {
            if (e.goal == goal && e.running) {
                goal.func_75251_c();
            }
            return e.goal == goal;
        });
    }

    /**
     * Every goal that holds runs here; Minecraft's selector skips a goal whose control flags a
     * higher-priority running goal holds.
     */
    public void tick() {
        for (Entry e : new ArrayList<>(goals)) {
            boolean should = e.goal.func_75250_a();
            if (should && !e.running) {
                e.running = true;
                e.goal.func_75249_e();
            } else if (!should && e.running) {
                e.running = false;
                e.goal.func_75251_c();
            }
            if (e.running) {
                e.goal.func_75246_d();
            }
        }
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
