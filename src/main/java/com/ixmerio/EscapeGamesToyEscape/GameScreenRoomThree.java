/*
 * Runs the third room of a point-and-click escape game on a scene2d Stage. show builds the room's
 * images only once, then on every showing it re-attaches the game's shared inventory containers,
 * extra-panel container and help buttons. Each clickable image gets a listener from
 * addListenerForImage that passes the touch to imagesClicked. That method finds the touched image
 * by reference and advances the puzzle, using boolean flags here and the item selected in
 * game.inventoryBoxObjectOne. Close-up views are built with addRoundBg, the currentEnlargedImage
 * slots and addCloseButton, and removeImages takes them down. render draws the stage, counts
 * frames for the timed full-screen ad, and finishes the balloon pop.
 */
package com.ixmerio.EscapeGamesToyEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GameScreenRoomThree implements Screen {
	EscapeGamesToyEscape game;
	Stage stage;
	private Texture texture;
	private Image secondRoomDoorBack,blueBalloon,greenBalloon,redBalloon,puzzlePiece2,cashKey,flowerVase,musicalBoxSmall,candyMachineSmall,flower;
	private Image diceSmall,blueBallSmall,candyMachineBig1,cashKeyTwo,blast1,blueBall,diceBig;
	private Image musicalBoxBig, candyMachineBig,coinTwo,blueBallOpen,diceBigTwo,roundable,closebtn,extraPanel;
	private Image flowerVaseBig,dollWithoutFlower;
	/**
	 * Set from AssetsHelper's assumed size in show before the Stage is built, and used as the
	 * Stage's virtual width and height.
	 */
	private static float VIRTUAL_WIDTH = 0, VIRTUAL_HEIGHT = 0;
	/**
	 * Slots for whatever close-up images are on screen. removeImages removes and nulls each
	 * non-null slot, so any image stored here goes away when the view is closed. Slots 3 and 4
	 * hold images that were added to game.extraPanelElementContainer rather than straight to the
	 * stage.
	 */
	private Image currentEnlargedImage,currentEnlargedImage1,currentEnlargedImage2,currentEnlargedImage3,currentEnlargedImage4;
	/**
	 * init limits the one-time build in show to the first showing. balloonClicked starts the frame
	 * count in render. panelNeeded records that the extra panel is showing, so a later panel tap
	 * on another item can hide it.
	 */
	private boolean init = false, balloonClicked,panelNeeded;
	public Image bgImage;
	/**
	 * balloonSec counts frames after the balloon pops and wraps back to 0 at 4. offSetY is only
	 * reset here, when the player leaves through the door.
	 */
	public float balloonSec = 0, offSetY = 0;
	/**
	 * Puzzle progress. musicKeyInserted and flowerPicked choose which close-up the music box
	 * opens. candyMachineCoinInserted and candyMachineBallShown do the same for the candy machine.
	 * extraPanelElementContainerAdded tells whether the extra panel's images already exist.
	 */
	private boolean musicKeyInserted,flowerPicked,candyMachineBallShown,candyMachineCoinInserted,extraPanelElementContainerAdded;
	/**
	 * Only stores the game. The Stage and every image are created on the first show.
	 */
	public GameScreenRoomThree(EscapeGamesToyEscape game) {
		this.game = game;

	}

	@Override
	public void show() {
		game.curRoom = "Screen3";
		Texture.setEnforcePotImages(false);
		// On the first showing stage is still null here, which is why the processor is set again
		// once the stage has been built.
		Gdx.input.setInputProcessor(stage);
		game.startInPage = false;
		
		// Runs once per screen instance. Later showings reuse the same stage and images, so
		// changes such as a popped balloon or a taken puzzle piece are still there when the player
		// comes back.
		if (init == false) {
			System.out.println("Third Room Assets Added");

			VIRTUAL_WIDTH = AssetsHelper.assumedWidth;
			VIRTUAL_HEIGHT = AssetsHelper.assumedHeight;

			// The Back key is caught here. While game.backButtonClicked is false, it builds the
			// exit frame and puts the exit and ad containers on this stage at z index 45 and 46,
			// above the inventory layers at 39 to 41. The key then still goes on to the default
			// Stage handling.
			stage = new Stage(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, false) {
					@Override
					public boolean keyDown(int keycode) {

						// Add Exit Frame
						if(keycode == Keys.BACK){
							if(!game.backButtonClicked){
								game.addExitFrame("gameScreenRoomThree");
								stage.addActor(game.exitContainer);
								stage.addActor(game.ourAdContainer);
								game.exitContainer.setZIndex(45);
								game.exitContainerTwo.setZIndex(46);
								game.ourAdContainer.setVisible(false);

							}
						}
						return super.keyDown(keycode);
						

					}
				};

			Gdx.input.setInputProcessor(stage);
			
			
			texture = AssetsHelper.bgThirdImage;
			bgImage = new Image(texture);
			bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			stage.addActor(bgImage);
			
			
			texture = AssetsHelper.flowerVase;
			flowerVase = new Image(texture);
			flowerVase.setPosition(AssetsHelper.convertWidth(50), AssetsHelper.convertHeight(50));
			stage.addActor(flowerVase);
			addListenerForImage(flowerVase);
			
			
			// The small music box uses the big texture, squeezed to 45 by 45.
			texture = AssetsHelper.musicalBoxBig;
			musicalBoxSmall = new Image(texture);
			musicalBoxSmall.setPosition(AssetsHelper.convertWidth(325), AssetsHelper.convertHeight(185));
			musicalBoxSmall.setSize(45, 45);
			stage.addActor(musicalBoxSmall);
			addListenerForImage(musicalBoxSmall);
			
			
			texture = AssetsHelper.candyMachineSmall;
			candyMachineSmall = new Image(texture);
			candyMachineSmall.setPosition(AssetsHelper.convertWidth(177), AssetsHelper.convertHeight(165));
			stage.addActor(candyMachineSmall);
			addListenerForImage(candyMachineSmall);
			
			
			texture = AssetsHelper.secondRoomDoorBack;
			secondRoomDoorBack = new Image(texture);
			secondRoomDoorBack.setPosition(AssetsHelper.convertWidth(395), AssetsHelper.convertHeight(164));
			stage.addActor(secondRoomDoorBack);
			addListenerForImage(secondRoomDoorBack);
			
			
			// The blue and green balloons get no listener and cannot be tapped. Only the red one
			// reacts.
			texture = AssetsHelper.blueBalloon;
			blueBalloon = new Image(texture);
			blueBalloon.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(90));
			stage.addActor(blueBalloon);

			texture = AssetsHelper.greenBalloon;
			greenBalloon = new Image(texture);
			greenBalloon.setPosition(AssetsHelper.convertWidth(-5), AssetsHelper.convertHeight(100));
			stage.addActor(greenBalloon);
			
			
			texture = AssetsHelper.redBalloon;
			redBalloon = new Image(texture);
			redBalloon.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(110));
			stage.addActor(redBalloon);
			addListenerForImage(redBalloon);
			
			
			// Taking this piece adds it to the inventory under the name InventoryP3.
			texture = AssetsHelper.puzzlePiece5;
			puzzlePiece2 = new Image(texture);
			puzzlePiece2.setPosition(AssetsHelper.convertWidth(140), AssetsHelper.convertHeight(100));
			stage.addActor(puzzlePiece2);
			addListenerForImage(puzzlePiece2);
			
			
			game.addSomeElements("gameScreenRoomThree");

			init = true;
		}
		// The shared containers are added again on every showing. In scene2d, addActor first takes
		// an actor off its old parent, so this moves them from the room last shown. The z indices
		// keep the extra panel under the inventory box, and the box under its items.
		if (game.inventoryContainer != null) {
			System.out.println("First Room adding inventory container");

			stage.addActor(game.extraPanelElementContainer);
			stage.addActor(game.inventoryContainer);
			stage.addActor(game.inventoryElementContainer);

			game.extraPanelElementContainer.setZIndex(39);
			game.inventoryContainer.setZIndex(40);
			game.inventoryElementContainer.setZIndex(41);

			if (game.exitContainer != null)
				game.exitContainer.setZIndex(45);

			if (game.exitContainerTwo != null)
				game.exitContainerTwo.setZIndex(46);
		}
		// The help buttons are added last, so they sit at the end of the stage's child list.
		stage.addActor(game.MailHelpBtnImage);
		stage.addActor(game.VideoHelpBtnImage);
	}

	/**
	 * Picks exactly one branch by comparing the touched image against fields by reference, so the
	 * field an image is stored in decides what a tap does. For example, with nothing inserted, the
	 * music box opens musicalBoxBig. Selecting InventoryMusicalKey and tapping musicalBoxBig shows
	 * the doll with its flower and sets musicKeyInserted. Taking the flower then swaps that flag
	 * for flowerPicked, so later visits show the doll alone.
	 */
	public void imagesClicked(final Image roomImage) {
		if (roomImage == secondRoomDoorBack) {

			game.playMusic("DoorSound");
			game.setScreen(game.gameScreenRoomTwo);
			offSetY = 0;

		}else
			if (roomImage == closebtn) {

				game.playMusic("ClickSound");
				removeImages();

			}else

				if (roomImage.getName() == "adsFreeL") {

					game.playMusic("ClickSound");
					Gdx.net.openURI("market://details?id=com.ixmerio.ToyEscape");

				}else if (roomImage == redBalloon) {

					// Pops only while InventoryPin is the selected item. Otherwise the tap does
					// nothing. render turns the blast into the cash key a few frames later.
					if ((game.inventoryBoxObjectOne == "InventoryPin")
							&& (game.inventoryBoxObjectOne != null)) {

						game.playMusic("ClickSound");
						redBalloon.remove();
						texture = AssetsHelper.blast1;
						blast1 = new Image(texture);
						blast1.setPosition(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(260));
						stage.addActor(blast1);
						AssetsHelper.blastSound.play();
						balloonClicked = true;
						// Like the other branches that use a selected item, this sets both room
						// flags and resets the selected inventory element.
						game.PanelElementChangedInRoomOne = true;
						game.PanelElementChangedInRoomTwo = true;
						game.resetClickedInventoryBoxElement("gameScreenRoomThree");

					}

				}
				else if (roomImage == cashKey) {

					game.playMusic("ClickSound");
					cashKey.remove();
					game.cashKeyPicked = true;
					game.setInventoryBoxElement("InventoryCashKey", "gameScreenRoomThree", game.panelCashKey,
							AssetsHelper.inventoryCashKey);
				}
				else if (roomImage == musicalBoxSmall) {

					// musicKeyInserted is only true after the key was used and before the flower
					// was taken, so this branch shows the doll with its flower still there to
					// take.
					if (musicKeyInserted) {
						game.playMusic("ClickSound");
						addRoundBg();
						texture = AssetsHelper.dollWithoutFlower;
						dollWithoutFlower = new Image(texture);
						dollWithoutFlower.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(35));
						stage.addActor(dollWithoutFlower);
						currentEnlargedImage1 = dollWithoutFlower;

						texture = AssetsHelper.flower;
						flower = new Image(texture);
						flower.setPosition(AssetsHelper.convertWidth(162), AssetsHelper.convertHeight(220));
						stage.addActor(flower);
						addListenerForImage(flower);
						// Both slots point at the doll. The flower itself is tracked by the flower
						// field, which removeImages clears separately.
						currentEnlargedImage2 = dollWithoutFlower;
						addCloseButton();
						game.playMusic("MusicalSound");

					} else 
						if (flowerPicked) {
						game.playMusic("ClickSound");
						addRoundBg();
						texture = AssetsHelper.dollWithoutFlower;
						dollWithoutFlower = new Image(texture);
						dollWithoutFlower.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(35));
						stage.addActor(dollWithoutFlower);
						currentEnlargedImage = dollWithoutFlower;
						addCloseButton();
						game.playMusic("MusicalSound");
					} else {

						game.playMusic("ClickSound");
						addRoundBg();
						texture = AssetsHelper.musicalBoxBig;
						musicalBoxBig = new Image(texture);
						musicalBoxBig.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(35));
						stage.addActor(musicalBoxBig);
						currentEnlargedImage = musicalBoxBig;
						addListenerForImage(musicalBoxBig);
						addCloseButton();

					}

				} else if (roomImage == musicalBoxBig) {

					// The enlarged box is already open, so no new backdrop is added. The old close
					// button is removed and nulled so that addCloseButton makes a new one, added
					// after the doll and so drawn above it.
					if ((game.inventoryBoxObjectOne == "InventoryMusicalKey")
							&& (game.inventoryBoxObjectOne != null)) {

						game.playMusic("ClickSound");
						texture = AssetsHelper.dollWithoutFlower;
						dollWithoutFlower = new Image(texture);
						dollWithoutFlower.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(35));
						stage.addActor(dollWithoutFlower);
						currentEnlargedImage1 = dollWithoutFlower;

						texture = AssetsHelper.flower;
						flower = new Image(texture);
						flower.setPosition(AssetsHelper.convertWidth(162), AssetsHelper.convertHeight(220));
						stage.addActor(flower);
						addListenerForImage(flower);
						currentEnlargedImage2 = dollWithoutFlower;
						game.PanelElementChangedInRoomOne = true;
						game.PanelElementChangedInRoomTwo = true;
						game.resetClickedInventoryBoxElement("gameScreenRoomThree");
						musicKeyInserted = true;
						if (closebtn != null) {
							closebtn.remove();
							closebtn = null;
						}
						addCloseButton();
						game.playMusic("MusicalSound");

					}

				} else if (roomImage == flower) {

					game.playMusic("ClickSound");
					// Clearing musicKeyInserted stops the box from offering the flower again.
					musicKeyInserted = false;
					flowerPicked = true;
					flower.remove();

					removeImages();
					game.setInventoryBoxElement("InventoryFlower", "gameScreenRoomThree", game.panelFlower,
							AssetsHelper.inventoryFlower);
				}else if (roomImage == flowerVase) {

					// Works only while InventoryFlower is selected. The small vase is swapped for
					// the big vase, with the second cash key inside it.
					if ((game.inventoryBoxObjectOne == "InventoryFlower")
							&& (game.inventoryBoxObjectOne != null)) {

						game.playMusic("ClickSound");
						flowerVase.remove();
						texture = AssetsHelper.flowerVaseBig;
						flowerVaseBig = new Image(texture);
						flowerVaseBig.setPosition(AssetsHelper.convertWidth(36), AssetsHelper.convertHeight(50));
						stage.addActor(flowerVaseBig);

						texture = AssetsHelper.cashKeyTwo;
						cashKeyTwo = new Image(texture);
						cashKeyTwo.setPosition(AssetsHelper.convertWidth(67), AssetsHelper.convertHeight(73));
						stage.addActor(cashKeyTwo);
						addListenerForImage(cashKeyTwo);
						game.PanelElementChangedInRoomOne = true;
						game.PanelElementChangedInRoomTwo = true;
						game.resetClickedInventoryBoxElement("gameScreenRoomThree");

					}

				} else if (roomImage == cashKeyTwo) {

					game.playMusic("ClickSound");
					cashKeyTwo.remove();
					// Nulling the field means a later tap can no longer match this branch.
					cashKeyTwo = null;
					game.setInventoryBoxElement("InventoryCashKey", "gameScreenRoomThree", game.panelCashKey,
							AssetsHelper.inventoryCashKey);
					game.ShowFullScreenAdHndlr("gameScreenRoomThree");

				} else if (roomImage == candyMachineSmall) {

					// The machine has three views. With no coin it opens candyMachineBig, which
					// accepts a coin. With a coin inserted it opens candyMachineBig1 with the coin
					// showing, and tapping that gives out the ball. With the ball out, the ball
					// can be taken. Both candyMachineBig and candyMachineBig1 use the same
					// texture; the field decides which branch a tap reaches.
					if (candyMachineCoinInserted) {
						game.playMusic("ClickSound");
						removeImages();
						addRoundBg();
						texture = AssetsHelper.candyMachineBig;
						candyMachineBig1 = new Image(texture);
						candyMachineBig1.setPosition(AssetsHelper.convertWidth(175), AssetsHelper.convertHeight(35));
						stage.addActor(candyMachineBig1);
						currentEnlargedImage = candyMachineBig1;
						addListenerForImage(candyMachineBig1);
						addCloseButton();

						texture = AssetsHelper.coinTwo;
						coinTwo = new Image(texture);
						coinTwo.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(107));
						stage.addActor(coinTwo);
						currentEnlargedImage1 = coinTwo;

					} else
						if (candyMachineBallShown) {
						game.playMusic("ClickSound");
						removeImages();
						addRoundBg();
						texture = AssetsHelper.candyMachineBig;
						candyMachineBig1 = new Image(texture);
						candyMachineBig1.setPosition(AssetsHelper.convertWidth(175), AssetsHelper.convertHeight(35));
						stage.addActor(candyMachineBig1);
						currentEnlargedImage = candyMachineBig1;

						texture = AssetsHelper.blueBallSmall;
						blueBallSmall = new Image(texture);
						blueBallSmall.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(60));
						stage.addActor(blueBallSmall);
						currentEnlargedImage1 = blueBallSmall;
						addListenerForImage(blueBallSmall);

						addCloseButton();

					} else {

						game.playMusic("ClickSound");
						addRoundBg();
						texture = AssetsHelper.candyMachineBig;
						candyMachineBig = new Image(texture);
						candyMachineBig.setPosition(AssetsHelper.convertWidth(175), AssetsHelper.convertHeight(35));
						stage.addActor(candyMachineBig);
						currentEnlargedImage = candyMachineBig;
						addListenerForImage(candyMachineBig);
						addCloseButton();

					}

				} else if (roomImage == candyMachineBig) {

					// Only acts while InventoryCoin is selected. removeImages clears the coin-less
					// view before the coin view is built in its place.
					if ((game.inventoryBoxObjectOne == "InventoryCoin")
							&& (game.inventoryBoxObjectOne != null)) {

						game.playMusic("ClickSound");
						removeImages();
						addRoundBg();
						texture = AssetsHelper.candyMachineBig;
						candyMachineBig1 = new Image(texture);
						candyMachineBig1.setPosition(AssetsHelper.convertWidth(175), AssetsHelper.convertHeight(35));
						stage.addActor(candyMachineBig1);
						currentEnlargedImage = candyMachineBig1;
						addListenerForImage(candyMachineBig1);
						addCloseButton();

						texture = AssetsHelper.coinTwo;
						coinTwo = new Image(texture);
						coinTwo.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(107));
						stage.addActor(coinTwo);
						currentEnlargedImage1 = coinTwo;
						candyMachineCoinInserted = true;
						game.PanelElementChangedInRoomOne = true;
						game.PanelElementChangedInRoomTwo = true;
						game.resetClickedInventoryBoxElement("gameScreenRoomThree");

					}

				} else if (roomImage == candyMachineBig1) {

					game.playMusic("ClickSound");
					removeImages();
					addRoundBg();
					// This new copy gets no listener, so the machine cannot give out a second ball
					// from this view.
					texture = AssetsHelper.candyMachineBig;
					candyMachineBig1 = new Image(texture);
					candyMachineBig1.setPosition(AssetsHelper.convertWidth(175), AssetsHelper.convertHeight(35));
					stage.addActor(candyMachineBig1);
					currentEnlargedImage = candyMachineBig1;

					texture = AssetsHelper.blueBallSmall;
					blueBallSmall = new Image(texture);
					blueBallSmall.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(60));
					stage.addActor(blueBallSmall);
					currentEnlargedImage1 = blueBallSmall;
					addListenerForImage(blueBallSmall);
					addCloseButton();
					// The coin flag is cleared and the ball flag set, so tapping the small machine
					// now goes back to the ball view.
					candyMachineCoinInserted = false;
					candyMachineBallShown = true;
				}else

					if (roomImage == blueBallSmall) {

						game.playMusic("ClickSound");
						candyMachineBallShown = false;
						removeImages();
						game.setInventoryBoxElement("InventoryBlueBall", "gameScreenRoomThree", game.panelBlueBall,
								AssetsHelper.inventoryBlueBall);
						game.ShowFullScreenAdHndlr("gameScreenRoomThree");
					}
					else if (roomImage == blueBall) {

						// Tapping the ball in the extra panel opens it. The open ball and the
						// small dice are placed in the extra panel container and tracked in slots
						// 3 and 4. Setting extraPanelElementContainerAdded to false makes the next
						// selected item rebuild the panel.
						game.playMusic("ClickSound");
						blueBall.remove();
						blueBall = null;
						game.PanelElementChangedInRoomOne = true;
						game.PanelElementChangedInRoomTwo = true;
						game.resetClickedInventoryBoxElement("gameScreenRoomThree");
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
						extraPanelElementContainerAdded = false;
						// The opened ball stays up until the dice is taken, whatever slot is tapped.
						panelNeeded = false;

					}
					else if (roomImage == diceSmall) {

						// removeImages removes the open ball and the dice from slots 3 and 4.
						// Clearing the container then also removes the panel backdrop and anything
						// else still in it.
						game.playMusic("ClickSound");
						removeImages();
						game.setInventoryBoxElement("InventoryDice", "gameScreenRoomThree", game.panelDice,
								AssetsHelper.inventoryDice);
						if(game.extraPanelElementContainer != null){
							game.extraPanelElementContainer.clear();
						}
					}
					else if (roomImage == diceBig) {

						// diceBig and diceBigTwo sit at the same spot, and only one is visible at
						// a time. Each tap flips which face is shown.
						game.playMusic("DiceSound");
						diceBig.setVisible(false);
						diceBigTwo.setVisible(true);
					}else if (roomImage == diceBigTwo) {

						game.playMusic("DiceSound");
						diceBigTwo.setVisible(false);
						diceBig.setVisible(true);
					}else 
						if(roomImage == puzzlePiece2){
							
							game.playMusic("ClickSound");
							puzzlePiece2.remove();
							game.setInventoryBoxElement("InventoryP3", "gameScreenRoomThree", game.panelPuzzlePiece2,
									AssetsHelper.inventoryP3);
						}	

				else if (game.itemsAvailableInBox) {

					game.playMusic("PanelClickSound");
					System.out.println(":::: Panel clicked  ::::: ");

					// Finds the slot index whose panel image was tapped. If an item is already
					// selected (tempRoomImage set), tapping any slot deselects it and shows that
					// item's image again. Otherwise slot i is selected. For example, tapping slot
					// 2 with nothing selected hides roomInventoryImages[2] and sets
					// inventoryBoxObjectOne to panelImageNameArray[2].
					for (int i = 0; i < game.panelImageArray.length; i++) {

						System.out.println("After panel image array inside For : " + game.panelImageArray[i]);

						if (roomImage == game.panelImageArray[i]) {

							System.out.println("After panel click Image Found : " + roomImage);
							if (game.tempRoomImage != null) {

								game.tempRoomImage.setVisible(true);
								game.tempRoomImage = null;
								game.inventoryBoxObjectOne = null;
								System.out.println("After panel click In If : " + game.inventoryBoxObjectOne);

							} else if (game.tempRoomImage == null) {

								game.tempRoomImage = game.roomInventoryImages[i];
								game.roomInventoryImages[i].setVisible(false);
								game.inventoryBoxObjectOne = game.panelImageNameArray[i];
								System.out.println("After panel click In ELse : " + game.inventoryBoxObjectOne);

							}
							game.tempArrayIndex = i;
							System.out.println("Array Clicked Index  : " + game.tempArrayIndex);
						}
					}

					// Show the extra panel for the selected item, or hide it when no longer needed
					if ((game.inventoryBoxObjectOne == "InventoryBlueBall")
							&& (game.inventoryBoxObjectOne != null)) {
						
						// The first time, the panel backdrop and the closed ball are built. After
						// that, the existing container is just shown again.
						if(!extraPanelElementContainerAdded){
						
						texture = AssetsHelper.extraPanel;
						extraPanel = new Image(texture);
						extraPanel.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
						game.extraPanelElementContainer.addActor(extraPanel);
							
						texture = AssetsHelper.blueBall;
						blueBall = new Image(texture);
						blueBall.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(90));
						game.extraPanelElementContainer.addActor(blueBall);
						addListenerForImage(blueBall);
						panelNeeded = true;
						extraPanelElementContainerAdded = true;
						
						}else {
							System.out.println("Inventory blue ball True");
							game.extraPanelElementContainer.setVisible(true);
							panelNeeded = true;
						}
						
						
							
						// The z indices are set again so the extra panel stays under the inventory
						// box and its items.
						game.extraPanelElementContainer.setZIndex(39);
						game.inventoryContainer.setZIndex(40);
						game.inventoryElementContainer.setZIndex(41);

						return;
					} else if (game.inventoryBoxObjectOne == "InventoryDice"
							&& (game.inventoryBoxObjectOne != null)) {
						
						if(!extraPanelElementContainerAdded){
							
							// The container is cleared first so only the dice faces and the
							// backdrop are in it.
							game.extraPanelElementContainer.clear();
							texture = AssetsHelper.extraPanel;
							extraPanel = new Image(texture);
							extraPanel.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
							game.extraPanelElementContainer.addActor(extraPanel);
								
							texture = AssetsHelper.diceBig;
							diceBig = new Image(texture);
							diceBig.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(80));
							game.extraPanelElementContainer.addActor(diceBig);
							addListenerForImage(diceBig);
							
							texture = AssetsHelper.diceBigTwo;
							diceBigTwo = new Image(texture);
							diceBigTwo.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(80));
							game.extraPanelElementContainer.addActor(diceBigTwo);
							addListenerForImage(diceBigTwo);
							diceBigTwo.setVisible(false);
							panelNeeded = true;
							extraPanelElementContainerAdded = true;
							
							}else {
								System.out.println("Inventory blue ball");
								game.extraPanelElementContainer.setVisible(true);
								panelNeeded = true;
							}

						game.extraPanelElementContainer.setZIndex(39);
						game.inventoryContainer.setZIndex(40);
						game.inventoryElementContainer.setZIndex(41);
						
						
						
						
					} else if (panelNeeded) {
						if(game.extraPanelElementContainer != null)
						game.extraPanelElementContainer.setVisible(false);
						panelNeeded = false;
					}

				}
	}

	/**
	 * Removes every piece of the current close-up view. Each field is checked for null, so calling
	 * this with nothing open does nothing. Nulling closebtn lets addCloseButton make a fresh one
	 * next time.
	 */
	public void removeImages() {
		if (flower != null) {
			flower.remove();
			flower = null;
		}
		if (currentEnlargedImage != null) {
			currentEnlargedImage.remove();
			currentEnlargedImage = null;
		}
		if (currentEnlargedImage1 != null) {
			currentEnlargedImage1.remove();
			currentEnlargedImage1 = null;
		}
		if (currentEnlargedImage2 != null) {
			currentEnlargedImage2.remove();
			currentEnlargedImage2 = null;
		}
		if (currentEnlargedImage3 != null) {
			currentEnlargedImage3.remove();
			currentEnlargedImage3 = null;
		}
		if (currentEnlargedImage4 != null) {
			currentEnlargedImage4.remove();
			currentEnlargedImage4 = null;
		}

		if (roundable != null) {
			roundable.remove();
			roundable = null;
		}
		if (closebtn != null) {
			closebtn.remove();
			closebtn = null;
		}
		
	}

	/**
	 * Adds a full-room backdrop at the origin. Images added after it are drawn on top.
	 * removeImages only removes the backdrop currently held in roundable.
	 */
	public void addRoundBg() {

		texture = AssetsHelper.roundable;
		roundable = new Image(texture);
		roundable.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		stage.addActor(roundable);

	}

	/**
	 * Makes a close button only when none is held. Either way it raises the inventory box and its
	 * items to z 40 and 41, so they stay above the close-up and can still be tapped.
	 */
	public void addCloseButton() {
		if(closebtn == null){
			texture = AssetsHelper.closebtn;
			closebtn = new Image(texture);
			closebtn.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(265));
			stage.addActor(closebtn);
			addListenerForImage(closebtn);
		}
		 

		System.out.println("Second Room set child");

		game.inventoryContainer.setZIndex(40);
		game.inventoryElementContainer.setZIndex(41);
	}

	/**
	 * imagesClicked runs before the exit-panel check, so a tap made while the exit frame is up
	 * still does its room action. Returning false leaves the event unhandled, and this listener
	 * gets no touchUp or drag for that touch.
	 */
	public void addListenerForImage(final Image roomImage) {

		roomImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				imagesClicked(roomImage);

				if(game.backButtonClicked){
					game.removeExitPanel(roomImage);
				}
				return false;
			}
		});

	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Delta is capped at 1/30 s, so one long frame cannot push stage actions too far ahead.
		stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		stage.draw();
		// Calling interstitial add on Timer Basis
		game.timerOfAd++;
		if (game.timerOfAd % 10000 == 0) {
			game.ShowFullScreenAdHndlr("gameScreenRoomThree");
		}

		// A few frames after the balloon pops, replace the blast with the cash key
		if (balloonClicked) {
			balloonSec = balloonSec + 1;
			// balloonClicked is never cleared, so the count keeps wrapping every 4 frames. The
			// blast1 null check means only one cash key is ever made.
			if (balloonSec == 4) {
				balloonSec = 0;
				if (blast1 != null) {
					blast1.remove();
					blast1 = null;
					texture = AssetsHelper.cashKey;
					cashKey = new Image(texture);
					cashKey.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(80));
					cashKey.setSize(25, 25);
					stage.addActor(cashKey);

					addListenerForImage(cashKey);

				}
			}
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Leaves the stage and images in place, so the next show finds the room as it was left.
	 */
	@Override
	public void hide() {

	}

	/**
	 * Only the stage is disposed. The textures come from AssetsHelper and are not released here.
	 */
	@Override
	public void dispose() {
		if (stage != null) stage.dispose();
	}

}
