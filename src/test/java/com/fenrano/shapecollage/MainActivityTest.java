/*
 * Drives MainActivity and MainMenuActivity under Robolectric by clicking their buttons by label
 * and reading the intents they start from the shadow activity's queue. The storage permission is
 * set up one of two ways. grantStorage grants it up front, and refuse answers the system request
 * with a denial, which brings up the app's permission dialog. click and grantStorage are static,
 * so MenusAndChoosersTest reuses them. The back test sets the active network before building the
 * activity, then clears it for the offline case.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

// The home screen: its buttons, the storage-permission dialog, sharing the app and the exit screen.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Grants both storage permissions on the application shadow, so a button that checks them
     * opens its screen directly instead of queuing a permission request.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // clicks the button of the screen that has this label, and returns the intent it started
    static Intent click(Activity activity, String label) {
        // The content frame's first child is taken as the layout that holds the buttons, and only
        // its direct children are searched. A button nested deeper is never clicked, and the
        // method then returns any earlier queued start, or null.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Every direct child that is a Button with exactly this text is clicked, not just the
        // first.
        for (int i = 0; i < buttons.getChildCount(); i++)
            if (buttons.getChildAt(i) instanceof Button && ((Button) buttons.getChildAt(i)).getText().toString().equals(label))
                buttons.getChildAt(i).performClick();
        // Removes the oldest started intent from the shadow's queue and returns it. When nothing
        // started this is null, and the callers' getComponent() fails.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        grantStorage();
        // setup() runs create, start and resume; after that MainActivity's static screen size must
        // equal MainMenuActivity's.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainActivity.screenWidth, MainMenuActivity.screenWidth);
        assertEquals(MainActivity.screenHeight, MainMenuActivity.screenHeight);
        // Each row is a label and the activity class that button must start; only the first and
        // last rows expect AppUtils.sourceBitmap to stay null.
        String[][] screens = { { "Collage Offline", MainMenuActivity.class.getName() },
                { "Cascade", CollageEditorActivity10.class.getName() }, { "InstaSquare", CardTextActivity.class.getName() },
                { "Text Collage", CollageEditorActivity9.class.getName() }, { "PIP", CollageEditorActivity11.class.getName() },
                { "Photo Mixer", CardEditorActivity2.class.getName() }, { "My Creations", CreationGridActivity.class.getName() } };
        for (String[] screen : screens) {
            // Reset before each click so a bitmap set by one button cannot count for the next.
            AppUtils.sourceBitmap = null;
            assertEquals(screen[0], screen[1], click(main, screen[0]).getComponent().getClassName());
            // For "Cascade" the expected value is false, so the click must have set sourceBitmap.
            assertEquals(screen[0], screen[0].equals("Collage Offline") || screen[0].equals("My Creations"), AppUtils.sourceBitmap == null);
        }
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertEquals(SavedImagesActivity.class.getName(), click(menu, "Saved images").getComponent().getClassName());
    }

    // the user says no in the system's permission request
    static void refuse(Activity activity) {
        // Takes the for-result start caused by the missing permission; if no request was made this
        // is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        String[] asked = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Only the first requested name is checked, so WRITE_EXTERNAL_STORAGE must lead the array.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Replies with RESULT_OK but PERMISSION_DENIED as the result, and echoes the requested
        // names back so the answer lines up with the request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] { PackageManager.PERMISSION_DENIED }));
    }

    @Test
    public void refusedStorageShowsTheDialogAndLetsDoThisAsksAgain() {
        // No grantStorage here, so Cascade queues a permission request instead of opening its
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "Cascade");
        refuse(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Let-do-this closes the dialog and asks again, so a second request must be waiting for
        // the next refuse.
        dialog.findViewById(R.id.btn_letdothis).performClick();
        assertFalse(dialog.isShowing());
        refuse(main);

        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        click(menu, "Saved images");
        refuse(menu);
        dialog = ShadowDialog.getLatestDialog();
        // Later only closes the dialog; no new permission request may be queued.
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
    }

    @Test
    public void shareAppSendsTheStoreLinkAndMoreAppsOpensTheStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent send = click(main, "Share App");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the ending is checked, so any text may come before the store link built from the
        // package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
        Intent store = click(main, "More Apps");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Sample+Studio", store.getDataString());
    }

    @Test
    public void backLeadsThroughTheExitScreenWhenOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network, set before the activity is built, makes the online case.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // One back press both finishes the home screen and starts the exit screen.
        assertTrue(main.isFinishing());
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitAdActivity.class.getName(), exit.getComponent().getClassName());

        // Built from the intent MainActivity sent, so the exit screen sees the same extras.
        ExitAdActivity again = Robolectric.buildActivity(ExitAdActivity.class, exit).setup().get();
        // This button goes back: a new MainActivity is started and the exit screen finishes.
        again.findViewById(R.id.Reteunsapps).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
        ExitAdActivity leave = Robolectric.buildActivity(ExitAdActivity.class, exit).setup().get();
        // This one leaves: nothing is started and the screen only finishes.
        leave.findViewById(R.id.Exitapps).performClick();
        assertNull(shadowOf(leave).getNextStartedActivity());
        assertTrue(leave.isFinishing());

        // With no active network, the same back press finishes without opening the exit screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
        assertNull(shadowOf(offline).getNextStartedActivity());
    }
}
