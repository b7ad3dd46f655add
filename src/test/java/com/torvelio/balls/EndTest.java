/*
 * Drives a round to the end screen and checks what its buttons do. Play starts a fresh round
 * without leaving shader programs behind. The leaderboard button signs in when needed, then
 * submits the best and opens the board. Share writes the frame to a PNG and shows a toast, and
 * achievements go through the games client. Each test reaches the end screen through endScreen,
 * and sign-in is answered by feeding a result back to the activity the helper started.
 */
package com.torvelio.balls;

import static com.torvelio.balls.GameScreen.GameState.INTRO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.android.gms.games.GamesClient;
import com.google.example.games.basegameutils.GameHelper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

public class EndTest extends OnDevice {

	/** Plays a round to its end and opens the end screen: 12 s, a new best. */
	void endScreen() throws Exception {
		GameScreen screen = playing();
		die(screen, 12345);
		// The wait comes before the tap because a tap right after death leaves the game screen in
		// place, as RoundTest shows. 1100 ms in 16 ms frames is 68 frames.
		device.millis(1100);
		device.tap(400, 240);
		assertTrue(game.getScreen() instanceof EndScreen);
	}

	GamesClient client() {
		return activity.gameHelper.getGamesClient();
	}

	/** Answers the sign-in screen that the helper started. */
	void signInResult(int result) {
		// Takes the activity the helper started for a result and checks that it is sign-in, so a
		// missing or different launch fails here rather than later.
		IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GameHelper.ACTION_SIGN_IN, signIn.intent.getAction());
		// The result comes back on the sign-in intent itself, with no data. The tests below use
		// RESULT_OK to finish sign-in and RESULT_CANCELED to abandon it.
		shadowOf(activity).receiveResult(signIn.intent, result, null);
	}

	@Test
	public void playStartsANewRoundAndEachRoundReleasesWhatItsScreensHeld() throws Exception {
		endScreen();
		// The count is taken after one whole round, so anything made once for the whole game is
		// already in it; the second round must come back to the same number.
		int shaders = device.onGlThread(ShaderProgram::getNumManagedShaderPrograms);
		endScreen();
		assertEquals(shaders, (int) device.onGlThread(ShaderProgram::getNumManagedShaderPrograms));
		// Play on the end screen.
		device.tap(550, 210);

		GameScreen next = (GameScreen) game.getScreen();
		assertEquals(INTRO, next.gameState);
	}

	@Test
	public void leaderboardSignedOutSignsInThenSubmitsTheBestAndOpensTheBoard() throws Exception {
		endScreen();
		// The leaderboard button while signed out: it starts sign-in and submits nothing yet.
		device.tap(550, 370);
		assertTrue(client().bestScores.isEmpty());
		signInResult(Activity.RESULT_OK);

		// Only after sign-in succeeds does the 12 s best go out, and then the board opens with
		// request code 100.
		assertEquals(Long.valueOf(12), client().bestScores.get(Balls.leaderboardID));
		IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(100, board.requestCode);
		assertEquals(GamesClient.ACTION_LEADERBOARD, board.intent.getAction());
	}

	@Test
	public void aCancelledSignInOpensNothingAndLeavesNothingPending() throws Exception {
		endScreen();
		device.tap(550, 370);
		// After the cancel, no board may open.
		signInResult(Activity.RESULT_CANCELED);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		// A later sign-in started by the user succeeds but must neither open the board nor submit,
		// so the cancelled request was dropped.
		activity.gameHelper.beginUserInitiatedSignIn();
		signInResult(Activity.RESULT_OK);
		assertTrue(activity.getSignedInGPGS());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(client().bestScores.isEmpty());
	}

	@Test
	public void signedInTheBestGoesOutAtDeathAndTheLeaderboardOpensAtOnceAfterTheNewBest() throws Exception {
		activity.gameHelper.beginUserInitiatedSignIn();
		signInResult(Activity.RESULT_OK);
		endScreen();
		// When the player signed in before the round, the best is already submitted at death,
		// before any button is pressed.
		assertEquals(List.of("submitScore " + Balls.leaderboardID + " 12"), logs("GamesClient"));
		device.tap(550, 370);

		IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(100, board.requestCode);
		assertEquals(Balls.leaderboardID, board.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		// The log after the tap holds the death's submission, two more of the same best, and then
		// the board request, in that order.
		assertEquals(List.of("submitScore " + Balls.leaderboardID + " 12", "submitScore " + Balls.leaderboardID + " 12",
				"submitScore " + Balls.leaderboardID + " 12", "getLeaderboardIntent " + Balls.leaderboardID), logs("GamesClient"));
	}

	@Test
	public void shareSavesTheBoastAsAPngOfTheFrameThenToastsScansAndShowsAds() throws Exception {
		endScreen();
		device.tap(250, 370);

		assertEquals("Saved boast to clipboard!", ShadowToast.getTextOfLatestToast());
		// The first path handed to the media scanner is the file that ScreenshotFactory wrote.
		String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
		try (DataInputStream png = new DataInputStream(new FileInputStream(path))) {
			// A PNG starts with an 8-byte signature, then the IHDR chunk's 4-byte length and
			// 4-byte type. Width and height follow as big-endian ints, which is what
			// DataInputStream reads, so 800 and 480 are expected here.
			png.skipBytes(16);
			assertArrayEquals(new int[] {Device.WIDTH, Device.HEIGHT}, new int[] {png.readInt(), png.readInt()});
		}
		List<String> ads = logs("NeonBalls").stream().filter(msg -> msg.endsWith(" ads")).collect(Collectors.toList());
		// Of the messages ending in " ads", the last two must be a hide and then a show, and the
		// banner must be visible again.
		assertEquals(List.of("Hide ads", "Show ads"), ads.subList(ads.size() - 2, ads.size()));
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void aBoastThatCannotBeWrittenGivesNoToastOrScan() throws Exception {
		endScreen();
		File storage = new File(Gdx.files.getExternalStoragePath());
		// The external storage folder is replaced by a plain file, so the PNG cannot be written.
		// The assertTrue fails the setup itself if the folder cannot be deleted, as with a folder
		// that is not empty.
		assertTrue(storage.delete() && storage.createNewFile());
		device.tap(250, 370);

		// ScreenshotFactory catches the failure, logs it and returns null; no toast or scanned
		// path may follow.
		assertTrue(logs("NeonBalls").contains("Saving screenshot failed"));
		assertEquals(0, ShadowToast.shownToastCount());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
	}

	@Test
	public void achievementsUnlockThroughTheGamesClientAndOpenTheirScreen() {
		activity.unlockAchievementGPGS(Balls.noobAchievementID);
		assertTrue(client().unlockedAchievements.contains(Balls.noobAchievementID));

		activity.getAchievementsGPGS();
		IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		// Achievements open with request code 101, while the leaderboard uses 100.
		assertEquals(101, screen.requestCode);
		assertEquals(GamesClient.ACTION_ACHIEVEMENTS, screen.intent.getAction());
	}
}
