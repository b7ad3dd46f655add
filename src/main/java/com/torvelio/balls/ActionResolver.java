/*
 * Bridge between the game and its host platform for banner ads, Play Games sign-in, scores,
 * achievements, leaderboard display and saved-screenshot notices; MainActivity implements it.
 */
package com.torvelio.balls;

public interface ActionResolver {
	//Ad related
	public void showAds(boolean show);
	public boolean getSignedInGPGS();
	public void loginGPGS(onLoginAction action);
	public void submitScoreGPGS(int score);
	public void unlockAchievementGPGS(String achievementId);
	public void getLeaderboardGPGS();
	public void getAchievementsGPGS();
	public void notifyOfScreenshot(String imgPath);

	public enum onLoginAction
	{
		NONE,
		GET_LEADERBOARD
	}

}
