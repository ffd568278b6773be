/*
 * Plays room two's four puzzles, using items from the other rooms. The three board pieces go into
 * the puzzle board. The doll house key yields the coin, and the game card opens a nine-piece
 * sliding puzzle that gives the soldier key. The track piece and the remote run the train to the
 * main door key. The test checks the spent items, the puzzle's slot array and the train's timing.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Room two's board, doll house, video puzzle and train. */
public class RoomTwoTest {

	@Test
	public void roomTwoPuzzlesGiveTheCoinTheSoldierKeyAndTheMainDoorKey() {
		GameRunner r = GameRunner.title();
		r.play();
		r.tap(r.one(), "puzzlePiece3");
		r.toRoomTwo();
		r.tap(r.two(), "puzzlePiece1");
		r.toRoomThree();
		r.tap(r.three(), "puzzlePiece2");
		r.backToRoomTwo();
		r.tap(r.two(), "puzzleBoard");
		Image[] board = r.two().boardPuzzleImages;
		String[] pieces = { "InventoryP1", "InventoryP3", "InventoryP5" };
		for (int p = 0; p < 3; p++) {
			assertFalse(board[p].isVisible());
			r.select(pieces[p]);
			// With a piece selected, a tap at (30, 30) in the layout puts it on the board. Pieces
			// P1, P3 and P5 fill board images 0, 1 and 2 in that order.
			r.tapAt(30, 30);
			assertTrue(board[p].isVisible());
			assertFalse(r.holds(pieces[p]));
		}
		r.tap(r.two(), "closebtn");

		r.backToRoomOne();
		r.dollHouseKey();
		r.toRoomTwo();
		r.coin();
		assertTrue(r.holds("InventoryCoin"));
		assertFalse(r.holds("InventoryDollHouseKey"));

		r.backToRoomOne();
		r.pin();
		r.musicalKey();
		r.cardAndTrackPiece();
		r.toRoomTwo();

		r.openVideoPuzzle();
		assertFalse("the card is spent", r.holds("InventoryVideoGameCard"));
		assertEquals(9, GameRunner.<Table>field(r.two(), "videoPuzzleContainer").getChildren().size);
		float[] slots = GameRunner.field(r.two(), "puzzleImagesActualPos");
		// In the shuffle, slot i holds piece i + 1 and the last slot holds piece 0, so no piece
		// starts in its place.
		assertArrayEquals("shuffled: no piece in its place", new float[] { 1, 2, 3, 4, 5, 6, 7, 8, 0 }, slots, 0);
		r.tap(GameRunner.<Image[]>field(r.two(), "puzzleImages")[0]);
		// Closing the machine after one tap drops that half-made swap, so after reopening, the
		// next two taps swap cleanly.
		r.tap(r.two(), "closebtn");
		r.tap(r.two(), "videoMachine");
		r.tap(r.two(), "videoMachineFrontImage");
		Image[] grid = GameRunner.field(r.two(), "puzzleImages");
		Image first = grid[0], second = grid[1];
		float x0 = first.getX(), x1 = second.getX();
		r.tap(first);
		r.tap(second);
		assertEquals(x1, first.getX(), 0);
		assertEquals(x0, second.getX(), 0);
		// After the swap, slots[0] is 2 and slots[1] is 1. Piece 1 now stands in place, and its
		// entry in puzzleImages becomes null so it cannot be tapped again.
		assertEquals(2, slots[0], 0);
		assertEquals("piece 2 is in its place and stays", 1, slots[1], 0);
		assertNull(grid[1]);
		r.solveVideoPuzzle();
		// Once every piece is in place, puzzleImages itself becomes null, which also ends the loop
		// in solveVideoPuzzle.
		assertNull(GameRunner.field(r.two(), "puzzleImages"));
		r.tap(r.two(), "videoMachineSecretKey");
		assertTrue(r.holds("InventorySoldierKey"));

		r.backToRoomOne();
		r.remote();
		r.toRoomTwo();
		r.select("InventoryTrackPiece");
		r.tap(r.two(), "trainTrack");
		r.tap(r.two(), "trainTrackTopView");
		r.select("InventoryRemote");
		r.tap(r.two(), "trainTrackTopView");
		assertTrue(r.two().trainMoved);
		r.frames(150);
		// The train needs 30 frames at one per 10 renders, about 300 renders in all, so after 150
		// it is still moving.
		assertTrue("the train runs 30 frames, one each 10 renders", r.two().trainMoved);
		r.waitFor(r.two(), "trainAnimationAlreadyPlayed");
		// stateTime ends at 30, the train's frame count.
		assertEquals(30, r.two().stateTime);
		int ads = r.asked("showFullAd true");
		r.tap(r.two(), "mainDoorKeyInTrack");
		assertTrue(r.holds("MainDoorKey"));
		// Picking up the main door key asks for one full-screen ad.
		assertEquals(ads + 1, r.asked("showFullAd true"));
	}
}
