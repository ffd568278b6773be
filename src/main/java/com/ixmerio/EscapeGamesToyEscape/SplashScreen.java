/*
 * Shows one background image on a fixed-size stage and counts rendered frames to time the next
 * steps. On frame 30 it asks the game to load, and on frame 100 it switches to the title screen.
 * The timing is in frames, not seconds, so the splash lasts longer at lower frame rates.
 */
package com.ixmerio.EscapeGamesToyEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SplashScreen implements Screen {
    private Image bgImage;
    private Texture bgTexture;
    /**
     * Counts render calls; the == checks below make each step fire once, on exactly the 30th and
     * 100th frames.
     */
    private int splashCount = 0;
    public Stage ui;

    EscapeGamesToyEscape game;

    //SplashScreen constructor
    public SplashScreen(EscapeGamesToyEscape game){
        this.game = game;
    }

    @Override
    public void show() {
    	bgTexture = SplashAssetsHelper.bgTexture;
    	ui = new Stage (SplashAssetsHelper.assumedWidth, SplashAssetsHelper.assumedHeight, false);
    	System.out.println("assumedWidth: " + SplashAssetsHelper.assumedWidth + 
    			" assumedHeight " + SplashAssetsHelper.assumedHeight);
    	Gdx.input.setInputProcessor(ui);
        bgImage = new Image(bgTexture);
        bgImage.setPosition(SplashAssetsHelper.convertWidth(0), 
        		SplashAssetsHelper.convertHeight(0));
        ui.addActor(bgImage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The step time is capped at 1/30 s so a long frame cannot jump actions forward.
        ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        ui.draw();
        splashCount++;
        if (splashCount == 30){
        	
            // Loading begins while the splash stays up, leaving about 70 more frames before the
            // title screen.
            game.loadGame();
        }
        

        if (splashCount == 100)
        {
            game.setGameScreen("titleScreen");
        }
    }

    @Override
    public void resize(int width, int height) {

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
        // ui is created in show, so this assumes show has run.
        ui.dispose();
    }
}
