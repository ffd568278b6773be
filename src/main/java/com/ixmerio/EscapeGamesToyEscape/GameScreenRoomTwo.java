/*
 * Runs the second room of an escape game as a libGDX Screen. The first show builds one scene2d
 * Stage with the room's clickable objects, and every click is routed through one listener into
 * imagesClicked. That method matches the clicked Image by identity against the fields and moves a
 * set of boolean progress flags forward. Close-up views are layered over the room with addGround,
 * addCloseButton and the currentEnlargedImage slots, and removeImages tears them down again. Items
 * pass between rooms through the shared game object: setInventoryBoxElement stores a found item,
 * inventoryBoxObjectOne names the item chosen in the panel, and resetClickedInventoryBoxElement is
 * called once it is used here. The room holds a board puzzle filled with collected pieces, a 3x3
 * swap puzzle on the video machine that reveals a key, and a track-and-remote sequence whose frame
 * animation render steps before showing the mainDoorKeyInTrack image.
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
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * libGDX calls show each time this screen is set through game.setScreen, and render once per frame
 * after that. The resize, pause, resume and hide methods are empty, so the stage and all puzzle
 * state stay in place between visits. Progress therefore persists when the player walks to another
 * room and comes back.
 */
public class GameScreenRoomTwo implements Screen {
    public Table videoPuzzleContainer;

    /**
     * Shared game object that owns the inventory, the exit and ad containers, the help buttons and
     * the panel-changed flags.
     */
    EscapeGamesToyEscape game;

    // set virtual height and width
    private static float VIRTUAL_WIDTH = 0;
    /**
     * Both virtual sizes stay 0 until the first show copies them from AssetsHelper, just before
     * the Stage is built with them.
     */
    private static float VIRTUAL_HEIGHT = 0;

    /**
     * Set at the end of the first show. It guards the one-time stage construction, so later visits
     * reuse the same actors and state.
     */
    public boolean init = false;
    public SpriteBatch spriteBatch;
    public TextureRegion currentFrame;

    /**
     * Saved x and y of a piece. During a swap this is the first picked piece; during the initial
     * shuffle it is the piece being visited.
     */
    private float tempX1;
    // index of the current train animation frame
    public int stateTime = 0;
    /**
     * Created once in show, made the input processor while this room is showing, and disposed in
     * dispose.
     */
    Stage stage;

    /**
     * The piece chosen by the first of two clicks in the video puzzle; the second click moves it
     * onto the other piece's position.
     */
    public Image tempPuzzleImage;

    /**
     * Set when the remote is used on the completed track. While it is true, render steps the
     * thirty-frame train animation, and render clears it again on the last frame.
     */
    public boolean trainMoved;

    /**
     * True once the track piece sits on the top view. Using the remote clears it again.
     */
    private boolean trainTrackPieceAdded;

    /**
     * Set when the key is taken from the track, so later track visits show the animated train
     * without the key.
     */
    private boolean mainDoorKeyPicked;

    /**
     * Board pieces are built only on the first board click; later clicks just show the existing
     * container again.
     */
    private boolean puzzleBoxAdded;

    /**
     * Running horizontal cursor for laying out the six board pieces, in units later passed to
     * AssetsHelper.convertWidth. It is never reset; the layout loop runs only once, guarded by
     * puzzleBoxAdded.
     */
    private int offSetXOfBoardPuzzle;

    /**
     * Vertical cursor for the same layout. Each step sets it instead of adding to it, so it holds
     * a per-piece offset from 152.
     */
    private int offSetYOfBoardPuzzle;

    /**
     * True while the extra panel container is shown for a chosen blue ball or dice, so a later
     * panel click that leaves neither chosen knows to hide it.
     */
    private boolean panelNeeded;

    /**
     * 0 when no video piece is held and 1 after the first click of a swap. It is reset to 0 on
     * each new visit to the puzzle.
     */
    private int clickNo;

    /**
     * Counts render calls since the last train frame change; a new frame is shown each time it
     * reaches 10.
     */
    private int trainTimer;

    /**
     * Carry values shared by the shuffle and the swap. In the shuffle they hold the position and
     * slot of the piece last visited; in a swap they hold the second piece's position and the
     * first piece's slot.
     */
    private float tempX, tempY, tempPos;

    private float tempY1;

    /**
     * Slot index read from the other piece before two entries of puzzleImagesActualPos are
     * exchanged.
     */
    private float tempPosNew;

    /**
     * Array index of the first piece of a pending swap, kept so that its slot entry can be updated
     * on the second click.
     */
    private int lastClickedNum;

    /**
     * Progress flags for the doll house (key inserted, opened, coin taken), the video machine
     * (card inserted, key revealed, key taken) and the finished train animation. All of them start
     * false. Only dollHouseKeyInserted and dollHouseOpened are ever set back to false, each when
     * the next stage of the doll house takes over.
     */
    private boolean dollHouseKeyInserted, coinSelected, dollHouseOpened, videoMachineFrontImagesAdded, secretKeyGenerated, secretKeyPicked, trainAnimationAlreadyPlayed;

    /**
     * True while the scrambled video puzzle is on screen and unsolved. Only then are clicks that
     * no earlier branch matched treated as puzzle clicks; removeImages clears it.
     */
    public boolean puzzleFirst = false;

    public Animation walkAnimation;
    /**
     * Scratch reference reused for every image creation in this class; it holds no state between
     * calls.
     */
    private Texture texture;
    public Image bgImage;
    private Image hideImage1;

    // ****** UI Elements Images *****//

    private Image currentEnlargedImage, currentEnlargedImage1, hideImage2, puzzleBoard, dollHouse, closebtn, ground, trainTrack, mainDoorKeyInTrack, boardPuzzlePieces, videoMachine, diceSmall, diceBig, videoMachineCloseUp, puzzlePiece, dollHouseCloseUp, coin, extraPanel, dollhouseOpen, videoMachineFront, videoMachineFrontImage, dollHouseCloseUp1, videoCard, diceBigTwo, puzzlePiece1, secondRoomDoor, thirdRoomDoor, blueBall, blueBallOpen, trainTrackTopView, trackPiece;
    /**
     * Third overlay slot cleared by removeImages. It is used for the video card, the opened secret
     * box and the key in the track.
     */
    public Image currentEnlargedImage2;
    private Image dollHouseKeyOff, puzzlePiece2, videoMachineSecretKey, videoMachineSecretBoxOpened, trainAnimated, trainImage, trainTrackTopViewWithRack;

    /**
     * offSetPuzzleX and offSetPuzzleY form the grid cursor for the nine video pieces: columns are
     * 53 apart and rows step down. Both are reset before each layout.
     */
    public float offSetY = 0, offSetPuzzleY = 0, offSetPuzzleX = 0;

    /**
     * Number of video pieces whose slot index equals their own index. It is recomputed after every
     * puzzle click, and the puzzle counts as solved at 9.
     */
    private int puzzleNumberPlacedCorrectly = 0;

    /**
     * trainAnimationTable holds the thirty animation frames. boardPuzzleContainer is created with
     * the screen and added to the stage once; after that it is only hidden and shown.
     */
    public Table trainAnimationTable, boardPuzzleContainer = new Table();

