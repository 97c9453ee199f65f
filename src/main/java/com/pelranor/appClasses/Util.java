/*
 * Static helpers that pass text or images to other apps through ACTION_SEND intents, each
 * appending the more_app string resource. The direct shares pin a target package and catch
 * exceptions to show a "not installed" toast. textMail and textShare go through a chooser instead.
 * textCupy puts the text on the clipboard and explains how to paste it in a dialog. Every started
 * intent carries FLAG_ACTIVITY_NEW_TASK, so any Context can launch it.
 */
package com.pelranor.appClasses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.List;

import veldarex.R;

public class Util {



    /**
     * Inserts the bitmap into the device's MediaStore images and shares the returned content Uri
     * with WhatsApp. Any exception, including ActivityNotFoundException when WhatsApp is absent,
     * ends in the toast.
     */
    public static void whatsappShareImage(Context context, Bitmap mBitmapToSave) {
        try{
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            mBitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // Each call adds a new gallery entry titled "Title".
            String bitmapPath = MediaStore.Images.Media.insertImage(context.getContentResolver(), mBitmapToSave,"Title", null);
            Uri imageUri =  Uri.parse(bitmapPath);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("image/*");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.more_app));
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(sendIntent);
        }catch(Exception e)
        {
            Log.d("Erroronsharing",e+" ");
            Toast.makeText(context,"App not Installed",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * If no installed package name starts with com.facebook, the intent stays unpinned and the
     * system chooses or asks which app handles it. Note that text and more_app are joined with no
     * separator.
     */
    public static void  facebookShare(Context context, String text){

        try{
            final Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text +context.getResources().getString(R.string.more_app));
            intent.setType("text/plain");

            PackageManager packManager = context.getPackageManager();
            List<ApplicationInfo> packages = packManager.getInstalledApplications(0);
            for (ApplicationInfo packageInfo : packages) {
                // Matches every package with that prefix, case-insensitively; the last match in
                // the installed list wins.
                if (packageInfo.packageName.toLowerCase().startsWith("com.facebook"))
                {
                    intent.setPackage(packageInfo.packageName);
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);


        }catch(Exception e)
        {
            Toast.makeText(context.getApplicationContext(),"Facebook App not Installed",Toast.LENGTH_LONG).show();
        }
    }

    public static void  twitterShare(Context context,String text){
        try{
            final Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_SEND);
            // Unlike the Facebook and WhatsApp helpers, this inserts " \n " between the text and
            // the more_app string.
            intent.putExtra(Intent.EXTRA_TEXT, text +" \n "+ context.getResources().getString(R.string.more_app));
            intent.setType("text/plain");
            intent.setPackage("com.twitter.android");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }catch(Exception e)
        {
            Toast.makeText(context.getApplicationContext(),"Twitter App not Installed",Toast.LENGTH_LONG).show();
        }
    }

    public static void  whatsuppShare(Context context,String text){
        try{
            final Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text+ context.getResources().getString(R.string.more_app));
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }catch(Exception e)
        {
            Toast.makeText(context.getApplicationContext(),"WhatsApp not Installed",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Strips HTML markup through Html.fromHtml and adds a newline before the more_app text. The
     * message/rfc822 type limits the chooser to apps that handle email. No exception is caught
     * here.
     */
    public static void  textMail(Context context,String text){

        final Intent intent = new Intent(Intent.ACTION_SEND);
        String message = Html.fromHtml(text).toString() +"\n";
        intent.putExtra(Intent.EXTRA_TEXT,  message+ context.getResources().getString(R.string.more_app));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("message/rfc822");

        final Intent chooser = Intent.createChooser(intent, "Select Email Client");
        // The chooser is the intent actually started, so it needs the new-task flag as well.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }


    /**
     * Sends the raw text without stripping HTML, unlike textMail and textCupy.
     */
    public static void  textShare(Context context,String text){

        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text + context.getResources().getString(R.string.more_app));

        final Intent chooser = Intent.createChooser(intent, "Share it...");
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Copies the HTML-stripped text plus more_app, then shows a confirmation dialog. The dialog
     * needs a Context that can show windows, such as an Activity.
     */
    public static void  textCupy(Context context,String text){
        String message =  Html.fromHtml(text).toString() +"\n ";
        // Releases older than Honeycomb only have the text-based ClipboardManager; newer ones use
        // ClipData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(message+ context.getResources().getString(R.string.more_app));
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Copied Text", message+ context.getResources().getString(R.string.more_app));
            clipboard.setPrimaryClip(clip);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Message copied...");
        builder.setMessage("This Message has been copied to clipboard.\nPlease use Long Press to paste it any where you want."+
                "\nExample:Go to your facebook wall LongPress to paste this message in your wall and share it.");
        // The OK button only dismisses the dialog.
        builder.setNegativeButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
