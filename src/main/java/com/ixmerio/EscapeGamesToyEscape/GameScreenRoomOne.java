/*
 * Runs the first room of a point-and-click escape game on a libGDX Stage. The first call to show
 * builds the room scene, and every call reattaches the shared inventory, panel and help actors
 * that the game object owns. Every clickable Image gets the same listener, which passes the
 * touched image to imagesClicked. That method is one identity-based dispatch: it opens close-up
 * views, moves items into the inventory, drives a four-digit keypad and a six-color counter lock,
 * and always ends by running checkLockerSecretNumber. The close button calls removeImages, which
 * tears down the layers recorded in the currentEnlargedImage slots, while render plays the soldier
 * walk animation and the ending frame by frame once their flags are set.
 */
package com.ixmerio.EscapeGamesToyEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class GameScreenRoomOne implements Screen {

	/**
	 * Stage size in virtual units, copied from AssetsHelper on the first show; it is static, so
	 * every instance of this screen shares it.
	 */
	private static float	VIRTUAL_WIDTH	= 0;

	private static float	VIRTUAL_HEIGHT	= 0;
	/**
	 * Built once in show; all room actors and their listeners live on it, and it is the input
	 * processor while this screen is shown.
	 */
	Stage					stage;

	/**
	 * Scratch reference reused for each texture just before it is wrapped in an Image; its value
	 * after a call carries no meaning.
	 */
	private Texture			texture;

	EscapeGamesToyEscape	game;
	public Image			bgImage;
	/**
	 * The single close button, null while no close-up is open; addCloseButton creates it only when
	 * null, and removeCloseButton removes it and sets it back to null.
	 */
	private Image			closebtn;
	private Image			cupBoardSide;
	public Image			cashCounter;
	private Image			noticeBoard;
	private Image			blockBox;
	private Image			blockBoxFront;
	private Image			blockBoxOpen;
	private Image			smallPin;
	/**
	 * Set once the scene is built, so later calls to show only reattach the shared actors instead
	 * of rebuilding the room.
	 */
	private boolean			init			= false;
	public float			clickX			= 0;
	public float			clickY			= 0;
	private Image			secondRoomEntrance;
	private Image			secretLockerPad;
	/**
	 * Layers of the open close-up: this slot holds the full-screen background and slots 1 and 2
	 * hold items laid over it; removeImages removes and clears all three when the view closes.
	 */
	private Image			currentEnlargedImage;
	private Image			currentEnlargedImage1;
	private Image			currentEnlargedImage2;
	/**
	 * Slots 3 and 4 hold the opened ball and the small dice, which are placed in the game's extra
	 * panel container rather than on the stage.
	 */
	private Image			currentEnlargedImage3;
	private Image			currentEnlargedImage4;
	public Image			pinTwo;
	private Image			cashCounterBack;
	private Image			cashCounterFirstDoor;
	private Image			videoGameCard;
	/**
	 * The Picked flags record an item taken into the inventory. The Added flags record that the
	 * cash key already revealed it, so the drawer can show a revealed but untaken item again
	 * without the key.
	 */
	private boolean			trackPicked;
	private Image			trackPiece;
	private boolean			videoGameCardPicked;
	private Image			cupBoardFront;
	private Image			exitdoor;
	private Image			doorFront;
	private Image			doorOpen;
	private Image			noticeBoardFront;
	/**
	 * True while the wardrobe keypad is open; while set, any click not matched by an earlier
	 * branch of imagesClicked is checked against the keypad buttons, and the inventory panel
	 * branch is never reached.
	 */
	private boolean			codeBoxHasClicked;
	/**
	 * Labels of the digits typed so far; only indices 0 to 3 are filled, because an attempt ends
	 * at four digits.
	 */
	private Label[]			codeBoxTextArray	= new Label[5];
	private Label			codeEnterText;
	private Table			codeBoxButtonContainer;
	private Table			codeBoxButtonTextContainer;
	private Table			codeBoxContainer;
	private Image			transparent;
	/**
	 * Keypad hit areas: indices 0 to 8 are the grid for digits 1 to 9, index 9 is digit 0, and the
	 * other slots stay null.
	 */
	private Image[]			codeBoxArray		= new Image[16];
	private Image			codeBoxOne;
	private Image			codeBoxTwo;
	private Image			codeBoxThree;
	private Image			codeboxbg;
	private boolean			videoGameCardAdded;
	private boolean			trackAdded;
	private Image			wardrobeOpen;
	private Image			dollHousekeyInCupBoard;
	private boolean			dollHousekeyInCupBoardAdded;
	private Image			soldierFront;
	private Image			soldierBackFront;
	private Image			soldierBack;

	/**
	 * While true, render advances and draws the soldier walk animation each frame; render clears
	 * it when the animation ends.
	 */
	private boolean			soldierFrontClicked	= false;

	/**
	 * Layout offset reused for the keypad's row steps; also reset when the player leaves for the
	 * second room.
	 */
	private float			offSetY				= 0;

	private SpriteBatch		spriteBatch;

	private Texture			walkSheet;

	private Animation		walkAnimation;

	private TextureRegion[]	walkFrames;

	/**
	 * Seconds of soldier animation played so far, summed from frame deltas and compared with the
	 * end time in render.
	 */
	private float			stateTime			= 0;

	private int				offSetX				= 0;

	private TextureRegion	currentFrame;

	/**
	 * The soldier sheet is cut into 6 columns by 4 rows, 24 frames in all.
	 */
	private static final int	FRAME_COLS	= 6;

	private static final int	FRAME_ROWS	= 4;

	private Image secretLockerOpen, secretLockerClose;

	/**
	 * Set when the soldier animation finishes; until then clicks on the secret locker pad do
	 * nothing.
	 */
	private boolean secretLockUnlocked;

	private Image remote;

	private boolean remoteAdded;

	private Image diceSmall;
	private Image diceBig;
	private Image diceBigTwo;

	private Image blue;

	private Image red;

	private Image green;

	private Image yellow;

	private Table secretBoxLabelContainer;

	private Image lightBlue;

	private Image pink;

	/**
	 * The six color buttons of the block box lock, filled when that close-up opens and null
	 * otherwise; removeImages relies on all six being set together.
	 */
	private Image[] roomBlockBoxImages;

	/**
	 * True while the color lock is open; checkLockerSecretNumber returns at once when it is false.
	 */
	private boolean gameStateIsLocker;

	private Image musicalKey;

	private boolean musicalKeyAdded;

	private Image blueBall;

	private Image blueBallOpen;

	private Image puzzlePiece3;

	private Image table;

	private Image wardrobe;

	/**
	 * Number of keypad digits entered, 0 to 3 between clicks; the color counters also borrow it as
	 * a scratch value and set it back to 0 afterwards.
	 */
	private int count	= 0;
	private int indexI	= 0;

	/**
	 * Keypad index turned into the digit minus one: index 9 becomes -1, so tempI + 1 shows 0.
	 */
	private int tempI	= 0;

	private Integer[]	roomColorLabelAnswer	= new Integer[6];
	private Label[]		roomColorLabel			= new Label[6];

	/**
	 * How many color counters matched their answer on the latest check; all 6 must match to open
	 * the box.
	 */
	private int secretCodeAdded = 0;

	/**
	 * Records that the extra panel was shown for a selected item, so it is hidden again once the
	 * selection changes to anything else.
	 */
	private boolean panelNeeded;

	/**
	 * Overlay held in the shared extra panel container; it is shown while the soldier animation
	 * plays and removed for good when the animation ends.
	 */
	private Image	trans;

	/**
	 * Set when the main door opens; render then counts frames in mainDoorTimer to stage the
	 * ending.
	 */
	private boolean mainDoorOpened;

	private int mainDoorTimer = 0;

	private Image playAgain;

	private Image youDidIt;

	/**
	 * Keeps the game object, which holds the shared inventory state, sounds and screen switching;
	 * the scene itself is not built until show.
	 */
	public GameScreenRoomOne(EscapeGamesToyEscape game){
		this.game = game;
	}

	/**
	 * Called each time this screen becomes current. The first call builds the room scene. Every
	 * call records this room as current and reattaches the shared containers, because a libGDX
	 * actor belongs to one parent at a time and other rooms attach the same containers to their
	 * own stages.
	 */
	@Override
	public void show(){
		game.curRoom = "Screen1";

		// Allows textures whose sizes are not powers of two.
		Texture.setEnforcePotImages(false);
		Gdx.input.setInputProcessor(stage);
		game.startInPage = false;
		if(!init){
			System.out.println("First Room Assets Added");
			VIRTUAL_WIDTH = AssetsHelper.assumedWidth;
			VIRTUAL_HEIGHT = AssetsHelper.assumedHeight;

			stage = new Stage(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, false){

				// The device back key opens the exit frame over this room unless
				// game.backButtonClicked shows one is already open; in every case the key is still
				// passed on to the stage.
				@Override
				public boolean keyDown(final int keyCode){
					if(keyCode == Keys.BACK && !game.backButtonClicked){
						game.addExitFrame("gameScreenRoomOne");
						stage.addActor(game.exitContainer);
						stage.addActor(game.ourAdContainer);
						// Exit frames go at z-indices 45 and 46, above the inventory layers at 40
						// and 41 set later in show.
						game.exitContainer.setZIndex(45);
						game.exitContainerTwo.setZIndex(46);
						game.ourAdContainer.setVisible(false);
					}
					return super.keyDown(keyCode);
				}
			};
			Gdx.input.setInputProcessor(stage);


			// Actors draw in the order they are added, so the background goes first and each later
			// object lies over the earlier ones; the wardrobe and table get no listener, so clicks
			// on them reach no handler in this class.
			texture = AssetsHelper.bgFirstImage;
			bgImage = new Image(texture);
			bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(bgImage);

			{
				texture = AssetsHelper.cupBoardSide;
				cupBoardSide = new Image(texture);
				// Positions are given in the assumed virtual layout and converted by AssetsHelper
				// to the current size.
				cupBoardSide.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(112));
				stage.addActor(cupBoardSide);
				addListenerForImage(cupBoardSide);
			}
			{
				texture = AssetsHelper.cashCounter;
				cashCounter = new Image(texture);
				cashCounter.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(112));
				stage.addActor(cashCounter);
				addListenerForImage(cashCounter);

			}
			{
				texture = AssetsHelper.secondRoomEntrance;
				secondRoomEntrance = new Image(texture);
				secondRoomEntrance.setPosition(AssetsHelper.convertWidth(370), AssetsHelper.convertHeight(115));
				stage.addActor(secondRoomEntrance);
				addListenerForImage(secondRoomEntrance);

			}
			{
				texture = AssetsHelper.secretLockerPad;
				secretLockerPad = new Image(texture);
				secretLockerPad.setPosition(AssetsHelper.convertWidth(333), AssetsHelper.convertHeight(111));
				stage.addActor(secretLockerPad);
				addListenerForImage(secretLockerPad);

			}
			{
				texture = AssetsHelper.soldierFront;
				soldierFront = new Image(texture);
				soldierFront.setPosition(AssetsHelper.convertWidth(345), AssetsHelper.convertHeight(112));
				stage.addActor(soldierFront);
				addListenerForImage(soldierFront);

			}
			{
				texture = AssetsHelper.wardrobe;
				wardrobe = new Image(texture);
				wardrobe.setPosition(AssetsHelper.convertWidth(405), AssetsHelper.convertHeight(75));
				stage.addActor(wardrobe);

			}
			{
				texture = AssetsHelper.table;
				table = new Image(texture);
				table.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(105));
				stage.addActor(table);

			}
			{
				texture = AssetsHelper.noticeBoard;
				noticeBoard = new Image(texture);
				noticeBoard.setPosition(AssetsHelper.convertWidth(47), AssetsHelper.convertHeight(175));
				stage.addActor(noticeBoard);
				addListenerForImage(noticeBoard);

			}
			{
				// The small pin has no listener; the player picks it up through the notice board
				// close-up, which removes this room copy at the same time.
				texture = AssetsHelper.smallPin;
				smallPin = new Image(texture);
				smallPin.setPosition(AssetsHelper.convertWidth(75), AssetsHelper.convertHeight(205));
				stage.addActor(smallPin);

			}
			{
				texture = AssetsHelper.blockBox;
				blockBox = new Image(texture);
				blockBox.setPosition(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(130));
				stage.addActor(blockBox);
				addListenerForImage(blockBox);

			}
			{
				texture = AssetsHelper.exitdoor;
				exitdoor = new Image(texture);
				exitdoor.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(110));
				stage.addActor(exitdoor);
				addListenerForImage(exitdoor);

			}
			{
				// Attached here during the first build; the block after the build attaches them
				// again on every show with fixed z-indices.
				stage.addActor(game.inventoryContainer);
				stage.addActor(game.inventoryElementContainer);
			}
			{
				texture = AssetsHelper.puzzlePiece3;
				puzzlePiece3 = new Image(texture);
				puzzlePiece3.setPosition(AssetsHelper.convertWidth(140), AssetsHelper.convertHeight(100));
				stage.addActor(puzzlePiece3);
				addListenerForImage(puzzlePiece3);

			}


			init = true;

			{
				// The overlay is placed in the game's extra panel container rather than on the
				// stage, and it stays hidden until the soldier animation starts.
				texture = AssetsHelper.trans;
				trans = new Image(texture);
				trans.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
				game.extraPanelElementContainer.addActor(trans);
				trans.setVisible(false);
			}

			game.addSomeElements("gameScreenRoomOne");

		}


		// Runs on every show. Reattaching moves the shared containers off the room stage they were
		// last on, and the fixed z-indices keep the extra panel under the inventory box, the
		// inventory box under its elements, and both under the exit frames.
		if(game.inventoryContainer != null){
			System.out.println("First Room adding inventory container");

			stage.addActor(game.extraPanelElementContainer);
			stage.addActor(game.inventoryContainer);
			stage.addActor(game.inventoryElementContainer);
			game.extraPanelElementContainer.setZIndex(39);
			game.inventoryContainer.setZIndex(40);
			game.inventoryElementContainer.setZIndex(41);
			if(game.exitContainer != null){
				game.exitContainer.setZIndex(45);
			}
			if(game.exitContainerTwo != null){
				game.exitContainerTwo.setZIndex(46);
			}
		}

		// The help buttons are reattached on each show after the containers, so they come last in
		// the stage's order and draw on top.
		stage.addActor(game.MailHelpBtnImage);
		stage.addActor(game.VideoHelpBtnImage);
	}

	/**
	 * Compares the clicked image with each known field in turn, and the first match wins, so the
	 * order of branches matters. While the keypad is open, its branch takes any image not matched
	 * earlier, which keeps the inventory branch at the end from running. After the chain,
	 * checkLockerSecretNumber runs on every click.
	 */
	public void imagesClicked(Image roomImage){

		System.out.println("Inventory object   :  " + game.inventoryBoxObjectOne);
		if(roomImage == secondRoomEntrance){


			System.out.println("Second Room");
			game.playMusic("DoorSound");
			game.setScreen(game.gameScreenRoomTwo);
			offSetY = 0;

		}else if(roomImage == closebtn){
			game.playMusic("ClickSound");
			removeImages();
		}else if(roomImage == exitdoor){
			game.playMusic("ClickSound");
			// Opens the door close-up; later clicks on that close-up are handled by the doorFront
			// branch.
			texture = AssetsHelper.doorFront;
			doorFront = new Image(texture);
			doorFront.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(doorFront);
			currentEnlargedImage = doorFront;
			addCloseButton();
			addListenerForImage(doorFront);
		}else if(roomImage == doorFront){

			// The door opens only while the main door key is the selected inventory item; with any
			// other item or no selection, the click does nothing.
			if(game.inventoryBoxObjectOne == "MainDoorKey" && game.inventoryBoxObjectOne != null){
				game.playMusic("ClickSound");
				texture = AssetsHelper.doorOpen;
				doorOpen = new Image(texture);
				doorOpen.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
				stage.addActor(doorOpen);
				AssetsHelper.successSound.play();
				// Starts the ending: from here render counts frames before showing the win image
				// and the play again button.
				mainDoorOpened = true;
			}
		}else if(roomImage.getName() == "adsFreeL"){
			game.playMusic("ClickSound");
			Gdx.net.openURI("market://details?id=com.ixmerio.ToyEscape");
		}else if(roomImage == playAgain){
			game.playMusic("ClickSound");
			game.resetGameScreen("gameScreenRoomOne");
		}else if(roomImage == puzzlePiece3){

			game.playMusic("ClickSound");
			game.playMusic("InventorySound");
			// The piece is removed from the room for good, so it cannot be picked up twice.
			puzzlePiece3.remove();
			game.setInventoryBoxElement("InventoryP5", "gameScreenRoomOne", game.panelPuzzlePiece3, AssetsHelper.inventoryP5);

		}else if(roomImage == noticeBoard){
			game.playMusic("ClickSound");
			texture = AssetsHelper.noticeBoardFront;
			noticeBoardFront = new Image(texture);
			noticeBoardFront.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(noticeBoardFront);
			{
				// The pin appears on the close-up only until it is picked; game.pinPicked lives on
				// the game object, so this state stays the same when the player leaves the room
				// and returns.
				if(!game.pinPicked){
					texture = AssetsHelper.pinTwo;
					pinTwo = new Image(texture);
					pinTwo.setPosition(AssetsHelper.convertWidth(235), AssetsHelper.convertHeight(205));
					stage.addActor(pinTwo);
					currentEnlargedImage1 = pinTwo;
					addListenerForImage(pinTwo);
				}

			}
			{
				currentEnlargedImage = noticeBoardFront;
				addCloseButton();
			}
		}else if(roomImage == pinTwo){
			game.playMusic("ClickSound");
			game.playMusic("InventorySound");
			// Removes both the room pin and its close-up copy, so the room matches the inventory;
			// the close-up background is removed here and again by removeImages.
			smallPin.remove();
			pinTwo.remove();
			game.pinPicked = true;
			noticeBoardFront.remove();
			game.setInventoryBoxElement("InventoryPin", "gameScreenRoomOne", game.panelPin, AssetsHelper.inventoryPin);
			removeImages();
		}else if(roomImage == cashCounter){
			game.playMusic("ClickSound");
			// Opens the counter close-up; the counter back image gets its own listener, so clicks
			// on it reach the drawer branch below.
			texture = AssetsHelper.cashCounterBack;
			cashCounterBack = new Image(texture);

			cashCounterBack.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(cashCounterBack);
			currentEnlargedImage = cashCounterBack;
			addListenerForImage(cashCounterBack);
			addCloseButton();
		}else if(roomImage == cashCounterBack){

			// An item that was revealed but not yet taken is shown again without the key; the card
			// is checked before the track piece, in the same order the key reveals them.
			if(!videoGameCardPicked && videoGameCardAdded){

				game.playMusic("LockerOpenSound");
				game.cashCounterDoorKeyAvailable = true;
				texture = AssetsHelper.cashCounterFirstDoor;
				cashCounterFirstDoor = new Image(texture);
				cashCounterFirstDoor.setPosition(AssetsHelper.convertWidth(56), AssetsHelper.convertHeight(-4));
				stage.addActor(cashCounterFirstDoor);
				currentEnlargedImage1 = cashCounterFirstDoor;

				texture = AssetsHelper.videoGameCard;
				videoGameCard = new Image(texture);
				videoGameCard.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(100));
				stage.addActor(videoGameCard);
				addListenerForImage(videoGameCard);
				currentEnlargedImage2 = videoGameCard;
			}

			else if(!trackPicked && trackAdded){

				game.playMusic("LockerOpenSound");
				game.cashCounterDoorKeyAvailable = true;
				texture = AssetsHelper.cashCounterFirstDoor;
				cashCounterFirstDoor = new Image(texture);
				cashCounterFirstDoor.setPosition(AssetsHelper.convertWidth(56), AssetsHelper.convertHeight(-4));
				stage.addActor(cashCounterFirstDoor);
				currentEnlargedImage1 = cashCounterFirstDoor;

				texture = AssetsHelper.trackPiece;
				trackPiece = new Image(texture);
				trackPiece.setPosition(AssetsHelper.convertWidth(140), AssetsHelper.convertHeight(85));
				stage.addActor(trackPiece);
				addListenerForImage(trackPiece);
				currentEnlargedImage2 = trackPiece;
			}


			// Each use of the cash key reveals the next item: the first use shows the video game
			// card, the second the track piece. While an item still waits in the drawer, the
			// blocks above show it and the key is kept.
			else if(game.inventoryBoxObjectOne == "InventoryCashKey" && game.inventoryBoxObjectOne != null){
				game.playMusic("LockerOpenSound");
				game.cashCounterDoorKeyAvailable = true;
				texture = AssetsHelper.cashCounterFirstDoor;
				cashCounterFirstDoor = new Image(texture);
				cashCounterFirstDoor.setPosition(AssetsHelper.convertWidth(56), AssetsHelper.convertHeight(-4));
				stage.addActor(cashCounterFirstDoor);
				currentEnlargedImage1 = cashCounterFirstDoor;
				if(!videoGameCardAdded){
					videoGameCardAdded = true;
					texture = AssetsHelper.videoGameCard;
					videoGameCard = new Image(texture);
					videoGameCard.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(100));
					stage.addActor(videoGameCard);
					addListenerForImage(videoGameCard);
					currentEnlargedImage2 = videoGameCard;
					// Flags the panels of rooms two and three as changed and has the game reset
					// the clicked inventory entry for this room, as this class does after each key
					// use.
					game.PanelElementChangedInRoomTwo = true;
					game.PanelElementChangedInRoomThree = true;
					game.resetClickedInventoryBoxElement("gameScreenRoomOne");
				}else if(!trackAdded){
					trackAdded = true;
					texture = AssetsHelper.trackPiece;
					trackPiece = new Image(texture);
					trackPiece.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(100));
					stage.addActor(trackPiece);
					addListenerForImage(trackPiece);
					currentEnlargedImage2 = trackPiece;
					game.PanelElementChangedInRoomTwo = true;
					game.PanelElementChangedInRoomThree = true;
					game.resetClickedInventoryBoxElement("gameScreenRoomOne");
				}
			}
			// Recreating the close button appends it last, so it draws above the drawer images
			// added in this click.
			removeCloseButton();
			addCloseButton();
		}else if(roomImage == trackPiece){
			game.playMusic("ClickSound");
			game.playMusic("InventorySound");
			// Marking the item as picked stops the drawer from showing it again; removeImages
			// closes the whole close-up, including the open drawer and the item.
			trackPicked = true;
			removeImages();
			game.setInventoryBoxElement("InventoryTrackPiece", "gameScreenRoomOne", game.panelTrackPiece, AssetsHelper.inventoryTrackPiece);

		}else if(roomImage == videoGameCard){
			game.playMusic("ClickSound");
			game.playMusic("InventorySound");
			videoGameCardPicked = true;
			removeImages();
			game.setInventoryBoxElement("InventoryVideoGameCard", "gameScreenRoomOne", game.panelVideoCard, AssetsHelper.inventoryVideoGameCard);

		}else if(roomImage == cupBoardSide){
			game.playMusic("ClickSound");
			texture = AssetsHelper.cupBoardFront;
			cupBoardFront = new Image(texture);
			cupBoardFront.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(cupBoardFront);
			addListenerForImage(cupBoardFront);
			currentEnlargedImage = cupBoardFront;
			addCloseButton();
		}else if(roomImage == cupBoardFront){
			game.playMusic("ClickSound");
			// Builds the keypad from three tables: backgrounds first, then hit areas, then typed
			// digits, each added to the stage in that order so the digits draw above the buttons.
			codeBoxContainer = new Table();
			stage.addActor(codeBoxContainer);

			codeBoxButtonContainer = new Table();
			stage.addActor(codeBoxButtonContainer);

			codeBoxButtonTextContainer = new Table();
			stage.addActor(codeBoxButtonTextContainer);

			texture = AssetsHelper.codeboxbg;
			codeboxbg = new Image(texture);
			codeboxbg.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			codeBoxContainer.addActor(codeboxbg);


			{
				// The three keypad faces share one spot. codeBoxOne, added last, shows first;
				// hiding it reveals codeBoxThree, or codeBoxTwo when codeBoxThree is hidden too.
				texture = AssetsHelper.codeBoxTwo;
				codeBoxTwo = new Image(texture);
				codeBoxTwo.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(20));
				codeBoxContainer.addActor(codeBoxTwo);
			}

			{
				texture = AssetsHelper.codeBoxThree;
				codeBoxThree = new Image(texture);
				codeBoxThree.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(20));
				codeBoxContainer.addActor(codeBoxThree);
			}
			{
				texture = AssetsHelper.codeBoxOne;
				codeBoxOne = new Image(texture);
				codeBoxOne.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(20));
				codeBoxContainer.addActor(codeBoxOne);
			}
			// The offsets restart so the grid is laid out from its top-left button on every
			// opening.
			indexI = 0;
			offSetY = 0;
			offSetX = 0;
			// 3x3 grid of invisible keypad buttons for digits 1-9
			for(int i = 0; i < 3; i++){

				for(int j = 0; j < 3; j++){
					texture = AssetsHelper.transparent;
					transparent = new Image(texture);
					// Rows run from top to bottom at y 155.4, 121.8 and 88.2, and columns are 41
					// apart starting at x 198; for example, index 4, digit 5, lands at x 239, y
					// 121.8.
					transparent.setPosition(AssetsHelper.convertWidth(198 + offSetX), AssetsHelper.convertHeight(155.4f - offSetY));
					codeBoxButtonContainer.addActor(transparent);
					offSetX += 41;
					codeBoxArray[indexI] = transparent;
					addListenerForImage(codeBoxArray[indexI]);
					indexI++;

				}
				offSetY += 33.6;
				offSetX = 0;
			}

			// Keypad button for digit 0
			{
				texture = AssetsHelper.transparent;
				transparent = new Image(texture);
				// Digit 0 sits below the grid in the middle column, at x 239 like digits 2, 5 and
				// 8.
				transparent.setPosition(AssetsHelper.convertWidth(239), AssetsHelper.convertHeight(55));
				codeBoxButtonContainer.addActor(transparent);
				codeBoxArray[9] = transparent;
				addListenerForImage(codeBoxArray[9]);
			}
			offSetX = 0;
			// count restarts so each opening of the keypad begins a fresh four-digit entry.
			count = 0;
			removeCloseButton();
			addCloseButton();
			// Setting this flag last sends later unmatched clicks into the keypad branch.
			codeBoxHasClicked = true;

		}else if(codeBoxHasClicked){
			// Only the first ten slots are scanned, matching the buttons created above.
			for(int i = 0; i < 10; i++){
				if(roomImage == codeBoxArray[i]){
					game.playMusic("PasscodeSound");
					// count never stays at 4 between clicks, because the click that brings it to 4
					// also resets it to 0.
					if(count < 4){
						if(i == 9){
							tempI = -1;
						}else{
							tempI = i;
						}
						// Each digit gets a new label. Every new label starts at x 300 and moves
						// 15 left, and each earlier label moves another 15 left, so after four
						// digits they sit at 240, 255, 270 and 285 in virtual units, first to
						// last.
						codeEnterText = new Label("s", game.skin);
						codeEnterText.setWrap(true);
						codeBoxButtonTextContainer.addActor(codeEnterText);
						codeBoxTextArray[count] = codeEnterText;
						codeBoxTextArray[count].setBounds(AssetsHelper.convertWidth(300), AssetsHelper.convertHeight(210),
								AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
						offSetX = 15;
						System.out.println("Text  " + (codeBoxTextArray[count].getX() - offSetX));
						codeBoxTextArray[count].setBounds(codeBoxTextArray[count].getX() - AssetsHelper.convertWidth(offSetX), AssetsHelper.convertHeight(210),
								AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
						for(int j = 0; j < count; j++){
							if(count != 0){
								codeBoxTextArray[j].setBounds(codeBoxTextArray[j].getX() - AssetsHelper.convertWidth(offSetX), AssetsHelper.convertHeight(210),
										AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
							}
						}
						// Shows the pressed digit: index 0 shows 1, index 8 shows 9 and index 9
						// shows 0.
						codeBoxTextArray[count].setText(Integer.toString(tempI + 1));
						System.out.println("Text Box Text  : " + codeBoxTextArray[count].getText() + "  Count is :  "
								+ count);

						count++;

						// Four digits complete an attempt. The labels are parsed in entry order
						// and then cleared whatever the result, so the next click starts a new
						// attempt.
						if(count == 4){
							System.out.println("Over Count : " );

							// Passcode 4-2-9-1 opens the wardrobe
							if(Integer.parseInt(codeBoxTextArray[0].getText().toString()) == 4
									&& Integer.parseInt(codeBoxTextArray[1].getText().toString()) == 2
									&& Integer.parseInt(codeBoxTextArray[2].getText().toString()) == 9
									&& Integer.parseInt(codeBoxTextArray[3].getText().toString()) == 1){
								System.out.println("  Text Box Text  : Right ");

								codeBoxOne.setVisible(false);
								codeBoxThree.setVisible(true);
								// removeImages closes the keypad and the cupboard close-up before
								// the open wardrobe replaces them; it also removes the close
								// button, so addCloseButton then creates a new one on top.
								removeImages();
								AssetsHelper.lockerOpenSound.play();
								texture = AssetsHelper.wardrobeOpen;
								wardrobeOpen = new Image(texture);
								wardrobeOpen.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
								stage.addActor(wardrobeOpen);
								addListenerForImage(wardrobeOpen);
								currentEnlargedImage = wardrobeOpen;
								addCloseButton();
								// The doll house key is shown only until it has been taken, so
								// opening the wardrobe again later shows it empty.
								if(!dollHousekeyInCupBoardAdded){
									texture = AssetsHelper.dollHousekeyInCupBoard;
									dollHousekeyInCupBoard = new Image(texture);
									dollHousekeyInCupBoard.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(130));
									stage.addActor(dollHousekeyInCupBoard);
									addListenerForImage(dollHousekeyInCupBoard);
									currentEnlargedImage1 = dollHousekeyInCupBoard;
								}
								codeBoxHasClicked = false;
							}else{
								// A wrong code hides both upper faces, leaving codeBoxTwo showing
								// for the rest of this keypad session.
								codeBoxOne.setVisible(false);
								codeBoxThree.setVisible(false);
							}
							if(codeBoxButtonTextContainer != null){
								codeBoxButtonTextContainer.clear();
							}
							count = 0;
						}
					}
				}
			}

		}else if(roomImage == dollHousekeyInCupBoard){
			game.playMusic("ClickSound");
			game.playMusic("InventorySound");
			removeImages();
			dollHousekeyInCupBoardAdded = true;
			game.setInventoryBoxElement("InventoryDollHouseKey", "gameScreenRoomOne", game.panelDollHouseKey, AssetsHelper.inventoryDollHouseKey);

		}else if(roomImage == soldierFront){
			game.playMusic("ClickSound");
			// The front figure is hidden, not removed, because render later moves it and shows it
			// again after the walk animation.
			soldierFront.setVisible(false);
			texture = AssetsHelper.soldierBack;
			soldierBack = new Image(texture);
			soldierBack.setPosition(AssetsHelper.convertWidth(345), AssetsHelper.convertHeight(112));
			stage.addActor(soldierBack);
			addListenerForImage(soldierBack);

		}else if(roomImage == soldierBack){
			game.playMusic("ClickSound");
			texture = AssetsHelper.soldierBackFront;
			soldierBackFront = new Image(texture);
			soldierBackFront.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(soldierBackFront);
			currentEnlargedImage = soldierBackFront;
			addCloseButton();
			addListenerForImage(soldierBackFront);

		}else if(roomImage == soldierBackFront){
			// Needs the soldier key selected. The close-up is removed, and the walk animation is
			// built from the sheet, frames taken row by row and each shown for 0.04 seconds, so
			// the 24 frames span 0.96 seconds.
			if(game.inventoryBoxObjectOne == "InventorySoldierKey" && game.inventoryBoxObjectOne != null){
				game.playMusic("ClickSound");
				currentEnlargedImage.remove();
				removeCloseButton();
				walkSheet = AssetsHelper.soldierAnimation;
				// Frame size is the sheet size divided by the grid; a 600 by 400 pixel sheet, for
				// example, gives 100 by 100 pixel frames.
				TextureRegion[][] tmp = TextureRegion.split(walkSheet, walkSheet.getWidth() / FRAME_COLS, walkSheet.getHeight() / FRAME_ROWS);

				System.out.println("" + (walkSheet.getWidth() / FRAME_COLS) + ":" + walkSheet.getHeight() / FRAME_ROWS);
				walkFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
				int index = 0;
				for(int i = 0; i < FRAME_ROWS; i++){
					for(int j = 0; j < FRAME_COLS; j++){
						walkFrames[index++] = tmp[i][j];
					}
				}
				walkAnimation = new Animation(0.04f, walkFrames);
				// A separate sprite batch draws the animation in render and is disposed when the
				// animation ends.
				spriteBatch = new SpriteBatch();
				stateTime = 0;
				soldierFrontClicked = true;
				game.PanelElementChangedInRoomTwo = true;
				game.PanelElementChangedInRoomThree = true;
				game.resetClickedInventoryBoxElement("gameScreenRoomOne");
				game.playMusic("SoldierWalkSound");
			}

		}else if(roomImage == secretLockerPad){
			// The locker responds only after the soldier has walked away, which render signals
			// through secretLockUnlocked.
			if(secretLockUnlocked){
				game.playMusic("ClickSound");
				texture = AssetsHelper.secretLockerClose;
				secretLockerClose = new Image(texture);
				secretLockerClose.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
				stage.addActor(secretLockerClose);
				currentEnlargedImage = secretLockerClose;
				addListenerForImage(secretLockerClose);
				addCloseButton();
			}
		}else if(roomImage == secretLockerClose){
			// Lays the open locker over the closed one and shows the remote until it has been
			// taken; the close button is recreated so it stays on top.
			game.playMusic("SecretLockOpenSound");
			texture = AssetsHelper.secretLockerOpen;
			secretLockerOpen = new Image(texture);
			secretLockerOpen.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(secretLockerOpen);
			currentEnlargedImage1 = secretLockerOpen;
			removeCloseButton();
			addCloseButton();
			if(!remoteAdded){
				texture = AssetsHelper.remote;
				remote = new Image(texture);
				remote.setPosition(AssetsHelper.convertWidth(215), AssetsHelper.convertHeight(120));
				stage.addActor(remote);
				currentEnlargedImage2 = remote;
				addListenerForImage(remote);
			}
		}else if(roomImage == remote){
			game.playMusic("ClickSound");
			game.playMusic("InventorySound");
			remoteAdded = true;
			removeImages();
			game.ShowFullScreenAdHndlr("gameScreenRoomOne");
			game.setInventoryBoxElement("InventoryRemote", "gameScreenRoomOne", game.panelRemote, AssetsHelper.inventoryRemote);


		}else if(roomImage == blockBox){
			game.playMusic("ClickSound");
			// Opens the color lock. Each of the six buttons sits 25 units from the next, starting
			// at x 195, with a counter label 3 units right of it and 8 up. New labels are created
			// on every opening, so all counters restart at 0.
			roomBlockBoxImages = new Image[6];
			texture = AssetsHelper.blockBoxFront;
			blockBoxFront = new Image(texture);
			blockBoxFront.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(blockBoxFront);
			currentEnlargedImage = blockBoxFront;

			secretBoxLabelContainer = new Table();
			stage.addActor(secretBoxLabelContainer);

			{
				texture = AssetsHelper.red;
				red = new Image(texture);
				red.setPosition(AssetsHelper.convertWidth(195), AssetsHelper.convertHeight(150));
				secretBoxLabelContainer.addActor(red);
				addListenerForImage(red);
				codeEnterText = new Label("0", game.skin);
				codeEnterText.setBounds(AssetsHelper.convertWidth(198), AssetsHelper.convertHeight(158),
						AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
				codeEnterText.setWrap(true);
				secretBoxLabelContainer.addActor(codeEnterText);
				roomColorLabel[0] = codeEnterText;


			}
			{
				texture = AssetsHelper.green;
				green = new Image(texture);
				green.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(150));
				secretBoxLabelContainer.addActor(green);
				addListenerForImage(green);
				codeEnterText = new Label("0", game.skin);
				codeEnterText.setBounds(AssetsHelper.convertWidth(223), AssetsHelper.convertHeight(158),
						AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
				codeEnterText.setWrap(true);
				secretBoxLabelContainer.addActor(codeEnterText);
				roomColorLabel[1] = codeEnterText;


			}
			{
				texture = AssetsHelper.blue;
				blue = new Image(texture);
				blue.setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(150));
				secretBoxLabelContainer.addActor(blue);
				addListenerForImage(blue);
				codeEnterText = new Label("0", game.skin);
				codeEnterText.setBounds(AssetsHelper.convertWidth(248), AssetsHelper.convertHeight(158),
						AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
				codeEnterText.setWrap(true);
				secretBoxLabelContainer.addActor(codeEnterText);
				roomColorLabel[2] = codeEnterText;


			}
			{
				texture = AssetsHelper.yellow;
				yellow = new Image(texture);
				yellow.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(150));
				secretBoxLabelContainer.addActor(yellow);
				addListenerForImage(yellow);
				codeEnterText = new Label("0", game.skin);
				codeEnterText.setBounds(AssetsHelper.convertWidth(273), AssetsHelper.convertHeight(158),
						AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
				codeEnterText.setWrap(true);
				secretBoxLabelContainer.addActor(codeEnterText);
				roomColorLabel[3] = codeEnterText;


			}
			{
				texture = AssetsHelper.pink;
				pink = new Image(texture);
				pink.setPosition(AssetsHelper.convertWidth(295), AssetsHelper.convertHeight(150));
				secretBoxLabelContainer.addActor(pink);
				addListenerForImage(pink);
				codeEnterText = new Label("0", game.skin);
				codeEnterText.setBounds(AssetsHelper.convertWidth(298), AssetsHelper.convertHeight(158),
						AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
				codeEnterText.setWrap(true);
				secretBoxLabelContainer.addActor(codeEnterText);
				roomColorLabel[4] = codeEnterText;


			}
			{
				texture = AssetsHelper.lightBlue;
				lightBlue = new Image(texture);
				lightBlue.setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(150));
				secretBoxLabelContainer.addActor(lightBlue);
				addListenerForImage(lightBlue);

				codeEnterText = new Label("0", game.skin);
				codeEnterText.setBounds(AssetsHelper.convertWidth(323), AssetsHelper.convertHeight(158),
						AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(0));
				codeEnterText.setWrap(true);
				secretBoxLabelContainer.addActor(codeEnterText);
				roomColorLabel[5] = codeEnterText;


			}

			roomBlockBoxImages[0] = red;
			roomBlockBoxImages[1] = green;
			roomBlockBoxImages[2] = blue;
			roomBlockBoxImages[3] = yellow;
			roomBlockBoxImages[4] = pink;
			roomBlockBoxImages[5] = lightBlue;
			// Turns on checkLockerSecretNumber, which runs at the end of this same click.
			gameStateIsLocker = true;
			addCloseButton();
		}else if(roomImage == red){
			game.playMusic("PasscodeSound");
			System.out.println("Inside array" + roomColorLabel[0].getText());

			// Each click advances the counter by one through 0 to 6 and wraps: a label showing 6
			// goes to 7 and is reset to 0. count only carries the value and goes back to 0.
			count = Integer.parseInt(roomColorLabel[0].getText().toString());
			count++;
			if(count == 7){
				count = 0;
			}
			roomColorLabel[0].setText(Integer.toString(count));
			count = 0;

		}else if(roomImage == green){
			game.playMusic("PasscodeSound");
			System.out.println("Inside array" + roomColorLabel[1].getText());

			count = Integer.parseInt(roomColorLabel[1].getText().toString());
			count++;
			if(count == 7){
				count = 0;
			}
			roomColorLabel[1].setText(Integer.toString(count));
			count = 0;

		}else if(roomImage == yellow){
			// Label indices follow the order in which the buttons were created, not the order of
			// these branches: blue uses 2, yellow 3, pink 4 and light blue 5.
			game.playMusic("PasscodeSound");
			System.out.println("Inside array" + roomColorLabel[3].getText());

			count = Integer.parseInt(roomColorLabel[3].getText().toString());
			count++;
			if(count == 7){
				count = 0;
			}
			roomColorLabel[3].setText(Integer.toString(count));
			count = 0;

		}else if(roomImage == blue){
			game.playMusic("PasscodeSound");
			System.out.println("Inside array" + roomColorLabel[2].getText());

			count = Integer.parseInt(roomColorLabel[2].getText().toString());
			count++;
			if(count == 7){
				count = 0;
			}
			roomColorLabel[2].setText(Integer.toString(count));
			count = 0;

		}else if(roomImage == lightBlue){
			game.playMusic("PasscodeSound");
			System.out.println("Inside array" + roomColorLabel[5].getText());

			count = Integer.parseInt(roomColorLabel[5].getText().toString());
			count++;
			if(count == 7){
				count = 0;
			}
			roomColorLabel[5].setText(Integer.toString(count));
			count = 0;

		}else if(roomImage == pink){
			game.playMusic("PasscodeSound");
			System.out.println("Inside array" + roomColorLabel[4].getText());

			count = Integer.parseInt(roomColorLabel[4].getText().toString());
			count++;
			if(count == 7){
				count = 0;
			}
			roomColorLabel[4].setText(Integer.toString(count));
			count = 0;

		}else if(roomImage == musicalKey){
			game.playMusic("ClickSound");
			game.playMusic("InventorySound");
			musicalKeyAdded = true;
			removeImages();
			game.setInventoryBoxElement("InventoryMusicalKey", "gameScreenRoomOne", game.panelMusicalKey, AssetsHelper.inventoryMusicalKey);
			game.ShowFullScreenAdHndlr("gameScreenRoomOne");

		}else if(roomImage == blueBall){
			game.playMusic("ClickSound");
			blueBall.remove();
			blueBall = null;
			game.PanelElementChangedInRoomThree = true;
			game.PanelElementChangedInRoomTwo = true;
			game.resetClickedInventoryBoxElement("gameScreenRoomOne");
			texture = AssetsHelper.blueBallOpen;
			blueBallOpen = new Image(texture);
			blueBallOpen.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(90));
			game.extraPanelElementContainer.addActor(blueBallOpen);
			currentEnlargedImage3 = blueBallOpen;

			texture = AssetsHelper.diceSmall;
			diceSmall = new Image(texture);
			diceSmall.setPosition(AssetsHelper.convertWidth(145), AssetsHelper.convertHeight(130));
			game.extraPanelElementContainer.addActor(diceSmall);
			currentEnlargedImage4 = diceSmall;
			addListenerForImage(diceSmall);

		}else if(roomImage == diceSmall){
			game.playMusic("ClickSound");
			game.playMusic("InventorySound");

			removeImages();
			game.setInventoryBoxElement("InventoryDice", "gameScreenRoomThree", game.panelDice, AssetsHelper.inventoryDice);
			if(game.extraPanelElementContainer != null){
				game.extraPanelElementContainer.clear();
			}

		}else if(roomImage == diceBig){
			game.playMusic("DiceSound");
			diceBig.setVisible(false);
			diceBigTwo.setVisible(true);

		}else if(roomImage == diceBigTwo){
			game.playMusic("DiceSound");
			diceBigTwo.setVisible(false);
			diceBig.setVisible(true);

		}else if(game.itemsAvailableInBox){

			// Panel clicks toggle a selection. With nothing selected, the clicked slot's room
			// image is hidden, kept in game.tempRoomImage, and its name becomes
			// game.inventoryBoxObjectOne. With something selected, any panel click shows the kept
			// image again and clears the selection.
			game.playMusic("PanelClickSound");
			System.out.println(":::: Panel clicked  ::::: ");
			for(int i = 0; i < game.panelImageArray.length; i++){
				System.out.println("After panel image array inside For : " + game.panelImageArray[i]);
				if(roomImage == game.panelImageArray[i]){

					System.out.println("After panel click Image Found : " + roomImage);
					if(game.tempRoomImage != null){
						game.tempRoomImage.setVisible(true);
						game.tempRoomImage = null;

						game.inventoryBoxObjectOne = null;
						System.out.println("After panel click In If : " + game.inventoryBoxObjectOne);
					}else if(game.tempRoomImage == null){

						game.tempRoomImage = game.roomInventoryImages[i];
						game.roomInventoryImages[i].setVisible(false);
						game.inventoryBoxObjectOne = game.panelImageNameArray[i];
						System.out.println("After panel click In ELse : " + game.inventoryBoxObjectOne);
					}
					// The clicked slot index is recorded whether the click selects or clears.
					game.tempArrayIndex = i;
					System.out.println("Array Clicked Index  : " + game.tempArrayIndex);
				}
			}
			// Selecting the blue ball or the dice shows the extra panel at z-index 46. Once it has
			// been shown, any other selection state hides it again; panelNeeded keeps it from
			// being touched otherwise.
			if((game.inventoryBoxObjectOne == "InventoryBlueBall" && game.inventoryBoxObjectOne != null)
					|| (game.inventoryBoxObjectOne == "InventoryDice" && game.inventoryBoxObjectOne != null)){
				game.extraPanelElementContainer.setVisible(true);
				panelNeeded = true;
				game.extraPanelElementContainer.setZIndex(46);
			}else if(panelNeeded){
				if(game.extraPanelElementContainer != null){
					game.extraPanelElementContainer.setVisible(false);
				}
				panelNeeded = false;
			}
		}
		// Runs after every branch but acts only while the color lock is open, so the lock is
		// checked right after each counter step.
		checkLockerSecretNumber();


	}

	/**
	 * Compares the six color counters with their answers and opens the block box when all six
	 * match. From all zeros, for example, the box needs 4 clicks on red, 5 on green, 6 on blue, 1
	 * on yellow, 2 on pink and 3 on light blue.
	 */
	public void checkLockerSecretNumber(){

		if(!gameStateIsLocker){
			return;
		}
		// Expected counter values for red, green, blue, yellow, pink and light blue
		roomColorLabelAnswer[0] = 4;
		roomColorLabelAnswer[1] = 5;
		roomColorLabelAnswer[2] = 6;
		roomColorLabelAnswer[3] = 1;
		roomColorLabelAnswer[4] = 2;
		roomColorLabelAnswer[5] = 3;
		// The match count starts over on each check, so only the counters' current values matter.
		secretCodeAdded = 0;
		for(int i = 0; i < roomColorLabel.length; i++){
			if(Integer.parseInt(roomColorLabel[i].getText().toString()) == roomColorLabelAnswer[i]){
				System.out.println("You are rght");
				secretCodeAdded++;

			}
		}

		if(secretCodeAdded == 6){
			game.playMusic("SecretLockOpenSound");
			// Removes the closed-box close-up; the color buttons stay in their container until
			// removeImages runs.
			currentEnlargedImage.remove();
			// Clearing the flag stops further checks, so the box opens once for each opening of
			// the lock.
			gameStateIsLocker = false;
			secretCodeAdded = 0;
			System.out.println("All Done");
			texture = AssetsHelper.blockBoxOpen;
			blockBoxOpen = new Image(texture);
			blockBoxOpen.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(blockBoxOpen);
			currentEnlargedImage = blockBoxOpen;
			if(!musicalKeyAdded){
				texture = AssetsHelper.musicalKey;
				musicalKey = new Image(texture);
				musicalKey.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(85));
				stage.addActor(musicalKey);
				addListenerForImage(musicalKey);
				currentEnlargedImage1 = musicalKey;

				game.PanelElementChangedInRoomTwo = true;
				game.PanelElementChangedInRoomThree = true;
				game.resetClickedInventoryBoxElement("InventoryDice");
			}
		}
		// These calls run on every check made while the lock was open on entry, including checks
		// that do not match, which keeps the close button above newly added actors.
		removeCloseButton();
		addCloseButton();

	}


	/**
	 * Closes whatever close-up is open: clears the keypad and lock flags, removes the keypad
	 * tables, the close-up layers, the color buttons with their labels, and the close button. Each
	 * part is null-checked, so parts that are not open are skipped.
	 */
	public void removeImages(){
		gameStateIsLocker = false;
		codeBoxHasClicked = false;
		if(codeBoxContainer != null){
			codeBoxContainer.remove();
			codeBoxContainer = null;

		}
		if(codeBoxButtonContainer != null){
			codeBoxButtonContainer.remove();
			codeBoxButtonContainer = null;
		}
		if(codeBoxButtonTextContainer != null){
			codeBoxButtonTextContainer.remove();
			codeBoxButtonTextContainer = null;
		}

		if(currentEnlargedImage1 != null){
			currentEnlargedImage1.remove();
			currentEnlargedImage1 = null;
		}
		if(currentEnlargedImage2 != null){
			currentEnlargedImage2.remove();
			currentEnlargedImage2 = null;
		}
		if(currentEnlargedImage != null){
			currentEnlargedImage.remove();
			currentEnlargedImage = null;
		}

		if(currentEnlargedImage3 != null){
			currentEnlargedImage3.remove();
		}
		if(currentEnlargedImage4 != null){
			currentEnlargedImage4.remove();
		}
		if(roomBlockBoxImages != null){

			// All six slots are filled together when the lock opens, so the loop can remove each
			// one.
			for(int i = 0; i < 6; i++){
				roomBlockBoxImages[i].remove();
				roomBlockBoxImages[i] = null;
			}
			roomBlockBoxImages = null;
		}
		if(secretBoxLabelContainer != null){
			secretBoxLabelContainer.remove();
			secretBoxLabelContainer = null;
		}

		removeCloseButton();

	}

	public void removeCloseButton(){
		if(closebtn != null){
			closebtn.remove();
			closebtn = null;
		}

	}

	/**
	 * Adds the close button only if none exists, so repeated calls keep a single button; callers
	 * that need it above new images call removeCloseButton first. Every call then moves the shared
	 * inventory containers to z-indices 30 and 31, so stage children placed after those positions,
	 * such as the open close-up, draw above the inventory.
	 */
	public void addCloseButton(){
		if(closebtn == null){

			texture = AssetsHelper.closebtn;
			closebtn = new Image(texture);
			// Top left of the virtual layout.
			closebtn.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(265));
			stage.addActor(closebtn);
			addListenerForImage(closebtn);

		}
		System.out.println("Second Room set child");
		game.inventoryContainer.setZIndex(30);
		game.inventoryElementContainer.setZIndex(31);

	}

	/**
	 * Gives an image the one listener used in this class: a touch down calls imagesClicked and
	 * then, if the exit frame is open, asks the game to remove it. Returning false leaves the
	 * touch unhandled, so this listener gets no touchUp or touchDragged for it.
	 */
	public void addListenerForImage(final Image roomImage){

		roomImage.addListener(new InputListener(){

			@Override
			public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
					final int button){
				imagesClicked(roomImage);

				if(game.backButtonClicked){
					game.removeExitPanel(roomImage);
				}
				return false;
			}
		});
	}

	/**
	 * Draws the stage each frame, then runs three frame-driven jobs: the ad timer, the soldier
	 * walk animation while soldierFrontClicked is set, and the ending sequence after the main door
	 * opens.
	 */
	@Override
	public void render(final float delta){
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


		// The action step is capped at 1/30 second, so a 0.5 second stall advances actions by only
		// about 0.033 seconds.
		stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		stage.draw();
		if(game.startFullAd){

		}
		// Counts frames, not time: every 10000th frame shows a full-screen ad, about every 167
		// seconds at 60 frames per second.
		game.timerOfAd++;
		if(game.timerOfAd % 10000 == 0){
			game.ShowFullScreenAdHndlr("gameScreenRoomOne");
		}
		if(soldierFrontClicked){
			// Runs on every frame of the animation; removing an actor that has already left the
			// stage changes nothing.
			soldierBack.remove();
			trans.setVisible(true);
			stateTime += Gdx.graphics.getDeltaTime();
			System.out.println("Inside stateTime  :" + stateTime);
			// With looping on, the frame shown is (int)(stateTime / 0.04) mod 24, so at 0.5
			// seconds frame 12 is drawn.
			currentFrame = walkAnimation.getKeyFrame(stateTime, true);
			spriteBatch.begin();
			// The batch keeps its default projection, so the frame is drawn in screen pixels, 100
			// converted units left of the soldier and 10 below, on top of the stage.
			spriteBatch.draw(currentFrame, soldierFront.getX() - AssetsHelper.convertWidth(100), soldierFront.getY()
					- AssetsHelper.convertHeight(10));
			spriteBatch.end();

			// The end time falls in the last frame, which covers 0.92 to 0.96 seconds, so the loop
			// stops before wrapping back to frame 0.
			if(stateTime > 0.933682){
				soldierFrontClicked = false;
				soldierFront.setVisible(true);
				// Moves the figure 135 left and 23 down to its resting place and clears its
				// listeners, so clicking it cannot start the walk again.
				soldierFront.setPosition(soldierFront.getX() - 135, soldierFront.getY() - 23);
				soldierFront.clearListeners();
				// Unlocks the secret locker pad for imagesClicked.
				secretLockUnlocked = true;
				spriteBatch.dispose();
				trans.remove();
				trans = null;
			}
		}
		if(mainDoorOpened){
			// Frames counted since the door opened: the win image appears at 100 and the play
			// again button at 150, about 1.7 and 2.5 seconds at 60 frames per second.
			mainDoorTimer++;
			if(mainDoorTimer == 100){
				texture = AssetsHelper.youDidIt;
				youDidIt = new Image(texture);
				youDidIt.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(60));
				stage.addActor(youDidIt);
			}
			if(mainDoorTimer == 150){

				texture = AssetsHelper.playAgain;
				playAgain = new Image(texture);
				playAgain.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(80));
				stage.addActor(playAgain);
				addListenerForImage(playAgain);
				game.showRatingScreen(1);
				// Clearing the flag stops the counter, so each image is added only once.
				mainDoorOpened = false;
			}
		}


	}


	@Override
	public void resize(final int width, final int height){

	}

	@Override
	public void pause(){
	}

	@Override
	public void resume(){
	}

	@Override
	public void hide(){
	}

	@Override
	public void dispose(){
		// Frees the stage if it was built; the textures come from AssetsHelper and are not
		// disposed here.
		if (stage != null) stage.dispose();
	}
}
