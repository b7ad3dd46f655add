/*
 * Part of the stand-in device (not a driver): the EGL that javax.microedition's EGLContext.getEGL()
 * creates. It reports one config, whose attributes are the ones the game asks for, and makes
 * every call succeed without a display behind it. It shadows the platform class of this name on
 * the test class path only.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {

	static final EGLConfig CONFIG = new EGLConfig() {
	};
	private final EGLDisplay display = new EGLDisplayImpl(1);
	private final EGLContext context = new EGLContextImpl(1);
	private final EGLSurface surface = new EGLSurfaceImpl(1);

	/**
	 * Ignores attribs and the display and reports a count of 1 every time, whereas real EGL fills
	 * in only the configs matching attribs and counts those.
	 */
	public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
		if (configs != null && size > 0) {
			configs[0] = CONFIG;
		}
		count[0] = 1;
		return true;
	}

	/**
	 * Answers by attribute alone, whatever the config: 8 for each colour, 16 for depth and 0 for
	 * anything else, whereas real EGL reads the given config's values.
	 */
	public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		switch (attribute) {
		case EGL_RED_SIZE:
		case EGL_GREEN_SIZE:
		case EGL_BLUE_SIZE:
			value[0] = 8;
			return true;
		case EGL_DEPTH_SIZE:
			value[0] = 16;
			return true;
		default:
			value[0] = 0;
			return true;
		}
	}

	public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
		return eglChooseConfig(display, null, configs, size, count);
	}

	public EGLDisplay eglGetDisplay(Object nativeDisplay) {
		return display;
	}

	public EGLDisplay eglGetCurrentDisplay() {
		return display;
	}

	public EGLContext eglGetCurrentContext() {
		return context;
	}

	public EGLSurface eglGetCurrentSurface(int readDraw) {
		return surface;
	}

	public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
		return context;
	}

	public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
		return surface;
	}

	public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) {
		return surface;
	}

	public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
		return surface;
	}

	public boolean eglInitialize(EGLDisplay display, int[] version) {
		if (version != null) {
			version[0] = 1;
			version[1] = 4;
		}
		return true;
	}

	public int eglGetError() {
		return EGL_SUCCESS;
	}

	public String eglQueryString(EGLDisplay display, int name) {
		return "";
	}

	public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
		return true;
	}

	public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		return true;
	}

	public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		return true;
	}

	public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
		return true;
	}

	public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
		return true;
	}

	public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public boolean eglReleaseThread() {
		return true;
	}

	public boolean eglTerminate(EGLDisplay display) {
		return true;
	}

	public boolean eglWaitGL() {
		return true;
	}

	public boolean eglWaitNative(int engine, Object bindTarget) {
		return true;
	}
}
