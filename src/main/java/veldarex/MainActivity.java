/*
 * Builds the start screen from the app database. It prepares the database, then reads the names of
 * category "1" in one open-read-close span, so the list is filled from data already in memory.
 * Each name becomes a plain text row, and a banner ad is requested last.
 */
package veldarex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.pelranor.appClasses.AddMob;
import com.pelranor.appClasses.categoryBeen;
import com.pelranor.appClasses.dbHelper;

import java.io.IOException;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        dbHelper db = new dbHelper(this, getString(R.string.app_db));
        try {
            // The IOException is rethrown unchecked, so if the database cannot be prepared the
            // activity fails to be created instead of showing an empty list.
            db.create_database();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        db.open_database();
        categoryBeen cats = db.getCatagory("1");
        db.close_database();

        ListView list = findViewById(R.id.list);
        // simple_list_item_1 shows each entry of getCatName() as one row of text, using its
        // toString.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cats.getCatName()));

        AdView adView = findViewById(R.id.adView);
        new AddMob(this, adView).bannerAdd();
    }
}
