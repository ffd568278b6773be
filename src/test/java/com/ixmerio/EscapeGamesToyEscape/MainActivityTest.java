/*
 * Starts MainActivity under Robolectric, with AndroidGraphics shadowed so the libGDX view can be
 * built without EGL. It checks the layout the activity builds, the banner and full-screen ad
 * calls, and the intents for mail and walkthrough videos. start runs the whole activity setup and
 * then idles the main looper, so work posted during creation has finished before a test looks. The
 * ad tests idle the looper again after each call, because the effect only shows once posted work
 * has run.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** The Android side, MainActivity, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class MainActivityTest {

	/** Robolectric has no EGL: the device answers as one with OpenGL ES 2. */
	@Implements(AndroidGraphics.class)
	public static class ShadowAndroidGraphics {
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling runs everything queued on the main looper during setup.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startMakesAFullScreenLandscapeLayoutOfGameViewAndHiddenBanner() {
		MainActivity activity = start();
		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		// Exactly two children: the game view first and the banner second, so the banner is laid
		// out over the game.
		assertEquals(2, layout.getChildCount());
		assertSame(((AndroidGraphics) activity.getGraphics()).getView(), layout.getChildAt(0));
		assertSame(activity.adView, layout.getChildAt(1));
		assertEquals(View.GONE, activity.adView.getVisibility());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The activity itself is the game's request handler, so showAds, showFullAd, sendMail and
		// showVideoAd calls from the game reach it.
		assertSame(activity, ((EscapeGamesToyEscape) activity.getApplicationListener()).myRequestHandler);
	}

	@Test
	public void bannerFollowsShowAdsFromAnyThread() throws Exception {
		final MainActivity activity = start();
		// Calls showAds from a thread other than the main one. After join, the looper is idled so
		// the change can reach the view on the main thread.
		Thread game = new Thread(new Runnable() {
			public void run() {
				activity.showAds(true);
			}
		});
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		activity.showAds(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void fullAdLoadsOnceThenShowsAndFalseLoadsNone() {
		MainActivity activity = start();
		final int[] loadsAndShows = new int[2];
		// The subclass counts loadAd and show calls. Its show does nothing, so no real ad appears.
		activity.fullAdView = new InterstitialAd(activity) {
			public void loadAd(AdRequest request) {
				loadsAndShows[0]++;
				super.loadAd(request);
			}

			public void show() {
				loadsAndShows[1]++;
			}
		};
		// One load in total after both calls shows that false loads nothing, while true loads once
		// and shows once.
		activity.showFullAd(false);
		activity.showFullAd(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, loadsAndShows[0]);
		assertEquals(1, loadsAndShows[1]);
	}

	@Test
	public void mailOpensAChooserWithTheHelpOrFeedbackSubject() {
		MainActivity activity = start();
		// sendMail returns 0. Index 1 gives the help subject and index 2 the feedback subject.
		assertEquals(0, activity.sendMail(1));
		Intent mail = mailIn(shadowOf(activity).getNextStartedActivity());
		assertEquals("Need Help Store Escape: ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		activity.sendMail(2);
		assertEquals("Feedback Store Escape: ", mailIn(shadowOf(activity).getNextStartedActivity()).getStringExtra(Intent.EXTRA_SUBJECT));
	}

	/**
	 * Each mail arrives wrapped in a chooser under EXTRA_INTENT. Unwrapping it checks both the
	 * chooser action and the send action.
	 */
	private static Intent mailIn(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		return mail;
	}

	@Test
	public void walkthroughVideoShowsTheChosenVideo() {
		MainActivity activity = start();
		String[] ids = { "Zcf22GN0fdI", "E6Bi91ZOy08", "VVa4Oub30uw" };
		// Indexes 1, 2 and 7 each open a view intent; 7 opens the third video in the list.
		int[] asked = { 1, 2, 7 };
		for (int i = 0; i < 3; i++) {
			activity.showVideoAd(asked[i]);
			Intent video = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, video.getAction());
			// Only the end of the URI, its v= parameter, is compared.
			assertTrue(video.getDataString().endsWith("v=" + ids[i]));
		}
	}
}
