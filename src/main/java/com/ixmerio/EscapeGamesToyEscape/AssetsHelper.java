/*
 * Loads the game's textures, its ad atlas and its music tracks into public static fields, taking
 * each image from one of four resolution folders. load first sets a 480 by 320 default, then
 * fixAssetResolutions reads the screen width and stores the folder name in usesDpi along with the
 * matching assumedWidth and assumedHeight. Only after that does loadAssets build every image path
 * from usesDpi. convertWidth and convertHeight scale positions laid out for a 480 by 320 screen to
 * the chosen size, and getSound opens a separate Sound each time it is called.
 */
package com.ixmerio.EscapeGamesToyEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * All state is static and shared, so there is one set of assets per process, reached through the
 * class name without creating an instance.
 */
public class AssetsHelper {
	
	/**
	 * Folder names under images/ for the four resolution buckets. usesDpi is only ever assigned
	 * one of these exact String objects, which is why the checks below can compare references with
	 * ==; assigning an equal string built some other way would match none of them.
	 */
	static final String usesLdpi = "ldpi";
	static final String usesMdpi = "mdpi";
	static final String usesHdpi = "hdpi";
	static final String usesXdpi = "xdpi";
	/**
	 * Chosen resolution folder, null until fixAssetResolutions runs. A path built while it is null
	 * becomes images/null/..., and convertWidth and convertHeight return 0 for every input.
	 */
	static String usesDpi;
	
	/**
	 * Layout width of the chosen bucket, for example 800 for hdpi; load sets 480 first and
	 * fixAssetResolutions overwrites it.
	 */
	public static int assumedWidth;
	/**
	 * Layout height paired with assumedWidth, for example 480 for hdpi and 240 for ldpi.
	 */
	public static int assumedHeight;
	
	/**
	 * Atlas read from the pack file in the Ad subfolder of the chosen bucket; it owns the page
	 * textures it loads, so disposing the atlas releases them.
	 */
	public static TextureAtlas ads ;
	
	/**
	 * Texture fields that loadAssets fills; each Texture holds GPU memory until dispose is called
	 * on it.
	 */
	public static Texture nextImage , menuImage , musicOFF , soundsOFF , soundsOn , titleBg ,
						  settings , help , helpImage , playImage , bgImage , panelTwo,
						  yesBtn , noBtn , closeExitBtn , panel , menuBtn ,
    					  refreshBtn , exitBtn , exitText , promoteHospital , 
    					  inventoryBox , inventoryBoxSelected , inventoryPanel , 
    					  cashKey , roundable , blueBall , blueBalloon ,diceBigTwo , 
    					  diceBig , blueBallSmall , coinTwo , candyMachineBig , candyMachineBig1 , cashKeyTwo , 
    					  flowerVaseBig , flower , dollWithoutFlower , blast1 , puzzlePiece5 , 
    					  greenBalloon , redBalloon , secondRoomDoorBack , candyMachineSmall , 
    					  musicalBoxBig , flowerVase , bgThirdImage , t0001 , t0002 , t0003 ,
    					  t0004 , t0005 , t0006 , t0007 , t0008 , t0009 , t0010 , transparent ,
    					  t0011 , t0012 , t0013 , t0014 , t0015 , t0016 , t0017 , t0018 , t0019 , pinTwo , 
    					  t0020 , t0021 , t0022 , t0023 , t0024 , t0025 ,t0026 , t0027 , t0028 ,t0029 , 
    					  t0030 , p1 , p2 ,p3 , p4 , p5 , p6 , pzl_1 , pzl_5 , musicOn , moreGames , rateUs , 
    					  pzl_2 , pzl_3 , pzl_4 , pzl_6 , pzl_7 , inst , pzl_8 , pzl_9 ,videoCard ,musicalBoxSmall,
    					  videoMachineCloseUp , videoMachineSecretBoxOpened , ground , rateUsBtn , 
    					  trainTrackTopViewWithRack ,  mainDoorKeyInTrack , mainDoorKey , trainAnimated ,
    					  trainTrackTopView , videoMachineSecretKey , 
    					  videoMachineFrontImage , videoMachineFront , coin ,dollhouseOpen,
    					  dollHouseCloseUp1 , dollHouseCloseUp , dollHouseKeyOff , 
    					  extraPanel , videoMachine , dollHouse , thirdRoomDoor , secondRoomDoor , 
    					  bgSecondImage , musicalKey , blockBoxOpen , diceSmall , blueBallOpen ,
    					  lightBlue , yellow , 	blue , red , pink , green , inventoryCoin ,
    					  blockBoxFront , remote , soldierAnimation , secretLockerOpen , 
    					  secretLockerClose , soldierBackFront , soldierBack , dollHousekeyInCupBoard , 
    					  wardrobeOpen , codeboxbg , codeBoxOne , codeBoxThree , codeBoxTwo , 
    					  cupBoardFront , trackPiece , videoGameCard , cashCounterFirstDoor , cashCounterBack , 
    					  noticeBoardFront , youDidIt , playAgain , blockBox , smallPin , puzzleBoard , boardPuzzlePieces ,
    					  noticeBoard , table , wardrobe , soldierFront , secretLockerPad , secondRoomEntrance , cashCounter ,
    					  cupBoardSide , bgFirstImage ,inventorySoldierKey , inventoryTrackPiece , puzzlePiece , puzzlePiece1 ,
    					  puzzlePiece2 , puzzlePiece3 , doorFront , doorOpen , hideImage1 , hideImage2 , imageTexture ,
    					  inventoryMusicalKey , inventoryRemote , inventoryDollHouseKey , inventoryVideoGameCard , 
    					  inventoryP5 , inventoryMainDoorKey , inventoryCashKey ,	
    					  inventoryFlower , inventoryBlueBall , cashCounterTwo , inventoryDice , inventoryP3 , inventoryPin , inventoryP1 ,
    					  TransBgTexture , ReplayConfirmTexture , RatingPanelTexture , MailUsTexture , 
    					  MailHelpBtnTexture ,  blackBG , ActivitiesWalkthroughTexture , HitAreaTexture ;
  
