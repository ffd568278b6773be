/*
 * Runs the game's top level: it switches between the splash, title and three room screens and
 * holds the state they share, most of all a six-slot inventory and a set of overlay panels (exit
 * menu, quit confirmation, promotion strips, mail, videos, rating, replay). create loads splash
 * assets and shows the splash screen, loadGame loads the main assets, setGameScreen builds the
 * skin, screens, inventory and overlays from them, and resetGameScreen tears down and rebuilds the
 * screens and inventory. Inventory state lives in parallel six-entry arrays indexed by slot, with
 * a null image marking a free slot. Screens are chosen by string tags, while overlays find their
 * stage through curRoom. Ads, mail and store actions go out through the IActivityRequestHandler
 * passed to the constructor.
 */
package com.ixmerio.EscapeGamesToyEscape;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

public class EscapeGamesToyEscape extends Game {
	
	/**
	 * The screens are first built in setGameScreen and rebuilt in resetGameScreen, so these fields
	 * are null until setGameScreen runs, and other code reaches the current stages only through
	 * them.
	 */
	SplashScreen splashScreen;
	TitleScreen titleScreen;
	GameScreenRoomOne gameScreenRoomOne;
	GameScreenRoomTwo gameScreenRoomTwo;
	GameScreenRoomThree gameScreenRoomThree;
	/**
	 * create and loadGame read isAndroid to choose between the load and loadDefaults asset paths.
	 */
	public boolean isAndroid = true;
	/**
	 * playMusic reads both flags on every call. soundOn gates each named effect, while musicOn is
	 * read only when playMusic is called with null to start or stop the background loop.
	 */
	public boolean musicOn = true;
	public boolean soundOn = true;
	
	private Image inventoryPanel;
	private Image inventoryBoxSelected;
	private Image inventoryBox;
	public Image inventoryBoxObjectThree;
	public Image inventoryBoxObjectTwo;
	/**
	 * 215 + 48 = 263 is the y of slot 0. setInventoryBoxElement moves it down 50 per slot.
	 */
	public float panelImageOffSetY = 215 + 48;
	public String inventoryBoxObjectOne = "";
	/**
	 * tempArrayIndex names the slot that resetClickedInventoryBoxElement clears. resetGameScreen
	 * sets it and panelImageArrayIndex back to 0.
	 */
	public int panelImageArrayIndex = 0;
	public int tempArrayIndex = 0;
	/**
	 * resetClickedInventoryBoxElement makes this image visible and then drops it when called with
	 * a room tag on a filled slot, so it must be set before that call.
	 */
	public Image tempRoomImage;
	/**
	 * offSetY is the running y for laying out the inventory boxes. addInventoryBox adds 50 for
	 * each of its six boxes and never resets it, so it ends at 300, and resetGameScreen sets it
	 * back to 0 before building again.
	 */
	private int offSetY = 0;
	public int timerOfAd = 0;
	/**
	 * These hold the touch-down x on the large and small promotion strips. touchUp compares them
	 * with the release x to tell a swipe from a tap.
	 */
	private  float adx; 
	private  float smladx; 
	
	/**
	 * Each addExitFrame call builds these three tables anew. exitContainer holds the exit,
	 * refresh, menu and close buttons, exitContainerTwo holds the quit confirmation, and
	 * ourAdContainer holds the promotion strip. Closing a panel removes the table and nulls the
	 * field.
	 */
	public Table exitContainer;
	public Table exitContainerTwo;
	public Table ourAdContainer;
	public Table fullAdBg;
	
	public Image refreshBtn;
	public Image menuBtn;
	public Image closeExitBtn;
	public Image closebtnForAd;
	public Image closebtnForBG;
	
	public Image exitBtn;
	public Image yesBtn;
	public Image noBtn;
	public Image ourAdImage;
	public Image ourAdPrevImage;
	public Image LeftPartImage;
	public Image RightPartImage;
	public Image CloseBtnImage;
	public Image HospitalImage;
	public Image Hospital2Image;
	public Image LibraryImage;
	public Image FireHouseImage;
	public Image BankImage;
	public Image GarageImage;
	public Image DarkCaveImage;
	public Image NorthPoleImage;
	public Image HauntedHouseImage;

	/**
	 * These arrays are all indexed by inventory slot, with slot 0 at the top of the panel.
	 * addInventoryBox fills the two box arrays from the bottom up, and a null in panelImageArray
	 * marks a free slot for setInventoryBoxElement.
	 */
	public Image[] roomInventoryImages = new Image[6];
	public Image[] roomInventorySelectedImages = new Image[6];
	public Image[] panelImageArray = new Image[6];
	public String[] panelImageNameArray = new String[6];
	public Float[] panelImagePosXArray = new Float[6];
	public Float[] panelImagePosYArray = new Float[6];
	public Boolean[] panelImageNewAddedArray = new Boolean[6];
	/**
	 * These flags mark which room added the item in each slot. The resetting code clears the other
	 * rooms' flags when an item is used in one room.
	 */
	public Boolean[] panelImageRoomOneArray = new Boolean[6];
	public Boolean[] panelImageRoomTwoArray = new Boolean[6];
	public Boolean[] panelImageRoomThreeArray = new Boolean[6];
	public boolean startFullAd; 
	public boolean playClicked; 
	public boolean FullScreenAdSet; 
	
	public Table promoteHospital;
	public Group gameIconsGroup;
	public Table initAdTable;
	private Group initAdGroup;
	private Image smallAdImage;
	private Image smallHospitalImage;
	private Image smallHospital2Image;
	private Image smallLibraryImage;
	private Image smallFireHouseImage;
	private Image smallBankImage;
	private Image smallChristmasImage;
	private Image smallGarageImage;
	private Image smallDarkCaveImage;
	private Image smallToyStoreImage;
	private Image smallHauntedHouseImage;
	/**
	 * An icon's own touchDown listener sets ourAdClickedindx before the strip's touchUp reads it
	 * to pick a store link.
	 */
	private int ourAdClickedindx;
	
	public Texture MailUsTexture;
	public Image MailUsImage;
	private Image MailUsPanelImage;
	private Image MailusBgImage;
	private Table MailusGroup;
	public Image contactusImage;

	public Texture RateUs_01Texture;
	private Group likeGroup;
	private Image RateUs_01Image;

	public Texture MailHelpBtnTexture;
	public Table extraPanelElementContainer = new Table();
	public Table inventoryContainer;
	public Table inventoryElementContainer;
	public Image MailHelpBtnImage;

	public Image VideoHelpBtnImage;
	public Texture VideoHelpBtnTexture;
	private Image VideosBgImage;
	private Group VideosGroup;
	private Image VideosPanelImage;
	private Texture ActivitiesWalkthroughTexture;
	private Image ActivitiesWalkthroughImage;
	private Image Activity1Image;
	private Image Activity2Image;
	private Image Activity3Image;
	private Image VideoCloseBtnImage;

	public Texture FeedbackTexture;
	
	public Texture ReplayConfirmTexture;
	private Table ReplayConfirmGroup;
	private Image ReplayConfirmBgImage;
	private Image ReplayConfirmPanelImage;
	private Image ReplayConfirmImage;
	private Image ReplayConfirmYesImage;
	private Image ReplayConfirmNoImage;
	
	public Texture RatingPanelTexture;
	public boolean startInPage = true;
	private Table RatingGroup;
	private Image RatingBgImage;
	private Image RatingPanelImage;
	private Group feedbackGroup;
	private Image RatingYesImage;
	private Image RatingNoImage;
	private Image FeedbackImage;
	private Image FeedbackBtnImage;
	private Image FeedbackNoImage;

