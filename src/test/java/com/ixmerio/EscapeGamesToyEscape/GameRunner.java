package com.ixmerio.EscapeGamesToyEscape;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglNet;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Starts the real game as DesktopLauncher does, in a window (DISPLAY must name an X server), with
 * a request handler and a Gdx.net that record what the game asks for, and drives it on the render
 * thread through the current screen's input processor, as touches and keys would.
 */
class GameRunner extends DesktopLauncher {
	final List<String> requests = new CopyOnWriteArrayList<String>();
	final List<String> uris = new CopyOnWriteArrayList<String>();
	EscapeGamesToyEscape game;
	LwjglApplication app;

	static GameRunner start() {
		final GameRunner r = new GameRunner();
		r.game = new EscapeGamesToyEscape(r);
		LwjglApplicationConfiguration cfg = DesktopLauncher.config();
		cfg.forceExit = false;
		r.app = new LwjglApplication(r.game, cfg);
		r.run(new Runnable() {
			public void run() {
				Gdx.net = new LwjglNet() {
					public void openURI(String uri) {
						r.uris.add(uri);
					}
				};
			}
		});
		return r;
	}

	/** Starts the game and waits for the title screen. */
	static GameRunner title() {
		GameRunner r = start();
		r.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return r.game.getScreen() == r.game.titleScreen && r.game.titleScreen != null;
			}
		});
		return r;
	}

	public void showAds(boolean show) {
		requests.add("showAds " + show);
	}

	public void showFullAd(boolean show) {
		requests.add("showFullAd " + show);
	}

	public int sendMail(int indx) {
		requests.add("sendMail " + indx);
		return 0;
	}

	public void showVideoAd(int indexInt) {
		requests.add("showVideoAd " + indexInt);
	}

	/** Runs the call on the render thread at the next frame and hands back its result. */
	<T> T get(final Callable<T> call) {
		final SynchronousQueue<Object[]> done = new SynchronousQueue<Object[]>();
		app.postRunnable(new Runnable() {
			public void run() {
				Object[] result = new Object[2];
				try {
					result[0] = call.call();
				} catch (Throwable t) {
					result[1] = t;
				}
				done.offer(result);
			}
		});
		try {
			Object[] result = done.poll(20, TimeUnit.SECONDS);
			if (result == null) throw new AssertionError("the render thread did not answer");
			if (result[1] != null) throw new AssertionError("failed on the render thread", (Throwable) result[1]);
			@SuppressWarnings("unchecked")
			T value = (T) result[0];
			return value;
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	void run(final Runnable runnable) {
		get(new Callable<Object>() {
			public Object call() {
				runnable.run();
				return null;
			}
		});
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) run(new Runnable() { public void run() { } });
	}

	void waitFor(Callable<Boolean> condition) {
		for (int i = 0; i < 1200; i++) {
			if (get(condition)) return;
		}
		throw new AssertionError("waited 1200 frames in vain");
	}

	Stage stage() {
		return (Stage) Gdx.input.getInputProcessor();
	}

	/** A touch, down and up, at the centre of the actor, as the screen shows it. */
	void tap(final Actor actor) {
		run(new Runnable() {
			public void run() {
				Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
				touch(at.x, at.y, at.x);
			}
		});
	}

	/** A touch that goes down at (x, y) and up at (toX, y), in the 480x320 layout. */
	void swipe(final float x, final float y, final float toX) {
		run(new Runnable() {
			public void run() {
				touch(x, y, toX);
			}
		});
	}

	private void touch(float x, float y, float toX) {
		Stage stage = stage();
		Vector2 down = stage.stageToScreenCoordinates(new Vector2(x, y));
		Vector2 up = stage.stageToScreenCoordinates(new Vector2(toX, y));
		stage.touchDown((int) down.x, (int) down.y, 0, 0);
		stage.touchDragged((int) up.x, (int) up.y, 0);
		stage.touchUp((int) up.x, (int) up.y, 0, 0);
	}

	void back() {
		run(new Runnable() {
			public void run() {
				Gdx.input.getInputProcessor().keyDown(Keys.BACK);
			}
		});
	}

	/** A field of the game or a screen, private ones too. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