	/**
	 * Background for the ad panel, loaded from GamesPanelBg.png in the Ad subfolder rather than
	 * the bucket's main folder.
	 */
	public static Texture ourAdTexture;
	
    public static Texture VideoHelpBtnTexture ; 
	
	// Rate us Textures 
	public static Texture RateUs_01Texture ; 
    public static Texture FeedbackTexture ; 
	
	public static Texture trainTrack , exitdoor ;
	
	public static Texture closebtn ;
	
	/**
	 * Background track and effects are all Music objects from Gdx.audio.newMusic, which streams
	 * from its file instead of holding decoded samples in memory the way a Sound does.
	 */
	public static Music bgSound , clickSound , successSound , panelClickSound , inventorySound , blastSound , doorSound ,
						passcodeSound , diceSound,puzzleClickSound, lockerOpenSound, secretLockOpenSound ,
								soldierWalkSound , musicalSound , trainRunSound;
	
// ==============Textures Declaration =================
	
	public static Texture trans , adsFreeL , adsFreeR; 
	
// ============End of Textures Declaration ===============
	public static void load() {
		
		 // Mdpi layout size; fixAssetResolutions overwrites both values on the next line.
		 assumedWidth = 480;
		 assumedHeight = 320;
		// Has to run before loadAssets: every image path embeds usesDpi, so loading first would
		// look inside images/null/.
		fixAssetResolutions();
		// Texture creation uploads to OpenGL, so this call has to happen on the rendering thread
		// with a live context.
		loadAssets(null);	
	}

	public static void dispose() {}
	