	public Texture bgTexture;
	public Texture HitAreaTexture;
	public TextureRegion smallAdTexture;
	public TextureRegion smallFireHouseTexture;
	public TextureRegion smallLibraryTexture;
	public TextureRegion smallBankTexture;
	public TextureRegion smallHospital2Texture;
	public TextureRegion smallDarkCaveTexture;
	public TextureRegion smallToyStoreTexture;
	public TextureRegion smallHospitalTexture;
	public TextureRegion smallChristmasTexture;
	public TextureRegion smallHauntedHouseTexture;
	public TextureRegion smallGarageTexture;
	/**
	 * adSetindx is the page of the large promotion strip. Swipes keep it between -2 and 0, and
	 * touchUp maps each page to an x offset.
	 */
	private float adSetindx = 0;
	private int smallAdindx;
	private Image[] ourAdImageArr;
	private Image[] initAdImageArr;
	/**
	 * Both promotion strips index this array. Their icon arrays list games in the same order, so
	 * icon i opens link i.
	 */
	private String[] ourAdLinkArr = 
		{ "EscapeGameHauntedMansionEscapeFree", "EscapeGameHospitalEscapeAdventureFree", "EscapeGameLibraryEscapeFree", 
				"EscapeGameFireHouseEscapeFree", "EscapeGameBankEscapeFree", "EscapeGameChristmasSantaEscapeFree", 
				"EscapeGameGarageEscapeFree", "EscapeGameDarkCaveEscapeFree", "EscapeGamesHospitalEscape" };
	public Skin skin;
	public Image panel;
	public Image panelTwo;
	public Image exitText;
	
	public Image panelPin;
	public Image panelDollHouseKey;
	public Image panelMusicalKey;
	public Image panelCoin;
	public Image panelCashKey;
	public Image panelTrackPiece;
	public Image panelSoldierKey;
	public Image panelRemote;
	public Image panelVideoCard;
	public Image panelFlower;
	public Image panelDice;
	public Image panelBlueBall;
	public Image panelMainDoorKey;
	public Image panelPuzzlePiece1;
	public Image panelPuzzlePiece2;
	public Image panelPuzzlePiece3;
	
	public Image adsFreeL;
	public Image adsFreeR;
	
	private Texture texture;

	public IActivityRequestHandler myRequestHandler;

	public boolean itemsAvailableInBox;
	public boolean pinPicked;
	public boolean cashKeyPicked;
	public boolean alreadyMusicPlaying;
	public boolean soldierKeyClicked;
	public boolean panelClicked;
	public boolean panelVideoCardSelected;
	public boolean PanelElementChangedInRoomOne;
	public boolean PanelElementChangedInRoomTwo;
	public boolean PanelElementChangedInRoomThree;
	
	public boolean cashCounterDoorKeyAvailable;
	public boolean backButtonClicked;
	public Image blackBGImage;
	/**
	 * These statics start at 0 and are only printed in create.
	 */
	public static float VIRTUAL_WIDTH = 0;
	public static float VIRTUAL_HEIGHT = 0;
	public static float ASPECT_RATIO = 0;
	public TextureRegion RightPartTexture;
	public TextureRegion LeftPartTexture;
	public TextureRegion ContinueBtnTexture;
	public TextureRegion QuitBtnTexture;
	public TextureRegion HospitalTexture;
	public TextureRegion ToyStoreTexture;
	public TextureRegion NorthPoleTexture;
	public TextureRegion LibraryTexture;
	public TextureRegion FireHouseTexture;
	public TextureRegion Hospital2Texture;
	public TextureRegion GarageTexture;
	public TextureRegion BankTexture;
	public TextureRegion HauntedHouseTexture;
	public TextureRegion DarkCaveTexture;
	/**
	 * curRoom selects the stage in getCurrentScreen, and the promotion Continue button reads it to
	 * decide whether banner ads come back. "HomeScreen", "Screen1", "Screen2" and "Screen3" are
	 * the values it matches.
	 */
	public String curRoom = "";
	
	/**
	 * The handler is kept for the platform calls made from the overlays: banner and full ads,
	 * video ads, mail and the quit flow.
	 */
	public EscapeGamesToyEscape(IActivityRequestHandler handler){
		this.myRequestHandler = handler;
	}

	@Override
	public void create() {
		System.out.println("VIRTUAL_WIDTH   : "+VIRTUAL_WIDTH+"   VIRTUAL_HEIGHT   : "+VIRTUAL_HEIGHT);
		// Turning off power-of-two enforcement lets textures of any size load, and catching the
		// back key delivers the Android back button to the game instead of closing the activity.
		Texture.setEnforcePotImages(false);
		Gdx.input.setCatchBackKey(true);
		
		// Load assets
		if (isAndroid){
			// Only the small splash asset set is loaded here. The full set waits for loadGame,
			// which must run before setGameScreen.
			SplashAssetsHelper.load();
		} else {
			SplashAssetsHelper.loadDefaults();
		}
		splashScreen = new SplashScreen(this);
		setScreen(splashScreen);
	}
	
/**
 * Loads the main assets that addInventoryBox, the overlays and playMusic read from AssetsHelper,
 * choosing the path by isAndroid.
 */
public void loadGame(){
		
		// Load assets
		if (isAndroid){
			AssetsHelper.load();
		} else {
			AssetsHelper.loadDefaults();
		}
	}
	

