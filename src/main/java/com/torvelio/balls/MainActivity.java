/*
 * Hosts the game on Android: it builds a full-screen layout with the libGDX view under a top-left
 * banner ad, and implements the game's platform calls. Ad toggles are posted as messages to a
 * Handler, so the banner is changed on the thread that built the activity rather than the
 * caller's. Play Games calls go through GameHelper. A sign-in started for an action stores that
 * action in loginAction, and the sign-in callbacks either run it or drop it, then reset it to
 * NONE. Activity results are passed on to GameHelper.
 */
package com.torvelio.balls;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.example.games.basegameutils.GameHelper;

public class MainActivity extends AndroidApplication implements GameHelper.GameHelperListener, ActionResolver {

	AdView adView;
    
	/**
	 * Action to resume once a sign-in started by loginGPGS succeeds; NONE means nothing is
	 * pending.
	 */
	ActionResolver.onLoginAction loginAction = ActionResolver.onLoginAction.NONE;
    
    //GPGS objects
    GameHelper gameHelper = new GameHelper(this);
    {
    	// Instance initializer: runs right after gameHelper is built and before onCreate, so debug
    	// logging under the tag GPGS is on before setup.
    	gameHelper.enableDebugLog(true, "GPGS");
    }
    
	@Override
	public void onCreate (Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;

		RelativeLayout layout = new RelativeLayout(this);

		// Must come before setContentView, which is called at the end of this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// Passing this as the ActionResolver gives the game's screens the ad and Play Games
		// methods below.
		View gameView = initializeForView(new Balls(this), cfg);

		adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(new AdRequest.Builder().build());

		// Added first, so the banner added later is drawn on top of the game view.
		layout.addView(gameView);

		RelativeLayout.LayoutParams adParams =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);

		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		layout.addView(adView, adParams);

		setContentView(layout);
		
		//Google play services initialization (used for GPGS)
		gameHelper.setup(this);
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Created while the activity is constructed, so it is bound to that thread's looper and
	 * handleMessage runs there; calls from the game's render thread reach adView only through it.
	 */
	protected Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Any other message code is ignored.
			switch (msg.what) {
			case SHOW_ADS: {
				adView.resume();
				adView.setVisibility(View.VISIBLE);
				Gdx.app.log("NeonBalls", "Show ads");
				break;
			}
			case HIDE_ADS: {
				adView.pause();
				adView.setVisibility(View.GONE);
				Gdx.app.log("NeonBalls", "Hide ads");
				break;
			}
			}
		}
	};

	@Override
	public void showAds(boolean show) {
		// Returns at once; the banner changes when the Handler processes the message, not during
		// this call.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);

	}

	/**
	 * These are constant variables, so the switch labels and showAds above can use them even
	 * though they are declared below.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	
	//Methods linking actionResolver to GPGS
	@Override
	public boolean getSignedInGPGS() {
		return gameHelper.isSignedIn();
	}

	@Override
	public void loginGPGS(onLoginAction action) {
		Gdx.app.log("NeonBalls", "Signing in");
		// Stored before sign-in begins so onSignInSucceeded knows what to resume.
		loginAction = action;
		try {
			// Sign-in UI is started on the UI thread because the caller may be the render thread.
			runOnUiThread(new Runnable(){
				public void run() {
					gameHelper.beginUserInitiatedSignIn();
				}
			});
		} catch (Exception e) {}
	}

	@Override
	public void submitScoreGPGS(int score) {
		// Expects a signed-in user; EndScreen checks getSignedInGPGS before reaching this.
		gameHelper.getGamesClient().submitScore(Balls.leaderboardID, score);
	}

	@Override
	public void unlockAchievementGPGS(String achievementId) {
		gameHelper.getGamesClient().unlockAchievement(achievementId);
	}

	@Override
	public void getLeaderboardGPGS() {
		Gdx.app.log("NeonBalls", "Getting leaderboard");
		// Sends GameScreen.BEST_SCORE before opening the board, even when the caller submitted
		// nothing.
		submitScoreGPGS(GameScreen.BEST_SCORE);
		// Request codes 100 and 101 keep the leaderboard and achievements screens apart; their
		// results arrive in onActivityResult.
		startActivityForResult(gameHelper.getGamesClient().getLeaderboardIntent(Balls.leaderboardID), 100);
	}

	@Override
	public void getAchievementsGPGS() {
		startActivityForResult(gameHelper.getGamesClient().getAchievementsIntent(), 101);
	}

	@Override
	public void onSignInFailed() {
		Gdx.app.log("NeonBalls", "Sign in failed");
		// Dropping the pending action means a failed sign-in never opens the leaderboard later.
		loginAction = ActionResolver.onLoginAction.NONE;
	}

	@Override
	public void onSignInSucceeded() {
		Gdx.app.log("NeonBalls", "Sign in succeeded");
		
		//Continue the action that had not completed by the time of signing in
		switch (loginAction) {
		case NONE: {
			break;
		}
		// Example: a signed-out tap on EndScreen's leaderboard button calls
		// loginGPGS(GET_LEADERBOARD), and on success this case opens the leaderboard with no
		// second tap.
		case GET_LEADERBOARD: {
			getLeaderboardGPGS();
			break;
		}
		}
		// Reset after dispatch so a later sign-in does not repeat the action.
		loginAction = ActionResolver.onLoginAction.NONE;

	}

	//Shows a toast for the saved boast image and has the media scanner index it
	//This is called by action resolver to allow for use on multiple platforms
	@Override
	public void notifyOfScreenshot(final String imgPath) {
		Gdx.app.log("NeonBalls", "Creating screenshot notification");
		try {
			//Run on the UI thread
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getApplicationContext(), "Saved boast to clipboard!", Toast.LENGTH_LONG).show();
					
					String[] paths = {imgPath};
					// Adds the saved image to the device's media index; null MIME types and no
					// callback mean nothing reports when scanning ends.
					MediaScannerConnection.scanFile(getApplicationContext(), paths, null, null);
				}
			});
		} catch (Exception e) {
			
		}
	}
	
	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		
		Gdx.app.log("NeonBalls", "On activity result");
		// Forwarded so GameHelper can handle results of activities it started.
		gameHelper.onActivityResult(request, response, data);
	}
}
