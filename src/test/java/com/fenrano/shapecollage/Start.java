/*
 * A single JUnit method resolves the launcher activity by reflection from the package manager's
 * launch intent. It builds that activity with the intent and idles the main looper so posted work
 * runs before anything is read. Then the view tree under the content view is printed depth first
 * with print, and the whole window is drawn into a bitmap for the PNG. Nothing is asserted: any
 * failure shows up only as an exception.
 */
package com.fenrano.shapecollage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

// Starts the app (not a test: surefire runs it only when asked, with -Dtest=Start). It opens the launcher activity
// named in the manifest, grants the storage permission as the user would, prints the views the screen shows and
// writes a picture of it to target/start.png.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The launch intent names the class as a string, so it is loaded and checked against
        // Activity before building.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(screen.getClass().getSimpleName() + ":");
        // Printing starts at the content view, so the window's own decor views are left out of the
        // list.
        print(screen.findViewById(android.R.id.content), "  ");

        // The picture uses the decor view, so it covers the whole window and not just the content.
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // A relative path, resolved against the directory the test runs in.
        File png = new File("target", "start.png");
        FileOutputStream out = new FileOutputStream(png);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("picture of the screen: " + png.getAbsolutePath());
    }

    /**
     * Prints one line per view, depth first, with two more spaces of indent for each level. A line
     * shows the view's class, its id name if it has one (except for the content root), its text if
     * it is a TextView, and "(clickable)" when it is clickable.
     */
    static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content)
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView)
            line += " \"" + ((TextView) view).getText() + "\"";
        if (view.isClickable())
            line += " (clickable)";
        System.out.println(line);
        // Children are printed in child-index order, each one right after its parent.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
