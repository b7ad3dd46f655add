/*
 * Runs one round of a side-view ball game on a Box2D world that holds a player ball, a floor, a
 * bouncy ceiling, off-screen sensor walls and moving enemy columns spawned past the right edge.
 * Each frame, render measures elapsed wall-clock milliseconds and draws according to GameState.
 * Only while PLAYING does it read steering input, move and retire enemies, spawn new ones and step
 * the physics world. A contact listener turns ball contacts into sounds or death, and an input
 * processor moves the state from INTRO to PLAYING, from PAUSED back to the earlier state, and from
 * GAMEOVER to EndScreen. resize must run before the first PLAYING frame, because it builds the
 * ball, the walls and the enemy templates that spawnEnemy reuses.
 */
package com.torvelio.balls;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

/**
 * Many statics here (shape, the fixture templates, WORLD_WIDTH, START_X, ENEMY_X_VEL,
 * TIME_SINCE_LAST_SPAWN) are reassigned by each constructor or resize call, so every instance
 * shares their latest values.
 */
public class GameScreen implements Screen {
	
	enum GameState {INTRO, PLAYING, PAUSED, GAMEOVER};
	GameState gameState;
	
	//tap hold
	long TIME_SINCE_GAME_OVER = 0;
	float FADER_ALPHA = 0;
	
	//adSwitch
	boolean showingAds = true;
	/**
	 * Survival milliseconds after which render hides ads once; showingAds keeps that call from
	 * repeating every frame.
	 */
	long AD_TIME = 6000;
	
	/**
	 * Set by touchDown in GAMEOVER and consumed by touchUp, so leaving needs a complete tap;
	 * resumeDown does the same for PAUSED.
	 */
	boolean finishDown = false;
	boolean resumeDown = false;

	/********GP GAME*******/
	static final int BOX_VELOCITY_ITERATIONS = 8;
	static final int BOX_POSITION_ITERATIONS = 3;
	/**
	 * The physics step is a fixed 1/60 s per rendered frame, while timers and score use wall-clock
	 * DELTA_T, so the two clocks can drift apart at other frame rates.
	 */
	static final float BOX_STEP               = 1/60f;
	
	static final float WORLD_HEIGHT = 10;
	/**
	 * Height of the side bars drawn up from FLOOR_HEIGHT: 0.2 + 9.6 = 9.8, which equals
	 * CEILING_HEIGHT, so the bars exactly span floor to ceiling.
	 */
	static final float GAME_HEIGHT = 9.6f;
	/**
	 * Replaced in resize by WORLD_HEIGHT times the aspect ratio; for example 1920x1080 gives
	 * 10*1920/1080 ≈ 17.78 world units.
	 */
	static float WORLD_WIDTH = 15;
	static final float FLOOR_HEIGHT = 0.2f;
	static final float CEILING_HEIGHT = 9.8f;
	static final float EDGE_WIDTH = 0.5f;
	static final float BALL_WIDTH = 1;
	
	Body ballBody;
	Body groundBody;
	Body ceilingBody;
	//body def and fixture for todays hazards
	static FixtureDef killFixture;
	static FixtureDef bouncyFixture;
	static BodyDef impactBodyDef;
	
	static FixtureDef bumperFixture;
	static BodyDef bumperBodyDef;
	
	/**
	 * Each hazard half is this wide and each bumper spans two of them (4/3), so a bumper covers
	 * both hazard halves side by side.
	 */
	static final float ENEMY_H_WIDTH = 2f/3;
	static float ENEMY_HEIGHT = 4.8640003f;
	static float BUMPER_HEIGHT = 0.60800004f;
	
	//track list of todays hazards
	Array<Body> leftImpactBodies;
	/**
	 * The four per-enemy arrays run in parallel: index i in tBumperBodies, bBumperBodies,
	 * leftImpactBodies and rightImpactBodies all belong to one enemy. killBodies and bounceBodies
	 * hold each impact body in exactly one of the two, chosen by its fixture.
	 */
	Array<Body> rightImpactBodies;
	Array<Body> tBumperBodies;
	Array<Body> bBumperBodies;
	Array<Body> killBodies;
	Array<Body> bounceBodies;
	
	/**
	 * Restitution above 1 sends the ball off a bouncy hazard faster than it arrived.
	 */
	static final float BOUNCY_RESTITUTION = 2;
	
	//enemy speed ramps from MIN_ENEMY_X_VEL up to twice that over MAX_ENEMY_VEL_TIME
	static final float START_Y = 5;
	static float MIN_ENEMY_X_VEL = -2.5f;
	/**
	 * MAX is twice MIN, i.e. -5, so enemies at most double their leftward speed.
	 */
	static float MAX_ENEMY_X_VEL = 2*MIN_ENEMY_X_VEL;
	static float ENEMY_X_VEL     = MIN_ENEMY_X_VEL;
	static long MAX_ENEMY_VEL_TIME = 120000;
	/**
	 * Just beyond the right edge, so new enemies enter off-screen; recomputed in resize when
	 * WORLD_WIDTH changes.
	 */
	static float START_X = WORLD_WIDTH + ENEMY_H_WIDTH;
	
	static final float JUMP_VEL =  10;
	static final float STEERING_VEL = 10;
	
	//milliseconds since the previous frame
	long DELTA_T;
	static long TIME_SINCE_LAST_SPAWN;
	static final int SPAWN_PERIOD 		= 3000;
	
