/*
 * Plays room three with items from the first two rooms. The pin pops the balloon for a cash key,
 * and the musical key opens the box with the flower. The flower yields a second cash key, and the
 * coin buys the blue ball. The ball opens in the extra panel and gives up the dice, whose two
 * faces swap when tapped.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** Room three's balloon, music box, vase, candy machine, blue ball and dice. */
public class RoomThreeTest {

	@Test
	public void roomThreePuzzlesGiveTheCashKeysTheBlueBallAndTheDice() {
		GameRunner r = GameRunner.title();
		r.play();
		r.pin();
		r.dollHouseKey();
		r.musicalKey();
		r.toRoomTwo();
		r.coin();
		r.toRoomThree();

		r.select("InventoryPin");
		r.tap(r.three(), "redBalloon");
		assertNull(GameRunner.<Image>field(r.three(), "redBalloon").getParent());
		assertFalse(r.holds("InventoryPin"));
		// After five frames the blast image is gone, so the cash key can be tapped.
		r.frames(5);
		assertNull(GameRunner.field(r.three(), "blast1"));
		r.tap(r.three(), "cashKey");
		assertTrue(r.holds("InventoryCashKey"));

		r.select("InventoryMusicalKey");
		r.tap(r.three(), "musicalBoxSmall");
		r.tap(r.three(), "musicalBoxBig");
		assertNotNull(GameRunner.<Image>field(r.three(), "dollWithoutFlower").getParent());
		r.tap(r.three(), "flower");
		assertTrue(r.holds("InventoryFlower"));

		// The count is taken here so that only the full ads from the next two steps are counted.
		int ads = r.asked("showFullAd true");
		r.secondCashKey();
		assertFalse(r.holds("InventoryFlower"));
		// Both cash keys are held at once, each in its own slot.
		assertEquals(2, java.util.Collections.frequency(java.util.Arrays.asList(r.game.panelImageNameArray), "InventoryCashKey"));
		r.blueBall();
		assertFalse(r.holds("InventoryCoin"));
		assertTrue(r.holds("InventoryBlueBall"));
		// The second cash key and the blue ball each ask for one full-screen ad.
		assertEquals(ads + 2, r.asked("showFullAd true"));

		r.select("InventoryBlueBall");
		assertTrue(r.game.extraPanelElementContainer.isVisible());
		r.tap(r.three(), "blueBall");
		assertFalse(r.holds("InventoryBlueBall"));
		r.select("InventoryCashKey");
		// Selecting another item leaves the opened ball's panel up; selecting the same item again
		// clears that selection before the dice are tapped.
		assertTrue("the opened ball stays up while another item is picked", r.game.extraPanelElementContainer.isVisible());
		r.select("InventoryCashKey");
		r.tap(r.three(), "diceSmall");
		assertTrue(r.holds("InventoryDice"));

		r.select("InventoryDice");
		assertTrue(r.game.extraPanelElementContainer.isVisible());
		Image face = GameRunner.field(r.three(), "diceBig"), other = GameRunner.field(r.three(), "diceBigTwo");
		assertFalse(other.isVisible());
		// Tapping either dice face hides it and shows the other, so two taps bring back the first
		// face.
		r.tap(face);
		assertTrue(other.isVisible());
		assertFalse(face.isVisible());
		r.tap(other);
		assertTrue(face.isVisible());
	}
}
