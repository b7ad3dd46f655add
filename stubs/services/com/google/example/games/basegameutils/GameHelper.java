/*
 * Stand-in for the Play Games sign-in helper (not the real library): signed out until
 * beginUserInitiatedSignIn starts a sign-in screen for a result; the result that the activity
 * forwards to onActivityResult decides, OK signing in and anything else failing. It holds one
 * GamesClient stand-in.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

public class GameHelper {

	public static final String ACTION_SIGN_IN = "com.google.android.gms.games.SIGN_IN";
	public static final int RC_SIGN_IN = 9001;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Activity activity;
	private final GamesClient gamesClient = new GamesClient();
	private GameHelperListener listener;
	private boolean signedIn;
	private boolean debugLog;
	private String debugTag = "GameHelper";

	public GameHelper(Activity activity) {
		this.activity = activity;
	}

	public void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	public void beginUserInitiatedSignIn() {
		debug("beginUserInitiatedSignIn");
		activity.startActivityForResult(new Intent(ACTION_SIGN_IN), RC_SIGN_IN);
	}

	public void onActivityResult(int request, int response, Intent data) {
		if (request != RC_SIGN_IN) {
			return;
		}
		signedIn = response == Activity.RESULT_OK;
		debug("sign-in result " + response);
		if (signedIn) {
			listener.onSignInSucceeded();
		} else {
			listener.onSignInFailed();
		}
	}

	private void debug(String message) {
		if (debugLog) {
			Log.d(debugTag, message);
		}
	}
}
