/*
 * Part of the stand-in device (not a driver): an EGL context with no native GL behind it, so that
 * EGL10's constants can be built off a device. getGL gives a GL10 that answers glGetString with
 * OpenGL ES 2.0 and does nothing else. It shadows the platform class of this name on the test
 * class path only.
 */
package com.google.android.gles_jni;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public class EGLContextImpl extends EGLContext {

	public static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class}, (proxy, method, args) -> {
				if (method.getName().equals("glGetString")) {
					return "OpenGL ES 2.0";
				}
				Class<?> type = method.getReturnType();
				return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
			});

	final long handle;

	public EGLContextImpl(long handle) {
		this.handle = handle;
	}

	@Override
	public GL getGL() {
		return GL;
	}
}
