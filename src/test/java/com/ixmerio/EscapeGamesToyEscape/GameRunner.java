package com.ixmerio.EscapeGamesToyEscape;

import java.lang.reflect.Field;
import java.util.Arrays;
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;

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
		r.waitForTitle();
		return r;
	}

	void waitForTitle() {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.getScreen() == game.titleScreen && game.titleScreen != null;
			}
		});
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

	/** A touch at (x, y) in the 480x320 layout. */
	void tapAt(float x, float y) {
		swipe(x, y, x);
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

	// Steps of play, each through touches as a player makes them, for the tests that need their items.

	GameScreenRoomOne one() {
		return game.gameScreenRoomOne;
	}

	GameScreenRoomTwo two() {
		return game.gameScreenRoomTwo;
	}

	GameScreenRoomThree three() {
		return game.gameScreenRoomThree;
	}

	/** Taps the image that the screen's field names. */
	void tap(Object screen, String image) {
		Image actor = field(screen, image);
		if (actor == null) throw new AssertionError(image + " is not shown");
		tap(actor);
	}

	/** Taps the inventory slot that holds the item. */
	void select(String item) {
		int slot = Arrays.asList(game.panelImageNameArray).indexOf(item);
		if (slot < 0) throw new AssertionError(item + " is not in the inventory");
		tap(game.panelImageArray[slot]);
	}

	boolean holds(String item) {
		return Arrays.asList(game.panelImageNameArray).contains(item);
	}

	int asked(String request) {
		int n = 0;
		for (String made : requests) if (made.equals(request)) n++;
		return n;
	}

	void waitFor(final Object screen, final String flag) {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return GameRunner.<Boolean>field(screen, flag);
			}
		});
	}

	void play() {
		tap(game.titleScreen, "playImage");
	}

	void pin() {
		tap(one(), "noticeBoard");
		tap(one(), "pinTwo");
	}

	void keys(int... digits) {
		Image[] keypad = field(one(), "codeBoxArray");
		for (int digit : digits) tap(keypad[digit == 0 ? 9 : digit - 1]);
	}

	void dollHouseKey() {
		tap(one(), "cupBoardSide");
		tap(one(), "cupBoardFront");
		keys(4, 2, 9, 1);
		tap(one(), "dollHousekeyInCupBoard");
	}

	/** Sets the colour counters to 4-5-6-1-2-3, which opens the box; the musical key waits in it. */
	void openColourBox() {
		tap(one(), "blockBox");
		String[] colours = { "red", "green", "blue", "yellow", "pink", "lightBlue" };
		int[] counts = { 4, 5, 6, 1, 2, 3 };
		for (int c = 0; c < 6; c++) {
			for (int n = 0; n < counts[c]; n++) tap(one(), colours[c]);
		}
	}

	void musicalKey() {
		openColourBox();
		tap(one(), "musicalKey");
	}

	void useCashKey() {
		select("InventoryCashKey");
		tap(one(), "cashCounter");
		tap(one(), "cashCounterBack");
	}

	void remote() {
		tap(one(), "soldierFront");
		tap(one(), "soldierBack");
		select("InventorySoldierKey");
		tap(one(), "soldierBackFront");
		waitFor(one(), "secretLockUnlocked");
		tap(one(), "secretLockerPad");
		tap(one(), "secretLockerClose");
		tap(one(), "remote");
	}

	void toRoomTwo() {
		tap(one(), "secondRoomEntrance");
	}

	void toRoomThree() {
		tap(two(), "thirdRoomDoor");
	}

	void backToRoomTwo() {
		tap(three(), "secondRoomDoorBack");
	}

	void backToRoomOne() {
		tap(two(), "secondRoomDoor");
	}

	void coin() {
		select("InventoryDollHouseKey");
		tap(two(), "dollHouse");
		tap(two(), "dollHouseCloseUp");
		tap(two(), "dollHouseCloseUp1");
		tap(two(), "coin");
	}

	void openVideoPuzzle() {
		select("InventoryVideoGameCard");
		tap(two(), "videoMachine");
		tap(two(), "videoMachineFront");
		tap(two(), "videoMachineFrontImage");
	}

	/** Swaps pieces two taps at a time until each stands in its own slot. */
	void solveVideoPuzzle() {
		for (int n = 0; n < 9; n++) {
			Image[] pieces = field(two(), "puzzleImages");
			if (pieces == null) return;
			float[] slots = field(two(), "puzzleImagesActualPos");
			int piece = 0;
			while (slots[piece] == piece) piece++;
			int other = 0;
			while (slots[other] != piece) other++;
			tap(pieces[piece]);
			tap(pieces[other]);
		}
	}

	void soldierKey() {
		openVideoPuzzle();
		solveVideoPuzzle();
		tap(two(), "videoMachineSecretKey");
	}

	void runTrain() {
		select("InventoryTrackPiece");
		tap(two(), "trainTrack");
		tap(two(), "trainTrackTopView");
		select("InventoryRemote");
		tap(two(), "trainTrackTopView");
		waitFor(two(), "trainAnimationAlreadyPlayed");
	}

	void cashKey() {
		select("InventoryPin");
		tap(three(), "redBalloon");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return field(three(), "cashKey") != null;
			}
		});
		tap(three(), "cashKey");
	}

	void flower() {
		select("InventoryMusicalKey");
		tap(three(), "musicalBoxSmall");
		tap(three(), "musicalBoxBig");
		tap(three(), "flower");
	}

	void secondCashKey() {
		select("InventoryFlower");
		tap(three(), "flowerVase");
		tap(three(), "cashKeyTwo");
	}

	void blueBall() {
		select("InventoryCoin");
		tap(three(), "candyMachineSmall");
		tap(three(), "candyMachineBig");
		tap(three(), "candyMachineBig1");
		tap(three(), "blueBallSmall");
	}

	/** From room one, with the pin and the musical key: both cash keys from room three, and back. */
	void bothCashKeys() {
		toRoomTwo();
		toRoomThree();
		cashKey();
		flower();
		secondCashKey();
		backToRoomTwo();
		backToRoomOne();
	}

	/** The same two cash keys, spent on the cash counter. */
	void cardAndTrackPiece() {
		bothCashKeys();
		useCashKey();
		tap(one(), "videoGameCard");
		useCashKey();
		tap(one(), "trackPiece");
	}
}
