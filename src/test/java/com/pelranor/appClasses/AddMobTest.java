/*
 * Runs the rewarded and interstitial flows of AddMob under Robolectric against the ad classes in
 * the ads package. AdRequest.fetch posts its answer to the main looper, and RewardedAd.show posts
 * the playback. So each test idles the main looper before it asserts. The tests check success and
 * failure through three things: the reward stored for category "3", the activity started next with
 * the finishing state, and the toasts and log lines.
 */
package com.pelranor.appClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import veldarex.MainActivity;
import veldarex.R;

@RunWith(RobolectricTestRunner.class)
public class AddMobTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Reads the stored reward through its own dbHelper and closes it again. This sees what AddMob
     * wrote, not a value held in memory.
     */
    private int reward(String catId) {
        dbHelper db = new dbHelper(activity, activity.getString(R.string.app_db));
        db.open_database();
        int reward = db.getCatagoryReward(catId);
        db.close_database();
        return reward;
    }

    /**
     * InterstitialAd.show logs "Interstitial ad shown: " plus the unit id, so counting messages
     * with this prefix counts how many times an interstitial was shown.
     */
    private long logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(start)).count();
    }

    @Test
    public void rewardedAdUnlocksTheCategoryAndOpensIt() {
        Intent open = new Intent(activity, MainActivity.class);
        new AddMob(activity).showRewardAdd("3", open);
        // Runs the posted load answer and the posted playback. Without this, neither the reward
        // nor the new activity would exist yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(50, reward("3"));
        assertEquals(open.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedAdThatFailsToLoadSaysSoAndKeepsTheCategoryLocked() {
        // With no active network, fetch sees the device as offline and answers with a LoadAdError
        // instead of the ad.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new AddMob(activity).showRewardAdd("3", new Intent(activity, MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("on Rewarded Video Ad Failed To Load Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reward("3"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void interstitialsShowAtOnceOrWhenLeaving() {
        AddMob addMob = new AddMob(activity);
        // No interstitial has loaded yet, so only the not-ready message is expected and nothing is
        // shown.
        addMob.showOnBack();
        assertEquals(1, logged("TAG", "The interstitial ad wasn't ready yet."));
        assertEquals(0, logged("Ads", "Interstitial ad shown"));

        addMob.showFullAdd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("Ads", "Interstitial ad shown"));

        // Loading alone must not show anything: the count stays at 1 until showOnBack shows the ad
        // just loaded.
        addMob.LoadFullScreenAdd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("Ads", "Interstitial ad shown"));
        addMob.showOnBack();
        assertEquals(2, logged("Ads", "Interstitial ad shown"));
    }
}
