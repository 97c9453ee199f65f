/*
 * Checks the sharing helpers in Util. Each helper adds the more_app string to the message and
 * starts an intent, which the tests read back from the application shadow. Text sharing and mail
 * go through a chooser. Mail and copy drop the HTML tags. Shares to a single app target its
 * package and show a toast when that app is missing. Image sharing writes a JPEG into MediaStore
 * and sends its Uri. NATIVE graphics mode makes Bitmap compression produce real bytes.
 */
package com.pelranor.appClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import veldarex.MainActivity;
import veldarex.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Every expected text ends with this resource string, so it is read once for each test
     * instance.
     */
    private final String moreApp = activity.getString(R.string.more_app);

    /**
     * Registers an activity with an ACTION_SEND filter for the given MIME type. The package
     * manager then resolves share intents of that type to this package, as if the app were
     * installed.
     */
    private void install(String packageName, String type) throws Exception {
        ComponentName share = new ComponentName(packageName, packageName + ".Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    /**
     * Each call takes the next recorded start, so two calls in one test return the two starts in
     * order.
     */
    private Intent sent() {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void textShareAndTextMailOpenAChooserWithTheMessage() {
        Util.textShare(activity, "Hello");
        Intent chooser = sent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the message is read from
        // inside it.
        assertEquals("Hello" + moreApp, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        Util.textMail(activity, "<b>Hello</b>");
        Intent mail = sent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        // "<b>Hello</b>" loses its tags and becomes "Hello", then a newline, then more_app.
        assertEquals("Hello\n" + moreApp, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void textCupyPutsTheMessageOnTheClipboardAndSaysSo() {
        Util.textCupy(activity, "<b>Hello</b>");

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The copied text uses a different joint from mail: a newline and then a space before
        // more_app.
        assertEquals("Hello\n " + moreApp, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Message copied...", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void shareToAnAppSendsTheMessageThereOrSaysItIsNotInstalled() throws Exception {
        // With activity checking on, starting an intent that nothing resolves throws instead of
        // being recorded. This is what drives the not-installed toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        Util.twitterShare(activity, "Hello");
        assertEquals("Twitter App not Installed", ShadowToast.getTextOfLatestToast());

        install("com.twitter.android", "text/plain");
        Util.twitterShare(activity, "Hello");
        Intent intent = sent();
        assertEquals("com.twitter.android", intent.getPackage());
        assertEquals("Hello \n " + moreApp, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void facebookShareGoesToTheInstalledFacebookPackage() throws Exception {
        // Another app that also handles text/plain is installed first, so the test shows that the
        // Facebook package is chosen by name and not by being the only match.
        install("com.example.notes", "text/plain");
        install("com.facebook.katana", "text/plain");

        Util.facebookShare(activity, "Hello");

        assertEquals("com.facebook.katana", sent().getPackage());
    }

    @Test
    public void whatsappShareImageSavesTheJpegAndSendsItToWhatsapp() {
        // The test expects the first insert into external images to get id 1. The stream
        // registered for that Uri catches the bytes that are written.
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(saved, jpeg);

        Util.whatsappShareImage(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        // 0xFF 0xD8 is the JPEG start-of-image marker, which shows the bitmap was written as JPEG.
        assertEquals((byte) 0xFF, jpeg.toByteArray()[0]);
        assertEquals((byte) 0xD8, jpeg.toByteArray()[1]);
        Intent intent = sent();
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals(saved, intent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(moreApp, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappShareImageWithoutWhatsappSaysItIsNotInstalled() {
        // WhatsApp is not registered here, so with activity checking on the send fails and the
        // toast appears.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());

        Util.whatsappShareImage(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        assertEquals("App not Installed", ShadowToast.getTextOfLatestToast());
    }
}