	/**
	 * Builds every image path as images/ plus usesDpi plus the file name, and each sound path from
	 * the shared sounds folder. A missing image makes the Texture constructor throw a
	 * GdxRuntimeException, which stops loading at that point and leaves the fields assigned after
	 * it unchanged.
	 */
	public static void loadAssets(String filename) {
		
		
	
		// Paths are relative to the internal assets root, so every image here has to exist in all
		// four bucket folders for every screen width to load.
		closebtn = new Texture(Gdx.files.internal("images/"+usesDpi+"/Closebtn.png"));
		
		//Load the transparent background texture
		trans = new Texture(Gdx.files.internal("images/"+usesDpi+"/Trans.png"));
		
		//Load the ads Free Image
		adsFreeL = new Texture(Gdx.files.internal("images/"+usesDpi+"/AdsFreeBlue.png"));
		// Left and right variants of the ads-free image come from two separate files.
		adsFreeR = new Texture(Gdx.files.internal("images/"+usesDpi+"/AdsFreeBlueR.png"));
		//Load Promote hospital Image
		promoteHospital = new Texture(Gdx.files.internal("images/"+usesDpi+"/PramoteHospital.png"));
		
		//More Texture 
		moreGames = new Texture(Gdx.files.internal("images/"+usesDpi+"/MoreGames.png"));
		
		// Full-screen black image from BlackBG.png, a separate file from TransBg.png and
		// Trans.png.
		blackBG = new Texture(Gdx.files.internal("images/"+usesDpi+"/BlackBG.png"));
		
		// Ads Atlas 
		
		ads = new TextureAtlas(Gdx.files.internal("images/"+usesDpi+"/Ad/ads.pack"));
		
		// Ad panel Texture
		ourAdTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/Ad/GamesPanelBg.png"));
		
		RateUs_01Texture = new Texture(Gdx.files.internal("images/"+usesDpi+"/10002.png"));
		 FeedbackTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/10003.png"));
		 
		 // Loaded from GarageVideoIcon.png; the field name and the file name differ, so search by
		 // file when replacing the art.
		 VideoHelpBtnTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/GarageVideoIcon.png"));
		 
		 
		 TransBgTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/TransBg.png"));
		 
		 // HitAreaTexture takes its image from ArrowRight.png.
		 HitAreaTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/ArrowRight.png"));
		 
		 ActivitiesWalkthroughTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/Walkthrough.png"));
		 
			//Load the ReplayConfirmTexture
		 ReplayConfirmTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/ReplayConfirm.png"));

		// Load the Rating Panel Texture 
		 RatingPanelTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/panel1.png"));
		
		// Load the Mail Us Texture
		 MailUsTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/MailUs.png"));
		 
		// Load the Mail Help Button Texture
		 MailHelpBtnTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/MailHelp.png"));
		 
		 // ==================Inventory Loading ============================
		 
		    			  inventoryBlueBall = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryBlueBall.png"));
		    			  // Inventory icons are separate, smaller images from the scene versions
		    			  // of the same items further down, so changing one picture does not
		    			  // change the other.
		    			  inventoryP3 = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryP3.png"));
		    			  inventoryFlower = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryFlower.png"));
		    			  inventoryCashKey = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryCashKey.png"));
		    			  inventorySoldierKey = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventorySoldierKey.png"));
		    			  // The inventory main-door key uses MainDoorKey.png, without the
		    			  // Inventory prefix its neighbours have.
		    			  inventoryMainDoorKey = new Texture(Gdx.files.internal("images/"+usesDpi+"/MainDoorKey.png"));
		    			  inventoryCoin = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryCoin.png"));
		    			  inventoryP1 = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryP1.png"));
		    			  inventoryP5 = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryP5.png"));
		    			  inventoryPin = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryPin.png"));
		    			  inventoryTrackPiece = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryTrackPiece.png"));
		    			  inventoryVideoGameCard = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryVideoGameCard.png"));

		    			  inventoryDollHouseKey = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryDollHouseKey.png"));
		    			  inventoryRemote = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryRemote.png"));
		    			  inventoryMusicalKey = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryMusicalKey.png"));
		    			  inventoryDice = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryDice.png"));
		    			  
		    			  inventoryTrackPiece.dispose();
		    			  inventoryTrackPiece = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryTrackPiece.png"));
		    			  inventoryTrackPiece.dispose();
		    			  inventoryTrackPiece = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryTrackPiece.png"));
		    
		    			  
		    			  // ============END of Loading Inventory =======================
		    			  
		    			  
		    			  bgFirstImage = new Texture(Gdx.files.internal("images/"+usesDpi+"/Bg.png"));
		    			  // Scene images for the first background, Bg.png, start here; loading
		    			  // order has no effect on drawing order.
		    			  cupBoardSide = new Texture(Gdx.files.internal("images/"+usesDpi+"/CupBoardSide.png"));
		    			  cashCounter = new Texture(Gdx.files.internal("images/"+usesDpi+"/CashCounter.png"));
		    			  secondRoomEntrance = new Texture(Gdx.files.internal("images/"+usesDpi+"/SecondRoomEntrance.png"));
		    			  secretLockerPad = new Texture(Gdx.files.internal("images/"+usesDpi+"/SecretLockerPad.png"));
		    			  soldierFront = new Texture(Gdx.files.internal("images/"+usesDpi+"/SoldierFront.png"));
		    			  wardrobe = new Texture(Gdx.files.internal("images/"+usesDpi+"/Wardrobe.png"));
		    			  table = new Texture(Gdx.files.internal("images/"+usesDpi+"/Table.png"));
		    			  noticeBoard = new Texture(Gdx.files.internal("images/"+usesDpi+"/NoticeBorad.png"));
		    			  smallPin = new Texture(Gdx.files.internal("images/"+usesDpi+"/SmallPin.png"));
		    			  blockBox = new Texture(Gdx.files.internal("images/"+usesDpi+"/BlockBox.png"));
		    			  exitdoor = new Texture(Gdx.files.internal("images/"+usesDpi+"/Exitdoor.png"));
		    			 // puzzlePiece3 is filled from P5-Peice.png, and puzzlePiece5 further down
		    			 // from P3-Peice.png; keep this pairing when replacing either file.
		    			 puzzlePiece3 = new Texture(Gdx.files.internal("images/"+usesDpi+"/P5-Peice.png"));
		    			 doorFront = new Texture(Gdx.files.internal("images/"+usesDpi+"/DoorFront.png"));
		    			  doorOpen = new Texture(Gdx.files.internal("images/"+usesDpi+"/DoorOpen.png"));
		    			  youDidIt = new Texture(Gdx.files.internal("images/"+usesDpi+"/YouDidIt.png"));
		    			  playAgain = new Texture(Gdx.files.internal("images/"+usesDpi+"/PlayAgain.png")); 
		    			  rateUsBtn = new Texture(Gdx.files.internal("images/"+usesDpi+"/RateUs.png")); 
		    			  noticeBoardFront = new Texture(Gdx.files.internal("images/"+usesDpi+"/NoticeBoradFront.png")); 
		    			  // pinTwo is loaded from PinOne.png, so the number in the field name
		    			  // differs from the one in the file name.
		    			  pinTwo = new Texture(Gdx.files.internal("images/"+usesDpi+"/PinOne.png"));
		    			  cashCounterBack = new Texture(Gdx.files.internal("images/"+usesDpi+"/CashCounterBack.png"));
		    			  cashCounterFirstDoor = new Texture(Gdx.files.internal("images/"+usesDpi+"/CashCounterFirstDoor.png"));
						  videoGameCard = new Texture(Gdx.files.internal("images/"+usesDpi+"/VideoGameCard.png"));   
						  cashCounterFirstDoor.dispose();
						  cashCounterFirstDoor = new Texture(Gdx.files.internal("images/"+usesDpi+"/CashCounterFirstDoor.png"));
						  trackPiece = new Texture(Gdx.files.internal("images/"+usesDpi+"/TrackPiece.png"));
		    			  cupBoardFront = new Texture(Gdx.files.internal("images/"+usesDpi+"/CupBoardFront.png"));
		    			  // Code box background plus three code box images, each a separate
		    			  // Texture.
		    			  codeboxbg = new Texture(Gdx.files.internal("images/"+usesDpi+"/Codeboxbg.png"));
						  codeBoxTwo = new Texture(Gdx.files.internal("images/"+usesDpi+"/CodeBoxTwo.png"));  
						  codeBoxThree = new Texture(Gdx.files.internal("images/"+usesDpi+"/CodeBoxThree.png"));
						  
						  codeBoxOne = new Texture(Gdx.files.internal("images/"+usesDpi+"/CodeBoxOne.png"));
						  
		    			 transparent = new Texture(Gdx.files.internal("images/"+usesDpi+"/TransperentSquare.png"));
		    			 
		    			 wardrobeOpen =  new Texture(Gdx.files.internal("images/"+usesDpi+"/WardrobeOpen.png"));
		    			 
		    			 dollHousekeyInCupBoard = new Texture(Gdx.files.internal("images/"+usesDpi+"/DollHousekeyInCupBoard.png"));
		    			 
		    			   soldierBack = new Texture(Gdx.files.internal("images/"+usesDpi+"/SoldierBack.png"));
		    			   
		    			   soldierBackFront = new Texture(Gdx.files.internal("images/"+usesDpi+"/SoldierBackFront.png"));
		    			   
		    			   secretLockerClose = new Texture(Gdx.files.internal("images/"+usesDpi+"/SecretLockerClose.png"));
		    			   
		    			   secretLockerOpen =  new Texture(Gdx.files.internal("images/"+usesDpi+"/SecretLockerOpen.png"));
		    			   
		    			   // Loaded from SodierAnimation.png into a single Texture; any frames or
		    			   // motion come from the code that draws it.
		    			   soldierAnimation = new Texture(Gdx.files.internal("images/"+usesDpi+"/SodierAnimation.png"));
		    			   
		    			   remote = new Texture(Gdx.files.internal("images/"+usesDpi+"/Remote.png"));
		    			   
		    			   blockBoxFront = new Texture(Gdx.files.internal("images/"+usesDpi+"/BlockBoxFront.png"));
		    			   
		    			 // Six colour textures, one file each, loaded in the order red, green,
		    			 // blue, yellow, pink and light blue.
		    			 red = new Texture(Gdx.files.internal("images/"+usesDpi+"/Red.png"));   
		    			   
		    			   green = new Texture(Gdx.files.internal("images/"+usesDpi+"/Green.png"));  
		    			   
		    			   blue = new Texture(Gdx.files.internal("images/"+usesDpi+"/Blue.png"));
		    			   
		    			   yellow = new Texture(Gdx.files.internal("images/"+usesDpi+"/Yellow.png")); 
		    			   
		    			   pink = new Texture(Gdx.files.internal("images/"+usesDpi+"/Pink.png"));  
		    			   
		    			   lightBlue = new Texture(Gdx.files.internal("images/"+usesDpi+"/LightBlue.png"));
		    			   
		    			blueBallOpen = new Texture(Gdx.files.internal("images/"+usesDpi+"/BlueBallOpen.png")); 
		    			
		    			diceSmall = new Texture(Gdx.files.internal("images/"+usesDpi+"/DiceSmall.png")); 
		    			
		    			blockBoxOpen = new Texture(Gdx.files.internal("images/"+usesDpi+"/BlockBoxOpen.png")); 
		    			musicalKey = new Texture(Gdx.files.internal("images/"+usesDpi+"/MusicalKey.png")); 
		    			
		    			 // The second background, SecondRoomBg.png, goes into bgSecondImage;
		    			 // bgFirstImage and bgThirdImage hold the other two backgrounds.
		    			 bgSecondImage = new Texture(Gdx.files.internal("images/"+usesDpi+"/SecondRoomBg.png")); 
		    			secondRoomDoor = new Texture(Gdx.files.internal("images/"+usesDpi+"/SecondRoomDoor.png")); 
		    			thirdRoomDoor = new Texture(Gdx.files.internal("images/"+usesDpi+"/ThirdRoomDoor.png")); 
		    			
		    			dollHouse = new Texture(Gdx.files.internal("images/"+usesDpi+"/DollHouse.png")); 
		    			videoMachine = new Texture(Gdx.files.internal("images/"+usesDpi+"/VideoMachine.png")); 
		    			trainTrack = new Texture(Gdx.files.internal("images/"+usesDpi+"/TrainTrack.png")); 
		    			puzzlePiece1 = new Texture(Gdx.files.internal("images/"+usesDpi+"/P1-Peice.png")); 
		    			puzzleBoard = new Texture(Gdx.files.internal("images/"+usesDpi+"/Board.png")); 
		    			extraPanel = new Texture(Gdx.files.internal("images/"+usesDpi+"/ExtraPanel.png"));
		    			dollHouseCloseUp = new Texture(Gdx.files.internal("images/"+usesDpi+"/DollHouseCloseUp.png"));
		    			dollHouseKeyOff = new Texture(Gdx.files.internal("images/"+usesDpi+"/DollHouseKeyOff.png")); 
		    		      dollhouseOpen = new Texture(Gdx.files.internal("images/"+usesDpi+"/DollhouseOpen.png")); 
		    			coin = new Texture(Gdx.files.internal("images/"+usesDpi+"/Coin.png")); 
		    			
		    			videoMachineFront = new Texture(Gdx.files.internal("images/"+usesDpi+"/VideoMachineFront.png"));
		    			videoMachineFrontImage = new Texture(Gdx.files.internal("images/"+usesDpi+"/VideoMachineFrontImage.png")); 
		    			videoCard = new Texture(Gdx.files.internal("images/"+usesDpi+"/VideoCard.png")); 
		    			videoMachineCloseUp = new Texture(Gdx.files.internal("images/"+usesDpi+"/VideoMachineCloseUp.png"));
		    			// videoMachineSecretKey shows SoldierKey.png, the same picture name the
		    			// inventory soldier key is based on.
		    			videoMachineSecretKey = new Texture(Gdx.files.internal("images/"+usesDpi+"/SoldierKey.png")); 
		    			trainTrackTopView= new Texture(Gdx.files.internal("images/"+usesDpi+"/TrainTrackTopView.png"));
		    			// trainAnimated is one still Texture from TrainTopFinalView.png; any
		    			// movement is produced by how callers draw it.
		    			trainAnimated = new Texture(Gdx.files.internal("images/"+usesDpi+"/TrainTopFinalView.png"));
		    			mainDoorKeyInTrack = new Texture(Gdx.files.internal("images/"+usesDpi+"/MainDoorKeyInTrack.png"));
		    			trainTrackTopViewWithRack = new Texture(Gdx.files.internal("images/"+usesDpi+"/TrainTrackTopViewWithRack.png"));
		    			videoMachineCloseUp.dispose();
		    			videoMachineCloseUp = new Texture(Gdx.files.internal("images/"+usesDpi+"/VideoMachineCloseUp.png"));
		    			videoMachineSecretBoxOpened = new Texture(Gdx.files.internal("images/"+usesDpi+"/VideoMachineSecretBoxOpened.png"));
		    			ground = new Texture(Gdx.files.internal("images/"+usesDpi+"/Ground.png"));
		    			
		    		
		    			// Nine pzl_ textures and, below, six p textures, loaded by number; code
		    			// that indexes them by number has to keep within these counts.
		    			pzl_1 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_1.png"));
		    			pzl_2 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_2.png"));
		    			pzl_3 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_3.png"));
		    			pzl_4 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_4.png"));
		    			pzl_5 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_5.png"));
		    			pzl_6 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_6.png"));
		    			pzl_7 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_7.png"));
		    			pzl_8 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_8.png"));
		    			pzl_9 = new Texture(Gdx.files.internal("images/"+usesDpi+"/pzl_9.png"));
		    			p1 = new Texture(Gdx.files.internal("images/"+usesDpi+"/p1.png"));
		    			p2 = new Texture(Gdx.files.internal("images/"+usesDpi+"/p2.png"));
		    			p3 = new Texture(Gdx.files.internal("images/"+usesDpi+"/p3.png"));
		    			p4 = new Texture(Gdx.files.internal("images/"+usesDpi+"/p4.png"));
		    			p5 = new Texture(Gdx.files.internal("images/"+usesDpi+"/p5.png"));
		    			p6 = new Texture(Gdx.files.internal("images/"+usesDpi+"/p6.png"));
		    			
		    			
		    			
		    			// The third background, ThirdRoomBg.png, goes into bgThirdImage.
		    			bgThirdImage = new Texture(Gdx.files.internal("images/"+usesDpi+"/ThirdRoomBg.png"));
		    			flowerVase = new Texture(Gdx.files.internal("images/"+usesDpi+"/FlowerVase.png"));
		    			
		    			musicalBoxBig = new Texture(Gdx.files.internal("images/"+usesDpi+"/MusicalBoxBig.png"));
		    			// candyMachineSmall uses CandyMachine.png, while candyMachineBig below
		    			// uses CandyMachineBig.png.
		    			candyMachineSmall = new Texture(Gdx.files.internal("images/"+usesDpi+"/CandyMachine.png"));
		    			secondRoomDoorBack = new Texture(Gdx.files.internal("images/"+usesDpi+"/SecondRoomDoorBack.png"));
		    			
		    		 blueBalloon = new Texture(Gdx.files.internal("images/"+usesDpi+"/BlueBalloon.png"));
		    		      greenBalloon = new Texture(Gdx.files.internal("images/"+usesDpi+"/GreenBalloon.png"));
		    		      redBalloon = new Texture(Gdx.files.internal("images/"+usesDpi+"/RedBalloon.png"));
		    		     
		    		     // puzzlePiece5 takes P3-Peice.png, the mirror of the puzzlePiece3 pairing
		    		     // above.
		    		     puzzlePiece5 = new Texture(Gdx.files.internal("images/"+usesDpi+"/P3-Peice.png"));
		    		     blast1 = new Texture(Gdx.files.internal("images/"+usesDpi+"/Blast1.png"));
		    		     
		    		      dollWithoutFlower = new Texture(Gdx.files.internal("images/"+usesDpi+"/DollWithoutFlower.png"));
		    		      flower = new Texture(Gdx.files.internal("images/"+usesDpi+"/Flower.png"));
		    		      musicalBoxBig.dispose();
		    		      musicalBoxBig = new Texture(Gdx.files.internal("images/"+usesDpi+"/MusicalBoxBig.png"));
		    		      
		    		      // flowerVaseBig shows the vase with the flower in it, from
		    		      // FlowerVaseWithFlower.png, whereas flowerVase uses FlowerVase.png.
		    		      flowerVaseBig = new Texture(Gdx.files.internal("images/"+usesDpi+"/FlowerVaseWithFlower.png"));
		    		      
		    		      cashKeyTwo = new Texture(Gdx.files.internal("images/"+usesDpi+"/CashKeyTwo.png"));
		    		      candyMachineBig = new Texture(Gdx.files.internal("images/"+usesDpi+"/CandyMachineBig.png"));
		    		      coinTwo = new Texture(Gdx.files.internal("images/"+usesDpi+"/CoinTwo.png"));
		    		      blueBallSmall = new Texture(Gdx.files.internal("images/"+usesDpi+"/BlueBallSmall.png"));
		    		      diceBig = new Texture(Gdx.files.internal("images/"+usesDpi+"/DiceBig.png"));
		    		      diceBigTwo = new Texture(Gdx.files.internal("images/"+usesDpi+"/DiceBigTwo.png"));
		    		      blueBall = new Texture(Gdx.files.internal("images/"+usesDpi+"/BlueBall.png"));
		    		    roundable = new Texture(Gdx.files.internal("images/"+usesDpi+"/Roundable.png"));
		    		    cashKey = new Texture(Gdx.files.internal("images/"+usesDpi+"/CashKey.png"));
		    		      
		    		     
		    			// Empty and selected inventory slot backgrounds are separate textures, so
		    			// a slot's look changes by drawing one or the other.
		    			inventoryPanel = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryPanel.png"));
		    			inventoryBoxSelected = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryBoxSelected.png"));
		    			inventoryBox = new Texture(Gdx.files.internal("images/"+usesDpi+"/InventoryBox.png"));
		    			exitText = new Texture(Gdx.files.internal("images/"+usesDpi+"/ExitText.png"));
		    			exitBtn = new Texture(Gdx.files.internal("images/"+usesDpi+"/Exit.png"));
		    			refreshBtn = new Texture(Gdx.files.internal("images/"+usesDpi+"/Refresh.png"));
		    			menuBtn = new Texture(Gdx.files.internal("images/"+usesDpi+"/MenuIn.png"));	
		    			panel = new Texture(Gdx.files.internal("images/"+usesDpi+"/Panel.png"));
		    			closeExitBtn = new Texture(Gdx.files.internal("images/"+usesDpi+"/CloseIt.png"));
		    			noBtn = new Texture(Gdx.files.internal("images/"+usesDpi+"/No.png"));
		    			yesBtn = new Texture(Gdx.files.internal("images/"+usesDpi+"/Yes.png"));
		    			// panelTwo opens Panel.png a second time, so it is an independent Texture
		    			// from panel and disposing one leaves the other usable.
		    			panelTwo = new Texture(Gdx.files.internal("images/"+usesDpi+"/Panel.png"));
		    			bgImage = new Texture(Gdx.files.internal("images/"+usesDpi+"/HomePage.png"));
		    			playImage = new Texture(Gdx.files.internal("images/"+usesDpi+"/Play.png"));
		    			helpImage = new Texture(Gdx.files.internal("images/"+usesDpi+"/Help.png"));
		    			settings = new Texture(Gdx.files.internal("images/"+usesDpi+"/Settings.png"));
		    			titleBg = new Texture(Gdx.files.internal("images/"+usesDpi+"/TitleBg.png"));
		    			
		    			// nextImage reads the same Play.png as playImage but is its own Texture
		    			// object.
		    			nextImage= new Texture(Gdx.files.internal("images/"+usesDpi+"/Play.png"));
		    			musicOFF = new Texture(Gdx.files.internal("images/"+usesDpi+"/MusicOFF.png"));
		    			// Music and sound toggles each have an on and an off texture:
		    			// MusicOn/MusicOFF and SoundsOn/SoundOFF.
		    			soundsOFF = new Texture(Gdx.files.internal("images/"+usesDpi+"/SoundOFF.png"));
		    			soundsOn = new Texture(Gdx.files.internal("images/"+usesDpi+"/SoundsOn.png"));
		    			menuImage = new Texture(Gdx.files.internal("images/"+usesDpi+"/Menu.png"));	
		    			musicOn = new Texture(Gdx.files.internal("images/"+usesDpi+"/MusicOn.png"));
		    			rateUs= new Texture(Gdx.files.internal("images/"+usesDpi+"/RateUsStrip.png"));
		    			inst  = new Texture(Gdx.files.internal("images/"+usesDpi+"/InstructionText.png"));
		    			help  = new Texture(Gdx.files.internal("images/"+usesDpi+"/HelpText.png"));
		    			
		    			// Thirty numbered textures, T0001 to T0030, each in its own field; adding
		    			// one means a new field as well as a new file.
		    			t0001= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0001.png"));
		    			t0002= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0002.png"));
		    			t0003= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0003.png"));
		    			t0004= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0004.png"));
		    			t0005= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0005.png"));
		    			t0006= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0006.png"));
		    			t0007= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0007.png"));
		    			t0008= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0008.png"));
		    			t0009= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0009.png"));
		    			t0010= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0010.png"));
		    			t0011= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0011.png"));
		    			t0012= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0012.png"));
		    			t0013= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0013.png"));
		    			t0014= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0014.png"));
		    			t0015= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0015.png"));
		    			t0016= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0016.png"));
		    			t0017= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0017.png"));
		    			t0018= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0018.png"));
		    			t0019= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0019.png"));
		    			t0020= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0020.png"));
		    			t0021= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0021.png"));
		    			t0022= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0022.png"));
		    			t0023= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0023.png"));
		    			t0024= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0024.png"));
		    			t0025= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0025.png"));
		    			t0026= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0026.png"));
		    			t0027= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0027.png"));
		    			t0028= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0028.png"));
		    			t0029= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0029.png"));
		    			t0030= new Texture(Gdx.files.internal("images/"+usesDpi+"/T0030.png"));
		    	
		    			
		    			/// Sound Loading 
		    			
		    			bgSound=Gdx.audio.newMusic(Gdx.files.internal("sounds/BgSound.mp3"));
		    			// All audio comes from the sounds folder with no resolution bucket, so the
		    			// same files play on every screen size.
		    			clickSound=Gdx.audio.newMusic(Gdx.files.internal("sounds/ClickSound.mp3"));
		    			successSound=Gdx.audio.newMusic(Gdx.files.internal("sounds/SuccessSound.mp3"));
		    			panelClickSound=Gdx.audio.newMusic(Gdx.files.internal("sounds/PanelClickSound.mp3"));
		    			inventorySound=Gdx.audio.newMusic(Gdx.files.internal("sounds/InventorySound.mp3"));
		    			// blastSound plays BalloonPop.mp3.
		    			blastSound=Gdx.audio.newMusic(Gdx.files.internal("sounds/BalloonPop.mp3"));
		    			 doorSound=Gdx.audio.newMusic(Gdx.files.internal("sounds/DoorSound.mp3"));	
		    			 // Opens ClickSound.mp3 a second time as its own Music object, so it can
		    			 // be played, stopped or given its own volume without affecting
		    			 // clickSound.
		    			 puzzleClickSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ClickSound.mp3"));	
		    			 passcodeSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/PassWordSound.mp3"));	
		    			 lockerOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/LockerOpen.mp3"));	
		    			 secretLockOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/SecretLockOpen.mp3"));	
		    			 diceSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/DiceSound.mp3"));
		    			 soldierWalkSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/SoldierWalkSound.mp3"));
		    			 musicalSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/MusicalSound.mp3"));
		    			 // Last asset loaded; reaching this line means every earlier file was
		    			 // found.
		    			 trainRunSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/TrainRunSound.mp3"));
	
	}

