/*
 * Checks that the asset loader picks its image folder and layout size from the screen width, and
 * that every folder loads completely. Each load runs on the render thread with Gdx.graphics
 * swapped for a proxy that reports a chosen width and passes every other call to the real
 * graphics. The test then reads the static fields the load leaves behind. The splash load runs
 * before the full load, in the same order the game uses.
 */
package com.ixmerio.EscapeGamesToyEscape;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

/** The loading rules: the screen width picks the image folder and the layout size, and every folder loads whole. */
public class AssetsTest {

	/** Runs the load as if the screen were the given number of pixels wide. */
	private static void loadAtWidth(GameRunner r, final int width, final boolean defaults) {
		r.run(new Runnable() {
			public void run() {
				final Graphics screen = Gdx.graphics;
				// Only getWidth gives a false answer; every other Graphics call goes to the saved
				// real instance, so textures still load through the real context.
				Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] { Graphics.class },
						new InvocationHandler() {
							public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
								return method.getName().equals("getWidth") ? width : method.invoke(screen, args);
							}
						});
				try {
					if (defaults) {
						AssetsHelper.loadDefaults();
					} else {
						SplashAssetsHelper.load();
						AssetsHelper.load();
					}
				} finally {
					// Restoring in finally means a failed load cannot leave the proxy in place for
					// later frames or tests.
					Gdx.graphics = screen;
				}
			}
		});
	}

	@Test
	public void widthPicksTheFolderAndEveryFolderLoads() {
		GameRunner r = GameRunner.title();
		// The widths sit on each side of every bound: 320 is still ldpi while 321 is mdpi, 481 is
		// hdpi and 855 is xdpi, so each bound belongs to the lower folder.
		int[] widths = { 320, 321, 480, 481, 854, 855, 1080 };
		String[] folders = { "ldpi", "mdpi", "mdpi", "hdpi", "hdpi", "xdpi", "xdpi" };
		int[][] layouts = { { 320, 240 }, { 480, 320 }, { 480, 320 }, { 800, 480 }, { 800, 480 }, { 960, 640 }, { 960, 640 } };
		for (int i = 0; i < widths.length; i++) {
			loadAtWidth(r, widths[i], false);
			assertEquals(folders[i], AssetsHelper.usesDpi);
			assertEquals(layouts[i][0], AssetsHelper.assumedWidth);
			assertEquals(layouts[i][1], AssetsHelper.assumedHeight);
			assertEquals("backgrounds cover the layout", layouts[i][0], AssetsHelper.bgFirstImage.getWidth());
			assertEquals(layouts[i][1], SplashAssetsHelper.bgTexture.getHeight());
			// At every size, 240 converts to half the layout width; at 1080 the layout is 960
			// wide, so the result is 480.
			assertEquals(layouts[i][0] / 2f, AssetsHelper.convertWidth(240), 0.01f);
			assertEquals(layouts[i][1] / 2f, AssetsHelper.convertHeight(160), 0.01f);
		}
		loadAtWidth(r, 800, true);
		assertEquals("hdpi", AssetsHelper.usesDpi);
		assertEquals(480, AssetsHelper.assumedHeight);
		// Here loadDefaults runs at 700 and still reports hdpi, the folder left by the 800 load
		// before it.
		loadAtWidth(r, 700, true);
		assertEquals("other widths keep the folder", "hdpi", AssetsHelper.usesDpi);
	}
}
