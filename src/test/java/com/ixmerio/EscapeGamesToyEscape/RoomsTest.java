/*
 * Walks room one to room three and back through GameRunner's door helpers, checking at each door
 * that the game shows that room's screen object and sets curRoom. Along the way it checks that the
 * inventory moves onto the current room's stage, and that items picked in rooms one and two stay
 * picked.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** The doors between the rooms, and progress that stays. */
public class RoomsTest {

	@Test
	public void doorsLeadBetweenRoomsAndEachRoomKeepsItsProgress() {
		GameRunner r = GameRunner.title();
		r.play();
		// Kept so the return trip can show that room one reuses this same Stage instead of
		// building a new one.
		Stage first = r.one().stage;
		r.pin();
		r.toRoomTwo();
		assertSame(r.two(), r.game.getScreen());
		assertEquals("Screen2", r.game.curRoom);
		r.tap(r.two(), "puzzlePiece1");
		r.toRoomThree();
		assertSame(r.three(), r.game.getScreen());
		assertEquals("Screen3", r.game.curRoom);
		assertSame("the inventory comes along", r.three().stage, r.game.inventoryContainer.getStage());
		r.backToRoomTwo();
		assertSame(r.two(), r.game.getScreen());
		// A null parent means the tapped piece left room two's stage, and coming back must not put
		// it back.
		assertNull("the piece stays picked", GameRunner.<Image>field(r.two(), "puzzlePiece1").getParent());
		r.backToRoomOne();
		assertSame(r.one(), r.game.getScreen());
		assertSame(first, r.one().stage);
		assertSame(first, r.stage());
		assertNull("the pin stays picked", GameRunner.<Image>field(r.one(), "smallPin").getParent());
		// Both items, picked in different rooms, must still be in the inventory after four door
		// moves.
		assertTrue(r.holds("InventoryPin") && r.holds("InventoryP1"));
	}
}
