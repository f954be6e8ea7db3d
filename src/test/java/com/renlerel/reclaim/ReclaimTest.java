/*
 * Runs the plugin from target/classes in the stub server and checks what it prints. start feeds
 * the given lines to Bukkit.main through standard input and captures standard output, after
 * clearing ReclaimCommand.reclaim; removeConfig deletes config.yml around each test.
 */
package com.renlerel.reclaim;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class ReclaimTest {
    private static String start(String lines, String... plugins) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(output));
        // Clearing this static collection keeps in-memory state from one start call from carrying
        // into the next.
        ReclaimCommand.reclaim.clear();
        Bukkit.main(plugins);
        return output.toString();
    }

    @Before @After
    public void removeConfig() {
        new File("plugins/Reclaim/config.yml").delete();
    }

    @Test
    public void enableWritesConfigAndFindsVault() throws Exception {
        assertTrue(start("", "stubs/vault", "target/classes").contains("Vault has been found"));
        assertTrue(new File("plugins/Reclaim/config.yml").exists());
        assertFalse(start("", "target/classes").contains("Vault"));
    }

    @Test
    public void reclaimRunsEachPermittedGroupOnce() throws Exception {
        String output = start("Steve Reclaim.vip Reclaim.mvp /reclaim\nSteve /reclaim\nAlex /reclaim\n", "target/classes");
        assertEquals("ran give Steve diamond 2\nran xp add Steve 5\nran give Steve emerald 1\n",
                output.replaceAll("(?m)^[^r].*\n", ""));
        assertTrue(output.contains("used this before"));
    }

    @Test
    public void joinRestoresRedeemedPlayers() throws Exception {
        start("Steve Reclaim.vip /reclaim\n", "target/classes");
        // The config.yml from the first run is still there, since removeConfig runs only around
        // whole tests.
        String output = start("Alex Reclaim.vip /reclaim\nSteve Reclaim.vip /reclaim\n", "target/classes");
        assertTrue(output.contains("Alex diamond") && !output.contains("Steve diamond"));
    }
}
