/*
 * Launches the game and, after three frames, checks that it shows the main menu and that the
 * content layout holds exactly the game view and then the ad banner, with the banner gone.
 */
package com.torvelio.balls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

public class LaunchTest extends OnDevice {

	@Test
	public void opensOnTheMainMenuWithTheBannerHidden() {
		device.frames(3);

		assertTrue(game.getScreen() instanceof MainMenuScreen);
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		ViewGroup layout = (ViewGroup) content.getChildAt(0);
		assertEquals(2, layout.getChildCount());
		assertSame(device.view, layout.getChildAt(0));
		assertSame(activity.adView, layout.getChildAt(1));
		assertEquals(View.GONE, activity.adView.getVisibility());
	}
}
