/*
 * Starts the game through GameRunner and follows it from the splash screen, through asset loading,
 * to the title screen, then taps Play. It checks that the splash assets exist first, that the main
 * assets load before the title is built, and that Play opens room one and asks for the banner.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** The splash, the assets loaded at frame 30, the title at frame 100, and Play. */
public class StartTest {

	@Test
	public void splashLoadsTheAssetsThenShowsTheTitleAndPlayOpensRoomOne() {
		final GameRunner r = GameRunner.start();
		// The current screen is read through r.get with a Callable rather than straight from the
		// game.
		assertSame(r.game.splashScreen, r.get(new Callable<Object>() {
			public Object call() {
				return r.game.getScreen();
			}
		}));
		assertEquals(480, SplashAssetsHelper.assumedWidth);
		assertNotNull(SplashAssetsHelper.bgTexture);
		r.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return AssetsHelper.bgFirstImage != null;
			}
		});
		// The main assets already exist here, but the title must not be built yet.
		assertNull("the title waits for frame 100", r.game.titleScreen);
		r.waitForTitle();
		assertEquals("mdpi", AssetsHelper.usesDpi);
		// splashCount reads exactly 100 once the title is up.
		assertEquals(100, (int) (Integer) GameRunner.field(r.game.splashScreen, "splashCount"));

		r.tap(GameRunner.<Image>field(r.game.titleScreen, "playImage"));
		assertSame(r.game.gameScreenRoomOne, r.game.getScreen());
		assertEquals("Screen1", r.game.curRoom);
		// Play must send the banner request, which the runner records as its text.
		assertTrue(r.requests.contains("showAds true"));
	}
}
