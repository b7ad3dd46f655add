package com.torvelio.balls;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MainMenuScreen implements Screen {
	
	// Game globals
	final Balls game;

	// Graphic globals
	OrthographicCamera camera;
	static final float camW = 800;
	static final float camH = 480;
	/**
	 * Static and recreated per constructor, like EndScreen; dispose() frees it.
	 */
	static ShapeRenderer shape;
	static final float buttonW = 200;
	static final float buttonH = 100;
	static final float buttonX = 550;
	static final Rectangle playBtn = new Rectangle(buttonX, 265, buttonW, buttonH);
	static final Rectangle rateBtn = new Rectangle(buttonX, 115, buttonW, buttonH);
	static final String rateUrl = "https://play.google.com/store/apps/details?id=com.torvelio.balls";

	//Button status globals
	static boolean playDown = false;
	static boolean rateDown = false;

	//Constructor
	public MainMenuScreen(final Balls gam) {
		game = gam;

		// Set a camera for this screen
		// Allows us to scale to any screen size and still keep track of where our objects are
		camera = new OrthographicCamera();
		camera.setToOrtho(false, camW, camH);
	
		// Shaperenderer used for putting rectangles
		shape = new ShapeRenderer();
		
		//Input processor determines what happens on touch
		createInputProcessor();
		
		//Don't show ads (yet)
		game.actionResolver.showAds(false);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(Balls.grey, Balls.grey, Balls.grey, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glEnable(7425); // GL_SMOOTH
		
		// Make the camera update each frame
		camera.update();
		
		//Keep sprite batch synchronized with the camera
		game.batch.setProjectionMatrix(camera.combined);
		
		//Keep shape renderer synchronized with the camera
		shape.setProjectionMatrix(camera.combined);
		
		//Tell open GL to enable blending
		Gdx.gl.glEnable(GL20.GL_BLEND);
		
		Gdx.gl.glEnable(7425); // GL_SMOOTH
		
		// Additive blending makes overlapping half-alpha neon shapes add up to a glow.
		Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ONE);
	
		//Draw neon text in green
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(0.13333334f, 0.5803922f, 0.09803922f, 0.5f);
		game.neonText.neon(shape, 50, 265, 320, 80);
		shape.end();
		
		//Draw balls text in blue
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(0.08235294f, 0.34901962f, 0.827451f, 0.5f);
		game.neonText.balls(shape, 50, 135, 400, 120);
		shape.end();

		game.neonMenu.playBtn(shape, playBtn.x, playBtn.y, playBtn.width, playBtn.height, playDown);
		game.neonMenu.rateBtn(shape, game.neonText, rateBtn.x, rateBtn.y, rateBtn.width, rateBtn.height, rateDown);
	}
	
	//Input processor for touch events, wrapped as an anonymous class
	private void createInputProcessor() {
		Gdx.input.setInputProcessor(new InputProcessor() {
			
			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				Vector3 touchPos = new Vector3();
				touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				// Unprojecting maps screen pixels to the 800x480 camera space, flipping y, so the
				// button rectangles stay valid at any resolution.
				camera.unproject(touchPos);
				
				//Play Button
				if(playBtn.contains(touchPos.x, touchPos.y)) {
					Balls.touchSound.play(0.7f);
					playDown = true;
				}
				//Rate Button
				else if(rateBtn.contains(touchPos.x, touchPos.y)) {
					Balls.touchSound.play(0.7f);
					rateDown = true;
				}
				return true;
			}
			
			@Override
			public boolean touchUp(int x, int y, int pointer, int button) {
				Vector3 touchPos = new Vector3();
				touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				camera.unproject(touchPos);
				
				//Start level button
				if(playBtn.contains(touchPos.x, touchPos.y)) {
					// Only fires if the press started on this same button; a drag from elsewhere
					// is ignored.
					if(playDown) {
						game.setScreen(new GameScreen(game));
						// Releases this screen's ShapeRenderer.
						dispose();
					}
				}
				//Rate button
				else if(rateBtn.contains(touchPos.x, touchPos.y)) {
					if(rateDown) {
						Gdx.net.openURI(rateUrl);
					}
				}
				// Both flags are reset on every release so an aborted press cannot trigger later.
				rateDown = false;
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