	/**
	 * Chooses the bucket from the screen width in pixels: at most 320 gives ldpi, at most 480
	 * mdpi, at most 854 hdpi, anything wider xdpi. Density is read and compared, but within each
	 * width band every density branch assigns the same bucket, so only the width decides the
	 * result.
	 */
	static void fixAssetResolutions() {
		
		// Get current screen resolution 
		float currentScreenWidth = Gdx.graphics.getWidth();
		// Gdx.graphics.getDensity gives libGDX's scale factor, where 1.0 corresponds to roughly
		// 160 dots per inch.
		float density=Gdx.graphics.getDensity();
		
			// For example a 320-pixel-wide screen lands here and gets ldpi, with a 320 by 240
			// layout.
			if(currentScreenWidth<=320) {
				if(density<=1.0f)
					usesDpi = usesLdpi;
				else
					usesDpi = usesLdpi;
				
			}
			
			else if(currentScreenWidth<=480) {
				// A 480-pixel-wide screen fails the first check and lands here, giving mdpi at any
				// density.
				if(density<1.0f)
					usesDpi = usesMdpi;
				else if(density==1.0f)
					usesDpi = usesMdpi;
				else if(density>=2.0f)
					usesDpi = usesMdpi;
				else
					usesDpi = usesMdpi;
				
			}
			else if(currentScreenWidth<=854){
				// A 720-pixel-wide screen passes the two checks above and lands here, giving hdpi
				// and an 800 by 480 layout.
				if(density<=1.0f)
					usesDpi = usesHdpi;
				else
					usesDpi = usesHdpi;
			
			}else {
				// Anything wider than 854 pixels, such as 1280, gets xdpi and a 960 by 640 layout.
				if(density<1.0f)
					usesDpi = usesXdpi;
				else
					usesDpi = usesXdpi;
		    
		}
			// Maps the bucket just chosen to its layout size; the reference comparison works
			// because usesDpi was set to one of the constants above.
			if(usesDpi==usesLdpi) {
				assumedWidth = 320;
				assumedHeight=240;			
			}else if(usesDpi==usesMdpi) {
				assumedWidth = 480;
				assumedHeight=320;			
			}else if(usesDpi==usesHdpi) {
				assumedWidth = 800;
				assumedHeight=480;			
			}else if(usesDpi==usesXdpi) {
				assumedWidth = 960;
				assumedHeight=640;			
			}else
				loadDefaults();
			// Writes the chosen folder name to standard output.
			System.out.println(usesDpi);
	}
	
