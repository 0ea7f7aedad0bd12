/*
 * Launches the game as a separate Java process on the test classpath, passing the loader name as
 * an argument and the game directory as a system property. It feeds the script lines on standard
 * input and returns the merged output as text. Each call blocks until that output ends.
 */
package ralsarix.castiainvtools;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the mod in the game stand-in the way the README's start command does, types the given
 * lines and returns everything the game printed.
 */
final class Game {
    private Game() {
    }

    static String run(String loader, Path gameDir, String... lines) {
        return run(loader, gameDir, List.of(), lines);
    }

    static String run(String loader, Path gameDir, List<String> jvmOptions, String... lines) {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add("-Dcastia.gameDir=" + gameDir);
        command.addAll(jvmOptions);
        command.add("net.minecraft.client.main.Main");
        command.add(loader);
        try {
            // Standard error is merged in, so error lines show up in the returned text.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // The appended quit ends the script, and closing the stream then marks the end of
            // input.
            process.getOutputStream().write((String.join("\n", lines) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
            process.getOutputStream().close();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // readAllBytes returns only once the process closes its output, so the timeout only
            // covers a process that closes its output but keeps running.
            if (!process.waitFor(60, TimeUnit.SECONDS)) process.destroyForcibly();
            return out;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
