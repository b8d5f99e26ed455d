// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each tick stops the running goals that can't go on, starts the usable goals whose flags no
 * running goal of a higher or equal priority holds (stopping lower ones that hold them), then
 * ticks the running goals. A lower number is a higher priority.
 */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        this.goals.add(new WrappedGoal(priority, goal));
        this.goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return Collections.unmodifiableList(this.goals);
    }

    public void m_25373_() {
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                wrapped.stop();
            }
        }
        for (WrappedGoal wrapped : this.goals) {
            // In the game a running goal yields its flags only if it is interruptable; here every
            // one yields.
            if (!wrapped.running && this.goals.stream().noneMatch(other -> other.running && other.priority <= wrapped.priority && other.shares(wrapped))
                    && wrapped.goal.m_8036_()) {
                this.goals.stream().filter(other -> other.running && other.shares(wrapped)).forEach(WrappedGoal::stop);
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : this.goals) {
            if (wrapped.running) {
                wrapped.goal.m_8037_();
            }
        }
    }

    public static class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        public int getPriority() {
            return this.priority;
        }

        public Goal getGoal() {
            return this.goal;
        }

        private boolean shares(WrappedGoal other) {
            return !Collections.disjoint(this.goal.getFlags(), other.goal.getFlags());
        }

        private void stop() {
            this.running = false;
            this.goal.m_8041_();
        }
    }
}
