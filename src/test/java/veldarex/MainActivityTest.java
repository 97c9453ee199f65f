/*
 * Checks what the start screen shows: the six category names and that the banner was given a
 * request. It also checks that a reward stored after one start is still there after a second
 * start, which runs create_database again.
 */
package veldarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.pelranor.appClasses.dbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup drives the activity through create, start and resume, so onCreate with its database
     * read and banner load has run.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startListsTypeOneCategoriesLeavingOutCat1To3AndLoadsTheBanner() {
        MainActivity activity = start();

        ListView list = activity.findViewById(R.id.list);
        Set<Object> shown = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            shown.add(list.getItemAtPosition(i));
        }
        // The rows go into a set so their order is not checked. The count of 6 still catches
        // duplicates, which the set would hide.
        assertEquals(6, list.getCount());
        assertEquals(Set.of("Good Morning", "Good Night", "Love", "Birthday", "Friendship", "Motivation"), shown);
        // AdView keeps the request passed to loadAd, so a non-null request shows the banner load
        // was asked for.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
    }

    @Test
    public void secondStartKeepsTheCopiedDatabaseAndItsRewards() {
        MainActivity activity = start();
        dbHelper db = new dbHelper(activity, activity.getString(R.string.app_db));
        db.open_database();
        db.updateReward("3");
        db.close_database();

        // The second start runs onCreate and create_database again. The same dbHelper is then
        // reopened to see what survived.
        start();

        db.open_database();
        // 50 is the reward that updateReward is expected to store, the same value AddMobTest
        // expects after a rewarded ad.
        assertEquals(50, db.getCatagoryReward("3"));
        db.close_database();
    }
}
