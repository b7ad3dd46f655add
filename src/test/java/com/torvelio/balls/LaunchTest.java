package com.torvelio.balls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	Device device = new Device(activity);

	@After
	public void stop() throws InterruptedException {
		device.stop();
	}

	@Test
	public void opensOnTheMainMenuWithTheBannerHidden() {
		device.frames(3);

		assertTrue(((Balls) activity.getApplicationListener()).getScreen() instanceof MainMenuScreen);
		ViewGroup layout = (ViewGroup) activity.findViewById(android.R.id.content);
		ViewGroup root = (ViewGroup) layout.getChildAt(0);
		assertEquals(2, root.getChildCount());
		assertSame(device.view, root.getChildAt(0));
		assertSame(activity.adView, root.getChildAt(1));
		assertEquals(View.GONE, activity.adView.getVisibility());
	}
}
