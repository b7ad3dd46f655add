package com.torvelio.balls;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

public class EndScreen implements Screen {

	// Game globals
	final Balls game;
	/**
	 * Score digits are built by repeated division by 10, so this is assumed to be non-negative; a
	 * negative score would draw no digits.
	 */
	int score;
	boolean newTopScore;
	boolean isBoasting;

	// Graphic globals
	OrthographicCamera camera;
	static final float camW = 800;
	static final float camH = 480;
	/**
	 * Static and recreated in each constructor, so only the most recent screen's renderer is
	 * referenced; dispose() releases it when Play leaves this screen.
	 */
	static ShapeRenderer shape;
	static final float buttonW = 200;
	static final float buttonH = 100;
	static final Rectangle playBtn = new Rectangle(450, 220, buttonW, buttonH);
	static final Rectangle leaderboardBtn = new Rectangle(450, 60, buttonW, buttonH);
	static final Rectangle shareBtn = new Rectangle(150, 60, buttonW, buttonH);

	// Button status globals
	static boolean playDown = false;
	static boolean shareDown = false;
	static boolean leaderboardDown = false;

	public EndScreen(final Balls gam, int _score, boolean _newTopScore) {

		game = gam;
		score = _score;
		newTopScore = _newTopScore;
		isBoasting = false;

		// Set a camera for this screen
		// Allows us to scale to any screen size and still keep track of where our objects are
		camera = new OrthographicCamera();
		camera.setToOrtho(false, camW, camH);

		// Shaperenderer used for putting rectangles
		shape = new ShapeRenderer();

		//Input processor determines what happens on touch
		createInputProcessor();

		//Show ads
		game.actionResolver.showAds(true);
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(Balls.grey, Balls.grey, Balls.grey, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glEnable(7425); // GL_SMOOTH

		// Make the camera update each frame
		camera.update();

		//Keep shape renderer synchronized with the camera
		shape.setProjectionMatrix(camera.combined);

		//Tell open GL to enable blending
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glEnable(7425); // GL_SMOOTH
		// Additive blending (ONE, ONE) makes overlapping half-alpha shapes brighten, which gives
		// the neon glow.
		Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ONE);

		//If boasting renderBoast
		//Otherwise render the normal screen
		if(!isBoasting) {

			//Score is drawn green for a new top score, red otherwise

			shape.begin(ShapeRenderer.ShapeType.Filled);
			if(!newTopScore)
			{
				shape.setColor(0.7529412f, 0.08627451f, 0.007843138f, 0.5f);
			}
			else
			{
				shape.setColor(0.13333334f, 0.5803922f, 0.09803922f, 0.5f);
			}

			int t = score;
			float tH = 4*shareBtn.height/5;
			float tW = tH*5/8;

			//Generation of list of score's digits
			//For each digit, draw and "advance to the next digit position
			Array<Integer> digits = new Array<Integer>(5);
			// Zero is handled separately because the division loop would produce no digits for it.
			if(t != 0) {
				// Digits come out least significant first, e.g. 305 gives [5, 0, 3]; drawing walks
				// the list backwards.
				for(t = score; t > 0; t /= 10) {
					digits.add(t%10);
				}
			} else {
				digits.add(0);
			}

			float space = tW/10;
			// Centres the digits plus a half-width trailing glyph over the share button; e.g. 3
			// digits with tW 50 and space 5 span 25 + 150 + 15 = 190 units.
			float x = shareBtn.x + 0.5f * shareBtn.width -0.5f*(tW/2 + digits.size*tW + digits.size*space);
			float y = playBtn.y + 0.5f * playBtn.height - tH/2;

			for(int i = digits.size - 1; i >= 0; i--) {
				game.neonText.letter(digits.get(i), shape, x, y, tW, tH);
				x += tW + space;
			}
			// A 5 at half width and a third of the height after the digits reads as an s, for
			// seconds.
			game.neonText.letter(5, shape, x + tW/4, y, tW/2, tH/3);
			shape.end();

			game.neonMenu.playBtn(shape, playBtn.x, playBtn.y, playBtn.width, playBtn.height, playDown);
			game.neonMenu.leaderboardBtn(shape, game.neonText, leaderboardBtn.x, leaderboardBtn.y, leaderboardBtn.width, leaderboardBtn.height, leaderboardDown);
			game.neonMenu.shareBtn(shape, game.neonText, shareBtn.x, shareBtn.y, shareBtn.width, shareBtn.height, shareDown);

		}
		else
		{
			renderBoast();
		}
	}

