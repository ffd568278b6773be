/*
 * Plays room one to its exit door, entering the other rooms only for items room one needs. It
 * checks the cupboard code, the colour box, the cash counter with its two keys, the soldier and
 * secret locker, and the train's door key. It then covers the ending's rating popup and a replay
 * that starts with a fresh inventory.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Room one, played through to the way out. */
public class RoomOneTest {

	@Test
	public void roomOnePuzzlesLeadOut() {
		final GameRunner r = GameRunner.title();
		r.play();
		r.pin();
		assertTrue(r.holds("InventoryPin"));
		assertTrue(r.game.pinPicked);

		r.tap(r.one(), "cupBoardSide");
		r.tap(r.one(), "cupBoardFront");
		// The code 1234 is wrong: the display empties and the wardrobe image is never made. The
		// right code, 4291, follows.
		r.keys(1, 2, 3, 4);
		assertEquals("a wrong code clears the display", 0, GameRunner.<Table>field(r.one(), "codeBoxButtonTextContainer").getChildren().size);
		assertNull(GameRunner.field(r.one(), "wardrobeOpen"));
		r.keys(4, 2, 9, 1);
		assertNotNull(GameRunner.<Image>field(r.one(), "wardrobeOpen").getParent());
		r.tap(r.one(), "dollHousekeyInCupBoard");
		assertTrue(r.holds("InventoryDollHouseKey"));

		r.openColourBox();
		assertNotNull(GameRunner.<Image>field(r.one(), "blockBoxOpen").getParent());
		r.tap(r.one(), "musicalKey");
		assertTrue(r.holds("InventoryMusicalKey"));

		r.bothCashKeys();
		r.useCashKey();
		// The counter is closed with the card still inside. Opening it again with the second key
		// keeps that key, as the next assertion shows.
		r.tap(r.one(), "closebtn");
		r.useCashKey();
		assertTrue("the card waits in the drawer and the second key is kept", r.holds("InventoryCashKey"));
		r.tap(r.one(), "videoGameCard");
		r.tap(r.one(), "cashCounter");
		r.tap(r.one(), "cashCounterBack");
		r.tap(r.one(), "trackPiece");
		assertTrue(r.holds("InventoryVideoGameCard"));
		assertTrue(r.holds("InventoryTrackPiece"));
		// Only after the card is taken and the counter opened once more is the second key gone.
		assertFalse("both cash keys are spent", r.holds("InventoryCashKey"));

		r.toRoomTwo();
		r.soldierKey();
		r.backToRoomOne();
		final Image soldier = GameRunner.field(r.one(), "soldierFront");
		final float soldierX = soldier.getX();
		r.remote();
		// Using the remote moves the soldier 135 units left in the layout.
		assertEquals(soldierX - 135, soldier.getX(), 0.01f);
		assertTrue(r.holds("InventoryRemote"));

		r.toRoomTwo();
		r.runTrain();
		r.tap(r.two(), "mainDoorKeyInTrack");
		r.backToRoomOne();
		r.select("MainDoorKey");
		r.tap(r.one(), "exitdoor");
		r.tap(r.one(), "doorFront");
		// The ending plays over several frames, so the test waits until playAgain exists before it
		// checks what is shown.
		r.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return GameRunner.field(r.one(), "playAgain") != null;
			}
		});
		assertNotNull(GameRunner.<Image>field(r.one(), "youDidIt").getParent());
		assertNotNull("the rating popup shows", GameRunner.<Table>field(r.game, "RatingGroup").getStage());
		r.tap(r.game, "RatingNoImage");
		r.tap(r.game, "FeedbackNoImage");
		r.tap(r.one(), "playAgain");
		assertFalse(r.holds("MainDoorKey"));
		assertTrue(r.game.getScreen() == r.game.gameScreenRoomOne);
		r.pin();
		r.select("InventoryPin");
		// After the replay, one tap selects the first item; no earlier selection is left over.
		assertEquals("one tap selects the first item after the replay", "InventoryPin", r.game.inventoryBoxObjectOne);
	}
}
