package com.torvelio.balls;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

/**
 * Saves the frame just drawn as a PNG in the app's external storage.
 */
public class ScreenshotFactory {

	private static int counter = 1;

	/**
	 * Returns the absolute path of the new file, under a name not yet taken, or null when the
	 * frame could not be saved.
	 */
	public static String saveScreenshot() {
		try {
			FileHandle fh;
			do {
				fh = Gdx.files.external("NeonBalls" + counter++ + ".png");
			} while (fh.exists());

			int w = Gdx.graphics.getBackBufferWidth();
			int h = Gdx.graphics.getBackBufferHeight();
			// GL reads rows bottom-up, so they are flipped for the image.
			byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, w, h, true);
			Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
			BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
			try {
				PixmapIO.writePNG(fh, pixmap);
			} finally {
				pixmap.dispose();
			}
			return fh.file().getAbsolutePath();
		} catch (Exception e) {
			Gdx.app.error("NeonBalls", "Saving screenshot failed", e);
			return null;
		}
	}
}