	/**
	 * Milliseconds spent in PLAYING; this is the score, shown and reported as rounded seconds.
	 */
	long SURVIVAL_T;
	/**
	 * Best survival in milliseconds as stored in preferences; BEST_SCORE holds the same value
	 * rounded to seconds.
	 */
	static long PREV_BEST_SCORE = 0;
	static int BEST_SCORE = 0;

	
	//objects
	static ShapeRenderer shape;

	
	//helpful aliases 
	static float screenW;
	static float screenH;
	/**
	 * Fractions of screen width: touches left of 0.3 steer left, right of 0.7 steer right, and
	 * those in between jump.
	 */
	final static float RIGHT_TOUCH_REGION = 0.7f;
	final static float LEFT_TOUCH_REGION = 0.3f;
	
	//GP GAME
	final Balls game;
	World world;
	Box2DDebugRenderer debugRenderer;
	
	Preferences prefs;
	
	Random rng;

	long PREV_FRAME_TIME;
	
	/**
	 * Stored as each body's user data; the contact listener casts user data back to this type to
	 * classify collisions.
	 */
	enum GameObjType{NORMAL, BOUNCY, KILL, BALL};
	
	//camera stuff
	OrthographicCamera camera;
	Vector3 touchPos;
	
	static final int RIGHT_KEY = Input.Keys.DPAD_RIGHT;
	static final int LEFT_KEY = Input.Keys.DPAD_LEFT;
	static final int JUMP_KEY = Input.Keys.DPAD_UP;
	
	boolean leftDown;
	boolean rightDown;
	boolean jumpDown;
	static boolean startDown = false;

	/**
	 * Builds a world with gravity -10 on y and sets up listeners, arrays and the saved best score.
	 * It creates no bodies; resize does that.
	 */
	public GameScreen(Balls _game) {
		game = _game;
		
		//physics
		world = new World(new Vector2(0, -10), true);
		debugRenderer = new Box2DDebugRenderer();
		createCollisionListener();
		
		//logic things init
		rng = new Random(System.currentTimeMillis());
		
		//Gdx setup
		shape = new ShapeRenderer();
		prefs = Gdx.app.getPreferences("scores");
		PREV_BEST_SCORE = prefs.getLong("best",0);
		// Milliseconds to whole seconds, e.g. a stored 45600 becomes 46.
		BEST_SCORE = Math.round(PREV_BEST_SCORE / 1000f);
		
		///hazards init
		int buffSz = 16;
		// These Arrays are unordered, so removeIndex moves the last element into the gap. The
		// parallel enemy arrays stay aligned only because updateEnemies removes the same index
		// from all four.
		leftImpactBodies = new Array<Body>(false, buffSz);
		rightImpactBodies = new Array<Body>(false, buffSz);
		tBumperBodies = new Array<Body>(false, buffSz);
		bBumperBodies = new Array<Body>(false, buffSz);
		killBodies   = new Array<Body>(false, buffSz);
		bounceBodies  = new Array<Body>(false, buffSz);

		
		//touch stuff
		touchPos  = new Vector3();
		
		//camera
		camera = new OrthographicCamera();
		
		// The processor captures this instance and only sets flags or state, which render and
		// handleGameInput consume later.
		createInputProcessor();
		
		//first enemy spawns on the first playing frame
		TIME_SINCE_LAST_SPAWN = SPAWN_PERIOD;
		DELTA_T = 0;
		SURVIVAL_T = 0;
		// The first render then measures DELTA_T from construction time.
		PREV_FRAME_TIME = System.currentTimeMillis(); 
		
		gameState = GameState.INTRO;
		// Starting equal means a pause before any play resumes to INTRO.
		prevGameState = gameState;
		
		//show ads
		game.actionResolver.showAds(true);
	}
	
	/**
	 * Clears to the background color, computes DELTA_T from wall-clock time, then dispatches on
	 * gameState; PREV_FRAME_TIME is updated only at the end so every branch sees the same DELTA_T.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(Balls.grey, Balls.grey, Balls.grey, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		long currentTime = System.currentTimeMillis();
		DELTA_T = currentTime - PREV_FRAME_TIME;
		
		camera.update();
		
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glEnable(7425); // GL_SMOOTH
		// Additive blending makes overlapping translucent shapes brighten each other, which is how
		// the repeated concentric outlines form a glow.
		Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ONE);
		
		if(showingAds && SURVIVAL_T > AD_TIME){
			game.actionResolver.showAds(false);
			showingAds = false;
		}
		
		switch(gameState){
		case INTRO:
			renderIntro();
			break;
		case PLAYING:
			// Objects are drawn before the physics step, so each frame shows positions from the
			// previous step. checkBallBounds may switch to GAMEOVER, but the rest of this branch
			// still runs for this frame.
			renderGameObjects();
			checkBallBounds();
			handleGameInput();
			SURVIVAL_T += DELTA_T;
			updateEnemies();
			TIME_SINCE_LAST_SPAWN += DELTA_T;
			if(TIME_SINCE_LAST_SPAWN > SPAWN_PERIOD){
				if(SURVIVAL_T < MAX_ENEMY_VEL_TIME){
					// Linear ramp over two minutes, e.g. at 60000 ms: -2.5 + (-5 - -2.5)*0.5 =
					// -3.75. Past 120000 ms the last computed value is kept.
					ENEMY_X_VEL = MIN_ENEMY_X_VEL + (MAX_ENEMY_X_VEL - MIN_ENEMY_X_VEL)*( (float) SURVIVAL_T / MAX_ENEMY_VEL_TIME);
				}
				spawnEnemy();
				// Reset to 0 rather than reduced by the period, so any overshoot past 3000 ms is
				// dropped.
				TIME_SINCE_LAST_SPAWN = 0;
			}
			world.step(BOX_STEP, BOX_VELOCITY_ITERATIONS, BOX_POSITION_ITERATIONS);
			break;
		case PAUSED:
			renderGameObjects();
			
			// Normal alpha blending so the panel over the middle third is opaque and hides the
			// game beneath it; additive blending returns for the text.
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			shape.setColor(Balls.grey, Balls.grey, Balls.grey, 1);
			shape.begin(ShapeRenderer.ShapeType.Filled);
			shape.rect(WORLD_WIDTH/3, WORLD_HEIGHT/3, WORLD_WIDTH/3, WORLD_HEIGHT/3);
			shape.end();
			
			Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ONE);
			shape.setColor(.08235294f,.34901962f,.827451f, 0.5f);
			shape.begin(ShapeRenderer.ShapeType.Filled);
			game.neonText.tap(shape, WORLD_WIDTH/3 + 0.2f, WORLD_HEIGHT/3 + 0.2f, WORLD_WIDTH/3 - 0.4f, WORLD_HEIGHT/3 - 0.4f);
			shape.end();
			
			break;
		case GAMEOVER:
			renderGameObjects();
			renderFinish();
			break;
		default:
			break;
		}
		PREV_FRAME_TIME = currentTime;
	}
	
	/**
	 * Any ball position outside the visible 0..WORLD_WIDTH by 0..WORLD_HEIGHT area ends the round,
	 * alongside the kill sensors set up in resize.
	 */
	public void checkBallBounds(){
		Vector2 pos = ballBody.getPosition();
		if(pos.x < 0 || pos.x > WORLD_WIDTH || pos.y < 0 || pos.y > WORLD_HEIGHT){
			dead();
		}
	}
	
