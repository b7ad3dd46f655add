/*
 * The stand-in device (not rebuilt, not a driver): it takes the place of the GL surface's own
 * thread with one GL thread that calls the game's renderer (surface created, surface changed to
 * 800x480, then a frame about 60 times a second) on the EGL and GL stand-ins beside it, and it
 * delivers touches and keys to the game view on the main thread. Nothing is drawn.
 */
package com.torvelio.balls;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.util.ReflectionHelpers;

public class Device implements Runnable {

	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	static final long FRAME_MILLIS = 16;

	final AndroidGraphics graphics;
	final View view;
	private final Thread thread;
	private volatile boolean running = true;
	private volatile Throwable failure;
	private long frames;

	public Device(AndroidApplication app) {
		graphics = (AndroidGraphics) app.getGraphics();
		view = graphics.getView();
		// The surface's own GL thread never gets a surface here; this device's thread replaces it.
		Object ownThread = ReflectionHelpers.getField(view, "mGLThread");
		ReflectionHelpers.callInstanceMethod(ownThread, "requestExitAndWait");
		thread = new Thread(this, "GLThread device");
		thread.start();
	}

	@Override
	public void run() {
		try {
			EGL10 egl = (EGL10) EGLContext.getEGL();
			EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
			EGLConfig[] configs = new EGLConfig[1];
			egl.eglChooseConfig(display, null, configs, 1, new int[1]);
			GL10 gl = (GL10) egl.eglGetCurrentContext().getGL();
			graphics.onSurfaceCreated(gl, configs[0]);
			graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
			while (running) {
				graphics.onDrawFrame(gl);
				synchronized (this) {
					frames++;
					notifyAll();
				}
				Thread.sleep(FRAME_MILLIS);
			}
		} catch (Throwable t) {
			failure = t;
			synchronized (this) {
				notifyAll();
			}
		}
	}

	/** Waits until the GL thread has drawn n more frames, then runs what was posted to the main thread. */
	public void frames(int n) {
		synchronized (this) {
			long until = frames + n;
			long deadline = System.currentTimeMillis() + 30000 + n * FRAME_MILLIS;
			while (frames < until && failure == null) {
				if (System.currentTimeMillis() > deadline) {
					throw new IllegalStateException("GL thread stopped drawing");
				}
				try {
					wait(1000);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		if (failure != null) {
			throw new IllegalStateException("GL thread failed", failure);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits about the given wall-clock time in frames. */
	public void millis(long millis) {
		frames((int) (millis / FRAME_MILLIS));
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		frames(2);
	}

	/** A finger down and up at one screen pixel, each seen by the game in its own frame. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void key(int action, int keyCode) {
		view.dispatchKeyEvent(new KeyEvent(action, keyCode));
		frames(2);
	}

	/** Runs the task on the GL thread before the next frame renders, and gives its result. */
	public <T> T onGlThread(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		Gdx.app.postRunnable(future);
		frames(1);
		return future.get(10, TimeUnit.SECONDS);
	}

	public void stop() throws InterruptedException {
		running = false;
		thread.join();
	}
}
