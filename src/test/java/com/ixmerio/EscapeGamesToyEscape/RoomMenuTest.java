/*
 * Opens the room's back-key menu and tries each of its buttons in turn. Close hides it, menu
 * returns to the title, exit shows the promo panel and refresh rebuilds room one. For each button
 * the test checks the screen, the last banner request and the state that remain afterwards.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** The back key's menu panel in the rooms, with Refresh. */
public class RoomMenuTest {

	@Test
	public void backMenuClosesGoesToTitleExitsToPromoAndRefreshes() {
		GameRunner r = GameRunner.title();
		Stage title = r.game.titleScreen.stage;
		r.play();
		r.back();
		Table menu = r.game.exitContainer;
		assertSame(r.one().stage, menu.getStage());
		assertTrue(menu.isVisible());
		assertFalse(r.game.ourAdContainer.isVisible());
		int actors = r.one().stage.getActors().size;
		r.back();
		// While the menu is open, a second back press adds no actor and keeps the same table.
		assertSame("a second back press changes nothing", menu, r.game.exitContainer);
		assertEquals(actors, r.one().stage.getActors().size);
		r.tap(r.game.closeExitBtn);
		assertNull(menu.getStage());
		assertFalse(r.game.backButtonClicked);

		r.back();
		r.tap(r.game.menuBtn);
		assertSame(r.game.titleScreen, r.game.getScreen());
		// Returning to the title reuses the title screen and its stage instead of building new
		// ones.
		assertSame("the title keeps its stage", title, r.game.titleScreen.stage);
		assertEquals("showAds false", r.requests.get(r.requests.size() - 1));

		r.play();
		r.pin();
		r.toRoomTwo();
		r.back();
		r.tap(r.game.exitBtn);
		// Exit drops the menu and hides the banner while the promo container shows. Its previous
		// button then drops the container and asks for the banner again.
		assertNull(r.game.exitContainer);
		assertTrue(r.game.ourAdContainer.isVisible() && r.game.promoteHospital.isVisible());
		assertEquals("showAds false", r.requests.get(r.requests.size() - 1));
		r.tap(r.game.ourAdPrevImage);
		assertNull(r.game.ourAdContainer);
		assertEquals("showAds true", r.requests.get(r.requests.size() - 1));

		GameScreenRoomOne before = r.one();
		r.back();
		r.tap(r.game.refreshBtn);
		// Refresh builds a new room-one screen and makes it current. It clears pinPicked and the
		// inventory, so the pin can be picked again and fills slot 0.
		assertNotSame(before, r.one());
		assertSame(r.one(), r.game.getScreen());
		assertFalse(r.game.pinPicked);
		assertFalse(r.holds("InventoryPin"));
		r.pin();
		assertEquals("a fresh inventory fills from the top slot", "InventoryPin", r.game.panelImageNameArray[0]);
	}
}