    /**
     * Piece images by original index 0-8, in the order of videoPuzzleArray. An entry is set to
     * null once its piece sits in its own slot, so identity matching ignores that piece from then
     * on.
     */
    private Image[] puzzleImages = new Image[9];
    /**
     * The three board pieces that start hidden (built from pieceArray entries 0, 2 and 4). They
     * are revealed by using InventoryP1, InventoryP3 and InventoryP5.
     */
    public Image[] boardPuzzleImages = new Image[3];

    // ****  Pieces Array Declaration for the board puzzle  *****//
    public Texture[] pieceArray = new Texture[6];

    /**
     * For each piece index k, the grid slot that piece k currently occupies, stored as a float.
     * Slots run 0-8 left to right and top to bottom, and the puzzle is solved when every entry
     * equals its own index.
     */
    private float[] puzzleImagesActualPos = new float[9];

    // ****  9 Puzzle Pieces Array Declaration For Video Machine  *****//
    public Texture[] videoPuzzleArray = new Texture[9];

    // ****  Train Animation Images Frame By Frame  *****//
    public Texture[] trainAnimTextureArray = new Texture[30];

    /**
     * One hidden Image per frame, all stacked in trainAnimationTable; render makes one of them
     * visible at a time.
     */
    public Image[] trainAnimImageArray = new Image[30];

    /**
     * Stores the game only. All actors are built in the first show, so stage is null until then.
     */
    public GameScreenRoomTwo(EscapeGamesToyEscape game) {
        this.game = game;
    }

    @Override
    public void show() {
        // Records the current room name on the shared game object.
        game.curRoom = "Screen2";
        // Allows textures whose sizes are not powers of two to be created.
        Texture.setEnforcePotImages(false);
        // On later visits this makes this room's stage the input target again. On the first visit
        // stage is still null here, so the processor is set again once the stage is built.
        Gdx.input.setInputProcessor(stage);

        game.startInPage = false;

        if (!init) {
            System.out.println("Second Room Assets Added");
            VIRTUAL_WIDTH = AssetsHelper.assumedWidth;
            VIRTUAL_HEIGHT = AssetsHelper.assumedHeight;
            // The stage overrides keyDown so the back key opens the exit frame once; while
            // game.backButtonClicked is set, a further back press adds nothing. The key is always
            // passed on to the normal stage handling.
            stage = new Stage(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, false) {
                @Override
                public boolean keyDown(int keyCode) {

                    if (keyCode == Keys.BACK) {
                        if (!game.backButtonClicked) {
                            game.addExitFrame("gameScreenRoomTwo");
                            stage.addActor(game.exitContainer);

                            // The ad container is attached hidden, and the exit containers are
                            // moved to z-indices 45 and 46 so they stay late in the draw order.
                            stage.addActor(game.ourAdContainer);
                            game.exitContainer.setZIndex(45);
                            game.exitContainerTwo.setZIndex(46);
                            game.ourAdContainer.setVisible(false);

                        }
                    }
                    return super.keyDown(keyCode);
                }

            };
            Gdx.input.setInputProcessor(stage);

            // background image
            texture = AssetsHelper.bgSecondImage;
            // Actors are added in draw order: background first, then doors and objects. Later
            // actors sit on top and receive touches first where they overlap.
            bgImage = new Image(texture);
            bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
            stage.addActor(bgImage);

            // door to room 1
            texture = AssetsHelper.secondRoomDoor;
            secondRoomDoor = new Image(texture);
            secondRoomDoor.setPosition(AssetsHelper.convertWidth(89), AssetsHelper.convertHeight(118));
            stage.addActor(secondRoomDoor);
            // Every clickable object gets the same listener, which forwards the Image itself to
            // imagesClicked.
            addListenerForImage(secondRoomDoor);

            // room 3 door
            texture = AssetsHelper.thirdRoomDoor;
            thirdRoomDoor = new Image(texture);
            thirdRoomDoor.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(127));
            stage.addActor(thirdRoomDoor);
            addListenerForImage(thirdRoomDoor);

            // video machine
            texture = AssetsHelper.videoMachine;
            videoMachine = new Image(texture);
            videoMachine.setPosition(AssetsHelper.convertWidth(-10), AssetsHelper.convertHeight(0));
            stage.addActor(videoMachine);
            addListenerForImage(videoMachine);

            // train track
            texture = AssetsHelper.trainTrack;
            trainTrack = new Image(texture);
            trainTrack.setPosition(AssetsHelper.convertWidth(190), AssetsHelper.convertHeight(40));
            stage.addActor(trainTrack);
            addListenerForImage(trainTrack);

            // doll house
            texture = AssetsHelper.dollHouse;
            dollHouse = new Image(texture);
            dollHouse.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(100));
            stage.addActor(dollHouse);
            addListenerForImage(dollHouse);

            // puzzle piece
            texture = AssetsHelper.puzzlePiece1;
            puzzlePiece1 = new Image(texture);
            puzzlePiece1.setPosition(AssetsHelper.convertWidth(140), AssetsHelper.convertHeight(100));
            stage.addActor(puzzlePiece1);
            addListenerForImage(puzzlePiece1);

            // puzzle board
            texture = AssetsHelper.puzzleBoard;
            puzzleBoard = new Image(texture);
            puzzleBoard.setPosition(AssetsHelper.convertWidth(300), AssetsHelper.convertHeight(30));
            stage.addActor(puzzleBoard);
            addListenerForImage(puzzleBoard);

            stage.addActor(boardPuzzleContainer);
            // The empty board container goes on the stage now so the pieces added later need no
            // further attaching. setZIndex takes positions in the stage's child list and clamps
            // values past its end to the end, so 50 here puts the container last.
            boardPuzzleContainer.setZIndex(50);

            trainAnimationTable = new Table();
            stage.addActor(trainAnimationTable);
            trainAnimationTable.setPosition(AssetsHelper.convertWidth(101), AssetsHelper.convertHeight(40));
            // Same clamping applies, so 43 puts the animation table after the board container at
            // this point. addCloseButton applies both values again after overlays are added.
            trainAnimationTable.setZIndex(43);