	/**
	 * Draws the controls guide: divider lines at 30% and 70% of the width, matching the touch
	 * regions, and a ball icon, arrow and tap label centred in each region at 15%, 50% and 85%.
	 */
	public void renderIntro(){
		final float alpha = 0.5f;
		final float omegas = 0.1f;
		final int N_OMEGAS = 3;
		final float MAX_OMEGAS = N_OMEGAS * omegas;
		final float pad = 0.3f;
		final float xUp = WORLD_WIDTH/2;
		final float xL  = WORLD_WIDTH*pad/2;
		final float xR  = WORLD_WIDTH*(1 - pad/2);
		final float y = WORLD_HEIGHT/2;
		final float LINE_WIDTH = 0.1f;
		final float A_W = 1;
		final float A_H = A_W * 2;

		
		shape.setProjectionMatrix(camera.combined);
		
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(1, 1, 1, 0.3f);
		shape.rect(WORLD_WIDTH*pad - LINE_WIDTH/2, 0, LINE_WIDTH, WORLD_HEIGHT);
		shape.rect(WORLD_WIDTH*(1-pad) - LINE_WIDTH/2, 0, LINE_WIDTH, WORLD_HEIGHT);
		shape.end();
		
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(.08235294f,.34901962f,.827451f, alpha);
		// i takes -0.05, 0.05, 0.15 and 0.25, drawing rings of radius 0.55, 0.45, 0.35 and 0.25
		// that overlap additively and brighten toward the centre.
		for(float i = -omegas/2; i <= MAX_OMEGAS; i+=omegas){
			shape.circle(xL, y, BALL_WIDTH/2 - i,  20);
			shape.circle(xUp, y, BALL_WIDTH/2 - i,  20);
			shape.circle(xR, y, BALL_WIDTH/2 - i,  20);		
		}
		shape.end();
		
		//draw arrows
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(.13333334f,.5803922f,.09803922f, alpha);
		game.neonMenu.upArrow(shape, xUp - A_W/2, y + A_H*3/4, A_W, A_H);
		// Side arrows get width and height swapped relative to the up arrow, so they lie
		// horizontally.
		game.neonMenu.leftArrow(shape, xL  - A_H/2, y + A_H*3/4, A_H, A_W);
		game.neonMenu.rightArrow(shape, xR - A_H/2, y + A_H*3/4, A_H, A_W);
		shape.end();
		
		//draw text
		final float FONT_W = 2.5f;
		final float FONT_H = FONT_W/2;
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(.7529412f,.08627451f,.007843138f, alpha);
		game.neonText.tap(shape, xUp - FONT_W/2, y/2, FONT_W, FONT_H);
		game.neonText.tap(shape, xL - FONT_W/2, y/2, FONT_W, FONT_H);
		game.neonText.tap(shape, xR - FONT_W/2, y/2, FONT_W, FONT_H);	
		shape.end();
	}
	
