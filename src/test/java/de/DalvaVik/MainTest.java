/*
 * Drives the plug-in through StandInServer with text actions and compares the whole printed
 * transcript. Each run starts a fresh server with Alice (operator) and Bob online and the setup
 * output cleared. Expected lines keep the plug-in's colour codes and trailing spaces, and each is
 * prefixed by the player who received it or the player who changed.
 */
package de.DalvaVik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

class MainTest {

	/** Loads the plug-in as the stand-in server loads its jar, lets Alice (operator) and Bob join, then types the lines. */
	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(new PrintStream(bytes, true, "UTF-8"));
		server.load(MainTest.class.getClassLoader());
		server.run("join Alice");
		server.run("op Alice");
		server.run("join Bob");
		// Clearing here keeps the join effects and sounds of Alice and Bob out of every expected
		// transcript.
		bytes.reset();
		for (String line : lines) {
			server.run(line);
		}
		return bytes.toString("UTF-8");
	}

	/**
	 * println ends every line, so the expected text needs a newline after each line, the last
	 * included.
	 */
	private static String lines(String... lines) {
		return String.join("\n", lines) + "\n";
	}

	@Test
	void bannerShowsVersion() throws Exception {
		assertEquals(lines("[Alice] ", "[Alice] §cDragonEssentails System von MaxMuster!", "[Alice] §4Version: 2.2", "[Alice] "), run("Alice /DragonEssentails"));
	}

	@Test
	void gmChangesOwnModeAndAnotherPlayersByPrefix() throws Exception {
		// Mode numbers 1 and 3 map to CREATIVE and SPECTATOR; "Bo" reaches Bob only through the
		// server's prefix lookup.
		assertEquals(lines("Alice: game mode CREATIVE", "[Alice] §eDein Spielmodus wurde geändert: §bCREATIVE",
				"Bob: game mode SPECTATOR", "[Bob] §eDein Spielmodus wurde geändert: §bSPECTATOR",
				"[Alice] §eDer Spielmodus von Bob §ewurde geändert: §bSPECTATOR"),
				run("Alice /gm 1", "Alice /gm 3 Bo"));
	}

	@Test
	void hatSwapsHeldItemAndHelmet() throws Exception {
		// The first swap gives hand AIR and helmet diamond; after holding gold, the second swap
		// gives hand diamond and helmet gold.
		assertEquals(lines("Alice: hand AIR", "Alice: helmet DIAMOND_HELMET", "[Alice] §6Dein Kopf wurde verändert",
				"Alice: hand DIAMOND_HELMET", "Alice: helmet GOLD_HELMET", "[Alice] §6Dein Kopf wurde verändert"),
				run("hold Alice DIAMOND_HELMET", "Alice /hat", "hold Alice GOLD_HELMET", "Alice /hat"));
	}

	@Test
	void healFillsHealthAndFood() throws Exception {
		assertEquals(lines("Alice: health 20.0", "Alice: food level 20", "[Alice] §aDu wurdest geheilt!"), run("Alice /heal"));
	}

	@Test
	void kickAllKicksEveryoneWithoutQuitBroadcast() throws Exception {
		// Alice kicks herself too, and no "left the game" line appears, so each quit message ends
		// up null. The second run starts a fresh server, so both players are online again.
		assertEquals(lines("Alice: kick: Wartung", "Bob: kick: Wartung"), run("Alice /kickall Wartung"));
		assertEquals(lines("Alice: kick: Wartung", "Bob: kick: Wartung"), run("console /kickall Wartung"));
	}

	@Test
	void msgFromPlayerAndConsole() throws Exception {
		// Lowercase "bob" still finds Bob, and the console signs its messages as CONSOLE.
		assertEquals(lines("[Bob] §6Alice✉ ->§bhi there ", "[Alice] §6Bob✉ ->§bhi there ",
				"[Bob] §6CONSOLE✉ ->§bhello ", "[CONSOLE] §6Bob✉ ->§bhello "),
				run("Alice /msg Bob hi there", "console /msg bob hello"));
	}

	@Test
	void suicideKillsWithSound() throws Exception {
		assertEquals(lines("Alice: health 0.0", "Alice: sound ENDERMAN_DEATH at 10.0 64.0 0.0, volume 3.0, pitch 2.0",
				"[Alice] §cDu begannst Selbstmord!"), run("Alice /suicide"));
	}

	@Test
	void tphereBringsTargetToSender() throws Exception {
		// Alice joined first, at x = 10, and Bob joined second, at x = 20; the teleport moves Bob
		// to Alice's spot, and the sound plays there.
		assertEquals(lines("Bob: teleport to 10.0 64.0 0.0", "Bob: sound ENDERMAN_TELEPORT at 10.0 64.0 0.0, volume 3.0, pitch 2.0",
				"[Alice] §6Der Spieler §2Bob §6wurde zu dir Teleportiert!"), run("Alice /tphere Bob"));
	}

	@Test
	void joinAndQuitAreNotBroadcast() throws Exception {
		// Carol, the third to join, stands at x = 30; no join or quit text is broadcast.
		assertEquals(lines("Carol: effect ENDER_SIGNAL at 30.0 64.0 0.0, data 6",
				"Carol: sound CLICK at 30.0 64.0 0.0, volume 3.0, pitch 2.0"), run("join Carol", "quit Carol", "quit Bob"));
	}

	@Test
	void refusesWithoutPermission() throws Exception {
		assertEquals(lines("[Bob] §3Dazu hast du nicht die Berechtigung!", "[Bob] §3Dazu hast du nicht die Berechtigung!",
				"[Bob] §cDazu hast du keine Rechte!", "[Bob] §cDir fehlen die Rechte!", "[Bob] §cDazu hast du keine Rechte!",
				"[Bob] §4Keine Permission", "[Bob] §fDazu hast du keine Rechte!", "[Bob] §cDazu hast du keine Rechte!"),
				run("Bob /gm 0", "Bob /gm 0 Alice", "Bob /hat", "Bob /heal", "Bob /kickall x", "Bob /msg Alice hi",
						"Bob /suicide", "Bob /tphere Alice"));
	}

	@Test
	void rejectsWrongModeNumber() throws Exception {
		assertEquals(lines("[Alice] §4Falsche Angabe! §7[Verfügbare GameModes: §e0 - 3§7]",
				"[Alice] §4Falsche Angabe! §7[Verfügbare Gamemodes: §e0 - 3§7]"), run("Alice /gm 7", "Alice /gm 7 Bob"));
	}

	@Test
	void rejectsUnknownOrOfflinePlayer() throws Exception {
		// /gm accepts the prefix "Bo", but /msg answers that the player is offline, so /msg does
		// not use the prefix match.
		assertEquals(lines("[Alice] §cFalscher Spielername angegeben oder der Spieler ist nicht online!",
				"[Alice] §cDieser Spieler existiert nicht!", "[Alice] §4Dieser Spieler ist nicht Online",
				"[CONSOLE] §4Dieser Spieler ist offline"),
				run("Alice /gm 1 Nobody", "Alice /tphere Nobody", "Alice /msg Bo hi", "console /msg Nobody hi"));
	}

	@Test
	void rejectsWrongNumberOfArguments() throws Exception {
		// Six commands give five lines: "/msg Bob" without text prints nothing, and /kickall
		// accepts only a one-word reason.
		assertEquals(lines("[Alice] §4Bitte benutzte §3/gm <0-3> [Spielername]", "[Alice] §cBitte benutze nur /hat",
				"[Alice] §cBitte benutze /kickall <reason>", "[Alice] §cfalscher Syntax", "[Alice] §cBitte nutze /tphere <Spieler>"),
				run("Alice /gm", "Alice /hat x", "Alice /kickall zwei Worte", "Alice /suicide x", "Alice /tphere", "Alice /msg Bob"));
	}

	@Test
	void refusesConsoleWhereAPlayerIsNeeded() throws Exception {
		assertEquals(lines("[CONSOLE] Man muss ein Spieler sein um diesen Command auszuführen!", "[CONSOLE] Nicht Verfügbar!",
				"[CONSOLE] /heal"), run("console /gm 1", "console /heal"));
	}
}