            // The thirty frame textures are copied in order from AssetsHelper; render shows them
            // by array index.
            trainAnimTextureArray[0] = AssetsHelper.t0001;
            trainAnimTextureArray[1] = AssetsHelper.t0002;
            trainAnimTextureArray[2] = AssetsHelper.t0003;
            trainAnimTextureArray[3] = AssetsHelper.t0004;
            trainAnimTextureArray[4] = AssetsHelper.t0005;
            trainAnimTextureArray[5] = AssetsHelper.t0006;
            trainAnimTextureArray[6] = AssetsHelper.t0007;
            trainAnimTextureArray[7] = AssetsHelper.t0008;
            trainAnimTextureArray[8] = AssetsHelper.t0009;
            trainAnimTextureArray[9] = AssetsHelper.t0010;
            trainAnimTextureArray[10] = AssetsHelper.t0011;
            trainAnimTextureArray[11] = AssetsHelper.t0012;
            trainAnimTextureArray[12] = AssetsHelper.t0013;
            trainAnimTextureArray[13] = AssetsHelper.t0014;
            trainAnimTextureArray[14] = AssetsHelper.t0015;
            trainAnimTextureArray[15] = AssetsHelper.t0016;
            trainAnimTextureArray[16] = AssetsHelper.t0017;
            trainAnimTextureArray[17] = AssetsHelper.t0018;
            trainAnimTextureArray[18] = AssetsHelper.t0019;
            trainAnimTextureArray[19] = AssetsHelper.t0020;
            trainAnimTextureArray[20] = AssetsHelper.t0021;
            trainAnimTextureArray[21] = AssetsHelper.t0022;
            trainAnimTextureArray[22] = AssetsHelper.t0023;
            trainAnimTextureArray[23] = AssetsHelper.t0024;
            trainAnimTextureArray[24] = AssetsHelper.t0025;
            trainAnimTextureArray[25] = AssetsHelper.t0026;
            trainAnimTextureArray[26] = AssetsHelper.t0027;
            trainAnimTextureArray[27] = AssetsHelper.t0028;
            trainAnimTextureArray[28] = AssetsHelper.t0029;
            trainAnimTextureArray[29] = AssetsHelper.t0030;

            // Each frame becomes its own hidden Image in the table and is kept in
            // trainAnimImageArray for render to toggle.
            for (int i = 0; i < 30; i++) {
                trainImage = new Image(trainAnimTextureArray[i]);
                trainAnimationTable.addActor(trainImage);
                trainAnimImageArray[i] = trainImage;
                trainAnimImageArray[i].setVisible(false);

            }

            // board puzzle pieces

            pieceArray[0] = AssetsHelper.p1;
            pieceArray[1] = AssetsHelper.p2;
            pieceArray[2] = AssetsHelper.p3;
            pieceArray[3] = AssetsHelper.p4;
            pieceArray[4] = AssetsHelper.p5;
            pieceArray[5] = AssetsHelper.p6;

            //On Video Machine

            videoPuzzleArray[0] = AssetsHelper.pzl_1;
            videoPuzzleArray[1] = AssetsHelper.pzl_2;
            videoPuzzleArray[2] = AssetsHelper.pzl_3;
            videoPuzzleArray[3] = AssetsHelper.pzl_4;
            videoPuzzleArray[4] = AssetsHelper.pzl_5;
            videoPuzzleArray[5] = AssetsHelper.pzl_6;
            videoPuzzleArray[6] = AssetsHelper.pzl_7;
            videoPuzzleArray[7] = AssetsHelper.pzl_8;
            videoPuzzleArray[8] = AssetsHelper.pzl_9;

            // Lets the game add its shared elements for this room; this is the last step of the
            // one-time build.
            game.addSomeElements("gameScreenRoomTwo");