	/**
	 * Time-driven end animation keyed on TIME_SINCE_GAME_OVER in milliseconds, which dead resets
	 * to 0 and this method advances after drawing.
	 */
	public void renderFinish(){
		//flash white first, then slide the end text in
		final long FADE_TIME = 50;
		float alphaFade = 0;
		if(TIME_SINCE_GAME_OVER < FADE_TIME){
			// 0–50 ms: the white flash rises linearly, e.g. 25 ms gives alpha 0.5.
			alphaFade = 1f*TIME_SINCE_GAME_OVER / FADE_TIME;
		}else if(TIME_SINCE_GAME_OVER < 2*FADE_TIME){
			// 50–100 ms: the flash falls by 0.02 per ms, e.g. 75 ms gives 0.5 and 100 ms gives 0;
			// at exactly 0 ms alphaFade is also 0, so the text branch draws instead.
			alphaFade = 1 - 0.02f*(TIME_SINCE_GAME_OVER-FADE_TIME);
		}
		
		if (alphaFade != 0){
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			shape.begin(ShapeRenderer.ShapeType.Filled);
			shape.setColor(1,1,1, alphaFade);
			shape.rect(0,  0, WORLD_WIDTH, WORLD_HEIGHT);
			shape.end();
		} else {
			//show words sliding down 
			//neon BALLS Tap
			float fixedY = 0;
			float fixedX = 0;
			float fixedAlpha = 1;
			final long SLIDE_START = 100;
			final long SLIDE_TIME = 200;
			final long TAP_START = 800;
			final long TAP_TIME = 200;
			if(TIME_SINCE_GAME_OVER < 300){
				// 100–300 ms: the panel slides down from the top, e.g. 200 ms gives fixedY 5, and
				// it settles at 0 from 300 ms on.
				fixedY = WORLD_HEIGHT - WORLD_HEIGHT * (TIME_SINCE_GAME_OVER-SLIDE_START) / SLIDE_TIME;
			}
			if(TIME_SINCE_GAME_OVER < 1100){
				// 300–1100 ms: the small title slides in from -WORLD_WIDTH to 0, e.g. 700 ms gives
				// -W/2. fixedAlpha stays negative until 900 ms and reaches 0.5 at 1100; after that
				// fixedX is 0 and fixedAlpha keeps its initial 1.
				fixedX = -WORLD_WIDTH + 0.25f*(WORLD_WIDTH*(TIME_SINCE_GAME_OVER-SLIDE_START-SLIDE_TIME)) / SLIDE_TIME;
				fixedAlpha = 0.5f * (TIME_SINCE_GAME_OVER-SLIDE_START-TAP_START) / TAP_TIME;
			}
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			shape.begin(ShapeRenderer.ShapeType.Filled);
			shape.setColor(Balls.grey, Balls.grey, Balls.grey, 1);
			shape.rect(0,  fixedY, WORLD_WIDTH, WORLD_HEIGHT);
			shape.end();
			
			Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ONE);
			shape.begin(ShapeRenderer.ShapeType.Filled);
			shape.setColor(.7529412f,.08627451f,.007843138f, 0.5f);
			float letterW = WORLD_WIDTH*0.5f;
			game.neonText.BALLS(shape, 0.5f*(WORLD_WIDTH-letterW), 3.35f + fixedY, letterW, WORLD_HEIGHT*0.33f);
			shape.end();
			
			shape.begin(ShapeRenderer.ShapeType.Filled);
			shape.setColor(.13333334f,.5803922f,.09803922f, 0.5f);
			game.neonText.neon(shape, fixedX + 0.5f*(WORLD_WIDTH-letterW), fixedY + 6.783f, letterW/3, 1.1f);
			shape.end();
			
			// The tap prompt appears only once fixedAlpha is positive, i.e. after 900 ms;
			// touchDown starts accepting the exit tap at 1000 ms.
			if(fixedAlpha > 0){
				shape.end();
				shape.begin(ShapeRenderer.ShapeType.Filled);
				shape.setColor(.08235294f,.34901962f,.827451f, fixedAlpha);
				game.neonText.tap(shape, 0.5f*(WORLD_WIDTH-letterW/3), 1.125f, letterW/3, 0.11f*WORLD_HEIGHT);
				shape.end();
			}
			
		}
	
