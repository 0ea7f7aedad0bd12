// Stand-in for Minecraft's game-thread task queue (not a real class name): tasks handed to
// Minecraft.execute() from other threads run on the thread that reads the typed input.
package net.minecraft.client;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class GameThread {
    private static final ConcurrentLinkedQueue<Runnable> TASKS = new ConcurrentLinkedQueue<>();

    private GameThread() {}

    public static void queue(Runnable task) {
        TASKS.add(task);
    }

    public static void runQueued() {
        Runnable task;
        while ((task = TASKS.poll()) != null) task.run();
    }
}
