/*
 * Runs queued actions after a set number of tick() calls, holding them in one static list shared
 * by all callers; clear() drops every pending action.
 */
package ralsarix.castiainvtools.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClientScheduler {

    private static final class Task {

        int ticks;
        final Runnable action;

        Task(int ticks, Runnable action) {
            this.ticks = ticks;
            this.action = action;
        }
    }

    private static final List<Task> pending = new ArrayList<>();

    private ClientScheduler() {
    }

    public static void schedule(int delayTicks, Runnable action) {
        pending.add(new Task(delayTicks, action));
    }

    public static void clear() {
        pending.clear();
    }

    public static void tick() {
        if (pending.isEmpty()) {
            return;
        }

        List<Runnable> due = null;
        Iterator<Task> it = pending.iterator();
        while (it.hasNext()) {
            Task task = it.next();
            // Decrements before testing, so delays of 1, 0 and negative values all run on the next
            // tick.
            if (--task.ticks > 0) {
                continue;
            }

            it.remove();
            if (due == null) {
                due = new ArrayList<>();
            }
            due.add(task.action);
        }

        // Due actions run only after iteration ends, so an action that calls schedule or clear
        // does not disturb the iterator.
        if (due != null) {
            due.forEach(Runnable::run);
        }
    }
}
