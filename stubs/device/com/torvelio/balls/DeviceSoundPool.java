/*
 * Part of the stand-in device (not a driver): Robolectric's SoundPool shadow loads no sound from
 * a file descriptor, so every such sound would get id 0. As on a device, each sound loaded from
 * an asset here gets its own id, under the asset's name, so that the shadow's record of what was
 * played tells the sounds apart (wasPathPlayed with the asset's name).
 */
package com.torvelio.balls;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

@Implements(SoundPool.class)
public class DeviceSoundPool extends ShadowSoundPool {

	@Implementation
	protected int load(AssetFileDescriptor afd, int priority) throws IOException {
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (String name : assets.list("")) {
			try (AssetFileDescriptor asset = assets.openFd(name)) {
				if (asset.getStartOffset() == afd.getStartOffset()) {
					return load(name, priority);
				}
			} catch (IOException notAFile) {
				// a folder, or an asset that is not stored whole
			}
		}
		return 0;
	}
}