	/**
	 * Scales an x position or width designed for a 480-pixel-wide layout by the chosen bucket's
	 * width over 480. In hdpi, 240 gives 240/480*800 = 400; in ldpi, 240 gives 160; in mdpi the
	 * input comes back unchanged. It divides before multiplying, in float, so small inputs keep
	 * their fractional part.
	 */
	public static float convertWidth(float d)
	{
		// Stays 0 when usesDpi is still null, so calling this before load gives 0 for every input.
		float retValue = 0.0f;
		
		if(usesDpi==usesLdpi)
			retValue = (d/480)*320;
		else if(usesDpi==usesMdpi)
			retValue = d;
		else if(usesDpi==usesHdpi)
			retValue = (d/480)*800;
		else if(usesDpi==usesXdpi)
			retValue = (d/480)*960;
		
		return retValue;
	}
	
	/**
	 * Same scaling applied to the 320-pixel design height. In xdpi, 160 gives 160/320*640 = 320;
	 * in ldpi, 160 gives 120; in hdpi, 160 gives 240.
	 */
	public static float convertHeight(float value)
	{
		// Returned unchanged when no bucket matches, as with a null usesDpi before load.
		float retValue = 0.0f;
		
		if(usesDpi==usesLdpi)
			retValue = (value/320)*240;
		else if(usesDpi==usesMdpi)
			retValue = value;
		else if(usesDpi==usesHdpi)
			retValue = (value/320)*480;
		else if(usesDpi==usesXdpi)
			retValue = (value/320)*640;
		
		return retValue;
	}
	