	/**
	 * Caches the ad atlas regions and overlay textures in fields, then builds the right-hand
	 * inventory panel with six empty boxes. It also builds the mail and video help buttons. The
	 * cached fields must be set before addExitFrame or the Create methods build images from them,
	 * and the containers made here are not added to any stage in this method.
	 */
	public void addInventoryBox(){	
		FireHouseTexture = AssetsHelper.ads.findRegion("FireHouse", -1);
		LibraryTexture = AssetsHelper.ads.findRegion("Library", -1);
		BankTexture = AssetsHelper.ads.findRegion("Bank", -1);
		Hospital2Texture = AssetsHelper.ads.findRegion("HospitalEscape2Big", -1);
		GarageTexture = AssetsHelper.ads.findRegion("garage", -1);
		DarkCaveTexture = AssetsHelper.ads.findRegion("DarkCave", -1);
		HospitalTexture = AssetsHelper.ads.findRegion("Hospital", -1);
		ToyStoreTexture = AssetsHelper.ads.findRegion("ToyStore", -1);
		NorthPoleTexture = AssetsHelper.ads.findRegion("Christmas", -1);
		HauntedHouseTexture = AssetsHelper.ads.findRegion("HauntedHouse", -1);
		ContinueBtnTexture =  AssetsHelper.ads.findRegion("ContinueBtn");
		QuitBtnTexture =  AssetsHelper.ads.findRegion("QuitBtn");
		LeftPartTexture =  AssetsHelper.ads.findRegion("LeftPart", -1);
		RightPartTexture =  AssetsHelper.ads.findRegion("RightPart", -1);
		
		// These regions feed CreateInitAd's small strip, while the big regions above feed
		// addExitFrame's promotion strip.
		smallAdTexture = AssetsHelper.ads.findRegion("IxmerioGameSmallAdsBg", -1);
		smallFireHouseTexture = AssetsHelper.ads.findRegion("FireHouseSmall", -1);
		smallLibraryTexture = AssetsHelper.ads.findRegion("LibraryEscape", -1);
		smallBankTexture = AssetsHelper.ads.findRegion("BankEscape", -1);
		smallHospital2Texture = AssetsHelper.ads.findRegion("HospitalEscape2", -1);
		smallDarkCaveTexture = AssetsHelper.ads.findRegion("GarageEscape", -1);
		smallToyStoreTexture = AssetsHelper.ads.findRegion("StoreEscape", -1);
		smallHospitalTexture = AssetsHelper.ads.findRegion("HospitalEscape", -1);
		smallChristmasTexture = AssetsHelper.ads.findRegion("ChristmasEscape", -1);
		smallHauntedHouseTexture = AssetsHelper.ads.findRegion("HauntedHouseSmall", -1);
		smallGarageTexture = AssetsHelper.ads.findRegion("GarageEscape", -1);
		smallDarkCaveTexture = AssetsHelper.ads.findRegion("CaveEscape", -1);
		
		RatingPanelTexture = AssetsHelper.RatingPanelTexture;
		RateUs_01Texture = AssetsHelper.RateUs_01Texture;
		FeedbackTexture = AssetsHelper.FeedbackTexture;
		bgTexture = AssetsHelper.TransBgTexture;
		HitAreaTexture = AssetsHelper.HitAreaTexture;
		
		ReplayConfirmTexture = AssetsHelper.ReplayConfirmTexture;
		ActivitiesWalkthroughTexture = AssetsHelper.ActivitiesWalkthroughTexture;
		VideoHelpBtnTexture = AssetsHelper.VideoHelpBtnTexture;
		MailUsTexture = AssetsHelper.MailUsTexture;
		MailHelpBtnTexture = AssetsHelper.MailHelpBtnTexture;
		
		System.out.println("  Added Inventory  ");
		
		// Fresh containers are made on each call, so resetGameScreen can drop the old ones and
		// call this method again.
		inventoryContainer = new Table();
		inventoryElementContainer = new Table();
		texture = AssetsHelper.inventoryPanel;
		inventoryPanel = new Image(texture);
		inventoryPanel.setPosition(AssetsHelper.convertWidth(424), AssetsHelper.convertHeight(0));
		inventoryContainer.addActor(inventoryPanel);
		
		
		
		
		
		// Each pass places one box and moves 50 units up. Pass i=0 lands at y 9 and is stored at
		// index 5, and pass i=5 lands at y 259 and is stored at index 0. Index 0 is therefore the
		// top box, lining up with item slot 0 at y 263.
		for (int i = 0; i < 6; i++){
			texture = AssetsHelper.inventoryBoxSelected;
			inventoryBoxSelected = new Image(texture);
			inventoryBoxSelected.setPosition(AssetsHelper.convertWidth(427), AssetsHelper.convertHeight(offSetY + 9));
			inventoryContainer.addActor(inventoryBoxSelected);
			// The selected-state box goes into its array at the same index as the plain box, so
			// one slot number reaches both images.
			roomInventorySelectedImages[5-i] = inventoryBoxSelected;
			
			texture = AssetsHelper.inventoryBox;
			inventoryBox = new Image(texture);
			inventoryBox.setPosition(AssetsHelper.convertWidth(427), AssetsHelper.convertHeight(offSetY + 9));
			
			// The plain box is added after the selected box at the same spot, so it is drawn on
			// top of it.
			inventoryContainer.addActor(inventoryBox);
			roomInventoryImages[5-i] = inventoryBox;
			
			offSetY += 50;
		}
		
		// The item container is given a z-index one higher than the box container.
		inventoryContainer.setZIndex(40);
		inventoryElementContainer.setZIndex(41);
		
		MailHelpBtnImage = new Image(MailHelpBtnTexture);
		MailHelpBtnImage.setPosition(AssetsHelper.convertWidth(394), AssetsHelper.convertHeight(288));
		// Returning false from touchDown means this listener will not get the matching touchUp, so
		// the tap acts at once on press.
		MailHelpBtnImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				playMusic("ClickSound");
				showMailus();
				return false;

				
			}
				});
		
		VideoHelpBtnImage = new Image(VideoHelpBtnTexture);
		VideoHelpBtnImage.setPosition(AssetsHelper.convertWidth(362), AssetsHelper.convertHeight(288));
		VideoHelpBtnImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				playMusic("ClickSound");
				showVideos();
				return false;
			}
				});
		
	}
	
	/**
	 * Puts a new item into the first free slot (a null entry). It records the item's name,
	 * positions it, and, for a room tag, adds it to the item container and hands it to that room's
	 * listener setup. When all six slots are full, nothing is added, but the inventory sound has
	 * already played.
	 */
	public void setInventoryBoxElement(String imageUrl, String gameScreen, Image imageName, Texture imageTexture){
		playMusic("InventorySound");
		for(int i=0; i < panelImageArray.length; i++){
			 if(panelImageArray[i] == null){
				 texture = imageTexture;
				 panelImageArray[i] = new Image(texture);
				 panelImageNameArray[i] = imageUrl;
				 // Slot i sits 50 units below the slot above it. Slot 0 gives 215+48 = 263, and
				 // slot 2 gives 215+(48-100) = 163.
				 panelImageOffSetY = 215+(48-(i*50));
				 panelImageArray[i].setPosition(AssetsHelper.convertWidth(432), AssetsHelper.convertHeight(panelImageOffSetY));
				 // Only the three room tags add the image to a container and wire it up. Any other
				 // tag leaves the image stored in the slot but not shown.
				 if(gameScreen == "gameScreenRoomOne"){
					 System.out.println(":::  In room 1 Added in main Screen  ::::");
					 inventoryElementContainer.addActor(panelImageArray[i]);
					 gameScreenRoomOne.addListenerForImage(panelImageArray[i]);
					 panelImageRoomOneArray[i] = true;
				 }
				 
				 else if(gameScreen == "gameScreenRoomTwo"){
					 System.out.println(":::  In room 2 Added in main Screen  ::::");
					 inventoryElementContainer.addActor(panelImageArray[i]);
					 gameScreenRoomTwo.addListenerForImage(panelImageArray[i]);
					 panelImageRoomTwoArray[i] = true;
				 }
				 
				 else if(gameScreen == "gameScreenRoomThree"){
					 System.out.println(":::  In room 3 Added in main Screen  ::::");
					 inventoryElementContainer.addActor(panelImageArray[i]);
					 gameScreenRoomThree.addListenerForImage(panelImageArray[i]);
					 panelImageRoomThreeArray[i] = true;
				 }
				 
				 // These flags are set for any tag, including one that matched no room.
				 itemsAvailableInBox = true;
				 panelImageNewAddedArray[i] = true;
				break;
			 }		 
		 }
	}

	/**
	 * Clears one used inventory item, freeing its slot so setInventoryBoxElement can refill it. A
	 * room tag clears the slot at tempArrayIndex, restores tempRoomImage and clears the other
	 * rooms' slot flags. itemsAvailableInBox becomes false only once all six slots are empty.
	 */
	public void resetClickedInventoryBoxElement(String gameScreen){
		
		System.out.println("Reseting Element From Room  :  "+gameScreen);
		if(panelImageArray[tempArrayIndex] != null){
			 
			System.out.println("Reseting Element From Room  :  "+tempArrayIndex);
			// The "InventoryDice" tag ignores tempArrayIndex and searches by name. It takes the
			// last slot holding either the blue ball or the dice, and does nothing if neither is
			// present. This tag matches no room branch below, so tempRoomImage stays untouched.
			if(gameScreen == "InventoryDice"){
				int indx = -1;
				for (int k = 0; k < panelImageArray.length; k++) {
					if(panelImageNameArray[k] == "InventoryBlueBall" || panelImageNameArray[k] == "InventoryDice")
					indx = k;
				}
				if(indx > -1){
				panelImageArray[indx].remove();
				panelImageNameArray[indx] = null;
				panelImageArray[indx] = null;
				}
			}else{
			panelImageArray[tempArrayIndex].remove();
			panelImageNameArray[tempArrayIndex] = null;
			panelImageArray[tempArrayIndex] = null;
			}
			
			// For a room tag, each other room's slot flags are cleared for all six slots before
			// tempRoomImage is shown again and dropped.
			if(gameScreen == "gameScreenRoomOne"){
				 for (int i = 0; i < 6; i++) {
					 panelImageRoomTwoArray[i] = false;
					 panelImageRoomThreeArray[i] = false;
					}
							 tempRoomImage.setVisible(true);
							 tempRoomImage.setVisible(true);
						 tempRoomImage = null;
						 tempRoomImage = null;
			}else if(gameScreen == "gameScreenRoomTwo"){
				 for (int i = 0; i < 6; i++) {
					 panelImageRoomOneArray[i] = false;
					 panelImageRoomThreeArray[i] = false;
					}
							 tempRoomImage.setVisible(true);
							 tempRoomImage.setVisible(true);
						 tempRoomImage = null;
						 tempRoomImage = null;
			}else if(gameScreen == "gameScreenRoomThree"){
				 for (int i = 0; i < 6; i++) {
					 panelImageRoomOneArray[i] = false;
					 panelImageRoomTwoArray[i] = false;
					}
							tempRoomImage.setVisible(true);
							tempRoomImage.setVisible(true);
						 tempRoomImage = null;
						 tempRoomImage = null;

			}
		 }
		 
		// A new array of the same length holds only nulls, so the arrays are equal only when every
		// slot is empty.
		if(Arrays.equals(panelImageArray, new Image[panelImageArray.length])){
			System.out.println("Reseting Element From Room And Its Null Now :  ");
			itemsAvailableInBox = false;
		}
		// inventoryBoxObjectOne is set to null here, even though resetGameScreen resets it to "".
		inventoryBoxObjectOne = null;
	}
	
	
	/**
	 * Builds the back-button overlays: the exit menu, the quit confirmation and the sliding
	 * promotion strip of other games. It then connects each button to the given screen's listener
	 * setup, which routes taps to removeExitPanel. backButtonClicked blocks a second build until
	 * the panel is closed. The three tables are not added to a stage here.
	 */
	public void addExitFrame(final String gameScreen){
		// While a panel is open, backButtonClicked is true, so a repeated back press does nothing
		// until a close path sets it false again.
		if(!backButtonClicked){
		playMusic("ClickSound");
		 exitContainer = new Table();
		 exitContainerTwo = new Table();
		 ourAdContainer = new Table();

		texture = AssetsHelper.panel;
		panel = new Image(texture);
		panel.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		exitContainer.addActor(panel);
		
		texture = AssetsHelper.panelTwo;
		panelTwo = new Image(texture);
		panelTwo.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		exitContainerTwo.addActor(panelTwo);
		
		texture = AssetsHelper.exitText;
		exitText = new Image(texture);
		exitText.setPosition(AssetsHelper.convertWidth(153), AssetsHelper.convertHeight(175));
		exitContainerTwo.addActor(exitText);
		
		texture = AssetsHelper.yesBtn;
		 yesBtn = new Image(texture);
		yesBtn.setPosition(AssetsHelper.convertWidth(165), AssetsHelper.convertHeight(115));
		exitContainerTwo.addActor(yesBtn);
		
		texture = AssetsHelper.noBtn;
		 noBtn = new Image(texture);
		noBtn.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(115));
		exitContainerTwo.addActor(noBtn);
		
		texture = AssetsHelper.exitBtn;
		exitBtn = new Image(texture);
		exitBtn.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(128));
		exitContainer.addActor(exitBtn);
		
		texture = AssetsHelper.refreshBtn;
		refreshBtn = new Image(texture);
		refreshBtn.setPosition(AssetsHelper.convertWidth(212), AssetsHelper.convertHeight(128));
		exitContainer.addActor(refreshBtn);
		
		texture = AssetsHelper.menuBtn;
		menuBtn = new Image(texture);
		menuBtn.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(128));
		exitContainer.addActor(menuBtn);
		
		texture = AssetsHelper.closeExitBtn;
		closeExitBtn = new Image(texture);
		closeExitBtn.setPosition(AssetsHelper.convertWidth(341), AssetsHelper.convertHeight(180));
		exitContainer.addActor(closeExitBtn);
		
		// The promotion strip and the quit buttons sit inside promoteHospital, which is the only
		// child of ourAdContainer.
		promoteHospital = new Table();
		ourAdContainer.addActor(promoteHospital);
		ourAdImage = new Image(AssetsHelper.ourAdTexture);
		ourAdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		promoteHospital.addActor(ourAdImage);

		gameIconsGroup = new Group();
		// The icon row starts 442 units to the left and slides in to x 9 through the action added
		// below.
		gameIconsGroup.setPosition(AssetsHelper.convertWidth(-442), AssetsHelper.convertHeight(60));
		promoteHospital.addActor(gameIconsGroup);
		
		HauntedHouseImage = new Image(HauntedHouseTexture);
		HauntedHouseImage.setPosition(AssetsHelper.convertWidth(20),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(HauntedHouseImage);
		
		Hospital2Image = new Image(Hospital2Texture);
		Hospital2Image.setPosition(AssetsHelper.convertWidth(130),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(Hospital2Image);
		
		LibraryImage = new Image(LibraryTexture);
		LibraryImage.setPosition(AssetsHelper.convertWidth(242),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(LibraryImage);
		
		FireHouseImage = new Image(FireHouseTexture);
		FireHouseImage.setPosition(AssetsHelper.convertWidth(352),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(FireHouseImage);
		
		BankImage = new Image(BankTexture);
		BankImage.setPosition(AssetsHelper.convertWidth(472),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(BankImage);
		
		NorthPoleImage = new Image(NorthPoleTexture);
		NorthPoleImage.setPosition(AssetsHelper.convertWidth(582),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(NorthPoleImage);
		
		GarageImage = new Image(GarageTexture);
		GarageImage.setPosition(AssetsHelper.convertWidth(692),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(GarageImage);

		DarkCaveImage = new Image(DarkCaveTexture);
		DarkCaveImage.setPosition(AssetsHelper.convertWidth(798),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(DarkCaveImage);
		
		HospitalImage = new Image(HospitalTexture);
		HospitalImage.setPosition(AssetsHelper.convertWidth(918),AssetsHelper.convertHeight(0) );
		gameIconsGroup.addActor(HospitalImage);
		
		// Same order as ourAdLinkArr, so the icon index picks its store link
		ourAdImageArr= new Image[] {HauntedHouseImage, Hospital2Image, LibraryImage, 
				FireHouseImage, BankImage, NorthPoleImage, GarageImage, DarkCaveImage, HospitalImage };
		
	
		LeftPartImage = new Image(LeftPartTexture);
		LeftPartImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(36));
		promoteHospital.addActor(LeftPartImage);

		RightPartImage = new Image(RightPartTexture);
		RightPartImage.setPosition(AssetsHelper.convertWidth(470), AssetsHelper.convertHeight(36));
		promoteHospital.addActor(RightPartImage);
		
		ourAdPrevImage = new Image(ContinueBtnTexture);
		ourAdPrevImage.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(2));
		promoteHospital.addActor(ourAdPrevImage);
		// Continue closes the confirmation and the promotion table, but leaves exitContainer in
		// place. Banner ads return everywhere except the home screen.
		ourAdPrevImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				
				exitContainerTwo.remove();
				ourAdContainer.remove();
				ourAdContainer = null;
				exitContainerTwo = null;
				backButtonClicked = false;
				if(curRoom != "HomeScreen" )
				myRequestHandler.showAds(true);
				return false;
			}
		});
		

		// Each icon's touchDown records its own index and returns false. The same touch then
		// bubbles to gameIconsGroup, whose touchDown returns true so that it receives the touchUp.
		for (int i = 0; i < ourAdImageArr.length; i++) {
			ourAdImageArr[i].addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					ourAdClickedindx = Arrays.asList(ourAdImageArr).indexOf(event.getListenerActor());
					return false;
				}
			});
		}

		 // closebtnForBG is built from whatever texture was assigned last, which at this point is
		 // AssetsHelper.closeExitBtn. It gets no position and is not added to a container here.
		 closebtnForBG = new Image(texture);		
		 CloseBtnImage = new Image(QuitBtnTexture);		
		 CloseBtnImage.setPosition(AssetsHelper.convertWidth(356), AssetsHelper.convertHeight(1));
			promoteHospital.addActor(CloseBtnImage);
			// The Quit button leaves the app directly, with no further confirmation.
			CloseBtnImage.addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {	
						Gdx.app.exit();
					return false;
					}
				});
			
		// Returning true on touchDown makes this group the touch's handler, so touchUp below fires
		// with the release x.
		gameIconsGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {	
				adx = x;
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// A move of more than 10 units is a swipe, which changes the page. A shorter move
				// is a tap, which opens the store page of the last touched icon. A tap on empty
				// strip area reuses the previous index, which starts at 0.
				if (Math.abs(adx - x) > AssetsHelper.convertWidth(10)) {
					if (adx > x) {
						// Swiping left steps down toward -2 and swiping right steps up toward 0.
						// At either end the page stays put, but the strip still re-animates to the
						// current offset.
						if (adSetindx > -2)
						adSetindx--;
					}
					else if (adSetindx < 0) {
						adSetindx++;
					}
					
					System.out.println("adSetindx " + adSetindx);
					float xval;
					// Page 0 maps to x 9, page -1 to -442 and page -2 to -560, instead of the 2 ×
					// 442 the formula would give.
					if (adSetindx == 0)
						xval = AssetsHelper.convertWidth(9);
					else if (adSetindx == -2)
						xval = AssetsHelper.convertWidth(-560);
					else
						xval = AssetsHelper.convertWidth(adSetindx * 442);

					gameIconsGroup.addAction(Actions.moveTo(xval,
							AssetsHelper.convertHeight(60), 0.8f, Interpolation.swingOut));
				} else {
					System.out.println("ourAdClickedindx " + ourAdClickedindx);
					// The package id is "com.ixmerio." plus the link at the touched icon's index.
					// For example, index 2 opens com.ixmerio.EscapeGameLibraryEscapeFree.
					Gdx.net.openURI("market://details?id=com.ixmerio." + ourAdLinkArr[ourAdClickedindx] + "&hl=en");
				}
			}
		
		});
		
		// The row fades in while sitting at its off-screen start, then moves linearly to x 9 over
		// 0.7 seconds.
		gameIconsGroup.addAction( Actions.sequence(Actions.fadeIn(0.7f),
				Actions.moveTo(AssetsHelper.convertWidth(9),
						AssetsHelper.convertHeight(60), 0.7f, Interpolation.linear)) );
		

		// The buttons are connected to the screen matching the tag. An unknown tag leaves them
		// with no listener.
		if(gameScreen == "gameScreenRoomOne"){
			gameScreenRoomOne.addListenerForImage(menuBtn);
			gameScreenRoomOne.addListenerForImage(refreshBtn);
			gameScreenRoomOne.addListenerForImage(exitBtn);
			gameScreenRoomOne.addListenerForImage(closeExitBtn);
			gameScreenRoomOne.addListenerForImage(yesBtn);
			gameScreenRoomOne.addListenerForImage(noBtn);
			gameScreenRoomOne.addListenerForImage(closebtnForBG);
		}else if(gameScreen == "gameScreenRoomTwo"){
			gameScreenRoomTwo.addListenerForImage(menuBtn);
			gameScreenRoomTwo.addListenerForImage(refreshBtn);
			gameScreenRoomTwo.addListenerForImage(exitBtn);
			gameScreenRoomTwo.addListenerForImage(closeExitBtn);
			gameScreenRoomTwo.addListenerForImage(yesBtn);
			gameScreenRoomTwo.addListenerForImage(noBtn);
			gameScreenRoomTwo.addListenerForImage(closebtnForBG);
		}else if(gameScreen == "gameScreenRoomThree"){
			gameScreenRoomThree.addListenerForImage(menuBtn);
			gameScreenRoomThree.addListenerForImage(refreshBtn);
			gameScreenRoomThree.addListenerForImage(exitBtn);
			gameScreenRoomThree.addListenerForImage(closeExitBtn);
			gameScreenRoomThree.addListenerForImage(yesBtn);
			gameScreenRoomThree.addListenerForImage(noBtn);
			gameScreenRoomThree.addListenerForImage(closebtnForBG);
		}
		else if(gameScreen == "titleScreen"){
			titleScreen.addListenerForImage(menuBtn);
			titleScreen.addListenerForImage(refreshBtn);
			titleScreen.addListenerForImage(exitBtn);
			titleScreen.addListenerForImage(closeExitBtn);
			titleScreen.addListenerForImage(yesBtn);
			titleScreen.addListenerForImage(noBtn);
			titleScreen.addListenerForImage(closebtnForBG);
		}
		
		exitContainer.setZIndex(45);
		exitContainerTwo.setZIndex(46);
		
		
		// startInPage picks the first view. When it is false, the exit menu shows and the
		// confirmation is hidden, and when it is true, the confirmation shows and the menu is
		// hidden.
		if(!startInPage){
			exitContainerTwo.setVisible(false);
			exitContainer.setVisible(true);
		}else{
			exitContainer.setVisible(false);
			exitContainerTwo.setVisible(true);
		}
		
		// On the title screen, the confirmation is hidden and the promotion strip is raised to
		// z-index 47, above both exit tables.
		if(gameScreen == "titleScreen"){
			exitContainerTwo.setVisible(false);
			ourAdContainer.setZIndex(47);
			promoteHospital.setVisible(true);
			closebtnForBG.setVisible(true);
		}
		// This is set last, so a repeated call while the panel is open returns at the guard above.
		backButtonClicked = true;
		}
	}

	/**
	 * Handles taps on the exit panel buttons, matching the tapped image by identity. The menu
	 * button goes to the title screen, close shuts both panels, exit swaps to the confirmation and
	 * promotion view, the background button hides the promotion, yes quits, no closes the
	 * confirmation, and refresh restarts from room one. Each path that closes the panel resets
	 * backButtonClicked, and the null checks allow either table to be gone already.
	 */
	public void removeExitPanel(Image roomImage){
		playMusic("ClickSound");
		if(roomImage == menuBtn){
			
			if(exitContainer != null){
			exitContainer.remove();
			exitContainer = null;
			}
			if(exitContainerTwo != null){
				exitContainerTwo.remove();
				exitContainerTwo = null;
				}
			
			backButtonClicked = false;
			setScreen(titleScreen);
			myRequestHandler.showAds(false);
		}
		else if(roomImage == closeExitBtn){
			if(exitContainer != null){
			exitContainer.remove();
			exitContainer = null;
			}
			if(exitContainerTwo != null){
				exitContainerTwo.remove();
				exitContainerTwo = null;
				}
			backButtonClicked = false;
		}
		else if(roomImage == exitBtn){
			// The exit path keeps backButtonClicked true, since the confirmation stays open. It
			// needs the ourAdContainer and closebtnForBG built by addExitFrame.
			if(exitContainer != null){
			exitContainer.remove();
			exitContainer = null;
			}
			if(exitContainerTwo != null){
				exitContainerTwo.setVisible(true);
				}
			ourAdContainer.setVisible(true);
			promoteHospital.setVisible(true);
			closebtnForBG.setVisible(true);
			myRequestHandler.showAds(false);
			
		}
		else if(roomImage == closebtnForBG){
			// Only the inner promotion table is hidden, so ourAdContainer and backButtonClicked
			// stay as they are.
			promoteHospital.setVisible(false);
			closebtnForBG.setVisible(false);
		}
		else if(roomImage == yesBtn){
			Gdx.app.exit();
		}
		else if(roomImage == noBtn){
			if(exitContainerTwo != null){
			exitContainerTwo.remove();
			exitContainerTwo = null;
			}
			backButtonClicked = false;
		}
		else if(roomImage == refreshBtn){
			// refresh does not reset backButtonClicked itself, because resetGameScreen clears it.
			if(exitContainer != null){
			exitContainer.remove();
			exitContainer = null;
			}
			if(exitContainerTwo != null){
				exitContainerTwo.remove();
				exitContainerTwo = null;
				}
			resetGameScreen("gameScreenRoomOne");
		}
	}
	
	/**
	 * Performs first-time setup after loadGame. It clears the room flags, builds the skin and the
	 * four screens, then the inventory and all overlay tables. It switches screens only for the
	 * "titleScreen" tag, and any other tag leaves the current screen showing.
	 */
	public void setGameScreen(String gameScreen){
		for(int i=0; i<6; i++){
							panelImageRoomOneArray[i] = false;
							panelImageRoomTwoArray[i] = false;
							panelImageRoomThreeArray[i] = false;
			}
		// The skin is built before the screens, whose constructors receive this game and can read
		// it.
		skin = new Skin(Gdx.files.internal("data/uiskin.json"));
		titleScreen = new TitleScreen(this);
		gameScreenRoomOne = new GameScreenRoomOne(this);
		gameScreenRoomTwo = new GameScreenRoomTwo(this);
		gameScreenRoomThree = new GameScreenRoomThree(this);
		backButtonClicked = false;
		
		// addInventoryBox must run before the Create methods below. It assigns bgTexture,
		// RatingPanelTexture, HitAreaTexture and the small ad regions that they build from.
		// AssetsHelper must already be loaded through loadGame.
		addInventoryBox();
		CreateInitAd();
		CreateRatingScreen();
		CreateVideos();
		CreateReplayConfirm();
		CreateMailus();
		if(gameScreen == "titleScreen"){
			setScreen(titleScreen);
		}
	}
	
	
	/**
	 * Restarts the game state. It removes every inventory item and both inventory containers,
	 * resets the counters and flags, and replaces the slot arrays. It then disposes and rebuilds
	 * the skin and screens and calls addInventoryBox again. The overlay tables from setGameScreen
	 * are not rebuilt, so they carry over. Only the room one tag switches screens afterwards.
	 */
	public void resetGameScreen(String gameScreen){
	
	// The old items are taken off their parent before the arrays are replaced, so no image from
	// the old game stays on screen.
	for(int i=0; i<6; i++){
		if(panelImageArray[i] != null){
			 panelImageArray[i].remove();
			 panelImageArray[i] = null; 
		 }
			panelImageRoomOneArray[i] = false;
			panelImageRoomTwoArray[i] = false;
			panelImageRoomThreeArray[i] = false;
	}
	// The containers may still be null if addInventoryBox never ran, so they are removed only when
	// present.
	if(inventoryContainer != null){
		inventoryContainer.remove();
		inventoryContainer = null;
		// inventoryElementContainer is built together with inventoryContainer in addInventoryBox,
		// so it is non-null whenever inventoryContainer is.
		inventoryElementContainer.remove();
		inventoryElementContainer = null;
	}
	
	 panelImageOffSetY = 215 + 48;
	 inventoryBoxObjectOne = "";
	panelImageArrayIndex = 0;
	 tempArrayIndex = 0;
	 // offSetY must be reset before addInventoryBox below so the boxes land at y 9 to 259 again.
	 offSetY = 0;
	panelImageNameArray = null;
	panelImageArray = null;
	 itemsAvailableInBox = false;
	 inventoryBoxObjectOne = null;
	 tempRoomImage = null;

	 // The new Boolean arrays start with null entries rather than false, because the clearing loop
	 // above ran on the old arrays.
	 roomInventoryImages = new Image[6];
	 roomInventorySelectedImages = new Image[6];
	 panelImageArray = new Image[6];
	 panelImageNameArray = new String[6];
	 panelImagePosXArray = new Float[6];
	 panelImagePosYArray = new Float[6];
	 panelImageNewAddedArray = new Boolean[6];
	 panelImageRoomOneArray = new Boolean[6];
	 panelImageRoomTwoArray = new Boolean[6];
	 panelImageRoomThreeArray = new Boolean[6];
	 extraPanelElementContainer = new Table();
	 itemsAvailableInBox = false;
	panelClicked = false;
	panelVideoCardSelected = false;
	 PanelElementChangedInRoomOne = false;
	 PanelElementChangedInRoomTwo = false;
	 PanelElementChangedInRoomThree = false;
	pinPicked = false;
	cashKeyPicked = false;
	soldierKeyClicked = false;
	cashCounterDoorKeyAvailable = false;
	backButtonClicked = false;
	startFullAd = false;
	playClicked = false;
	
	// The old skin and screens, with their stages, go before new ones are made.
	skin.dispose();
	titleScreen.dispose();
	gameScreenRoomOne.dispose();
	gameScreenRoomTwo.dispose();
	gameScreenRoomThree.dispose();
	skin = new Skin(Gdx.files.internal("data/uiskin.json"));
	titleScreen = new TitleScreen(this);
	gameScreenRoomOne = new GameScreenRoomOne(this);
	gameScreenRoomTwo = new GameScreenRoomTwo(this);
	gameScreenRoomThree = new GameScreenRoomThree(this);
	backButtonClicked = false;
	
	// addInventoryBox builds new empty boxes at y 9 to 259 from offSetY 0, and re-reads all the
	// cached atlas regions.
	addInventoryBox();
	
	
			
	// Other tags leave the old screen set while its replacement is already built.
	if(gameScreen == "gameScreenRoomOne"){
		setScreen(gameScreenRoomOne);
	}

	}
	
	/**
	 * A named sound plays its effect only when soundOn is true, and unknown names play nothing. A
	 * null name instead syncs the background loop with musicOn, and named sounds never touch the
	 * loop.
	 */
	public void playMusic(String soundName){
		
		if(soundOn){
			if(soundName == "ClickSound"){
				AssetsHelper.clickSound.play();
			}
			else if(soundName == "InventorySound"){
				AssetsHelper.inventorySound.play();
			}
			else if(soundName == "DoorSound"){
				AssetsHelper.doorSound.play();
			}
			else if(soundName == "LockerOpenSound"){
				AssetsHelper.lockerOpenSound.play();
			}
			else if(soundName == "PasscodeSound"){
				AssetsHelper.passcodeSound.play();
			}
			else if(soundName == "SecretLockOpenSound"){
				AssetsHelper.secretLockOpenSound.play();
			}
			else if(soundName == "DiceSound"){
				AssetsHelper.diceSound.play();
			}
			else if(soundName == "PanelClickSound"){
				AssetsHelper.panelClickSound.play();
			}
			else if(soundName == "TrainRunSound"){
				AssetsHelper.trainRunSound.play();
			}
			else if(soundName == "MusicalSound"){
				AssetsHelper.musicalSound.play();
			}
			else if(soundName == "SoldierWalkSound"){
				AssetsHelper.soldierWalkSound.play();
			}
		}
		
		if(soundName == null){
		if(musicOn){
			// alreadyMusicPlaying keeps repeated null calls from restarting the loop. For example,
			// with musicOn true, the first call starts it at volume 0.2 looping, later calls do
			// nothing, and once musicOn turns false the next call stops it.
			if(!alreadyMusicPlaying){
				AssetsHelper.bgSound.play();
				AssetsHelper.bgSound.setVolume(0.2f);
				AssetsHelper.bgSound.setLooping(true);
				alreadyMusicPlaying = true;
			}	
		}else{
			if(alreadyMusicPlaying){
				AssetsHelper.bgSound.stop();
				alreadyMusicPlaying = false;
			}
		}
	}
	}
	
	/**
	 * Adds the left ad-free button to a room's stage and connects it to that room's listener
	 * setup. For the title tag, only the right-hand button is added. adsFreeL is still built in
	 * that case but is left off the stage.
	 */
	public void addSomeElements(String gameScreen){
		texture = AssetsHelper.adsFreeL;
		adsFreeL = new Image(texture);
		adsFreeL.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(252));
		adsFreeL.setName("adsFreeL");
		
		if(gameScreen == "gameScreenRoomOne"){
			gameScreenRoomOne.stage.addActor(adsFreeL);
			gameScreenRoomOne.addListenerForImage(adsFreeL);
		}else if(gameScreen == "gameScreenRoomTwo"){
			gameScreenRoomTwo.stage.addActor(adsFreeL);
			gameScreenRoomTwo.addListenerForImage(adsFreeL);
		}else if(gameScreen == "gameScreenRoomThree"){
			gameScreenRoomThree.stage.addActor(adsFreeL);
			gameScreenRoomThree.addListenerForImage(adsFreeL);
		}
		else if(gameScreen == "titleScreen"){
		texture = AssetsHelper.adsFreeR;
		adsFreeR = new Image(texture);
		adsFreeR.setPosition(AssetsHelper.convertWidth(418), AssetsHelper.convertHeight(250));
		titleScreen.stage.addActor(adsFreeR);
		titleScreen.addListenerForImage(adsFreeR);
		}
	}
	/**
	 * The tag is not read, because the full ad is shown through the platform handler and
	 * FullScreenAdSet records that it is up.
	 */
	public void ShowFullScreenAdHndlr(String gameScreen){
		myRequestHandler.showFullAd(true);
		FullScreenAdSet = true;
	}
	
	/**
	 * Removes fullAdBg from the tagged screen's root, if it is there, then hides the full ad and
	 * brings banner ads back.
	 */
	public void HideFullScreenAdHndlr(String gameScreen){
		if(gameScreen == "titleScreen"){
			titleScreen.stage.getRoot().removeActor(fullAdBg);
		}else if(gameScreen == "gameScreenRoomOne"){
			gameScreenRoomOne.stage.getRoot().removeActor(fullAdBg);
		}else if(gameScreen == "gameScreenRoomTwo"){
			gameScreenRoomTwo.stage.getRoot().removeActor(fullAdBg);
		}else if(gameScreen == "gameScreenRoomThree"){
			gameScreenRoomThree.stage.getRoot().removeActor(fullAdBg);
		}
		FullScreenAdSet = false;
		myRequestHandler.showFullAd(false);
		myRequestHandler.showAds(true);
		
	}

	//////////////////////////Initial_AD////////////
	private void CreateInitAd() {

		// Builds the small promotion strip of nine game icons over a background. Swiping moves it
		// between two positions and tapping opens the touched game's store page, using the same
		// link table as the large strip. The table is kept in initAdTable and not added to a stage
		// here.
		initAdTable = new Table();

		smallAdImage = new Image(smallAdTexture);
		smallAdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		initAdTable.addActor(smallAdImage);
		// A touchable value other than Touchable.enabled makes the actor's hit test skip it, so
		// touches on the background fall through to the icons.
		smallAdImage.setTouchable(null);
		
		initAdGroup = new Group();
		// The group starts at -63 and the action below slides it to 0.
		initAdGroup.setPosition(AssetsHelper.convertWidth(-63), AssetsHelper.convertHeight(0));
		initAdTable.addActor(initAdGroup);

		// The icons are spaced 60 units apart from x 5 to x 485.
		smallHauntedHouseImage = new Image(smallHauntedHouseTexture);
		smallHauntedHouseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHauntedHouseImage);
		
		smallHospital2Image = new Image(smallHospital2Texture);
		smallHospital2Image.setPosition(AssetsHelper.convertWidth(65), AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHospital2Image);
		
		smallLibraryImage = new Image(smallLibraryTexture);
		smallLibraryImage.setPosition(AssetsHelper.convertWidth(125), AssetsHelper.convertHeight(4) );
		initAdGroup.addActor(smallLibraryImage);
		
		smallFireHouseImage = new Image(smallFireHouseTexture);
		smallFireHouseImage.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(4) );
		initAdGroup.addActor(smallFireHouseImage);
		
		smallBankImage = new Image(smallBankTexture);
		smallBankImage.setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(4) );
		initAdGroup.addActor(smallBankImage);
		
		smallChristmasImage = new Image(smallChristmasTexture);
		smallChristmasImage.setPosition(AssetsHelper.convertWidth(305), AssetsHelper.convertHeight(4) );
		initAdGroup.addActor(smallChristmasImage);
		
		smallGarageImage = new Image(smallGarageTexture);
		smallGarageImage.setPosition(AssetsHelper.convertWidth(365), AssetsHelper.convertHeight(4) );
		initAdGroup.addActor(smallGarageImage);

		smallDarkCaveImage = new Image(smallDarkCaveTexture);
		smallDarkCaveImage.setPosition(AssetsHelper.convertWidth(425), AssetsHelper.convertHeight(4) );
		initAdGroup.addActor(smallDarkCaveImage);
		
		smallHospitalImage = new Image(smallHospitalTexture);
		smallHospitalImage.setPosition(AssetsHelper.convertWidth(485), AssetsHelper.convertHeight(4) );
		initAdGroup.addActor(smallHospitalImage);
		
		// The order matches ourAdLinkArr, so smallAdindx picks the right store link.
		initAdImageArr= new Image[] {smallHauntedHouseImage, smallHospital2Image, smallLibraryImage, 
				smallFireHouseImage, smallBankImage, smallChristmasImage, smallGarageImage, smallDarkCaveImage, smallHospitalImage };

		for (int i = 0; i < initAdImageArr.length; i++) {
			initAdImageArr[i].addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					smallAdindx = Arrays.asList(initAdImageArr).indexOf(event.getListenerActor());
					return false;
				}
			});
		}

		
		
		// A press-and-release moving more than 10 units is a swipe. A leftward swipe parks the
		// strip at -63 and a rightward one at 0. A shorter move opens the store page at the last
		// touched icon's index.
		initAdGroup.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {	
				smladx = x;
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				if (Math.abs(smladx - x) > AssetsHelper.convertWidth(10)) {
					if (smladx > x) 
						initAdGroup.addAction(Actions.moveTo(AssetsHelper.convertWidth(-63), AssetsHelper.convertHeight(0), 0.8f, Interpolation.swingOut));
					else 
						initAdGroup.addAction(Actions.moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), 0.8f, Interpolation.swingOut));
						
				} else {
					System.out.println("smallAdindx " + smallAdindx);
					Gdx.net.openURI("market://details?id=com.ixmerio." + ourAdLinkArr[smallAdindx] + "&hl=en");
				}
			}
		
		});
		
		// The fade-in runs first, then a 0.7-second linear move to x 0.
		initAdGroup.addAction( Actions.sequence(Actions.fadeIn(0.7f),
				Actions.moveTo(AssetsHelper.convertWidth(0),
						AssetsHelper.convertHeight(0), 0.7f, Interpolation.linear)) );
		
		
	}
	
	

