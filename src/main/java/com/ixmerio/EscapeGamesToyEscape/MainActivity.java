/*
 * Hosts the libGDX game inside an Android activity and serves the game's IActivityRequestHandler
 * calls for ads, mail and videos. onCreate sets up a fullscreen landscape window that stays on,
 * builds the game view with this activity as its handler, creates an interstitial and a banner,
 * and stacks the banner over the game view in one RelativeLayout. The banner is shown or hidden
 * only by posting to handler, and the interstitial is loaded through runOnUiThread, so the game
 * may call in from its render thread. Mail and video requests start other activities and print a
 * line when none can take them.
 */
package com.ixmerio.EscapeGamesToyEscape;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication implements IActivityRequestHandler{
   
	/**
	 * Created in onCreate; onPause, onResume and onDestroy use it without a null check, so they
	 * rely on onCreate having run first.
	 */
	protected AdView adView;
	public InterstitialAd fullAdView;
	/**
	 * Message codes for handler; handleMessage acts only on SHOW_ADS and HIDE_ADS, and any other
	 * code falls to the default branch and changes nothing.
	 */
	private final int SHOW_ADS = 1;
    private final int HIDE_ADS = 0;
    private final int SHOW_FULLADS = 3;
    private final int HIDE_FULLADS = 4;
	private String videoStr;
	
	/**
	 * new Handler() binds to the looper of the thread that builds the activity, the Android main
	 * thread, so messages sent from any thread touch adView on the UI thread.
	 */
	protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                switch (msg.what) {
                case HIDE_ADS:
                        adView.setVisibility(View.GONE);
                        break;
                case SHOW_ADS:
                        adView.setVisibility(View.VISIBLE);
                        break;
                default:
                        break;
                }
        }
	};
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
            cfg.useGL20 = true;
            RelativeLayout layout = new RelativeLayout(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // requestWindowFeature must come before setContentView, which happens only at the end
            // of onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
            		WindowManager.LayoutParams.FLAG_FULLSCREEN);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            // The game gets this activity as its IActivityRequestHandler; initializeForView
            // returns a View instead of filling the window, so it can share a layout with the
            // banner.
            View gameView = initializeForView(new EscapeGamesToyEscape(this), cfg);
            // The interstitial is only created here; it is first loaded when the game calls
            // showFullAd(true).
            fullAdView = new InterstitialAd(this);
            fullAdView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
            adView.setAdSize(AdSize.BANNER);

            AdRequest adRequest = new AdRequest.Builder().build();
            // The banner starts loading now but is hidden below, so it appears only once the game
            // calls showAds(true).
            adView.loadAd(adRequest);
            // When a banner arrives, bringToFront keeps it drawn above the game view.
            adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            //here is where you do something to show the adView
            adView.bringToFront();
            }

            });

            // This posts HIDE_ADS, which the main looper runs after onCreate returns; adView
            // already exists by then.
            showAds(false);
            // The game view is added first and the banner second, so the banner sits on top,
            // placed by the parent's bottom edge and centre.
            layout.addView(gameView);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
            		RelativeLayout.LayoutParams.WRAP_CONTENT
            		, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(adView, adParams);
            setContentView(layout);
        }
    
    @Override
    protected void onPause() {
        // The banner is paused before the activity pauses, resumed after it resumes and destroyed
        // before it is torn down.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * indx 1 picks the help subject and any other value, such as 0 or 2, picks the feedback
     * subject.
     */
    protected void sendEmail(int indx) {
    	String[] TO = {"support@mail.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        
        emailIntent.putExtra (Intent.EXTRA_EMAIL, TO);
        if (indx == 1) {
        	emailIntent.putExtra (Intent.EXTRA_SUBJECT, "Need Help Store Escape: ");
        }
        else {
        	emailIntent.putExtra (Intent.EXTRA_SUBJECT, "Feedback Store Escape: ");
        }
        try {
        	// The chooser lets the user pick a mail app; if none exists the exception is caught
        	// and only a console line is printed, so the caller sees no error.
        	startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            System.out.println( "There is no email client installed.");
        }
    }

    @Override
    public void showAds(boolean show) {
    	handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
    }

	@Override
	public void showFullAd(boolean show) {
		// Each call with true builds a new request and replaces the listener; false loads nothing.
		// The interstitial shows as soon as it loads, and a failed load is dropped without notice.
		if (!show) return;
		runOnUiThread( new Runnable(){
            public void run(){
                AdRequest fadReq = new AdRequest.Builder().build();
                fullAdView.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        //display the ad
                        fullAdView.show();
                    }
                    public void onAdFailedToLoad(int arg0) { }
                });
                //load and display
                fullAdView.loadAd(fadReq);
            }
    });
	}

	@Override
	public Boolean fullAdDisplay() {
		// Returns true on every call, whatever the ad state.
		return true;
	}

	@Override
	public int sendMail(int indx) {
		sendEmail(indx);
		// Returns 0 on every call, whether or not a mail app was found.
		return 0;
	}

	@Override
	public void showVideoAd(int indexInt) {
		// 1 and 2 each pick their own video id; any other value, such as 0 or 5, picks the third.
		if (indexInt == 1) {
			videoStr = "Zcf22GN0fdI";
		}
		else 
			if (indexInt == 2) {
				videoStr = "E6Bi91ZOy08";
			}
			else {
				videoStr = "VVa4Oub30uw";
			}
		try {
			// ACTION_VIEW on a YouTube watch URL lets whichever installed app handles the link
			// open it.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoStr)));
		} catch (ActivityNotFoundException ex) {
			System.out.println("There is no app to show the video.");
		}
	}
}
