package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Full-screen ads after the pickups that ask for one, and every 10000 frames in a room. */
public class FullAdTest {

	@Test
	public void pickupsAndTheFrameTimerAskForAFullScreenAd() {
		final GameRunner r = GameRunner.title();
		r.play();
		r.pin();
		assertEquals(0, r.asked("showFullAd true"));
		r.musicalKey();
		assertEquals(1, r.asked("showFullAd true"));

		r.toRoomTwo();
		r.toRoomThree();
		r.run(new Runnable() {
			public void run() {
				r.game.timerOfAd = 10000 * 3 - 5;
			}
		});
		r.frames(3);
		assertEquals(1, r.asked("showFullAd true"));
		r.frames(3);
		assertEquals(2, r.asked("showFullAd true"));
	}
}
