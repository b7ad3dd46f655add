package com.torvelio.balls;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** MainActivity started under Robolectric on the stand-in device, as the game starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class OnDevice {

	final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	final MainActivity activity = controller.get();
	final Device device = new Device(activity);
	final Balls game = (Balls) activity.getApplicationListener();

	@After
	public void stopDevice() throws InterruptedException {
		device.stop();
	}

	/** Play on the main menu: a new round in INTRO. */
	GameScreen play() {
		device.tap(650, 165);
		return (GameScreen) game.getScreen();
	}

	/** Play, then the tap that starts the round. */
	GameScreen playing() {
		GameScreen screen = play();
		device.tap(400, 240);
		return screen;
	}

	/** Ends the round with the ball below the screen after the given survival time. */
	void die(GameScreen screen, long survived) throws Exception {
		device.onGlThread(() -> {
			screen.SURVIVAL_T = survived;
			screen.ballBody.setTransform(GameScreen.WORLD_WIDTH / 2, -5, 0);
			return null;
		});
		device.frames(1);
	}

	boolean played(String asset) {
		SoundPool pool = ReflectionHelpers.getField(Balls.bounce, "soundPool");
		return shadowOf(pool).wasPathPlayed(asset);
	}

	/** The messages logged under the tag, in order. */
	List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	long savedBest() {
		return activity.getSharedPreferences("scores", 0).getLong("best", 0);
	}
}
