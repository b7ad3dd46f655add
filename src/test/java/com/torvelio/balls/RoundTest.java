/*
 * Plays rounds through GameScreen and checks its rules: when the clock starts, how touches and
 * keys steer and jump, how columns spawn, move and are dropped, which halves kill or bounce, when
 * ads hide, and how the best time is saved and rounded. Tests move bodies and set fields through
 * device.onGlThread, where the game renders, and then let frames pass so the game reacts.
 */
package com.torvelio.balls;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static com.torvelio.balls.GameScreen.GameState.GAMEOVER;
import static com.torvelio.balls.GameScreen.GameState.INTRO;
import static com.torvelio.balls.GameScreen.GameState.PAUSED;
import static com.torvelio.balls.GameScreen.GameState.PLAYING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RoundTest extends OnDevice {

	@Test
	public void playOpensTheIntroWithAdsShown() {
		GameScreen screen = play();

		assertEquals(INTRO, screen.gameState);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void rateOpensTheStorePageAndAPressOnPlayReleasedOnRateDoesNothing() {
		// A press on Play released on Rate: the menu neither starts a round nor opens a page.
		device.touch(ACTION_DOWN, 650, 165);
		device.touch(ACTION_UP, 650, 315);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// A full tap on Rate opens the store page as an ACTION_VIEW intent on rateUrl.
		device.tap(650, 315);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(MainMenuScreen.rateUrl, intent.getDataString());
	}

	@Test
	public void aTapStartsTheRoundAndOnlyThenTheClockRuns() throws Exception {
		GameScreen screen = play();
		device.millis(300);
		// During INTRO the clock stays at 0 however long the wait.
		assertEquals(0L, (long) device.onGlThread(() -> screen.SURVIVAL_T));

		device.tap(400, 240);
		assertEquals(PLAYING, screen.gameState);
		long started = device.onGlThread(() -> screen.SURVIVAL_T);
		device.millis(300);
		// 300 ms of wall time is 18 frames of 16 ms. The clock must gain at least 200 ms, which
		// leaves room for frame timing.
		assertTrue(device.onGlThread(() -> screen.SURVIVAL_T) >= started + 200);
	}

	@Test
	public void aResizeWhilePlayingBuildsNoSecondBallOrWalls() throws Exception {
		GameScreen screen = playing();
		int[] bodies = device.onGlThread(() -> {
			int before = screen.world.getBodyCount();
			// Resize is called directly on the GL thread, between frames, with the same size; the
			// body count must not change.
			game.resize(Device.WIDTH, Device.HEIGHT);
			return new int[] {before, screen.world.getBodyCount()};
		});
		assertEquals(bodies[0], bodies[1]);
	}

	@Test
	public void heldTouchesLeftOf30OrRightOf70PercentSteerAndAMiddleTapOrKey19Jumps() throws Exception {
		GameScreen screen = playing();

		// The screen is 800 wide, so 30% is 240 and 70% is 560. Touches at 239 and 561 steer and
		// are held three frames; touches at 241 and 559 are in the middle and are read right after
		// the press.
		assertTrue(afterTouch(screen, 239, false).x < -0.5f);
		assertTrue(afterTouch(screen, 241, true).y > 5);
		assertTrue(afterTouch(screen, 559, true).y > 5);
		assertTrue(afterTouch(screen, 561, false).x > 0.5f);
		stopBall(screen);
		// Key 19 is Android's KEYCODE_DPAD_UP, which must jump like a middle tap.
		device.key(KeyEvent.ACTION_DOWN, 19);
		device.key(KeyEvent.ACTION_UP, 19);
		assertTrue(device.onGlThread(() -> screen.ballBody.getLinearVelocity().y) > 5);
	}

	@Test
	public void aColumnEntersRightOfTheScreenEveryThreeSecondsAndIsDroppedOnceGone() throws Exception {
		GameScreen screen = playing();
		assertEquals(1, columns(screen));
		// At most 400 frames, about 6.4 s, for the second column to appear; the clock must then be
		// past 3000 ms.
		for (int frame = 0; frame < 400 && columns(screen) < 2; frame++) {
			device.frames(1);
		}
		assertEquals(2, columns(screen));
		assertTrue(device.onGlThread(() -> screen.SURVIVAL_T) >= 3000);
		float[] newest = device.onGlThread(() -> {
			Body top = screen.tBumperBodies.peek();
			return new float[] {top.getPosition().x, top.getLinearVelocity().x};
		});
		// The newest column starts right of the world and moves left.
		assertTrue(newest[0] > GameScreen.WORLD_WIDTH);
		assertTrue(newest[1] < 0);

		// Moves the oldest column, index 0 in all four lists, to x = -3, past the left edge.
		device.onGlThread(() -> {
			for (Array<Body> list : lists(screen)) {
				Body b = list.get(0);
				b.setTransform(-3, b.getPosition().y, 0);
			}
			return null;
		});
		device.frames(1);
		assertEquals(1, columns(screen));
		// Kill and bouncy bodies together must number 2 once one column remains, so the dropped
		// column's entries left those lists as well.
		assertEquals(2, (int) device.onGlThread(() -> screen.killBodies.size + screen.bounceBodies.size));
	}

	@Test
	public void theBallOnAKillHalfDiesWithTheDeathSound() throws Exception {
		GameScreen screen = playing();
		columnAtBall(screen, true);
		// Three frames for the column to reach the ball placed just beside it.
		device.frames(3);

		assertEquals(GAMEOVER, screen.gameState);
		assertTrue(played("laserDeathShort.wav"));
	}

	@Test
	public void bouncesOnTheFloorAndOnABouncyHalfPlayTheirSounds() throws Exception {
		GameScreen screen = playing();
		// In 1.5 s the ball falls to the floor, whose bounce plays laserShort while no bouncy half
		// has been touched.
		device.millis(1500);
		assertTrue(played("laserShort.wav"));
		assertFalse(played("powerBounce16.wav"));

		columnAtBall(screen, false);
		device.frames(3);
		assertTrue(played("powerBounce16.wav"));
		assertFalse(played("laserDeathShort.wav"));
	}

	@Test
	public void adsHideOnceTheRoundHasLastedSixSeconds() throws Exception {
		GameScreen screen = playing();
		device.millis(300);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());

		// Set just under 6000 ms, so the next 300 ms cross it.
		device.onGlThread(() -> screen.SURVIVAL_T = 5950L);
		device.millis(300);
		assertEquals(View.GONE, activity.adView.getVisibility());
		// Two hides are logged after the crossing, and still two 300 ms later, so the banner hides
		// once at 6 s rather than on every frame.
		assertEquals(1, hides() - 1);
		device.millis(300);
		assertEquals(1, hides() - 1);
	}

	@Test
	public void leavingTheScreenEndsTheRoundSavesTheBestAndALaterTapOpensTheEndScreen() throws Exception {
		GameScreen screen = playing();
		// die puts the ball below the screen; its one frame ends the round, plays the death sound
		// and stores 12345 ms as the best.
		die(screen, 12345);
		assertEquals(GAMEOVER, screen.gameState);
		assertTrue(played("laserDeathShort.wav"));
		assertEquals(12345, savedBest());

		// A tap right after death is ignored. After 1.1 s the next tap opens the end screen, where
		// 12345 ms shows as 12 s.
		device.tap(400, 240);
		assertSame(screen, game.getScreen());
		device.millis(1100);
		device.tap(400, 240);
		EndScreen end = (EndScreen) game.getScreen();
		assertEquals(12, end.score);
		assertTrue(end.newTopScore);

		device.tap(550, 210);
		assertTrue(game.getScreen() instanceof GameScreen);
		// Starting the next round leaves the previous best in ms and the best in seconds in the
		// statics.
		assertEquals(12345, GameScreen.PREV_BEST_SCORE);
		assertEquals(12, GameScreen.BEST_SCORE);
	}

	@Test
	public void aBestIsSavedOnlyWhenBeatenAndKeptAsRoundedSeconds() throws Exception {
		// Each row holds the survival in ms, the saved best in ms and BEST_SCORE in s. 2499 gives
		// 2 and 2500 gives 3, so half seconds round up. An equal 2500 and a lower 1000 leave the
		// saved 2500 and the 3.
		long[][] rounds = {{2499, 2499, 2}, {2500, 2500, 3}, {2500, 2500, 3}, {1000, 2500, 3}};
		for (long[] round : rounds) {
			device.onGlThread(() -> {
				// Each round opens straight on a new GameScreen, set on the GL thread without the
				// menu; BEST_SCORE, a static, carries over.
				game.setScreen(new GameScreen(game));
				return null;
			});
			GameScreen screen = (GameScreen) game.getScreen();
			device.tap(400, 240);
			die(screen, round[0]);
			assertEquals(round[1], savedBest());
			assertEquals(round[2], GameScreen.BEST_SCORE);
		}
	}

	@Test
	public void columnsSpeedUpOverTwoMinutesThenKeepTheirSpeed() throws Exception {
		GameScreen screen = playing();
		// The speed is -2.5 at the start, -3.75 at 60 s, and still -3.75 at 200 s.
		assertEquals(-2.5f, newestColumnSpeed(screen), 0.01f);
		device.onGlThread(() -> {
			screen.SURVIVAL_T = 60000;
			// Setting the static spawn timer to a full period makes the next frame spawn a column
			// at the new clock value.
			GameScreen.TIME_SINCE_LAST_SPAWN = GameScreen.SPAWN_PERIOD;
			return null;
		});
		assertEquals(-3.75f, newestColumnSpeed(screen), 0.01f);
		device.onGlThread(() -> {
			screen.SURVIVAL_T = 200000;
			GameScreen.TIME_SINCE_LAST_SPAWN = GameScreen.SPAWN_PERIOD;
			return null;
		});
		assertEquals(-3.75f, newestColumnSpeed(screen), 0.01f);
	}

	@Test
	public void pausingTheActivityPausesTheRoundUntilATapAfterResume() {
		GameScreen screen = playing();
		// Pausing the activity reaches the game within two frames: the round is PAUSED and the
		// banner gone.
		controller.pause();
		device.frames(2);
		assertEquals(PAUSED, screen.gameState);
		assertEquals(View.GONE, activity.adView.getVisibility());

		// Resume, pause and resume again, then a tap: the round must come back to PLAYING.
		controller.resume();
		controller.pause();
		controller.resume();
		device.tap(400, 240);
		assertEquals(PLAYING, screen.gameState);
	}

	private Vector2 afterTouch(GameScreen screen, float x, boolean tap) throws Exception {
		stopBall(screen);
		// The press's own touch call already waits two frames, so a tap reads the velocity then; a
		// hold waits three more frames so steering acts before the release.
		device.touch(ACTION_DOWN, x, 240);
		if (!tap) {
			device.frames(3);
		}
		// cpy is needed because libGDX's Body returns the same Vector2 on every getLinearVelocity
		// call, which later steps would overwrite.
		Vector2 velocity = device.onGlThread(() -> screen.ballBody.getLinearVelocity().cpy());
		device.touch(ACTION_UP, x, 240);
		return velocity;
	}

	private void stopBall(GameScreen screen) throws Exception {
		device.onGlThread(() -> {
			// Centres the ball at rest at height 5, so each touch starts from zero velocity.
			screen.ballBody.setTransform(GameScreen.WORLD_WIDTH / 2, 5, 0);
			screen.ballBody.setLinearVelocity(0, 0);
			return null;
		});
	}

	private int columns(GameScreen screen) throws Exception {
		return device.onGlThread(() -> screen.tBumperBodies.size);
	}

	private float newestColumnSpeed(GameScreen screen) throws Exception {
		device.frames(1);
		// One frame first, so the spawn forced by the timer has happened; peek gives the last,
		// newest left half.
		return device.onGlThread(() -> screen.leftImpactBodies.peek().getLinearVelocity().x);
	}

	private int hides() {
		return Collections.frequency(logs("NeonBalls"), "Hide ads");
	}

	private static Iterable<Array<Body>> lists(GameScreen screen) {
		// The four lists are read by the same index for one column, as columnAtBall does.
		return Arrays.asList(screen.tBumperBodies, screen.bBumperBodies, screen.leftImpactBodies, screen.rightImpactBodies);
	}

	/** Spawns columns until the newest has a kill (or bouncy) left half, and puts it against the ball. */
	private void columnAtBall(GameScreen screen, boolean kill) throws Exception {
		device.onGlThread(() -> {
			// contains with identity true is used; the loop spawns until the newest left half is
			// in killBodies exactly when kill is asked.
			do {
				screen.spawnEnemy();
			} while (screen.killBodies.contains(screen.leftImpactBodies.peek(), true) != kill);
			int newest = screen.leftImpactBodies.size - 1;
			// dx puts the newest left half at x = 5, and all four parts move by the same dx so the
			// column keeps its shape.
			float dx = 5 - screen.leftImpactBodies.get(newest).getPosition().x;
			for (Array<Body> list : lists(screen)) {
				Body b = list.get(newest);
				b.setTransform(b.getPosition().x + dx, b.getPosition().y, 0);
			}
			// The ball goes at x 4.6, 0.4 left of that half, with no speed.
			screen.ballBody.setTransform(4.6f, 5, 0);
			screen.ballBody.setLinearVelocity(0, 0);
			return null;
		});
	}
}
