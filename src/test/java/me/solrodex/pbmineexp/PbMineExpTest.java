/*
 * Runs the plug-in inside an in-process Server on a fresh temporary folder and checks the output
 * of typed commands. start installs a log filter, builds the Server, which loads and enables the
 * plug-in, and joins steve. Tests then pass lines to handle and compare the returned orbs, effects
 * and messages, or read config.yml back as UTF-8 text.
 */
package me.solrodex.pbmineexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PbMineExpTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final List<String> logged = new ArrayList<>();

	private Server start() throws Exception {
		// Set before the Server is built so the enable message is caught; ArrayList.add returns
		// true, so every record still passes.
		PbMineExp.log.setFilter(record -> logged.add(record.getMessage()));
		Server server = new Server(folder.getRoot());
		// Without this join, handle answers unknown player for any command naming steve.
		server.handle("join steve");
		return server;
	}

	private File config() {
		return new File(folder.getRoot(), "config.yml");
	}

	private String read() throws Exception {
		return new String(Files.readAllBytes(config().toPath()), "UTF-8");
	}

	@Test
	public void enableLogsAndWritesTheDefaults() throws Exception {
		start();
		assertTrue(logged.contains("PbMineExp 1.0 is enabled."));
		String config = read();
		assertTrue(config.startsWith("Digging:\n  Exp:\n    Grass: 3\n"));
		assertTrue(config.contains("    Soul Sand: 3\nWoodcutting:\n  Exp:\n    Wood: 6\nMining:\n  Exp:\n    Stone: 5\n"));
		assertEquals(23, config.split("\n").length);
	}

	@Test
	public void enableKeepsAnEditedValue() throws Exception {
		// Written before start, so the plug-in loads this edited file instead of creating it.
		Files.write(config().toPath(), "Mining:\n  Exp:\n    Gold ore: 100\n".getBytes("UTF-8"));
		Server server = start();
		assertTrue(read().contains("    Gold ore: 100\n"));
		assertTrue(read().contains("    Grass: 3\n"));
		assertTrue(server.handle("break steve GOLD_ORE").contains("holding 100"));
	}

	@Test
	public void disableLogsAndSavesTheConfig() throws Exception {
		Server server = start();
		// With the file gone, whatever read finds below can only come from the save in onDisable.
		config().delete();
		server.plugin.onDisable();
		assertTrue(logged.contains("Thanks for using PbMineExp 1.0."));
		assertTrue(read().contains("    Gold ore: 25\n"));
	}

	@Test
	public void breakingABlockGivesItsExperience() throws Exception {
		Server server = start();
		// The block sits at 1,64,0, and two orbs are expected: one half a block off holding
		// Stone's 5, and one at the block holding 0.
		assertEquals("ExperienceOrb at 1.5,64.5,0.5 holding 5\nExperienceOrb at 1.0,64.0,0.0 holding 0\n",
				server.handle("break steve STONE"));
		assertTrue(server.handle("break steve GLOWING_REDSTONE_ORE").contains("holding 20"));
		assertTrue(server.handle("break steve LOG").contains("holding 6"));
		assertEquals("ExperienceOrb at 1.5,64.5,0.5 holding 40\nExperienceOrb at 1.0,64.0,0.0 holding 0\nSMOKE at 1.0,64.0,0.0\n",
				server.handle("break steve DIAMOND_ORE"));
	}

	@Test
	public void breakingASpongeStrikesThePlayer() throws Exception {
		assertEquals("ExperienceOrb at 1.5,64.5,0.5 holding 5000\nExperienceOrb at 1.0,64.0,0.0 holding 0\n"
				+ "GHAST_SHOOT at 1.0,64.0,0.0\nsteve was told: Because I love you.\nLIGHTNING at 0.0,64.0,0.0\n",
				start().handle("break steve SPONGE"));
	}

	@Test
	public void fishingGivesExperienceOnlyForACatch() throws Exception {
		Server server = start();
		assertEquals("ExperienceOrb at 0.0,64.0,0.0 holding 20\n", server.handle("fish steve caught"));
		// Without the word caught, the event carries null as its catch, and the orb holds 0.
		assertEquals("ExperienceOrb at 0.0,64.0,0.0 holding 0\n", server.handle("fish steve"));
	}

	@Test
	public void joiningGreetsOpsAndOthers() throws Exception {
		Server server = start();
		assertEquals("alex was told: Welcome back Almighty Lord \u00A7balex.\n", server.handle("join alex op"));
		assertEquals("bob was told: Welcome back \u00A77bob.\n", server.handle("join bob"));
	}

	@Test
	public void levelChangesAreTold() throws Exception {
		Server server = start();
		// Levels go 0 to 1 (gain 1), 1 to 5 (gain 4), 5 to 4 (lose 1), then 4 to 0 (lose 4).
		assertEquals("steve was told: Congratulations, you just advanced \u00A761 level!\n", server.handle("level steve 1"));
		assertEquals("steve was told: Congratulations, you just advanced \u00A764 levels!\n", server.handle("level steve 5"));
		assertEquals("steve was told: Too bad, you just lost \u00A7c1 level!\n", server.handle("level steve 4"));
		assertEquals("steve was told: Too bad, you just lost \u00A7c4 levels!\n", server.handle("level steve 0"));
	}
}
