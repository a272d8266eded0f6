/*
 * Covers the 7, 8 and 9 photo editors in the same way as the 4 to 6 photo tests, with a higher
 * pixel threshold. It also checks that saving waits until every cell is filled, and checks the
 * colour and background tabs of the text dialog. fill opens an editor and fills its first cells,
 * and fillAndSave and the other tests build on it. setUp must run first to grant storage and set
 * the static photo folder.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The 7, 8 and 9 photo piccollage editors: each cell filled from the picker, then saved as a PNG that ShareImageActivity shows.
@RunWith(RobolectricTestRunner.class)
public class PiccollagePart3Test {
    /**
     * Holds one colour per cell, nine in all, so the nine-cell editor can index every entry.
     */
    static final int[] COLOURS = { 0xff2288cc, 0xffcc4422, 0xff22aa44, 0xffaa22cc, 0xffcccc22, 0xff22cccc, 0xff884422, 0xff224488, 0xff888888 };

    @Before
    public void setUp() {
        EditorTestSupport.grantStorage();
        AppSettings.photoFolder = RuntimeEnvironment.getApplication().getString(R.string.app_name);
    }

    @Test
    public void sevenPhotoCollageSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditActivity.class, Collage7Templates.drawableIds[2], 7);
    }

    @Test
    public void eightPhotoCollageSavesItsPhotos() throws Exception {
        fillAndSave(CardEditorActivity.class, Collage8Layouts.pictureIds[0], 8);
    }

    @Test
    public void ninePhotoCollageSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity8.class, Collage9Layouts.pictureIds[0], 9);
    }

    @Test
    public void saveWaitsUntilEveryCellHoldsAPhoto() throws Exception {
        // Fills 8 cells of a nine-cell layout, which leaves exactly one cell empty.
        Activity editor = fill(CollageEditorActivity8.class, Collage9Layouts.pictureIds[3], 8);
        editor.findViewById(R.id.svaeview).performClick();
        EditorTestSupport.finishTasks();
        // The refusal is shown as a toast, and no activity is started.
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void eightPhotoTextDialogTabsColourTheText() throws Exception {
        // A cell count of 0 opens the editor without filling any cell, because the text dialog
        // does not need photos.
        Activity editor = fill(CardEditorActivity.class, Collage8Layouts.pictureIds[0], 0);
        editor.findViewById(R.id.textview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.edtview_id);
        // Entry 5 of the sticker colours. Its value is used below both as the expected colour and
        // as the id used to find the swatch inside the grid item.
        int red = StickerCategory.colors[5];
        dialog.findViewById(R.id.colors_id).performClick();
        GridView colours = dialog.findViewById(R.id.gridColor_id);
        // The grid shows one item for each entry of StickerCategory.colors.
        assertEquals(StickerCategory.colors.length, colours.getAdapter().getCount());
        // The item view for position 5 is built through the adapter and its swatch is clicked
        // directly, so the grid needs no layout pass first.
        colours.getAdapter().getView(5, null, colours).findViewById(red).performClick();
        assertEquals(red, text.getCurrentTextColor());
        // The background tab uses its own grid, but the same position and colour.
        dialog.findViewById(R.id.bg_color_id).performClick();
        GridView backs = dialog.findViewById(R.id.gridBackColor_id);
        backs.getAdapter().getView(5, null, backs).findViewById(red).performClick();
        // The background colour is read from the text view as a ColorDrawable.
        assertEquals(red, ((ColorDrawable) text.getBackground()).getColor());
    }

    // opens the editor as the chooser does and fills its first cells from the picker, one colour each
    private Activity fill(Class<? extends Activity> editorClass, int collageId, int cells) throws Exception {
        Activity editor = EditorTestSupport.open(editorClass, collageId, 10);
        EditorTestSupport.fillCells(editor, COLOURS, cells);
        return editor;
    }

    private void fillAndSave(Class<? extends Activity> editorClass, int collageId, int cells) throws Exception {
        Bitmap saved = EditorTestSupport.saveToShare(fill(editorClass, collageId, cells));
        for (int cell = 0; cell < cells; cell++) {
            // Each cell's colour must cover more than 1000 pixels of the saved image.
            assertTrue("photo " + (cell + 1), EditorTestSupport.count(saved, COLOURS[cell]) > 1000);
        }
    }
}
