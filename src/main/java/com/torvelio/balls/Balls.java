/*
 * Root of the game: create() builds the shared SpriteBatch, the neon text and menu drawers and
 * four sounds, then opens the main menu. The sounds are static so screens can play them through
 * Balls, and they are null until create() has run. dispose() frees the batch and sounds, and
 * pause() hides the banner through the ActionResolver.
 */
package com.torvelio.balls;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Balls extends Game {
	public SpriteBatch batch;
	/**
	 * Used by the screens as the red, green and blue channels of their clear colour, giving a dark
	 * grey background.
	 */
	public static final float grey = .1882353f;
	
	//GPGS Variables
	ActionResolver actionResolver;
	/**
	 * MainActivity reads this when it submits scores and opens the leaderboard.
	 */
	static final String leaderboardID = "YOUR_LEADERBOARD_ID";
		
	//Achievements
	static final String noobAchievementID = "YOUR_NOOB_ACHIEVEMENT_ID";
	static final String ballsAchievementID = "YOUR_BALLS_ACHIEVEMENT_ID";
	static final String amateurAchievementID = "YOUR_AMATEUR_ACHIEVEMENT_ID";
	static final String proAchievementID = "YOUR_PRO_ACHIEVEMENT_ID";
	static final String survivorAchievementID = "YOUR_SURVIVOR_ACHIEVEMENT_ID";
	
	//Custom fonts
	public NeonText neonText;
	public NeonMenu neonMenu;
	
	//libGDX sound
	public static Sound touchSound;
	public static Sound deathSound;
	public static Sound bounce;
	public static Sound powerBounce;
	
	/**
	 * MainActivity passes itself, so screens reach its ad and Play Games calls through
	 * game.actionResolver.
	 */
	public Balls(ActionResolver _actionResolver) {
		actionResolver = _actionResolver;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		neonText = new NeonText();
		neonMenu = new NeonMenu();
		
		//Load sounds
		touchSound = Gdx.audio.newSound(Gdx.files.internal("laserShortLow.wav"));
		deathSound = Gdx.audio.newSound(Gdx.files.internal("laserDeathShort.wav"));
		bounce = Gdx.audio.newSound(Gdx.files.internal("laserShort.wav"));
		powerBounce = Gdx.audio.newSound(Gdx.files.internal("powerBounce16.wav"));
		
		//Set main menu screen
		this.setScreen(new MainMenuScreen(this));
	}

	@Override
	public void render() {
		super.render();
	}

	@Override
	public void dispose() {
		batch.dispose();
		touchSound.dispose();
		deathSound.dispose();
		bounce.dispose();
		powerBounce.dispose();
	}

	@Override
	public void pause() {
		super.pause();
		// Ads stay hidden after a pause until a screen, such as EndScreen in its constructor, asks
		// for them again.
		actionResolver.showAds(false);
	}
}
