/*
 * Drives the title's settings panel, where music and sound each have an On image and an OFF image.
 * A tap on the visible image flips the game's flag and swaps which of the two is shown. The test
 * then closes the panel with menuImage, reopens it to check that it shows the state already set,
 * and turns both back on.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** The title's settings panel. */
public class SettingsTest {

	/**
	 * Reads a toggle's state from what the player sees: whether the named Image field of the title
	 * screen is visible.
	 */
	private static boolean shown(GameRunner r, String image) {
		return GameRunner.<Image>field(r.game.titleScreen, image).isVisible();
	}

	@Test
	public void togglesShowTheirStateAndMenuClosesThePanel() {
		GameRunner r = GameRunner.title();
		assertTrue("the music plays from the title on", r.game.alreadyMusicPlaying);
		r.tap(r.game.titleScreen, "settings");
		assertTrue(shown(r, "musicOn"));
		assertFalse(shown(r, "musicOFF"));
		assertTrue(shown(r, "soundsOn"));

		r.tap(r.game.titleScreen, "musicOn");
		assertFalse(r.game.musicOn);
		// Turning music off also clears alreadyMusicPlaying; turning it back on below sets it
		// again.
		assertFalse(r.game.alreadyMusicPlaying);
		assertTrue(shown(r, "musicOFF"));
		assertFalse(shown(r, "musicOn"));
		r.tap(r.game.titleScreen, "soundsOn");
		assertFalse(r.game.soundOn);
		assertTrue(shown(r, "soundsOFF"));

		r.tap(r.game.titleScreen, "menuImage");
		// The panel counts as closed once titleBg has no parent.
		assertNull(GameRunner.<Image>field(r.game.titleScreen, "titleBg").getParent());
		r.tap(r.game.titleScreen, "settings");
		assertTrue("the panel opens in the state set", shown(r, "musicOFF"));
		assertTrue(shown(r, "soundsOFF"));
		assertFalse(shown(r, "soundsOn"));

		r.tap(r.game.titleScreen, "musicOFF");
		assertTrue(r.game.musicOn);
		assertTrue(r.game.alreadyMusicPlaying);
		r.tap(r.game.titleScreen, "soundsOFF");
		assertTrue(r.game.soundOn);
		assertTrue(shown(r, "soundsOn"));
	}
}
