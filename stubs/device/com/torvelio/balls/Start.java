/*
 * The start (not a test): launches MainActivity under Robolectric on the stand-in device,
 * delivers the taps given in the property "taps" (screen pixels, in order, e.g.
 * -Dtaps=650,165;400,240), renders for a few seconds, and prints the game's log and the screen it
 * ends on. Run it with the start command in README.md.
 */
package com.torvelio.balls;

import com.badlogic.gdx.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws InterruptedException {
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Device device = new Device(activity);
		device.millis(1000);
		for (String tap : System.getProperty("taps", "").split(";")) {
			if (!tap.trim().isEmpty()) {
				String[] xy = tap.split(",");
				device.tap(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
			}
		}
		device.millis(2000);
		device.stop();
		Screen screen = ((Balls) activity.getApplicationListener()).getScreen();
		System.out.println("Screen: " + screen.getClass().getSimpleName()
				+ (screen instanceof GameScreen ? " " + ((GameScreen) screen).gameState : ""));
	}
}