	/**
	 * Draws a fixed-layout card meant to be captured by the screenshot; it clears the screen
	 * itself so no menu buttons end up in the image.
	 */
	public void renderBoast() {
		Gdx.gl.glClearColor(Balls.grey, Balls.grey, Balls.grey, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(0.7529412f, 0.08627451f, 0.007843138f, 0.5f);
		game.neonText.BALLS(shape, 120, 160.79999f, 400, 158.40001f);
		shape.end();

		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(0.13333334f, 0.5803922f, 0.09803922f, 0.5f);
		game.neonText.neon(shape, 120, 325.584f, 133.33333f, 52.800003f);
		shape.end();

		//Draw score big, coloring it blue
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(0.08235294f, 0.34901962f, 0.827451f, 0.5f);

		int t = score;
		float tH = 95.04001f;
		float tW = 40;

		//Generation of list of score's digits
		//For each digit, draw and "advance to the next digit position
		Array<Integer> digits = new Array<Integer>(5);
		if(t != 0) {
			for(t = score; t > 0; t /= 10) {
				digits.add(t%10);
			}
		} else {
			digits.add(0);
		}

		float space = tW/10;
		// Centres the digits plus a half-width trailing glyph around x = 660 with the same width
		// formula the normal score uses.
		float x = 660 -0.5f*(digits.size*tW + tW/2 + digits.size*space);
		float y = 192.48f;

		for(int i = digits.size - 1; i >= 0; i--) {
			game.neonText.letter(digits.get(i), shape, x, y, tW, tH);
			x += tW + space;
		}
		game.neonText.letter(5, shape, x + tW/4, y, tW/2, tH/3);
		shape.end();
	}

	private void createInputProcessor() {
		Gdx.input.setInputProcessor(new InputProcessor() {

			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				// Presses are ignored while the boast is being captured, so a touch then cannot
				// arm a button.
				if(!isBoasting) {
					Vector3 touchPos = new Vector3();
					touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
					camera.unproject(touchPos);

					//Play button
					if(playBtn.contains(touchPos.x, touchPos.y)) {
						Balls.touchSound.play(0.7f);
						playDown = true;
					}
					//Leaderboard button
					else if(leaderboardBtn.contains(touchPos.x, touchPos.y)){
						Balls.touchSound.play(0.7f);
						leaderboardDown = true;
					}
					//Share button
					else if(shareBtn.contains(touchPos.x, touchPos.y)){
						Balls.touchSound.play(0.7f);
						shareDown = true;
					}
				}
				return true;
			}

			@Override
			public boolean touchUp(int x, int y, int pointer, int button) {
				Vector3 touchPos = new Vector3();
				touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				camera.unproject(touchPos);
				if(!isBoasting) {
					//Play button
					if(playBtn.contains(touchPos.x, touchPos.y)) {
						// Acting only when the same button was pressed down means a press on one
						// button and a release on another does nothing.
						if(playDown) {
							game.setScreen(new GameScreen(game));
							// Releases this screen's ShapeRenderer.
							dispose();
						}
					}
					//Leaderboard button
					else if(leaderboardBtn.contains(touchPos.x, touchPos.y)) {
						if(leaderboardDown) {
							// Sign-in is asynchronous, so the second check usually fails right
							// after a login request; the stored GET_LEADERBOARD action then opens
							// the leaderboard once sign-in succeeds.
							if(!game.actionResolver.getSignedInGPGS()) {
								Gdx.app.log("GPGS", "Not logged in, requesting log in");
								game.actionResolver.loginGPGS(ActionResolver.onLoginAction.GET_LEADERBOARD);
							}
							if(game.actionResolver.getSignedInGPGS()) {
								Gdx.app.log("GPGS", "Logged in, requesting leaderboard");
								if(newTopScore)
									game.actionResolver.submitScoreGPGS(score);
								game.actionResolver.getLeaderboardGPGS();
							}
						}
					}
					//Share button
					else if(shareBtn.contains(touchPos.x, touchPos.y)) {
						if(shareDown) {
							shareDown = false;

							//Hide ads before taking screenshot
							game.actionResolver.showAds(false);

							isBoasting = true;
							// Renders the boast into the current frame so the screenshot captures
							// it instead of the score screen.
							renderBoast();

							//Save a screenshot of the boast
							String fName = ScreenshotFactory.saveScreenshot();

							// A null name means saving failed, and no notification is sent.
							if (fName != null)
							{
								game.actionResolver.notifyOfScreenshot(fName);
							}
							// Capture is synchronous, so the screen returns to normal rendering on
							// the next frame.
							isBoasting = false;

							//Show ads again
							game.actionResolver.showAds(true);
						}
					}
				}

				//cleaning up booleans before exiting
				leaderboardDown = false;
				shareDown = false;
				playDown = false;
				return true;
			}

			//Dragged is same as moving your finger while the button is down. We don't care about that
			@Override
			public boolean touchDragged(int arg0, int arg1, int arg2) {
				return false;
			}

			//Does nothing, sorry mouse
			@Override
			public boolean mouseMoved(int arg0, int arg1) {
				return false;
			}

			//Again no need for a scroll wheel
			@Override
			public boolean scrolled(float arg0, float arg1) {
				return false;
			}

			//We don't need keys, but if we did we could add them in this section
			@Override
			public boolean keyDown(int arg0) {
				return false;
			}

			@Override
			public boolean keyTyped(char arg0) {
				return false;
			}

			@Override
			public boolean keyUp(int arg0) {
				return false;
			}
		});
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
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
		shape.dispose();
	}
}
