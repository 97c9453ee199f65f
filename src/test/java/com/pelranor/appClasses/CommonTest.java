/*
 * Checks the static lookups in Common that turn id strings into drawable ids. Paired category ids
 * share one icon, and unknown ids fall back to list_icon. Greetings depend on the
 * IS_HINDI_GREETINGS flag and on the count in TOT_GREETINGS. It runs as plain JUnit because it
 * only compares R constants.
 */
package com.pelranor.appClasses;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import veldarex.R;

public class CommonTest {

    @After
    public void englishAgain() {
        // The flag is static, so it is reset after each test to keep the Hindi setting from
        // leaking into tests that run later.
        Common.IS_HINDI_GREETINGS = false;
    }

    @Test
    public void pairedCategoryIdsShareOneIconAndUnknownIdsGetListIcon() {
        assertEquals(R.drawable.opt1, Common.getImage("1"));
        assertEquals(R.drawable.opt1, Common.getImage("53"));
        assertEquals(R.drawable.list_icon, Common.getImage("62"));
    }

    @Test
    public void greetingsFollowTheLanguageAndItsCount() {
        Common.IS_HINDI_GREETINGS = true;
        assertEquals(R.drawable.greeting3_h, Common.getGreetings("3"));
        // Hindi has 20 greetings, so "21" falls back to list_icon. English has 40, so "21" maps to
        // g1 and only "41" falls back.
        assertEquals(20, Common.TOT_GREETINGS);
        assertEquals(R.drawable.list_icon, Common.getGreetings("21"));

        Common.IS_HINDI_GREETINGS = false;
        assertEquals(R.drawable.greeting3, Common.getGreetings("3"));
        assertEquals(R.drawable.g1, Common.getGreetings("21"));
        assertEquals(40, Common.TOT_GREETINGS);
        assertEquals(R.drawable.list_icon, Common.getGreetings("41"));
    }
}
