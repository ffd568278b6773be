/*
 * Checks that the ads-free badge and the title's promo strip open the expected store pages, which
 * the runner records in r.uris in order. A swipe must move the strip without opening a page.
 * Finally the left badge is tapped once on each of five screen visits: room one, two, three, two
 * again and one again.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** The ads-free badges and the title's small promo strip. */
public class StoreLinksTest {

	@Test
	public void badgesAndStripOpenStorePagesAndASwipeSlidesTheStrip() {
		GameRunner r = GameRunner.title();
		r.tap(r.game.adsFreeR);
		assertEquals(Arrays.asList("market://details?id=com.ixmerio.ToyEscape"), r.uris);

		Group strip = GameRunner.field(r.game, "initAdGroup");
		// 90 frames let the strip finish sliding in to x 0 before it is tapped.
		r.frames(90);
		assertEquals("the strip has slid in", 0, strip.getX(), 0.01f);
		r.tap(GameRunner.<Image>field(r.game, "smallLibraryImage"));
		assertEquals("market://details?id=com.ixmerio.EscapeGameLibraryEscapeFree&hl=en", r.uris.get(1));
		r.swipe(300, 20, 200);
		r.frames(60);
		// After the swipe and 60 more frames the strip rests at x -63.
		assertEquals(-63, strip.getX(), 0.01f);
		assertEquals("a swipe opens nothing", 2, r.uris.size());

		r.play();
		r.tap(r.game.adsFreeL);
		r.toRoomTwo();
		r.tap(r.game.adsFreeL);
		r.toRoomThree();
		r.tap(r.game.adsFreeL);
		r.backToRoomTwo();
		r.tap(r.game.adsFreeL);
		r.backToRoomOne();
		r.tap(r.game.adsFreeL);
		// Seven in all: two from the title, plus one for each of the five badge taps.
		assertEquals("each room's badge works after later rooms were opened", 7, r.uris.size());
		for (String uri : r.uris.subList(2, 7)) assertEquals("market://details?id=com.ixmerio.ToyEscape", uri);
	}
}
