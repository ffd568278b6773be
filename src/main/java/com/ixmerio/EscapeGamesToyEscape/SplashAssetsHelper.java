package com.ixmerio.EscapeGamesToyEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * Loads only the splash background, from the same image folder and with the same layout size as
 * AssetsHelper, so the splash can show before AssetsHelper loads the rest at frame 30.
 */
public class SplashAssetsHelper extends AssetsHelper {

	public static Texture bgTexture;

	public static void load() {
		fixAssetResolutions();
		bgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Splash.png"));
	}
}