		TIME_SINCE_GAME_OVER += DELTA_T;
	}
	
	/**
	 * Draws the HUD score plus the glowing outlines of every object. Shapes are drawn from body
	 * positions, which the offset fixtures in resize make the bottom-left corners.
	 */
	public void renderGameObjects(){

		final float alpha = 0.5f;
		final float omegas = 0.1f;
		final int N_OMEGAS = 3;
		final float MAX_OMEGAS = N_OMEGAS * omegas;
		
		shape.setProjectionMatrix(camera.combined);
		shape.begin(ShapeRenderer.ShapeType.Filled);
		// The score uses the first color while SURVIVAL_T is below the stored best and the second
		// once it matches or passes it.
		if(SURVIVAL_T < PREV_BEST_SCORE){
			shape.setColor(.08235294f,.34901962f,.827451f, alpha);
		} else {
			shape.setColor(.13333334f,.5803922f,.09803922f, alpha);
		}

		// Rounded seconds split into decimal digits, least significant first, e.g. 127 gives [7,
		// 2, 1]; zero would give no digits, hence the else branch adding a single 0.
		int t = Math.round(SURVIVAL_T / 1000f);
		
		float tH = 1.6f;
		float tW = tH/1.5f;
		float tMargin = tW/2;
		
		Array<Integer> digits = new Array<Integer>(5);
		if(t != 0)
		while(t > 0){
			digits.add( t % 10);
			t = t/10;
		} else {
			digits.add(0);
		}
		
		float space = tW/10;
		// Right-aligns the number: total width is digits*tW plus gaps plus a margin, with tW =
		// 1.6/1.5 ≈ 1.07.
		float x = WORLD_WIDTH - (digits.size*tW + (digits.size-1) * space + tMargin),
				y = CEILING_HEIGHT - tH - tMargin;
		
		
		
		// Walking from the highest index draws the most significant digit first, left to right.
		for(int i = digits.size-1; i >= 0; i--){
			
			game.neonText.letter(digits.get(i), shape, x, y, tW, tH);
			x += tW + space;
		}
		
		shape.end();
		
		//draw darker outlines
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(.08235294f,.34901962f,.827451f, alpha);
		
		for(float i = -omegas/2; i <= MAX_OMEGAS; i+=omegas){
			shape.circle(ballBody.getPosition().x, ballBody.getPosition().y, BALL_WIDTH/2 - i,  20);	
			// The ceiling outline covers CEILING_HEIGHT to WORLD_HEIGHT, 9.8 to 10.
			shape.rect(0 + i, CEILING_HEIGHT + i, WORLD_WIDTH - 2*i, WORLD_HEIGHT - CEILING_HEIGHT - 2*i);
			shape.rect(0 + i, 0 + i, WORLD_WIDTH - 2*i, FLOOR_HEIGHT - 2*i);

			//TODO use array
			for(Body b : tBumperBodies){
				shape.rect(b.getPosition().x + i, b.getPosition().y + i, ENEMY_H_WIDTH*2 - 2*i, BUMPER_HEIGHT - 2*i);
			}
			for(Body b : bBumperBodies){
				shape.rect(b.getPosition().x + i, b.getPosition().y + i, ENEMY_H_WIDTH*2 - 2*i, BUMPER_HEIGHT - 2*i);
			}
		}
		
		shape.end();
		//draw darker outlines
		final float barWidth = FLOOR_HEIGHT;
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(.7529412f,.08627451f,.007843138f, alpha);

		//TODO use array
		for(float i = -omegas/2; i <= MAX_OMEGAS; i+=omegas){
			// Bars along the left and right edges, where the ball dies on leaving the screen.
			shape.rect(0 + i, FLOOR_HEIGHT + i, barWidth - 2*i, GAME_HEIGHT - 2*i);
			shape.rect(WORLD_WIDTH - barWidth + i, FLOOR_HEIGHT + i, barWidth - 2*i, GAME_HEIGHT - 2*i);
			for(Body b : killBodies){
				shape.rect(b.getPosition().x + i, b.getPosition().y + i, ENEMY_H_WIDTH - 2*i, ENEMY_HEIGHT - 2*i);
			}
		}
		shape.end();
		
		shape.begin(ShapeRenderer.ShapeType.Filled);
		shape.setColor(.13333334f,.5803922f,.09803922f, alpha);
		
		//TODO use array
		for(float i = -omegas/2; i <= MAX_OMEGAS; i+=omegas){
			for(Body b : bounceBodies){
				shape.rect(b.getPosition().x + i, b.getPosition().y + i, ENEMY_H_WIDTH - 2*i, ENEMY_HEIGHT - 2*i);
			}
		}
		shape.end();
	}
	
	/**
	 * Walks indices backwards so removing index i never skips an unvisited enemy.
	 */
	public void updateEnemies(){
		final float maxH = CEILING_HEIGHT - BUMPER_HEIGHT;
		for(int i = tBumperBodies.size-1; i >= 0; i--){
			// The bumper's centre is 2/3 right of its body, so a centre below -4/3 puts the whole
			// bumper left of x = -2/3, fully off-screen.
			if(tBumperBodies.get(i).getWorldCenter().x < -ENEMY_H_WIDTH*2){
				//stop tracking enemies that have left the screen and take them out of the world
					world.destroyBody(tBumperBodies.removeIndex(i));
					world.destroyBody(bBumperBodies.removeIndex(i));

					Body b = leftImpactBodies.removeIndex(i);
					// removeValue returns false when the body is not in killBodies, so it must be
					// a bounce body.
					if(!killBodies.removeValue(b, false)){
						bounceBodies.removeValue(b, false);
					}
					world.destroyBody(b);

					b = rightImpactBodies.removeIndex(i);
					if(!killBodies.removeValue(b, false)){
						bounceBodies.removeValue(b, false);
					}
					world.destroyBody(b);

					Gdx.app.log("NeonBalls" , tBumperBodies.size + " enemies left");
			} else {
			
				Vector2 vel = tBumperBodies.get(i).getLinearVelocity();
			
				boolean swapVel = false;
				// Reverses vertical motion when the top bumper's centre reaches maxH (9.8 - 0.608
				// = 9.192) while rising, or the bottom bumper's centre reaches the floor while
				// falling. Checking the sign stops a second flip on the next frame while still
				// past the limit.
				if( tBumperBodies.get(i).getWorldCenter().y >= maxH && vel.y > 0){
					swapVel = true;
				} else if (bBumperBodies.get(i).getWorldCenter().y <= FLOOR_HEIGHT && vel.y < 0){
					swapVel = true;
				}
			
				// All four bodies get the same velocity so the column keeps moving as one rigid
				// unit.
				if(swapVel){
					vel.y *= (-1);
					tBumperBodies.get(i).setLinearVelocity(vel);
					bBumperBodies.get(i).setLinearVelocity(vel);
					leftImpactBodies.get(i).setLinearVelocity(vel);
					rightImpactBodies.get(i).setLinearVelocity(vel);
				}
		}
		}
	}
	
	/**
	 * Builds one enemy column from the shared templates: with ENEMY_HEIGHT 4.864 and START_Y 5,
	 * the hazards span y 2.568–7.432, the top bumper starts at 7.432 and the bottom bumper fills
	 * 1.96–2.568, leaving no gaps.
	 */
	public void spawnEnemy(){
		bumperBodyDef.position.y = START_Y + ENEMY_HEIGHT/2;
		Body tBumper = world.createBody(bumperBodyDef);
		tBumper.createFixture(bumperFixture);
		tBumperBodies.add(tBumper);
		tBumper.setUserData(GameObjType.NORMAL);
		bumperBodyDef.position.y = START_Y - ENEMY_HEIGHT/2 - BUMPER_HEIGHT;
		Body bBumper = world.createBody(bumperBodyDef);
		bBumper.createFixture(bumperFixture);
		bBumperBodies.add(bBumper);
		bBumper.setUserData(GameObjType.NORMAL);
		
		//left body
		impactBodyDef.position.set(START_X, START_Y - ENEMY_HEIGHT/2);
		Body lImpactZone = world.createBody(impactBodyDef);
		// Each half is independently bouncy or lethal with equal chance, so a column can have
		// zero, one or two kill halves.
		if(rng.nextFloat() < 0.5f){
		lImpactZone.createFixture(bouncyFixture);
		bounceBodies.add(lImpactZone);
		lImpactZone.setUserData(GameObjType.BOUNCY);
		} else {
			lImpactZone.createFixture(killFixture);
			killBodies.add(lImpactZone);
			lImpactZone.setUserData(GameObjType.KILL);
		}
		leftImpactBodies.add(lImpactZone);
		
		//right body
		impactBodyDef.position.set(START_X + ENEMY_H_WIDTH, START_Y - ENEMY_HEIGHT/2);
		Body rImpactZone = world.createBody(impactBodyDef);
		if(rng.nextFloat() < 0.5f){
			rImpactZone.createFixture(bouncyFixture);
			bounceBodies.add(rImpactZone);
			rImpactZone.setUserData(GameObjType.BOUNCY);
		} else {
				rImpactZone.createFixture(killFixture);
				killBodies.add(rImpactZone);
				rImpactZone.setUserData(GameObjType.KILL);
			}
		rightImpactBodies.add(rImpactZone);
		
		// Gives a vertical speed between -|ENEMY_X_VEL| and |ENEMY_X_VEL|; with -2.5 and nextFloat
		// 0.25: 0.25*2*(-2.5) + 2.5 = 1.25.
		float vy = rng.nextFloat()*2f*ENEMY_X_VEL - ENEMY_X_VEL;
		tBumper.setLinearVelocity(ENEMY_X_VEL, vy);
		bBumper.setLinearVelocity(ENEMY_X_VEL, vy);
		lImpactZone.setLinearVelocity(ENEMY_X_VEL, vy);
		rImpactZone.setLinearVelocity(ENEMY_X_VEL, vy);
	}
	
	/**
	 * Merges held keys and held touches into steering each PLAYING frame, and consumes the
	 * one-shot jumpDown set by the input processor.
	 */
	public void handleGameInput(){
		//get inputs
		//for desktop testing keys - up = jump, left/right = steer
		leftDown = Gdx.input.isKeyPressed(LEFT_KEY);
		rightDown = Gdx.input.isKeyPressed(RIGHT_KEY);
		
		if(Gdx.input.isTouched()){
			// screenW comes from resize, so this needs resize to have run first.
			float xPos = Gdx.input.getX() / screenW;
			 if(xPos < LEFT_TOUCH_REGION){
				leftDown = true;
			} else if(xPos > RIGHT_TOUCH_REGION){
				rightDown = true;
			} 
		}
		
		//update vel
		// impulse = constant * velChange
		Vector2 vel = ballBody.getLinearVelocity();
		Vector2 impulse = new Vector2(0,0);
		float damp = 0.1f;
		if(jumpDown){
			//cancel any downward velocity on top of the jump impulse
			impulse.y = JUMP_VEL;
			if(vel.y < 0){
				impulse.y -= vel.y;
			}
			jumpDown = false;
		}
		if (leftDown && !rightDown) { 
			//impulse += mass*velChange
			impulse.x = damp*(-STEERING_VEL - vel.x);
		}
		if (rightDown && !leftDown) {
			impulse.x = damp*(STEERING_VEL - vel.x);		
		}
		
		//V - v0 = impulse/mass;
		ballBody.applyLinearImpulse(impulse, ballBody.getPosition(), true);
	}
	

	

	/**
	 * Recomputes world width from the aspect ratio, centres the camera so world (0,0) is the
	 * bottom-left of the view, and builds the walls, ball and enemy templates. It is skipped while
	 * PAUSED; once the world is built, a later call only updates the screen size that the touch
	 * regions use.
	 */
	@Override
	public void resize(int width, int height) {
		//add Ball gameObject
		if(gameState != GameState.PAUSED){
		Gdx.app.log("NeonBalls", "Resize!");
		screenW = width;
		screenH = height;
		if(ballBody != null) return;
		WORLD_WIDTH = WORLD_HEIGHT*screenW / screenH;
		START_X = WORLD_WIDTH + ENEMY_H_WIDTH;
		camera.viewportHeight = WORLD_HEIGHT;
		camera.viewportWidth  = WORLD_WIDTH;	
		camera.position.set(camera.viewportWidth * .5f, camera.viewportHeight * .5f, 0f);
		camera.update();
	
		BodyDef groundBodyDef =new BodyDef();
		  // Set its world position
		  groundBodyDef.position.set(new Vector2(WORLD_WIDTH/2, 0));
		  // Create a body from the defintion and add it to the world
		  groundBody = world.createBody(groundBodyDef);
		  // Create a polygon shape
		  PolygonShape groundBox = new PolygonShape();
		  // Set the polygon shape as a box twice the world width and twice the floor height
		  // (setAsBox takes half-width and half-height as arguments)
		  groundBox.setAsBox(WORLD_WIDTH, FLOOR_HEIGHT);
		  // Create a fixture from our polygon shape and add it to our ground body
		  groundBody.createFixture(groundBox, 0.0f);
		  
		  groundBody.setUserData(GameObjType.NORMAL);
		  		  
		  //make dummy walls
		  BodyDef edgeBodyDef = new BodyDef();
		  PolygonShape edgeBox = new PolygonShape();
		  // Each sensor box is a full screen size: centred at -W/2 and 3W/2 with half-width W/2,
		  // they cover [-W, 0] and [W, 2W], so the ball touching either edge region reports a KILL
		  // contact.
		  edgeBox.setAsBox(WORLD_WIDTH/2, WORLD_HEIGHT/2);
		  FixtureDef edgeFixture = new FixtureDef();
		  edgeFixture.shape = edgeBox;
		  edgeFixture.isSensor = true;
		  
		  edgeBodyDef.position.set(new Vector2(-WORLD_WIDTH/2, WORLD_HEIGHT/2));
		  Body edgeBody = world.createBody(edgeBodyDef);
		  edgeBody.createFixture(edgeFixture);
		  edgeBody.setUserData(GameObjType.KILL);
		  
		  edgeBodyDef.position.set(new Vector2(3*WORLD_WIDTH/2, WORLD_HEIGHT/2));
		  edgeBody = world.createBody(edgeBodyDef);
		  edgeBody.createFixture(edgeFixture);
		  edgeBody.setUserData(GameObjType.KILL);
		  
		  BodyDef ceilingBodyDef = new BodyDef();
		  ceilingBodyDef.position.set(new Vector2(WORLD_WIDTH/2, WORLD_HEIGHT));
		  ceilingBody = world.createBody(ceilingBodyDef);
		  PolygonShape ceilingBox = new PolygonShape();
		  // Centred at y 10 with half-height 0.2, the ceiling box spans 9.8 to 10.2, starting
		  // exactly at CEILING_HEIGHT.
		  ceilingBox.setAsBox(WORLD_WIDTH, WORLD_HEIGHT - CEILING_HEIGHT);
		  FixtureDef ceilingFixture = new FixtureDef();
		  ceilingFixture.shape = ceilingBox;
		  ceilingFixture.restitution = 1;	  
		  ceilingBody.createFixture(ceilingFixture);
		  ceilingBody.setUserData(GameObjType.NORMAL);
		  
		  // First we create a body definition
		  BodyDef bodyDef = new BodyDef();
		  // We set our body to dynamic, for something like ground which doesn't move we would set it to StaticBody
		  bodyDef.type = BodyDef.BodyType.DynamicBody;
		  // Set our body's starting position in the world
		  bodyDef.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2);
		  // Create our body in the world using our body definition
		  ballBody = world.createBody(bodyDef);
		  //no rotations
		  ballBody.setFixedRotation(true);
		  
		  // Create a circle shape and set its radius to 0.5
		  CircleShape dynamicCircle = new CircleShape();
		  dynamicCircle.setRadius(0.5f);
		  // Create a fixture definition to apply our shape to
		  FixtureDef fixtureDef = new FixtureDef();
		  fixtureDef.shape = dynamicCircle;
		  // Area π*0.25 times density 4/π gives mass 1, which handleGameInput relies on to treat
		  // impulses as velocity changes.
		  fixtureDef.density = 4 / (float)Math.PI;
		  fixtureDef.friction = 0f;
		  fixtureDef.restitution = 1f; // Make it perfectly bouncy
		  ballBody.createFixture(fixtureDef);
		  
		  ballBody.setUserData(GameObjType.BALL);
		  //body def and fixture for todays hazards
		  bumperBodyDef = new BodyDef();
		  // Kinematic bodies move only by the velocity set on them, ignoring gravity and
		  // collisions.
		  bumperBodyDef.type = BodyDef.BodyType.KinematicBody;
		  bumperBodyDef.position.set(START_X, 0);
		  PolygonShape bumperBox = new PolygonShape();
		  
		  Vector2 bumpOrigin = new Vector2(ENEMY_H_WIDTH, BUMPER_HEIGHT/2);
		  // Offsetting the box centre by its half-extents puts the body position at the box's
		  // bottom-left corner, which spawnEnemy positions and renderGameObjects draws from.
		  bumperBox.setAsBox(ENEMY_H_WIDTH, BUMPER_HEIGHT/2, bumpOrigin, 0);
		  bumperFixture = new FixtureDef();
		  bumperFixture.shape = bumperBox;
		  bumperFixture.restitution = 1;
		  
		  
		//body def and fixture for todays hazards
		impactBodyDef = new BodyDef();
		impactBodyDef.type = BodyDef.BodyType.KinematicBody;
		impactBodyDef.position.set(START_X, 0);
		PolygonShape bouncyBox = new PolygonShape();
		Vector2 hazOrigin = new Vector2(ENEMY_H_WIDTH/2, ENEMY_HEIGHT/2);
		bouncyBox.setAsBox(ENEMY_H_WIDTH/2, ENEMY_HEIGHT/2, hazOrigin, 0);
		bouncyFixture = new FixtureDef();
		bouncyFixture.shape = bouncyBox;
		bouncyFixture.restitution = BOUNCY_RESTITUTION;
		
		PolygonShape killBox = new PolygonShape();
		hazOrigin.set(ENEMY_H_WIDTH/2, ENEMY_HEIGHT/2);
		killBox.setAsBox(ENEMY_H_WIDTH/2, ENEMY_HEIGHT/2, hazOrigin, 0);
		killFixture = new FixtureDef();
		killFixture.shape = killBox;
		// As a sensor, the kill hazard never pushes the ball, but beginContact still fires and
		// ends the round.
		killFixture.isSensor = true;
		}
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	/**
	 * Saved by pause and restored by a tap in PAUSED.
	 */
	GameState prevGameState;
	
	@Override
	public void pause() {
		Gdx.app.log("neonBalls","pausing");
		// A second pause before the resuming tap keeps the state from before the first.
		if(gameState != GameState.PAUSED)
			prevGameState = gameState;
		gameState = GameState.PAUSED;
	}

	@Override
	public void resume() {
		// Restarts the frame clock so time spent paused does not arrive as one large DELTA_T; the
		// game stays PAUSED until a tap.
		PREV_FRAME_TIME = System.currentTimeMillis();
	}

	@Override
	public void dispose() {
		world.dispose();
		debugRenderer.dispose();
		shape.dispose();
	}
	
	/**
	 * Runs from checkBallBounds or from beginContact during world.step. Milliseconds are compared
	 * and stored, but rounded seconds are submitted; PREV_BEST_SCORE is left unchanged, so touchUp
	 * later compares against the same old best.
	 */
	public void dead(){
		//save score and offer replay option
		Balls.deathSound.play();
		gameState = GameState.GAMEOVER;
		TIME_SINCE_GAME_OVER = 0;

		if(SURVIVAL_T > PREV_BEST_SCORE){
			BEST_SCORE = Math.round(SURVIVAL_T / 1000f);
			prefs.putLong("best", SURVIVAL_T);
			prefs.flush();
			if(game.actionResolver.getSignedInGPGS()){
				game.actionResolver.submitScoreGPGS(BEST_SCORE);
			}
		}
	}
	
	private void createCollisionListener()
	{
	    // Only beginContact acts; the other callbacks are empty.
	    world.setContactListener(new ContactListener() {
	      
	        @Override
	        public void preSolve(Contact contact, Manifold oldManifold) {
	        }

	        @Override
	        public void postSolve(Contact contact, ContactImpulse impulse) {
	        }

	        @Override
	        public void endContact(Contact contact) {}
	        
	        @Override
	        public void beginContact(Contact contact) {
	            Object aUserD = contact.getFixtureA().getBody().getUserData();
	            Object bUserD = contact.getFixtureB().getBody().getUserData();
	            if(aUserD == null || bUserD == null) return;
	            
	            GameObjType objAType = (GameObjType) aUserD;
	            GameObjType objBType = (GameObjType) bUserD;
	            
	            // Box2D may give the two fixtures in either order, so each pairing is checked both
	            // ways.
	            if((objAType == GameObjType.BALL && objBType == GameObjType.KILL) || 
	            		(objBType == GameObjType.BALL && objAType == GameObjType.KILL)){
	            	dead();
	            } else if((objAType == GameObjType.BALL && objBType == GameObjType.NORMAL) ||
	            		(objBType == GameObjType.BALL && objAType == GameObjType.NORMAL)){
	            	Balls.bounce.play();
	            } else if((objAType == GameObjType.BALL && objBType == GameObjType.BOUNCY) ||
	            		(objBType == GameObjType.BALL && objAType == GameObjType.BOUNCY)){
	            	//slightly quieter
	            	Balls.powerBounce.play(0.35f);
	            }
	        }
	    });   
	}
	
	private void createInputProcessor(){
		Gdx.input.setInputProcessor(new InputProcessor() {

			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				
				if(gameState == GameState.INTRO){
					startDown = true;
				} else if (gameState == GameState.PAUSED){
					resumeDown = true;
				} else if (gameState == GameState.GAMEOVER){
					// Taps in the first 1000 ms of GAMEOVER are ignored, so they cannot leave
					// before the end text finishes sliding in.
					if(TIME_SINCE_GAME_OVER > 1000){
						finishDown = true;
					}
				} else {
					// screenX is in pixels, so dividing by screenW gives the same fraction test
					// that handleGameInput uses.
					float xPos = screenX / screenW;
					if(xPos > LEFT_TOUCH_REGION && xPos < RIGHT_TOUCH_REGION){
						jumpDown = true;
						Gdx.app.log("NeonBalls", "Jump");
					}
				}
				return true;
			}

			@Override
			public boolean scrolled(float amountX, float amountY) {
				return false;
			}

			@Override
			public boolean keyDown(int keycode) {
				
				// Any other key pressed before the next frame cancels a pending jump.
				if(keycode == JUMP_KEY){
					jumpDown = true;
				} else {
					jumpDown = false;
				}
				return true;
			}

			@Override
			public boolean keyTyped(char character) {
				return false;
			}

			@Override
			public boolean keyUp(int keycode) {
				return false;
			}

			@Override
			public boolean mouseMoved(int screenX, int screenY) {
				return false;
			}

			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {
				return false;
			}

			@Override
			public boolean touchUp(int screenX, int screenY, int pointer,
					int button) {
				// State changes happen on release and only if the matching touchDown armed the
				// flag.
				if(gameState == GameState.INTRO){
					if(startDown){
						gameState = GameState.PLAYING;
					}
				} else if(gameState == GameState.PAUSED){
					if(resumeDown){
						resumeDown = false;
						gameState = prevGameState;
					}
				} else if (gameState == GameState.GAMEOVER){
					if(finishDown){
						finishDown = false;						
						// Passes rounded seconds and whether this run beat the best stored when
						// the screen was created.
						game.setScreen(new EndScreen(game, Math.round(SURVIVAL_T / 1000f), (SURVIVAL_T > PREV_BEST_SCORE)));
						dispose();
					}
				}
				return true;				
			}
		});
	}
}
