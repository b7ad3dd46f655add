/*
 * Stand-in for the Play Games client (not the real service): it keeps the best score submitted
 * to each leaderboard and the achievements unlocked, logs each call, and gives plain intents for
 * the leaderboard and achievements screens. Nothing reaches a server.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GamesClient {

	public static final String ACTION_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String ACTION_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
	private static final String TAG = "GamesClient";

	public final Map<String, Long> bestScores = new HashMap<String, Long>();
	public final Set<String> unlockedAchievements = new HashSet<String>();

	public synchronized void submitScore(String leaderboardId, long score) {
		Log.i(TAG, "submitScore " + leaderboardId + " " + score);
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
	}

	public synchronized void unlockAchievement(String achievementId) {
		Log.i(TAG, "unlockAchievement " + achievementId);
		unlockedAchievements.add(achievementId);
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Log.i(TAG, "getLeaderboardIntent " + leaderboardId);
		return new Intent(ACTION_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
	}

	public Intent getAchievementsIntent() {
		Log.i(TAG, "getAchievementsIntent");
		return new Intent(ACTION_ACHIEVEMENTS);
	}
}
