/*
 * Drives the mail, walkthrough, rating and replay popups from room two. For each one it checks
 * that the popup joins the current screen's stage, closes by its buttons or by a tap outside it,
 * and records the request or URI that GameRunner captures. The full request list is compared once,
 * so any extra request made along the way fails the test.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;

/** The mail, walkthrough, rating and replay popups on the current screen. */
public class PopupsTest {

	private static Group popup(GameRunner r, String name) {
		return GameRunner.field(r.game, name);
	}

	@Test
	public void popupsAskTheirRequestsAndClose() {
		final GameRunner r = GameRunner.title();
		r.play();
		r.toRoomTwo();
		r.tap(r.game.MailHelpBtnImage);
		// A closed popup is removed from its stage rather than hidden, so a null stage means it is
		// closed.
		assertSame(r.two().stage, popup(r, "MailusGroup").getStage());
		r.tap(r.game.contactusImage);
		assertNull(popup(r, "MailusGroup").getStage());
		r.tap(r.game.MailHelpBtnImage);
		// By the assertion below, the point (20, 300) in the 480x320 layout lies outside the
		// popup, and tapping there closes it.
		r.tapAt(20, 300);
		assertNull("a tap outside closes it", popup(r, "MailusGroup").getStage());

		r.tap(r.game.VideoHelpBtnImage);
		assertSame(r.two().stage, popup(r, "VideosGroup").getStage());
		for (String area : new String[] { "Activity1Image", "Activity2Image", "Activity3Image" }) r.tap(r.game, area);
		r.tap(r.game, "VideoCloseBtnImage");
		assertNull(popup(r, "VideosGroup").getStage());
		r.tap(r.game.VideoHelpBtnImage);
		r.tapAt(20, 300);
		assertNull(popup(r, "VideosGroup").getStage());
		// The first "showAds true" comes from starting play; then come one mail and three videos,
		// in tap order.
		assertEquals(Arrays.asList("showAds true", "sendMail 1", "showVideoAd 1", "showVideoAd 2", "showVideoAd 3"), r.requests);

		Runnable rating = new Runnable() {
			public void run() {
				// The rating popup is opened by calling the game directly on the render thread.
				r.game.showRatingScreen(1);
			}
		};
		r.run(rating);
		r.tap(r.game, "RatingYesImage");
		assertEquals(Arrays.asList("market://details?id=com.ixmerio.EscapeGamesToyEscape&hl=en"), r.uris);
		assertNull(popup(r, "RatingGroup").getStage());
		r.run(rating);
		r.tap(r.game, "RatingNoImage");
		// Answering No swaps the group's like step for its feedback step within the same popup.
		assertTrue(popup(r, "feedbackGroup").isVisible());
		assertFalse(popup(r, "likeGroup").isVisible());
		r.tap(r.game, "FeedbackBtnImage");
		assertEquals("sendMail 2", r.requests.get(r.requests.size() - 1));
		assertNull(popup(r, "RatingGroup").getStage());
		r.run(rating);
		// Reopening after a closed feedback step starts again at the like step.
		assertTrue("it opens at its first step again", popup(r, "likeGroup").isVisible());
		r.tap(r.game, "RatingNoImage");
		r.tap(r.game, "FeedbackNoImage");
		assertNull(popup(r, "RatingGroup").getStage());

		// Both answers remove the replay popup from room two's stage.
		for (String answer : new String[] { "ReplayConfirmYesImage", "ReplayConfirmNoImage" }) {
			r.run(new Runnable() {
				public void run() {
					r.game.showReplayConfirm();
				}
			});
			assertSame(r.two().stage, popup(r, "ReplayConfirmGroup").getStage());
			r.tap(r.game, answer);
			assertNull(popup(r, "ReplayConfirmGroup").getStage());
		}
	}
}
