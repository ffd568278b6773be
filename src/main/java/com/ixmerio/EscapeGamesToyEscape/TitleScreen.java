/*
 * Builds the home menu: a background, a play button and a settings button, with a settings overlay
 * made on demand. The stage and its actors are built on the first show and reused on later shows,
 * guarded by init. Each clickable image gets a listener from addListenerForImage that forwards to
 * imagesClicked, which picks the action by comparing the image reference. State is shared through
 * game: curRoom and the ad flags are reset on each show, soundOn and musicOn are toggled here, and
 * backButtonClicked, the exit containers and initAdTable tie in the game's exit panel and ads.
 */
package com.ixmerio.EscapeGamesToyEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class TitleScreen implements Screen {
	   Stage stage;
	   EscapeGamesToyEscape game;
	   /**
	    * Static, so the size read from AssetsHelper on the first show is shared by every
	    * TitleScreen instance.
	    */
	   private static float VIRTUAL_WIDTH = 0;
	   private static float VIRTUAL_HEIGHT = 0;
	   private Image bgImage;
	   private Texture texture;
	   private Image playImage;
	   private Image settings;
	   private Image nextImage;
	   private Image titleBg;
	   private Label codeEnterText;
	   
	   private Image help;
	   private Image musicOn;
	   private Image musicOFF;
	   private Image soundsOn;
	   private Image soundsOFF;
	   private Image menuImage;
	   /**
	    * False until the first show builds the stage, so a return to this screen keeps the same
	    * stage and actors.
	    */
	   private boolean init;
	   
	   public TitleScreen(EscapeGamesToyEscape game) {
	      this.game = game;
	   }

	   @Override
	   public void render(float delta) {
	      Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
	      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	      // The step time is capped at 1/30 s so a long frame cannot jump actions forward.
	      stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1/30f));
	      stage.draw();
	   }

	   @Override
	   public void resize(int width, int height) {
	   }

	   @Override
	   public void show() {
	      // These run on every show, so returning from a room resets curRoom and the two ad flags
	      // even though the stage is reused.
	      game.curRoom = "HomeScreen"; 
	      Texture.setEnforcePotImages(false);
	      // On the first show stage is still null here, which is why the processor is set again
	      // once the stage exists.
	      Gdx.input.setInputProcessor(stage);
	      
	      game.startFullAd = false;
	      game.startInPage = true;
	      if (!init) {
	    	  System.out.println("createScene");
			   VIRTUAL_WIDTH = AssetsHelper.assumedWidth;
			   VIRTUAL_HEIGHT = AssetsHelper.assumedHeight;
			   stage = new Stage (VIRTUAL_WIDTH, VIRTUAL_HEIGHT, false) {
				      @Override
				      public boolean keyDown(int keyCode) {
				          // Back key opens the exit panel
				          if(keyCode == Input.Keys.BACK && !game.backButtonClicked) {
				        	  // Exit-panel actors are added to this stage and given z-indexes 45
				        	  // and 46 so they sit above the menu; super.keyDown still runs so
				        	  // stage listeners get the key too.
				        	  game.addExitFrame("titleScreen");
				        	  stage.addActor(game.exitContainer);
				        	  stage.addActor(game.exitContainerTwo);
				        	  stage.addActor(game.ourAdContainer);
				        	  game.exitContainer.setZIndex(45);
				        	  game.exitContainerTwo.setZIndex(46);
				          }
				          return super.keyDown(keyCode);
				      }
				   };
		      Gdx.input.setInputProcessor(stage);
			      Texture.setEnforcePotImages(false);
			  		game.playMusic(null);
			  		texture = AssetsHelper.bgImage;
			  		bgImage = new Image(texture);
			  		bgImage.setPosition(AssetsHelper.convertWidth(0), 
			        		AssetsHelper.convertHeight(0));
			  		stage.addActor(bgImage);
			  		
			  		texture = AssetsHelper.playImage;
			  		playImage = new Image(texture);
			  		playImage.setPosition(AssetsHelper.convertWidth(180), 
			        		AssetsHelper.convertHeight(160));
			  	    stage.addActor(playImage);
			  	    
			  	  // Each clickable image goes through addListenerForImage so every touch ends up
			  	  // in imagesClicked.
			  	  addListenerForImage(playImage);
			  	  
			  	texture = AssetsHelper.settings;
		  		settings = new Image(texture);
		  		settings.setPosition(AssetsHelper.convertWidth(180), 
		  				AssetsHelper.convertHeight(103));
		  	    stage.addActor(settings);
		  	    
		  	    addListenerForImage(settings);
		  	    
		  	    game.addSomeElements("titleScreen");
		  	    init = true;
	      } 
	      // Null checks let this run before the game has created the exit containers.
	      if (game.exitContainer != null) {
	    	  game.exitContainer.setZIndex(45);
	      }
	      if (game.exitContainerTwo != null) { 
	    	  game.exitContainerTwo.setZIndex(46);
	      }
	      // Added on each show; addActor detaches an actor from its old parent first, so a repeat
	      // add moves initAdTable to the top of this stage.
	      stage.addActor(game.initAdTable);
	   }
	   
	   /**
	    * The first matching branch wins and an image matching none does nothing; for example,
	    * after settings is opened with game.soundOn false and game.musicOn true, soundsOFF and
	    * musicOn are the visible images.
	    */
	   public void imagesClicked (Image roomImage) {
		   if (roomImage == playImage) {
			   game.playMusic("ClickSound");
			   // The screen switches before the banner is shown; this screen keeps init true, so
			   // coming back reuses its stage.
			   game.setScreen(game.gameScreenRoomOne);
			   game.myRequestHandler.showAds(true);			   
		   }
		   else
		   if (roomImage == game.adsFreeR) {
			   game.playMusic("ClickSound");
			   Gdx.net.openURI("market://details?id=com.ixmerio.ToyEscape");
	       } 
		   else
			   if ( roomImage == settings) {
				   game.playMusic("ClickSound");
				   // Each settings press builds new overlay images and overwrites the fields; each
				   // on/off pair shares one position and visibility picks which one shows.
				   texture = AssetsHelper.titleBg;
				   titleBg = new Image(texture);
				   titleBg.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
				   stage.addActor(titleBg);
				   
				   texture = AssetsHelper.musicOn;
				   musicOn = new Image(texture);
				   musicOn.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(180));
				   stage.addActor(musicOn);
				   addListenerForImage(musicOn);
				   
				   texture = AssetsHelper.musicOFF;
				   musicOFF = new Image(texture);
				   musicOFF.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(180));
				   stage.addActor(musicOFF);
				   addListenerForImage(musicOFF);
				   musicOFF.setVisible(false);
				   
				   texture = AssetsHelper.soundsOn;
				   soundsOn = new Image(texture);
				   soundsOn.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(130));
				   stage.addActor(soundsOn);
				   addListenerForImage(soundsOn);
				   
				   texture = AssetsHelper.soundsOFF;
				   soundsOFF = new Image(texture);
				   soundsOFF.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(130));
				   stage.addActor(soundsOFF);
				   addListenerForImage(soundsOFF);
				   soundsOFF.setVisible(false);
				   
				   texture = AssetsHelper.menuImage;
				   menuImage = new Image(texture);
				   menuImage.setPosition(AssetsHelper.convertWidth(165), AssetsHelper.convertHeight(76));
				   stage.addActor(menuImage);
				   addListenerForImage(menuImage);
				   
				   if(!game.soundOn) {
						  soundsOFF.setVisible(true);
						  soundsOn.setVisible(false);
				   }
				   if (!game.musicOn) {
					   musicOn.setVisible(false);
					   musicOFF.setVisible(true);
				   }
				   // initAdTable is given z-index 30 so the overlay's order against it is fixed.
				   game.initAdTable.setZIndex(30);
		   	   }
			   else if(roomImage == menuImage) {
				   	  game.playMusic("ClickSound");				   	  
	   				  // titleBg needs no null check because menuImage, the only way into this
	   				  // branch, is created together with it in the settings branch.
	   				  titleBg.remove();
	   				  if (help != null) {
	   					  help.remove();
	   				  }
	   				 if (musicOn != null) {
	   					 musicOn.remove();
	   				 }
	   				 if (musicOFF != null) {
	   					 musicOFF.remove();
	   				 }
	   				 if (soundsOFF != null) {
	   					soundsOFF.remove();
	   				 }
	   				 if (soundsOn != null) {
	   					 soundsOn.remove();
	   				 }
	   				 if (menuImage != null) {
	   					 menuImage.remove();
	   				 }
	   				 if (nextImage != null) {
	   					 nextImage.remove();
	   				 }
	   				 if (codeEnterText != null) {
	   					 codeEnterText.remove();
	   				 }
	   				 
			   }
			   else if(roomImage == soundsOFF) {
				   // Each toggle swaps the visible image of its pair and flips the matching flag
				   // on game; the click sound plays before the flag changes.
				   game.playMusic("ClickSound");
				   soundsOFF.setVisible(false);
				   soundsOn.setVisible(true);
				   game.soundOn = true;
			   }
			   else if(roomImage == soundsOn) {
				   game.playMusic("ClickSound");
				   soundsOFF.setVisible(true);
				   soundsOn.setVisible(false);
				   game.soundOn = false;
			   }
			   else if(roomImage == musicOFF) {
				   game.playMusic("ClickSound");
				   musicOFF.setVisible(false);
				   musicOn.setVisible(true);
				   game.musicOn = true;
				   // playMusic(null) runs after game.musicOn is updated, so it sees the new value.
				   game.playMusic(null);
  				   
			   }
			   else if(roomImage == musicOn) {
				   game.playMusic("ClickSound");
				   musicOn.setVisible(false);
				   musicOFF.setVisible(true);
				   game.musicOn = false;
				   game.playMusic(null);
			   }
	   }
	   
	   
	   /**
	    * The listener calls imagesClicked and then, while game.backButtonClicked is set,
	    * removeExitPanel; returning false leaves the touch unclaimed, so this listener gets no
	    * touch-up or drag for it.
	    */
	   public void addListenerForImage (final Image roomImage) {
		   roomImage.addListener(new InputListener() {
		         @Override
		         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		        	 	  imagesClicked(roomImage);
		        	 	  if (game.backButtonClicked) {
		        	 		  game.removeExitPanel(roomImage);
		        	 	  }
		        	 	  return false;
		         }
		   });
		}
	   
	   @Override
	   public void hide() {
	   }

	   @Override
	   public void pause() {
	   }

	   @Override
	   public void resume() {
	   }

	   @Override
	   public void dispose() {
		   // stage stays null if the screen was never shown.
		   if (stage != null) stage.dispose();
	   }


}