            init = true;
        }

        // This runs on every show. scene2d's addActor detaches an actor from its previous parent,
        // so re-adding the shared containers moves them here from the room shown before.
        if (game.inventoryContainer != null) {
            System.out.println("First Room adding inventory container");
            stage.addActor(game.extraPanelElementContainer);
            stage.addActor(game.inventoryContainer);
            stage.addActor(game.inventoryElementContainer);
            // The order 39-41 places the extra panel before the inventory box and its items. The
            // exit containers, when they exist, follow at 45 and 46.
            game.extraPanelElementContainer.setZIndex(39);
            game.inventoryContainer.setZIndex(40);
            game.inventoryElementContainer.setZIndex(41);
            if (game.exitContainer != null) {
                game.exitContainer.setZIndex(45);
            }
            if (game.exitContainerTwo != null) {
                game.exitContainerTwo.setZIndex(46);
            }
        }
        // The help buttons are re-added on every visit for the same reason as the inventory
        // containers.
        stage.addActor(game.MailHelpBtnImage);
        stage.addActor(game.VideoHelpBtnImage);

    }

    // image clicked listener
    public void imagesClicked(Image roomImage) {

        // door screen1 listener
        if (roomImage == secondRoomDoor) {
            // Branches are tested in order, and the first match wins. The last two branches catch
            // images not matched by identity: first as video puzzle pieces while puzzleFirst is
            // set, then as inventory panel images. Door clicks switch screens without calling
            // removeImages.
            game.playMusic("DoorSound");
            game.setScreen(game.gameScreenRoomOne);
            offSetY = 0;
        }
        // door screen3 listener
        else if (roomImage == thirdRoomDoor) {
            game.playMusic("DoorSound");
            game.setScreen(game.gameScreenRoomThree);
            offSetY = 0;
        } else if (roomImage == closebtn) {
            game.playMusic("ClickSound");
            // Closing any close-up is just removeImages, which clears every overlay slot at once.
            removeImages();
        } else if (roomImage.getName() == "adsFreeL") {
            game.playMusic("ClickSound");
            Gdx.net.openURI("market://details?id=com.ixmerio.ToyEscape");
        }

        // puzzle piece clicked listener
        else if (roomImage == puzzlePiece1) {
            game.playMusic("ClickSound");
            // Taking the piece removes it from the room and hands it to the inventory as
            // InventoryP1. Nothing adds it back, so this branch runs only once.
            puzzlePiece1.remove();
            game.setInventoryBoxElement("InventoryP1", "gameScreenRoomTwo", game.panelPuzzlePiece1, AssetsHelper.inventoryP1);
        }

        // puzzle board clicked listener
        else if (roomImage == puzzleBoard) {
            game.playMusic("ClickSound");
            // Opening the board layers the ground, the panel image and the close button. The panel
            // image itself becomes the click target for placing pieces.
            addGround();
            texture = AssetsHelper.extraPanel;
            extraPanel = new Image(texture);
            extraPanel.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
            stage.addActor(extraPanel);
            // Called after the panel is added, so its z-index pass moves the board container back
            // after the panel and the pieces draw over it.
            addCloseButton();
            currentEnlargedImage = extraPanel;
            addListenerForImage(extraPanel);

            if (!puzzleBoxAdded) {
                // On the first opening only, six pieces are laid out in two rows of three from the
                // cursor fields. Tracing the offsets gives top-row x of 95, 180 and 258 at y 152,
                // 145 and 153, and bottom-row x of 95, 170 and 268 at y 92, 91 and 92.
                for (int i = 0; i < 6; i++) {
                    texture = pieceArray[i];
                    boardPuzzlePieces = new Image(texture);
                    boardPuzzlePieces.setPosition(AssetsHelper.convertWidth(95 + offSetXOfBoardPuzzle), AssetsHelper.convertHeight(152 + offSetYOfBoardPuzzle));
                    boardPuzzleContainer.addActor(boardPuzzlePieces);

                    // Default step for the next piece. The branches below adjust it per piece; the
                    // i == 2 branch sets x back to 0 to start the second row.
                    offSetXOfBoardPuzzle += 85;
                    offSetYOfBoardPuzzle = -7;

                    if (i == 0) {
                        boardPuzzlePieces.setVisible(false);
                        boardPuzzleImages[0] = boardPuzzlePieces;
                    }
                    if (i == 1) {
                        offSetXOfBoardPuzzle -= 7;
                        offSetYOfBoardPuzzle = 1;
                    }
                    if (i == 2) {
                        boardPuzzlePieces.setVisible(false);
                        offSetXOfBoardPuzzle = 0;
                        offSetYOfBoardPuzzle = -60;
                        boardPuzzleImages[1] = boardPuzzlePieces;
                    }
                    if (i == 3) {
                        offSetXOfBoardPuzzle -= 10;
                        offSetYOfBoardPuzzle = -61;
                    }
                    if (i == 4) {
                        offSetXOfBoardPuzzle += 13;
                        offSetYOfBoardPuzzle = -60;
                        boardPuzzlePieces.setVisible(false);
                        boardPuzzleImages[2] = boardPuzzlePieces;

                    }


                }
                puzzleBoxAdded = true;
            } else {

                System.out.println("While Close Table False" + boardPuzzleContainer);
                // Later openings only show again the container that removeImages hid; placed
                // pieces keep their visibility.
                boardPuzzleContainer.setVisible(true);
            }


        }
        // extra panel image clicked listener
        else if (roomImage == extraPanel) {
            // Clicking the panel places the chosen inventory piece into its hidden slot. With no
            // item chosen, or any other item, nothing happens and no sound plays.
            if (game.inventoryBoxObjectOne != null) {
                game.playMusic("ClickSound");
                if (game.inventoryBoxObjectOne == "InventoryP1") {
                    boardPuzzleImages[0].setVisible(true);
                    // After placing, the room-one and room-three panel-changed flags are raised
                    // and the selection is reset. The same three steps follow every use of an item
                    // in this room.
                    game.PanelElementChangedInRoomOne = true;
                    game.PanelElementChangedInRoomThree = true;
                    game.resetClickedInventoryBoxElement("gameScreenRoomTwo");
                } else if (game.inventoryBoxObjectOne == "InventoryP3") {
                    boardPuzzleImages[1].setVisible(true);
                    game.PanelElementChangedInRoomOne = true;
                    game.PanelElementChangedInRoomThree = true;
                    game.resetClickedInventoryBoxElement("gameScreenRoomTwo");
                } else if (game.inventoryBoxObjectOne == "InventoryP5") {
                    boardPuzzleImages[2].setVisible(true);
                    game.PanelElementChangedInRoomOne = true;
                    game.PanelElementChangedInRoomThree = true;
                    game.resetClickedInventoryBoxElement("gameScreenRoomTwo");
                }
            }
        }
        // doll house clicked listener
        else if (roomImage == dollHouse) {
            // The doll house view depends on progress, checked in this order: key inserted but
            // house not yet opened, opened with the coin inside, coin taken, or still locked.
            if (dollHouseKeyInserted) {

                game.playMusic("ClickSound");
                // removeImages clears any open close-up before the new one is layered; the locked
                // branch below does not call it.
                removeImages();
                addGround();
                addCloseButton();
                texture = AssetsHelper.dollHouseCloseUp;
                dollHouseCloseUp1 = new Image(texture);
                dollHouseCloseUp1.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(20));
                stage.addActor(dollHouseCloseUp1);
                currentEnlargedImage = dollHouseCloseUp1;
                addListenerForImage(dollHouseCloseUp1);
                texture = AssetsHelper.dollHouseKeyOff;
                dollHouseKeyOff = new Image(texture);
                dollHouseKeyOff.setPosition(AssetsHelper.convertWidth(231), AssetsHelper.convertHeight(138));
                stage.addActor(dollHouseKeyOff);
                currentEnlargedImage1 = dollHouseKeyOff;

            } else if (dollHouseOpened) {
                game.playMusic("ClickSound");
                removeImages();
                addGround();
                addCloseButton();
                texture = AssetsHelper.dollhouseOpen;
                dollhouseOpen = new Image(texture);
                dollhouseOpen.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(20));
                stage.addActor(dollhouseOpen);
                currentEnlargedImage = dollhouseOpen;
                texture = AssetsHelper.coin;
                coin = new Image(texture);
                coin.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(78));
                stage.addActor(coin);
                // The coin is held in the second overlay slot, so closing the view removes it as
                // well.
                currentEnlargedImage1 = coin;
                addListenerForImage(coin);


            } else if (coinSelected) {
                game.playMusic("ClickSound");
                removeImages();
                addGround();
                addCloseButton();
                texture = AssetsHelper.dollhouseOpen;
                dollhouseOpen = new Image(texture);
                dollhouseOpen.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(20));
                stage.addActor(dollhouseOpen);
                currentEnlargedImage = dollhouseOpen;
            } else {
                if (!coinSelected) {
                    game.playMusic("ClickSound");

                    addGround();
                    addCloseButton();
                    texture = AssetsHelper.dollHouseCloseUp;
                    dollHouseCloseUp = new Image(texture);
                    dollHouseCloseUp.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(20));
                    stage.addActor(dollHouseCloseUp);
                    currentEnlargedImage = dollHouseCloseUp;
                    // Only the locked close-up listens for clicks; using the key on it is handled
                    // in the dollHouseCloseUp branch.
                    addListenerForImage(dollHouseCloseUp);
                }

            }

        }

        // doll HouseCloseUp clicked listener
        else if (roomImage == dollHouseCloseUp) {
            // The key counts only when the chosen inventory item is InventoryDollHouseKey. The
            // view is rebuilt as dollHouseCloseUp1 with the key shown in the lock, and
            // dollHouseKeyInserted sends later doll house clicks straight to that view.
            if (game.inventoryBoxObjectOne == "InventoryDollHouseKey") {
                if (game.inventoryBoxObjectOne != null) {
                    game.playMusic("ClickSound");
                    removeImages();
                    addGround();
                    addCloseButton();
                    texture = AssetsHelper.dollHouseCloseUp;
                    dollHouseCloseUp1 = new Image(texture);
                    dollHouseCloseUp1.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(20));
                    stage.addActor(dollHouseCloseUp1);
                    currentEnlargedImage = dollHouseCloseUp1;
                    addListenerForImage(dollHouseCloseUp1);
                    texture = AssetsHelper.dollHouseKeyOff;
                    dollHouseKeyOff = new Image(texture);
                    dollHouseKeyOff.setPosition(AssetsHelper.convertWidth(231), AssetsHelper.convertHeight(138));
                    stage.addActor(dollHouseKeyOff);
                    currentEnlargedImage1 = dollHouseKeyOff;

                    game.PanelElementChangedInRoomOne = true;
                    game.PanelElementChangedInRoomThree = true;
                    game.resetClickedInventoryBoxElement("gameScreenRoomTwo");

                    dollHouseKeyInserted = true;
                }
            }


        }
        // dollHouseCloseUp1 clicked listener
        else if (roomImage == dollHouseCloseUp1) {
            // Any click on the key-in-lock view opens the house. dollHouseOpened takes over from
            // dollHouseKeyInserted, so the next doll house click shows the coin.
            game.playMusic("ClickSound");
            removeImages();
            addGround();
            addCloseButton();
            texture = AssetsHelper.dollhouseOpen;
            dollhouseOpen = new Image(texture);
            dollhouseOpen.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(20));
            stage.addActor(dollhouseOpen);
            currentEnlargedImage = dollhouseOpen;
            texture = AssetsHelper.coin;
            coin = new Image(texture);
            coin.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(78));
            stage.addActor(coin);
            currentEnlargedImage1 = coin;
            addListenerForImage(coin);
            dollHouseOpened = true;
            dollHouseKeyInserted = false;

        }
        // coin clicked listener
        else if (roomImage == coin) {
            // Taking the coin moves progress to coinSelected, so from then on the house shows open
            // and empty. The ad handler is invoked after the pickup.
            game.playMusic("ClickSound");
            dollHouseOpened = false;
            coinSelected = true;
            removeImages();
            game.setInventoryBoxElement("InventoryCoin", "gameScreenRoomTwo", game.panelCoin, AssetsHelper.inventoryCoin);
            game.ShowFullScreenAdHndlr("gameScreenRoomTwo");

        }
        // videoMachine clicked listener
        else if (roomImage == videoMachine) {
            // Once the key has been taken, the machine no longer opens a close-up.
            if (!secretKeyPicked) {
                game.playMusic("ClickSound");
                addGround();
                addCloseButton();
                texture = AssetsHelper.videoMachineFront;
                videoMachineFront = new Image(texture);
                videoMachineFront.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(0));
                stage.addActor(videoMachineFront);
                currentEnlargedImage = videoMachineFront;
                addListenerForImage(videoMachineFront);

                // After the card is inserted, reopening the machine shows the screen image and the
                // card straight away.
                if (videoMachineFrontImagesAdded) {
                    texture = AssetsHelper.videoMachineFrontImage;
                    videoMachineFrontImage = new Image(texture);
                    videoMachineFrontImage.setPosition(AssetsHelper.convertWidth(182), AssetsHelper.convertHeight(167));
                    stage.addActor(videoMachineFrontImage);
                    currentEnlargedImage1 = videoMachineFrontImage;
                    addListenerForImage(videoMachineFrontImage);

                    texture = AssetsHelper.videoCard;
                    videoCard = new Image(texture);
                    videoCard.setPosition(AssetsHelper.convertWidth(263), AssetsHelper.convertHeight(95));
                    stage.addActor(videoCard);
                    currentEnlargedImage2 = videoCard;
                }
            }
        }
        // video Machine Front clicked listener
        else if (roomImage == videoMachineFront) {
            // Inserting the card needs InventoryVideoGameCard chosen and happens once. The screen
            // image added here is what opens the puzzle.
            if (game.inventoryBoxObjectOne == "InventoryVideoGameCard") {
                if (game.inventoryBoxObjectOne != null) {
                    game.playMusic("ClickSound");
                    // The close button is dropped and rebuilt here, which moves it to the end of
                    // the stage list before the screen and card are added.
                    removeCloseButton();
                    addGround();
                    addCloseButton();
                    if (!videoMachineFrontImagesAdded) {
                        texture = AssetsHelper.videoMachineFrontImage;
                        videoMachineFrontImage = new Image(texture);
                        videoMachineFrontImage.setPosition(AssetsHelper.convertWidth(182), AssetsHelper.convertHeight(167));
                        stage.addActor(videoMachineFrontImage);
                        currentEnlargedImage1 = videoMachineFrontImage;
                        addListenerForImage(videoMachineFrontImage);

                        texture = AssetsHelper.videoCard;
                        videoCard = new Image(texture);
                        videoCard.setPosition(AssetsHelper.convertWidth(263), AssetsHelper.convertHeight(95));
                        stage.addActor(videoCard);
                        currentEnlargedImage2 = videoCard;
                        videoMachineFrontImagesAdded = true;

                        game.PanelElementChangedInRoomOne = true;
                        game.PanelElementChangedInRoomThree = true;
                        game.resetClickedInventoryBoxElement("gameScreenRoomTwo");
                    }

                }
            }
        }
        // video Machine Front Image clicked listener
        else if (roomImage == videoMachineFrontImage) {
            game.playMusic("ClickSound");
            // Until the puzzle is solved, every visit rebuilds it from scratch with the same
            // starting shuffle, so swaps made on an earlier visit are lost.
            if (!secretKeyGenerated) {
                System.out.println("videoMachineFrontImage Clicked");
                //puzzle Image Loading

                puzzleNumberPlacedCorrectly = 0;
                // A piece picked on an earlier visit is dropped with its grid.
                clickNo = 0;
                offSetPuzzleX = 0;
                offSetPuzzleY = 0;
                // Old overlays go first. The close-up is then stacked as ground, close button,
                // machine and finally the piece table.
                removeImages();
                addGround();
                addCloseButton();
                texture = AssetsHelper.videoMachineCloseUp;
                videoMachineCloseUp = new Image(texture);
                videoMachineCloseUp.setPosition(AssetsHelper.convertWidth(90), AssetsHelper.convertHeight(0));
                stage.addActor(videoMachineCloseUp);
                currentEnlargedImage = videoMachineCloseUp;

                // A new table is made on each visit; removeImages detaches the previous one.
                videoPuzzleContainer = new Table();
                stage.addActor(videoPuzzleContainer);

                for (int i = 1; i <= 9; i++) {

                    texture = videoPuzzleArray[i - 1];
                    puzzlePiece = new Image(texture);

                    // Piece i-1 is laid out at x 157 + 53 * column and y 151 - 56.5 * row. For
                    // example, i = 5 lands at (210, 94.5) before conversion.
                    puzzlePiece.setPosition(AssetsHelper.convertWidth(157 + offSetPuzzleX), AssetsHelper.convertHeight(151 + offSetPuzzleY));
                    videoPuzzleContainer.addActor(puzzlePiece);
                    addListenerForImage(puzzlePiece);
                    puzzleImages[i - 1] = puzzlePiece;
                    // Every piece starts in its own slot, so the array holds 0-8 in order until
                    // the shuffle below.
                    puzzleImagesActualPos[i - 1] = i - 1;
                    System.out.println("Before Change POS Array  :  " + puzzleImagesActualPos[i - 1]);

                    offSetPuzzleX += 53;
                    if (i == 3 || i == 6) {
                        offSetPuzzleX = 0;
                        offSetPuzzleY = (float) (offSetPuzzleY - 56.5);
                    }
                }
                // shuffle: shift every piece one slot back, the first piece ends up last
                for (int i = 1; i <= 9; i++) {
                    // At each step piece i-2 moves into slot i-1 and piece i-1 moves into the slot
                    // the carried position names, which stays slot 0. After the loop, piece k is
                    // in slot k+1 for k = 0..7 and piece 8 is in slot 0, so the array reads
                    // 1,2,3,4,5,6,7,8,0 and no piece starts in its own slot.
                    if (i > 1 && i < 10) {
                        tempX1 = puzzleImages[i - 1].getX();
                        tempY1 = puzzleImages[i - 1].getY();
                        puzzleImages[i - 2].setPosition(tempX1, tempY1);
                        puzzleImages[i - 1].setPosition(tempX, tempY);
                        tempPosNew = puzzleImagesActualPos[i - 1];
                        puzzleImagesActualPos[i - 2] = tempPosNew;
                        puzzleImagesActualPos[i - 1] = tempPos;
                        System.out.println("After Change POS Array  :  " + puzzleImagesActualPos[i - 2]);

                    }
                    // Carries this piece's slot and position into the next step; at i = 1 this
                    // only primes the carry values.
                    tempPos = puzzleImagesActualPos[i - 1];

                    tempX = puzzleImages[i - 1].getX();
                    tempY = puzzleImages[i - 1].getY();

                }
                // From here on, clicks that no earlier branch matched are handled as puzzle
                // clicks.
                puzzleFirst = true;
            } else {
                // Solved state: the grid is redrawn in order without listeners, with the opened
                // box and the key placed above it.
                puzzleFirst = false;
                //secret box Image Loading
                removeImages();
                addGround();
                addCloseButton();

                offSetPuzzleX = 0;
                offSetPuzzleY = 0;

                texture = AssetsHelper.videoMachineCloseUp;
                videoMachineCloseUp = new Image(texture);
                videoMachineCloseUp.setPosition(AssetsHelper.convertWidth(90), AssetsHelper.convertHeight(0));
                stage.addActor(videoMachineCloseUp);
                currentEnlargedImage = videoMachineCloseUp;

                texture = AssetsHelper.videoMachineSecretKey;
                videoMachineSecretKey = new Image(texture);
                videoMachineSecretKey.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(235));
                // Adds again the opened-box image created when the puzzle was solved. It is kept
                // in currentEnlargedImage2 so closing removes it; the key is removed by
                // removeImages through its own field.
                stage.addActor(videoMachineSecretBoxOpened);
                stage.addActor(videoMachineSecretKey);
                addListenerForImage(videoMachineSecretKey);
                currentEnlargedImage2 = videoMachineSecretBoxOpened;

                videoPuzzleContainer = new Table();
                stage.addActor(videoPuzzleContainer);

                for (int i = 1; i <= 9; i++) {
                    texture = videoPuzzleArray[i - 1];
                    puzzlePiece2 = new Image(texture);

                    puzzlePiece2.setPosition(AssetsHelper.convertWidth(157 + offSetPuzzleX), AssetsHelper.convertHeight(151 + offSetPuzzleY));
                    videoPuzzleContainer.addActor(puzzlePiece2);
                    System.out.println("Before Change POS Array  :  " + puzzleImagesActualPos[i - 1]);

                    offSetPuzzleX += 53;
                    if (i == 3 || i == 6) {
                        offSetPuzzleX = 0;
                        offSetPuzzleY = offSetPuzzleY - 57;
                    }

                }
            }


        }
        // train track clicked listener
        else if (roomImage == trainTrack) {
            // The ground is added before the branch and the close button after it, so the button
            // comes after whichever track view is built.
            addGround();


            // Before the train has run, the top view accepts the track piece and then the remote.
            // Afterwards the track shows the animated-train picture, plus the key until it is
            // taken.
            if (!trainAnimationAlreadyPlayed) {
                game.playMusic("ClickSound");
                texture = AssetsHelper.trainTrackTopView;
                trainTrackTopView = new Image(texture);
                trainTrackTopView.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(50));
                stage.addActor(trainTrackTopView);
                currentEnlargedImage = trainTrackTopView;
                addListenerForImage(trainTrackTopView);

                if (trainTrackPieceAdded) {
                    System.out.println("If Train Track");
                    texture = AssetsHelper.trackPiece;
                    trackPiece = new Image(texture);
                    trackPiece.setPosition(AssetsHelper.convertWidth(117), AssetsHelper.convertHeight(134));
                    stage.addActor(trackPiece);
                    currentEnlargedImage1 = trackPiece;
                }
            } else {
                game.playMusic("ClickSound");
                System.out.println("After Train Animation Done");
                texture = AssetsHelper.trainAnimated;
                trainAnimated = new Image(texture);
                trainAnimated.setPosition(AssetsHelper.convertWidth(117), AssetsHelper.convertHeight(50));
                stage.addActor(trainAnimated);
                currentEnlargedImage1 = trainAnimated;

                if (!mainDoorKeyPicked) {
                    System.out.println("After Train Animation Done");
                    texture = AssetsHelper.mainDoorKeyInTrack;
                    mainDoorKeyInTrack = new Image(texture);
                    mainDoorKeyInTrack.setPosition(AssetsHelper.convertWidth(117), AssetsHelper.convertHeight(134));
                    stage.addActor(mainDoorKeyInTrack);
                    currentEnlargedImage2 = mainDoorKeyInTrack;
                    addListenerForImage(mainDoorKeyInTrack);
                }
            }


            addCloseButton();


        }
        // train Track Clicked Listener
        else if (roomImage == trainTrackTopView) {
            // Placing the track piece needs InventoryTrackPiece chosen and works only once.
            if (game.inventoryBoxObjectOne == "InventoryTrackPiece") {
                if (game.inventoryBoxObjectOne != null) {
                    if (!trainTrackPieceAdded) {
                        game.playMusic("PanelClickSound");

                        System.out.println("If Train Track");
                        texture = AssetsHelper.trackPiece;
                        trackPiece = new Image(texture);
                        trackPiece.setPosition(AssetsHelper.convertWidth(117), AssetsHelper.convertHeight(134));
                        stage.addActor(trackPiece);
                        currentEnlargedImage1 = trackPiece;

                        game.PanelElementChangedInRoomOne = true;
                        game.PanelElementChangedInRoomThree = true;
                        game.resetClickedInventoryBoxElement("gameScreenRoomTwo");

                        trainTrackPieceAdded = true;
                    }
                }
            } else if (game.inventoryBoxObjectOne == "InventoryRemote") {
                if (game.inventoryBoxObjectOne != null) {
                    // The remote works only once the piece is on the track, and it starts the
                    // animation that render drives.
                    if (trainTrackPieceAdded) {
                        game.playMusic("ClickSound");
                        // Clearing the piece flag stops a second use of the remote from restarting
                        // the animation.
                        trainTrackPieceAdded = false;
                        // The close button is removed with no replacement, so the view cannot be
                        // closed while the train runs; render adds a new one on the last frame.
                        closebtn.remove();
                        closebtn = null;
                        // The top view and the piece are hidden rather than removed, because
                        // render shows them again when the animation ends.
                        trackPiece.setVisible(false);
                        trainTrackTopView.setVisible(false);
                        texture = AssetsHelper.trainTrackTopViewWithRack;
                        trainTrackTopViewWithRack = new Image(texture);
                        trainTrackTopViewWithRack.setPosition(AssetsHelper.convertWidth(115), AssetsHelper.convertHeight(50));
                        stage.addActor(trainTrackTopViewWithRack);
                        // Applying z-index 43 again moves the animation table after the rack view
                        // just added, so the frames draw over it.
                        trainAnimationTable.setZIndex(43);

                        trainMoved = true;


                        game.PanelElementChangedInRoomOne = true;
                        game.PanelElementChangedInRoomThree = true;
                        game.resetClickedInventoryBoxElement("gameScreenRoomTwo");

                        game.playMusic("TrainRunSound");
                    }
                }
            }
        } else if (roomImage == mainDoorKeyInTrack) {
            // The key is removed before removeImages clears the track overlays. mainDoorKeyPicked
            // stops it from being shown again on later visits.
            mainDoorKeyInTrack.remove();
            mainDoorKeyInTrack = null;
            removeImages();
            mainDoorKeyPicked = true;
            game.setInventoryBoxElement("MainDoorKey", "gameScreenRoomTwo", game.panelMainDoorKey, AssetsHelper.inventoryMainDoorKey);
            game.ShowFullScreenAdHndlr("gameScreenRoomTwo");
        }

        // videoMachine Secret Key clicked listener
        else if (roomImage == videoMachineSecretKey) {
            // Taking the key closes the close-up and sets secretKeyPicked, after which the video
            // machine no longer opens.
            game.playMusic("ClickSound");
            removeImages();
            if (videoMachineSecretKey != null) {
                videoMachineSecretKey.remove();
                videoMachineSecretKey = null;
            }
            secretKeyPicked = true;
            game.setInventoryBoxElement("InventorySoldierKey", "gameScreenRoomTwo", game.panelSoldierKey, AssetsHelper.inventorySoldierKey);
        }

        // blueBall clicked listener
        else if (roomImage == blueBall) {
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
            texture = AssetsHelper.diceSmall;
            diceSmall = new Image(texture);
            diceSmall.setPosition(AssetsHelper.convertWidth(145), AssetsHelper.convertHeight(130));
            game.extraPanelElementContainer.addActor(diceSmall);
            addListenerForImage(diceSmall);

        }
        // dice Small clicked listener
        else if (roomImage == diceSmall) {
            game.playMusic("ClickSound");
            removeImages();
            game.setInventoryBoxElement("InventoryDice", "gameScreenRoomThree", game.panelDice, AssetsHelper.inventoryDice);
            if (game.extraPanelElementContainer != null) {
                game.extraPanelElementContainer.clear();
            }
        }

        // dice Big clicked listener
        else if (roomImage == diceBig) {
            game.playMusic("DiceSound");
            diceBig.setVisible(false);
            diceBigTwo.setVisible(true);

        }
        // second dice Big clicked listener
        else if (roomImage == diceBigTwo) {
            game.playMusic("DiceSound");
            diceBigTwo.setVisible(false);
            diceBig.setVisible(true);

        }
        //video Machine puzzle logic
        else if (puzzleFirst) {
            if (!secretKeyGenerated) {
                game.playMusic("ClickSound");
                System.out.println(":::: Puzzle clicked  ::::: ");
                // A swap takes two clicks. The first stores the piece, its position and its slot;
                // the second exchanges both positions and both slot entries. Clicking the same
                // piece twice swaps it with itself and changes nothing.
                for (int i = 1; i <= 9; i++) {
                    System.out.println(":::: Puzzle clicked For Loop ::::: ");
                    if (roomImage == puzzleImages[i - 1]) {
                        System.out.println(":::: Puzzle clicked Image Found ::::: ");
                        if (clickNo == 0) {
                            tempX1 = puzzleImages[i - 1].getX();
                            tempY1 = puzzleImages[i - 1].getY();
                            tempPuzzleImage = puzzleImages[i - 1];
                            tempPos = puzzleImagesActualPos[i - 1];
                            lastClickedNum = i - 1;
                            clickNo = 1;
                        } else if (clickNo == 1) {
                            clickNo = 0;
                            tempX = puzzleImages[i - 1].getX();
                            tempY = puzzleImages[i - 1].getY();
                            tempPuzzleImage.setPosition(tempX, tempY);
                            puzzleImages[i - 1].setPosition(tempX1, tempY1);


                            tempPosNew = puzzleImagesActualPos[i - 1];
                            puzzleImagesActualPos[lastClickedNum] = tempPosNew;
                            puzzleImagesActualPos[i - 1] = tempPos;
                        }

                    }

                }
                // The count is rebuilt after every click. A piece in its own slot has its
                // puzzleImages entry set to null, so later clicks on it match nothing and it stays
                // fixed. Example: from the starting shuffle, swapping piece 8 (slot 0) with piece
                // 0 (slot 1) puts piece 0 in slot 0, giving a count of 1.
                puzzleNumberPlacedCorrectly = 0;
                for (int k = 0; k < 9; k++) {
                    System.out.println(":::: Position Araay X ::::: " + puzzleImagesActualPos[k]);
                    if (puzzleImagesActualPos[k] == k) {
                        System.out.println(":::: Exact X ::::: " + puzzleNumberPlacedCorrectly);
                        puzzleNumberPlacedCorrectly++;
                        puzzleImages[k] = null; // on exact position in array and table
                    }
                }
                // With all nine pieces placed, the opened box and the key are shown over the
                // close-up. secretKeyGenerated makes later visits show the solved view.
                if (puzzleNumberPlacedCorrectly == 9) {
                    game.playMusic("SecretLockOpenSound");
                    puzzleImages = null;
                    puzzleFirst = false;
                    puzzleImages = null;
                    System.out.println("Unlocked   :  " + puzzleNumberPlacedCorrectly);

                    texture = AssetsHelper.videoMachineSecretBoxOpened;
                    videoMachineSecretBoxOpened = new Image(texture);
                    videoMachineSecretBoxOpened.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(235));
                    stage.addActor(videoMachineSecretBoxOpened);
                    currentEnlargedImage1 = videoMachineSecretBoxOpened;

                    texture = AssetsHelper.videoMachineSecretKey;
                    videoMachineSecretKey = new Image(texture);
                    videoMachineSecretKey.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(235));
                    stage.addActor(videoMachineSecretKey);
                    addListenerForImage(videoMachineSecretKey);

                    game.PanelElementChangedInRoomOne = true;
                    game.PanelElementChangedInRoomThree = true;
                    game.resetClickedInventoryBoxElement("gameScreenRoomTwo");

                    secretKeyGenerated = true;

                }

            }
        }

        //panel clicked listener When Something is in box
        else if (game.itemsAvailableInBox) {
            // Reached only by clicks that no branch above matched while the game reports items in
            // the inventory box. The clicked image is compared with each of the game's panel
            // images.
            game.playMusic("PanelClickSound");
            System.out.println(":::: Panel clicked  ::::: ");
            for (int i = 0; i < game.panelImageArray.length; i++) {
                System.out.println("After panel image array inside For : " + game.panelImageArray[i]);
                if (roomImage == game.panelImageArray[i]) {
                    System.out.println("After panel click Image Found : " + roomImage);
                    // Selection toggles. If an item is already chosen, any panel click restores
                    // its room image and clears the choice, even when a different item was
                    // clicked. Otherwise the clicked item is chosen, its room image is hidden and
                    // its name is stored in inventoryBoxObjectOne.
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
                    // Records the index of the last clicked panel entry, whether the click chose
                    // an item or cleared one.
                    game.tempArrayIndex = i;
                    System.out.println("Array Clicked Index  : " + game.tempArrayIndex);
                }


            }

            // Choosing the blue ball or the dice shows the extra panel container near the end of
            // the draw order. Any other result hides it, but only if this room had shown it.
            if (game.inventoryBoxObjectOne == "InventoryBlueBall" && game.inventoryBoxObjectOne != null) {
                game.extraPanelElementContainer.setVisible(true);
                panelNeeded = true;
                game.extraPanelElementContainer.setZIndex(46);
            } else if (game.inventoryBoxObjectOne == "InventoryDice" && game.inventoryBoxObjectOne != null) {
                game.extraPanelElementContainer.setVisible(true);
                panelNeeded = true;
                game.extraPanelElementContainer.setZIndex(46);
            } else {
                if (panelNeeded) {
                    if (game.extraPanelElementContainer != null) {
                        game.extraPanelElementContainer.setVisible(false);
                    }
                    panelNeeded = false;
                }
            }

        }
    }

    /**
     * Does nothing when no close button exists. Otherwise it detaches the button and clears the
     * field, so addCloseButton will build a new one.
     */
    public void removeCloseButton() {
        if (closebtn != null) {
            closebtn.remove();
            closebtn = null;
        }
    }

    /**
     * Tears down every overlay a close-up may have built and returns to the room view. The board
     * container is only hidden, because its pieces are built once and keep their placed state.
     * Each slot is nulled after removal, so a repeated call removes nothing more.
     */
    public void removeImages() {
        // Leaving a close-up stops unmatched clicks from being taken as puzzle clicks.
        puzzleFirst = false;

        if (boardPuzzleContainer != null) {
            if (puzzleBoxAdded) {
                System.out.println(" Table False");
                boardPuzzleContainer.setVisible(false);
            }
        }
        if (videoPuzzleContainer != null) {
            videoPuzzleContainer.remove();
            videoPuzzleContainer = null;
        }
        if (currentEnlargedImage1 != null) {
            currentEnlargedImage1.remove();
            currentEnlargedImage1 = null;
        }
        if (currentEnlargedImage != null) {
            currentEnlargedImage.remove();
            currentEnlargedImage = null;
        }
        if (currentEnlargedImage2 != null) {
            currentEnlargedImage2.remove();
            currentEnlargedImage2 = null;
        }
        if (currentEnlargedImage1 != null) {
            currentEnlargedImage1.remove();
            currentEnlargedImage1 = null;
        }
        if (hideImage1 != null) {
            hideImage1.setVisible(false);
        }
        if (hideImage2 != null) {
            hideImage2.setVisible(false);
        }
        // Removing the ground lets touches reach the room objects again.
        if (ground != null) {
            ground.remove();
            ground = null;
        }
        if (videoMachineSecretKey != null) {
            videoMachineSecretKey.remove();
            videoMachineSecretKey = null;
        }


        removeCloseButton();
    }

    /**
     * Adds at most one close button, at the top left. Every call then applies the layer order
     * again: inventory at 30 and 31, board container at 50, animation table at 43. setZIndex
     * clamps values past the end of the stage's child list to the end.
     */
    public void addCloseButton() {
        if (closebtn == null) {
            texture = AssetsHelper.closebtn;
            closebtn = new Image(texture);
            closebtn.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(265));
            stage.addActor(closebtn);
            addListenerForImage(closebtn);
        }
        System.out.println("Second Room set child");
        game.inventoryContainer.setZIndex(30);
        game.inventoryElementContainer.setZIndex(31);
        boardPuzzleContainer.setZIndex(50);
        trainAnimationTable.setZIndex(43);


    }

    /**
     * Adds one ground image under the next close-up. It is a touchable image with no listener,
     * added after the room objects, so where it covers them touches stop at the ground instead of
     * reaching the objects beneath.
     */
    public void addGround() {
        if (ground == null) {
            texture = AssetsHelper.ground;
            ground = new Image(texture);
            ground.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
            stage.addActor(ground);

        }
    }

    // add listener/ for image click
    public void addListenerForImage(final Image roomImage) {
        // Each clickable image gets one listener that forwards the image itself to imagesClicked.
        // Because touchDown returns false, the listener does not keep the touch, so it receives no
        // touchUp or drag events.
        roomImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                imagesClicked(roomImage);
                // If the back key has opened the exit panel, any image touch also asks the game to
                // close it.
                if (game.backButtonClicked) {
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
        // The stage advances by the frame delta, capped at 1/30 s, so a long pause does not jump
        // actions forward.
        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        stage.draw();
        // The frame counter lives on the game object, and on every 10000th counted frame the
        // full-screen ad handler is called.
        game.timerOfAd++;
        if (game.timerOfAd % 10000 == 0) {
            game.ShowFullScreenAdHndlr("gameScreenRoomTwo");
        }


        if (trainMoved) {

            // Frames are counted, not timed: every 10th render switches frames, so the thirty
            // frames take 300 renders, about five seconds at 60 frames per second.
            trainTimer++;
            // advance the train animation one frame every 10 renders
            if (trainTimer == 10) {
                trainTimer = 0;
                // Hides the frame shown last time before showing frame stateTime; frame 0 has no
                // earlier frame to hide.
                if (stateTime > 0) {
                    trainAnimImageArray[stateTime - 1].setVisible(false);
                }
                trainAnimImageArray[stateTime].setVisible(true);

                stateTime++;
                // After frame 29 is shown, stateTime reaches 30 and the animation ends. The top
                // view and the piece come back, the rack view is removed, a new close button is
                // added and the key appears in the track.
                if (stateTime > 29) {
                    // clear removes every frame image from the table, so none of the frames remain
                    // after this.
                    trainAnimationTable.clear();
                    trainMoved = false;
                    trackPiece.setVisible(true);
                    trainTrackTopView.setVisible(true);
                    trainTrackTopViewWithRack.remove();
                    texture = AssetsHelper.closebtn;
                    closebtn = new Image(texture);
                    closebtn.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(265));
                    stage.addActor(closebtn);
                    addListenerForImage(closebtn);
                    game.playMusic("ClickSound");
                    System.out.println("After Train Animation Done");
                    texture = AssetsHelper.mainDoorKeyInTrack;
                    mainDoorKeyInTrack = new Image(texture);
                    mainDoorKeyInTrack.setPosition(AssetsHelper.convertWidth(117), AssetsHelper.convertHeight(134));
                    stage.addActor(mainDoorKeyInTrack);
                    currentEnlargedImage2 = mainDoorKeyInTrack;
                    addListenerForImage(mainDoorKeyInTrack);
                    // Marks the track as done, so later track clicks show the animated-train view
                    // instead of the top view.
                    trainAnimationAlreadyPlayed = true;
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

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Only the stage is disposed here; the textures come from AssetsHelper and are not
        // disposed by this class.
        if (stage != null) stage.dispose();
    }

}
