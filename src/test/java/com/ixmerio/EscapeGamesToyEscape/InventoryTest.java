/*
 * Plays pickups in all three rooms and checks the six-slot inventory. It covers the order items
 * land in, each slot's height, select and deselect as a toggle on the same slot, and that a
 * selected item is spent only where it fits. A freed slot is then reused by the next pickup.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Six slots filled from the top, select and deselect, an item spent where it is used. */
public class InventoryTest {

	@Test
	public void itemsFillTheFirstFreeSlotAndASelectedItemIsSpentWhereItFits() {
		GameRunner r = GameRunner.title();
		r.play();
		r.pin();
		r.tap(r.one(), "puzzlePiece3");
		r.dollHouseKey();
		r.musicalKey();
		r.toRoomTwo();
		r.tap(r.two(), "puzzlePiece1");
		r.toRoomThree();
		r.tap(r.three(), "puzzlePiece2");
		// Slots follow pickup order: the pin, room one's piece (InventoryP5), the doll house key
		// and the musical key, then the pieces from rooms two and three.
		String[] filled = { "InventoryPin", "InventoryP5", "InventoryDollHouseKey", "InventoryMusicalKey", "InventoryP1", "InventoryP3" };
		for (int slot = 0; slot < 6; slot++) {
			assertEquals(filled[slot], r.game.panelImageNameArray[slot]);
			// Slots step down 50 from 263, so slot 0 sits at 263 and slot 5 at 13.
			assertEquals(263 - 50 * slot, r.game.panelImageArray[slot].getY(), 0.01f);
		}

		r.select("InventoryMusicalKey");
		assertEquals("InventoryMusicalKey", r.game.inventoryBoxObjectOne);
		assertFalse("the selected slot's box hides", r.game.roomInventoryImages[3].isVisible());
		r.select("InventoryMusicalKey");
		assertNull(r.game.inventoryBoxObjectOne);
		assertTrue(r.game.roomInventoryImages[3].isVisible());

		// The balloon does not take P3, so the item stays. Selecting it again clears the selection
		// before the coin step selects the doll house key.
		r.select("InventoryP3");
		r.tap(r.three(), "redBalloon");
		assertTrue("the wrong item is not spent", r.holds("InventoryP3"));
		r.select("InventoryP3");

		r.backToRoomTwo();
		r.coin();
		assertTrue(r.game.roomInventoryImages[2].isVisible());
		// The coin step spends the doll house key from slot 2, and the coin fills that gap rather
		// than going after the last slot.
		assertEquals("the coin takes the freed slot", "InventoryCoin", r.game.panelImageNameArray[2]);
		assertNull(r.game.inventoryBoxObjectOne);
	}
}