	/**
	 * Opens a new Sound from the sounds folder on every call, with no caching. The caller owns the
	 * result and has to dispose it; a Sound decodes the whole file into memory, unlike the
	 * streamed Music fields.
	 */
	public static Sound getSound(String sndName)
	{
		return Gdx.audio.newSound(Gdx.files.internal("sounds/"+sndName));
	}

	
	/**
	 * Sets the bucket only for the four exact widths 320, 480, 800 and 960. Any other width leaves
	 * usesDpi, assumedWidth and assumedHeight as they were.
	 */
	public static void loadDefaults() {

		// Get current screen resolution 
				float currentScreenWidth = Gdx.graphics.getWidth();
		
				// Exact float equality on the pixel width, so a screen 854 pixels wide matches
				// none of these branches.
				if(currentScreenWidth==320) {
					assumedWidth = 320;
					assumedHeight=240;
					usesDpi = usesLdpi;
				}else if(currentScreenWidth==480) {
					assumedWidth = 480;
					assumedHeight=320;
					usesDpi = usesMdpi;
				}else if(currentScreenWidth==800) {
					assumedWidth = 800;
					assumedHeight=480;
					usesDpi = usesHdpi;
				}else if(currentScreenWidth==960) {
					assumedWidth = 960;
					assumedHeight=640;
					usesDpi = usesXdpi;
				}
	}

}
