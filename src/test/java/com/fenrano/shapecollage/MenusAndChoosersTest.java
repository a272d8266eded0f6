/*
 * Walks each collage menu reached from MainMenuActivity. check opens the menu and calls its public
 * PhotoCollage1 to PhotoCollageN methods by reflection, in order. It builds each chooser from the
 * intent that was started, compares the grid size with the template id array, and taps the first
 * template to see which editor starts and with which COLLAGE extra. Each Object[] row holds a
 * chooser class, its editor class and its template ids, and several rows serve more than one menu.
 * A last test draws and taps every cell of the creative-shape chooser.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

// The three collage menus, opened from MainMenuActivity: each PhotoCollageN button opens its template chooser,
// and a tap on a template opens the editor with that template.
@RunWith(RobolectricTestRunner.class)
public class MenusAndChoosersTest {

    // chooser, the editor it opens, its templates
    static final Object[] ONE = { CollageEditorOne.class, CollageEditorActivity7.class, Collage1Templates.drawableIds },
            TWO_NEW = { CollageEditor103new.class, CollageEditorActivity103new.class, ShapeCollageApp.collageImageIds },
            THREE_NEW = { CollageEditor105new.class, CollageEditorActivity105new.class, CollageApp3.pictureIds },
            FOUR_NEW = { CollageEditor104new.class, CollageEditorActivity104new.class, CollageIds104new.pictureIds },
            FIVE_NEW = { CollageEditorFiveNew.class, CollageEditorActivity5new.class, ShapeCollageApplication4.collageImageIds },
            SIX = { CollageEditorSix.class, PhotoCollageActivity.class, ShapeCollageApplication.piccollageImageIds },
            SEVEN = { CollageEditorSeven.class, CollageEditActivity.class, Collage7Templates.drawableIds },
            EIGHT = { CollageEditorEight.class, CardEditorActivity.class, Collage8Layouts.pictureIds },
            NINE = { CollageEditorNine.class, CollageEditorActivity8.class, Collage9Layouts.pictureIds },
            TWO_CLASSIC = { CollageEditorTwoClassic.class, CollageEditorActivity3.class, ShapeCollageApplication5.shapeImages },
            THREE_CLASSIC = { CollageEditor105c.class, CollageViewer105c.class, CollageApplication3.shapeDrawableIds },
            FOUR_CLASSIC = { CollageEditor104c.class, CollageEditorActivity5.class, ShapeCollageApplication6.circleDrawables },
            FIVE_CLASSIC = { CollageEditorFiveClassic.class, CollageEditorActivity2.class, ShapeApplication.drawableIds },
            SIX_CLASSIC = { CollageEditorSixClassic.class, CollageEditorActivity.class, CollageApplication2.circleDrawableIds },
            TWO_PLAIN = { CollageEditorTwoPlain.class, ShapeCollageActivity.class, ShapeApplication2.shapeResIds },
            THREE_PLAIN = { CollageEditorThreePlain.class, CollageEditorActivity6.class, ShapeTemplateApplication.shapeResources },
            FOUR_PLAIN = { CollageEditor104.class, CollageEditorActivity4.class, CollageApp2.shapeDrawables },
            FIVE_PLAIN = { CollageEditorFivePlain.class, CollageActivity.class, CollageApp.shapeDrawables };

    // opens the menu with MainMenuActivity's button; then PhotoCollage1..9 in turn: the chooser started, its grid of
    // templates, and what a tap on the first one starts
    @SuppressWarnings("unchecked")
    static void check(String button, Class<? extends Activity> menuClass, Object[]... choosers) throws Exception {
        // Granted first, so the menu button opens the menu rather than a permission request.
        MainActivityTest.grantStorage();
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        Intent open = MainActivityTest.click(main, button);
        assertEquals(menuClass.getName(), open.getComponent().getClassName());
        // Built from the intent that was actually sent, so the menu sees whatever extras
        // MainMenuActivity put in.
        Activity menu = Robolectric.buildActivity(menuClass, open).setup().get();
        for (int i = 0; i < choosers.length; i++) {
            Object[] chooser = choosers[i];
            // A null View is passed, so none of these methods may use its argument. The row at
            // index i is matched to the method numbered i + 1.
            menuClass.getMethod("PhotoCollage" + (i + 1), View.class).invoke(menu, (View) null);
            Intent started = shadowOf(menu).getNextStartedActivity();
            // The method name is the assertion message, so a failure names the button that started
            // the wrong chooser.
            assertEquals("PhotoCollage" + (i + 1), ((Class<?>) chooser[0]).getName(), started.getComponent().getClassName());
            Activity grid = Robolectric.buildActivity((Class<? extends Activity>) chooser[0], started).setup().get();
            GridView gridView = (GridView) grid.findViewById(R.id.gridview);
            int[] templates = (int[]) chooser[2];
            // The adapter's count must equal the template array length; for example, nine ids give
            // nine items.
            assertEquals(templates.length, gridView.getAdapter().getCount());
            // Fires the grid's item-click listener for position 0, with the view the adapter
            // builds for that position.
            gridView.performItemClick(gridView.getAdapter().getView(0, null, gridView), 0, 0);
            Intent editor = shadowOf(grid).getNextStartedActivity();
            assertEquals(((Class<?>) chooser[1]).getName(), editor.getComponent().getClassName());
            // COLLAGE must carry the first template's id; a missing extra reads as the default 0
            // and fails.
            assertEquals(templates[0], editor.getIntExtra("COLLAGE", 0));
            // Only the presence of PHOTO_TYPE is checked, not its value.
            assertTrue(editor.hasExtra("PHOTO_TYPE"));
        }
        // Every menu also has MyCreation, which opens the creations grid.
        menuClass.getMethod("MyCreation", View.class).invoke(menu, (View) null);
        assertEquals(CreationGridActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOneOpensThePiccollageChoosers() throws Exception {
        // SEVEN, EIGHT and NINE recur in all three menus, and SIX in the first two.
        check("Photo Collage", ShapeCollageMenuOne.class, ONE, TWO_NEW, THREE_NEW, FOUR_NEW, FIVE_NEW, SIX, SEVEN, EIGHT, NINE);
    }

    @Test
    public void menuTwoOpensTheCircleChoosers() throws Exception {
        check("Circle Collage", ShapeCollageMenuTwo.class, TWO_CLASSIC, THREE_CLASSIC, FOUR_CLASSIC, FIVE_CLASSIC, SIX_CLASSIC, SIX, SEVEN, EIGHT, NINE);
    }

    @Test
    public void menuThreeOpensTheShapeChoosers() throws Exception {
        // Buttons 3 and 6 both expect THREE_PLAIN, and button 1 shares TWO_CLASSIC with the circle
        // menu.
        check("Shape Collage", ShapeCollageMenuThree.class, TWO_CLASSIC, TWO_PLAIN, THREE_PLAIN, FOUR_PLAIN, FIVE_PLAIN, THREE_PLAIN, SEVEN, EIGHT, NINE);
    }

    // the creative-shape chooser: nine cells, each with a border where it ends, and a touch on each opens its shape
    @Test
    public void creativeShapesChooserOpensEachShape() throws Exception {
        // Expected screen for each cell in grid order; Heart_Circle and Star_Message_Cross each
        // serve several cells.
        Class<?>[] shapes = { Heart_Circle.class, Heart_Circle.class, OctaActivity.class, HexaActivity.class, Star_Message_Cross.class,
                Star_Message_Cross.class, Star_Message_Cross.class, TriangleActivity.class, Heart_Circle.class };
        MainActivityTest.grantStorage();
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        Activity chooser = Robolectric.buildActivity(ChooseCreativePhoto.class, MainActivityTest.click(main, "Creative Shapes")).setup().get();
        GridView grid = (GridView) chooser.findViewById(R.id.gridview);
        // getChildCount counts only laid-out children, so all nine cells must fit on the test
        // screen at once.
        assertEquals(shapes.length, grid.getChildCount());
        for (int i = 0; i < shapes.length; i++) {
            View cell = grid.getChildAt(i);
            // Each cell is drawn into a bitmap of its own size so its pixels can be read.
            Bitmap drawn = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
            cell.draw(new Canvas(drawn));
            // The middle pixel must differ from the one at x = 1 on the same row, which shows a
            // border at the cell's left edge.
            assertNotEquals(drawn.getPixel(cell.getWidth() / 2, cell.getHeight() / 2), drawn.getPixel(1, cell.getHeight() / 2));
            // A real touch through the window, not performItemClick, so the grid's own press
            // handling runs.
            EditorTestSupport.tapCentre(chooser, cell);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the grid's click comes after the press
            assertEquals(shapes[i].getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
