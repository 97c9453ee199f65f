/*
 * Prepares the database from a plain application context and reads the messages of category "1".
 * The ids are compared as an ordered list, so 2 must come before 1. The texts are compared as a
 * set, so only which two messages come back matters, not their order.
 */
package com.pelranor.appClasses;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.HashSet;

import veldarex.R;

@RunWith(RobolectricTestRunner.class)
public class dbHelperTest {

    @Test
    public void messageListHoldsOnlyThatCategorysMessages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        dbHelper db = new dbHelper(context, context.getString(R.string.app_db));
        db.create_database();
        db.open_database();

        messageBeen messages = db.getMessagelist("1");
        db.close_database();

        assertEquals(List.of(2, 1), messages.getSms_id());
        assertEquals(Set.of("Good morning! May your day be bright.", "Rise and shine, a new day is here."),
                new HashSet<>(messages.getSms()));
    }
}
