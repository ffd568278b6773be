/*
 * On the title, a first back press puts ourAdContainer on the title stage with the hospital promo
 * showing and both exit containers hidden, and a second press adds nothing. The test then pages
 * the game icons, checks that Continue (ourAdPrevImage) removes the panel without asking for a
 * banner, and that Close ends the app's main loop thread.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** On the title: the back key's promo strip, Continue and Quit. */
public class TitleBackKeyTest {

	@Test
	public void backShowsOtherGamesContinueClosesAndQuitExits() throws Exception {
		GameRunner r = GameRunner.title();
		r.back();
		Table promo = r.game.ourAdContainer;
		assertSame(r.game.titleScreen.stage, promo.getStage());
		assertTrue(promo.isVisible() && r.game.promoteHospital.isVisible());
		assertFalse(r.game.exitContainer.isVisible());
		assertFalse(r.game.exitContainerTwo.isVisible());
		// The actor count is kept to show that a repeated back press does not stack a second
		// panel.
		int actors = r.game.titleScreen.stage.getActors().size;
		r.back();
		assertSame("a second back press changes nothing", promo, r.game.ourAdContainer);
		assertEquals(actors, r.game.titleScreen.stage.getActors().size);

		Group icons = r.game.gameIconsGroup;
		// 90 frames let the icon group settle before its library image is tapped.
		r.frames(90);
		r.tap(r.game.LibraryImage);
		assertEquals("market://details?id=com.ixmerio.EscapeGameLibraryEscapeFree&hl=en", r.uris.get(0));
		r.swipe(300, 120, 150);
		r.frames(60);
		// The swipe and 60 frames move the group one page, to x -442, and open no link.
		assertEquals("the next page", -442, icons.getX(), 0.01f);
		assertEquals(1, r.uris.size());

		r.tap(r.game.ourAdPrevImage);
		assertNull(promo.getStage());
		// Continue clears backButtonClicked, so the back press below opens the panel again.
		assertFalse(r.game.backButtonClicked);
		assertFalse("no banner on the title", r.requests.contains("showAds true"));

		r.back();
		// The loop thread is taken before Quit is tapped, so the test can wait on it afterwards.
		final Thread loop = GameRunner.field(r.app, "mainLoopThread");
		r.tap(r.game.CloseBtnImage);
		// Waits up to ten seconds; a thread still running fails the test.
		loop.join(10000);
		assertFalse("Quit ends the game", loop.isAlive());
	}
}