///////////////////////////Mail Us//////////////	
	public void showMailus() {
		// The panel is added to whichever stage getCurrentScreen picks, so curRoom must not change
		// before removeMailus, or the removal looks on another stage and finds nothing.
		getCurrentScreen().addActor(MailusGroup);
	}

	public void removeMailus() {
		getCurrentScreen().getRoot().removeActor(MailusGroup);
	}
	
	/**
	 * Maps curRoom to a stage. Any value other than the four listed, including the initial "",
	 * falls back to room one's stage.
	 */
	private Stage getCurrentScreen() {
		return curRoom == "HomeScreen" ? titleScreen.stage : curRoom == "Screen1" ? gameScreenRoomOne.stage 
				: curRoom == "Screen2" ? gameScreenRoomTwo.stage : curRoom == "Screen3" ? gameScreenRoomThree.stage : gameScreenRoomOne.stage ;
	}

	
	private void CreateMailus() {

		// Every overlay built this way is a Table holding a full-screen backing image, a panel and
		// invisible hit areas that receive taps.
		MailusGroup = new Table();

		// The backing fills the 480 by 320 virtual area, so taps outside the panel land on it and
		// close the overlay.
		MailusBgImage = new Image(bgTexture);
		MailusBgImage.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0),
				AssetsHelper.convertWidth(480),AssetsHelper.convertHeight(320));
		MailusGroup.addActor(MailusBgImage);

		MailUsPanelImage = new Image(RatingPanelTexture);
		MailUsPanelImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(114));
		MailusGroup.addActor(MailUsPanelImage);

		MailUsImage = new Image(MailUsTexture);
		MailUsImage.setPosition(AssetsHelper.convertWidth(140),AssetsHelper.convertHeight(122));
		MailusGroup.addActor(MailUsImage);
		
		// The contact area sends mail request 1 and closes the panel.
		contactusImage = new Image(HitAreaTexture);
		contactusImage.setBounds(AssetsHelper.convertWidth(178),AssetsHelper.convertHeight(120), 
				AssetsHelper.convertWidth(110),AssetsHelper.convertHeight(50));
		MailusGroup.addActor(contactusImage);
		contactusImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				myRequestHandler.sendMail(1);
				removeMailus();
				return false;
			}
		});

		// Closing through the backing uses the same path as the contact area.
		MailusBgImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				removeMailus();
				return false;
			}
		});
		
	}
	
