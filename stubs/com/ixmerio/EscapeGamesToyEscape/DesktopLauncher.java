package com.ixmerio.EscapeGamesToyEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop launcher, a stand-in for the phone: it runs the real game in a 480x320 window (the mdpi
 * image folder) with libGDX's LWJGL backend, and plays MainActivity's part as the request handler
 * by printing each request (banner, full-screen ad, mail, walkthrough video). Escape is the phone's
 * back key: each press hands the screen's input processor keyDown(Keys.BACK).
 */
public class DesktopLauncher implements IActivityRequestHandler {

	public static void main(String[] args) {
		new LwjglApplication(new EscapeGamesToyEscape(new DesktopLauncher()) {
			boolean escapeDown;

			@Override
			public void render() {
				super.render();
				boolean down = Gdx.input.isKeyPressed(Keys.ESCAPE);
				if (down && !escapeDown && Gdx.input.getInputProcessor() != null)
					Gdx.input.getInputProcessor().keyDown(Keys.BACK);
				escapeDown = down;
			}
		}, config());
	}

	public static LwjglApplicationConfiguration config() {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "EscapeGamesToyEscape";
		cfg.useGL20 = true;
		cfg.width = 480;
		cfg.height = 320;
		return cfg;
	}

	public void showAds(boolean show) {
		System.out.println("request: showAds " + show);
	}

	public void showFullAd(boolean show) {
		System.out.println("request: showFullAd " + show);
	}

	public Boolean fullAdDisplay() {
		return true;
	}

	public int sendMail(int indx) {
		System.out.println("request: sendMail " + indx);
		return 0;
	}

	public void showVideoAd(int indexInt) {
		System.out.println("request: showVideoAd " + indexInt);
	}
}