///////////////////////////Replay Confirm//////////////	
	public void showReplayConfirm() {
		getCurrentScreen().addActor(ReplayConfirmGroup);
	}
	
	public void removeReplayConfirm() {
		getCurrentScreen().getRoot().removeActor(ReplayConfirmGroup);
	}
	
	/**
	 * Builds the replay confirmation. Both its yes and no areas only close the panel.
	 */
	private void CreateReplayConfirm() {
		
		ReplayConfirmGroup = new Table();
		
		ReplayConfirmBgImage = new Image(bgTexture);
		ReplayConfirmBgImage.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0),
				AssetsHelper.convertWidth(480),AssetsHelper.convertHeight(320));
		ReplayConfirmGroup.addActor(ReplayConfirmBgImage);
		
		ReplayConfirmPanelImage = new Image(RatingPanelTexture);
		ReplayConfirmPanelImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(114));
		ReplayConfirmGroup.addActor(ReplayConfirmPanelImage);
		
		ReplayConfirmImage = new Image(ReplayConfirmTexture);
		ReplayConfirmImage.setPosition(AssetsHelper.convertWidth(122),AssetsHelper.convertHeight(128));
		ReplayConfirmGroup.addActor(ReplayConfirmImage);
		
		ReplayConfirmYesImage = new Image(HitAreaTexture);
		ReplayConfirmYesImage.setBounds(AssetsHelper.convertWidth(168),AssetsHelper.convertHeight(120),
				AssetsHelper.convertWidth(66),AssetsHelper.convertHeight(60));
		ReplayConfirmGroup.addActor(ReplayConfirmYesImage);
		
		ReplayConfirmNoImage = new Image(HitAreaTexture);
		ReplayConfirmNoImage.setBounds(AssetsHelper.convertWidth(250),AssetsHelper.convertHeight(120),
				AssetsHelper.convertWidth(66),AssetsHelper.convertHeight(60));
		ReplayConfirmGroup.addActor(ReplayConfirmNoImage);
		
		ReplayConfirmYesImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				removeReplayConfirm();
				return false;
			}
		});
		
		ReplayConfirmNoImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				removeReplayConfirm();
				return false;
			}
		});
		
	}
	
	public void showVideos() {
		getCurrentScreen().addActor(VideosGroup);
	}
	
	public void removeVideos() {
		getCurrentScreen().getRoot().removeActor(VideosGroup);
	}
	
	/**
	 * Builds the video help overlay. It has three hit areas that ask the handler for video ads 1
	 * to 3, and both the close button and the backing remove it.
	 */
	private void CreateVideos() {
		
		VideosGroup = new Table();
		
		VideosBgImage = new Image(bgTexture);
		VideosBgImage.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0),
				AssetsHelper.convertWidth(480),AssetsHelper.convertHeight(320));
		VideosGroup.addActor(VideosBgImage);
		
		VideosPanelImage = new Image(RatingPanelTexture);
		VideosPanelImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(114));
		VideosGroup.addActor(VideosPanelImage);
		
		ActivitiesWalkthroughImage = new Image(ActivitiesWalkthroughTexture);
		ActivitiesWalkthroughImage.setPosition(AssetsHelper.convertWidth(98), AssetsHelper.convertHeight(112));
		VideosGroup.addActor(ActivitiesWalkthroughImage);
		
		Activity1Image = new Image(HitAreaTexture);
		Activity1Image.setBounds(AssetsHelper.convertWidth(114),AssetsHelper.convertHeight(120),
				AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(68));
		VideosGroup.addActor(Activity1Image);
		
		Activity2Image = new Image(HitAreaTexture);
		Activity2Image.setBounds(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(120),
				AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(68));
		VideosGroup.addActor(Activity2Image);
		
		Activity3Image = new Image(HitAreaTexture);
		Activity3Image.setBounds(AssetsHelper.convertWidth(286),AssetsHelper.convertHeight(120),
				AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(68));
		VideosGroup.addActor(Activity3Image);
		
		// The close button reuses the exit panel's close texture.
		VideoCloseBtnImage = new Image(AssetsHelper.closeExitBtn);
		VideoCloseBtnImage.setPosition(AssetsHelper.convertWidth(352),AssetsHelper.convertHeight(186));
		VideosGroup.addActor(VideoCloseBtnImage);
		
		Activity1Image.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				myRequestHandler.showVideoAd(1);
				return false;
			}
		});
		
		Activity2Image.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				myRequestHandler.showVideoAd(2);
				return false;
			}
		});
		
		Activity3Image.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				myRequestHandler.showVideoAd(3);
				return false;
			}
		});
		
		VideoCloseBtnImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				removeVideos();
				return false;
			}
		});
		
		VideosBgImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				removeVideos();
				return false;
			}
		});
		
	}
	
	//////////////////////////////Rating Screen//////////////////
	private void removeRatingScreen() {
		Stage scrn = getCurrentScreen();
		System.out.println("scrn: "+scrn);
		scrn.getRoot().removeActor(RatingGroup);
	}
	
	private void CreateRatingScreen() {
		
		// Builds the rating overlay in two views. The like view is shown first, and "no" swaps it
		// for the feedback view. Each view's buttons open the store page, send mail request 2 or
		// close. The backing here has no listener, so a tap outside the panel leaves it open.
		RatingGroup = new Table();
		
		RatingBgImage = new Image(bgTexture);
		RatingBgImage.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0),
				AssetsHelper.convertWidth(480),AssetsHelper.convertHeight(320));
		RatingGroup.addActor(RatingBgImage);
		
		RatingPanelImage = new Image(RatingPanelTexture);
		RatingPanelImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(110));
		RatingGroup.addActor(RatingPanelImage);
		
		likeGroup = new Group();
		likeGroup.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(100));
		RatingGroup.addActor(likeGroup);
		
		RateUs_01Image = new Image(RateUs_01Texture);
		RateUs_01Image.setPosition(AssetsHelper.convertWidth(38), AssetsHelper.convertHeight(26));
		likeGroup.addActor(RateUs_01Image);
		
		RatingYesImage = new Image(HitAreaTexture);
		RatingYesImage.setBounds(AssetsHelper.convertWidth(38),AssetsHelper.convertHeight(20),
				AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(50));
		likeGroup.addActor(RatingYesImage);
		
		RatingNoImage = new Image(HitAreaTexture);
		RatingNoImage.setBounds(AssetsHelper.convertWidth(128),AssetsHelper.convertHeight(20),
				AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(50));
		likeGroup.addActor(RatingNoImage);
		
		feedbackGroup = new Group();
		feedbackGroup.setPosition(AssetsHelper.convertWidth(118), AssetsHelper.convertHeight(130));
		RatingGroup.addActor(feedbackGroup);
		feedbackGroup.setVisible(false);
		
		FeedbackImage = new Image(FeedbackTexture);
		feedbackGroup.addActor(FeedbackImage);
		FeedbackImage.setPosition(AssetsHelper.convertWidth(-6), AssetsHelper.convertHeight(-6));
		
		FeedbackBtnImage = new Image(HitAreaTexture);
		FeedbackBtnImage.setBounds(AssetsHelper.convertWidth(16),AssetsHelper.convertHeight(-6),
				AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(50));
		feedbackGroup.addActor(FeedbackBtnImage);
		
		FeedbackNoImage = new Image(HitAreaTexture);
		FeedbackNoImage.setBounds(AssetsHelper.convertWidth(130),AssetsHelper.convertHeight(-6),
				AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(50));
		feedbackGroup.addActor(FeedbackNoImage);
		
		// "Yes" opens this game's store page and closes the overlay.
		RatingYesImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				Gdx.net.openURI("market://details?id=com.ixmerio.EscapeGamesToyEscape&hl=en");
				removeRatingScreen();
				return false;
			}
		});
		
		// "No" keeps the overlay open and only swaps the like view for the feedback view.
		RatingNoImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				feedbackGroup.setVisible(true);
				likeGroup.setVisible(false);
				return false;
			}
		});
		
		FeedbackBtnImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				myRequestHandler.sendMail(2);
				removeRatingScreen();
				return false;
			}
		});
		
		FeedbackNoImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				removeRatingScreen();
				return false;
			}
		});
		
	}
	
	/**
	 * Each showing starts on the like view, even if the overlay was last closed from the feedback
	 * view.
	 */
	public void showRatingScreen(int indx) {
		getCurrentScreen().addActor(RatingGroup);
		feedbackGroup.setVisible(false);
		likeGroup.setVisible(true);
	}
	
	
}
