/*
 * Opens the alchemy screen from MainActivity's menu under Robolectric and checks its loading,
 * error and content states, its two tabs, the material rows, and the potions listed for the
 * checked materials. openAlchemy stores the activity in a field that every helper reads;
 * loadAlchemy must run before check() and potions(), because both read the materials and potions
 * layouts. potions() turns each potion row into a "traits | materials" string and sorts the list,
 * so lists can be compared regardless of display order. failedLoadSaysSo points the api.url system
 * property at a missing path for one run and restores it afterwards.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.miravio.theelderscrollsonlinefree.AppTestCase;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.eso.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: the alchemy screen from the main menu, its materials and potions tabs. */
public class AlchemyTest extends AppTestCase {

    /**
     * The message potions() adds as a single entry when the screen says that no potion can be
     * made.
     */
    private static final String NONE = "No potions can be made from the checked materials";

    /**
     * Set by openAlchemy; a later openAlchemy call replaces it with a new activity.
     */
    private MainActivity activity;

    /** Opens the alchemy item of the main menu and runs the screen's fragment, not yet its answer. */
    private void openAlchemy() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the startup work that MainActivity posted before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.menu_alchemy);
        // Attaches the alchemy fragment synchronously, so the loading state can be checked before
        // the backend answers.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private void loadAlchemy() {
        // Opens the screen again, building a new activity, then waits for at least one material
        // row to appear.
        openAlchemy();
        waitFor("the materials", () -> activity.findViewById(R.id.layout_materials) != null
                && ((ViewGroup) activity.findViewById(R.id.layout_materials)).getChildCount() > 0);
    }

    /**
     * Asserts that the view is VISIBLE and returns it so the caller can cast it.
     */
    private View visible(int id) {
        View view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view;
    }

    /**
     * Clicks the checkbox of the row whose name matches exactly; a second call on the same
     * material unchecks it.
     */
    private void check(String material) {
        ViewGroup materials = (ViewGroup) activity.findViewById(R.id.layout_materials);
        for (int i = 0; i < materials.getChildCount(); i++) {
            View row = materials.getChildAt(i);
            if (material.equals(((TextView) row.findViewById(R.id.tv_material_name)).getText().toString())) {
                row.findViewById(R.id.cb_material).performClick();
                // Lets the potions list update before the caller reads it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Throws if no row matches, so a misspelled name fails the test at once.
        throw new AssertionError("no material " + material);
    }

    /** The potions tab's rows as "traits | materials", sorted; NONE when it says none can be made. */
    private List<String> potions() {
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.layout_potions);
        List<String> potions = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            potions.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_potion_traits)).getText()
                    + " | " + ((TextView) rows.getChildAt(i).findViewById(R.id.tv_potion_materials)).getText());
        }
        // Added after the rows, so with no potion rows NONE is the only entry.
        if (activity.findViewById(R.id.tv_no_potions).getVisibility() == View.VISIBLE) {
            potions.add(((TextView) activity.findViewById(R.id.tv_no_potions)).getText().toString());
        }
        // Sorting makes the comparison independent of the order in which potions are displayed.
        Collections.sort(potions);
        return potions;
    }

    private static List<String> sorted(String... potions) {
        // Copies the arguments so that sorting leaves the caller's array untouched.
        List<String> list = new ArrayList<>(Arrays.asList(potions));
        Collections.sort(list);
        return list;
    }

    @Test
    public void menuShowsMaterialsAndThePotionsTheCheckedOnesMake() {
        openAlchemy();
        // Before the answer arrives, the loading indicator is visible and the content is hidden.
        visible(R.id.pb_loading);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_alchemy).getVisibility());

        loadAlchemy();
        visible(R.id.layout_alchemy);
        assertEquals(View.GONE, activity.findViewById(R.id.pb_loading).getVisibility());
        assertEquals("Alchemy", activity.getTitle().toString());
        // The tab strip's first child is the container that holds one view per tab.
        ViewGroup strip = (ViewGroup) ((PagerSlidingTabStrip) visible(R.id.psts_alchemy)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        // Compared upper-cased, so the check holds whether or not the tab titles are drawn in
        // capitals.
        assertEquals("MATERIALS", ((TextView) strip.getChildAt(0)).getText().toString().toUpperCase());
        assertEquals("POTIONS", ((TextView) strip.getChildAt(1)).getText().toString().toUpperCase());

        ViewGroup materials = (ViewGroup) activity.findViewById(R.id.layout_materials);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < materials.getChildCount(); i++) {
            View row = materials.getChildAt(i);
            assertTrue(row.findViewById(R.id.cb_material) instanceof CheckBox);
            rows.add(((TextView) row.findViewById(R.id.tv_material_name)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tv_material_traits)).getText());
        }
        // Not sorted: the rows must appear in exactly this order.
        assertEquals(Arrays.asList(
                "Duskcap Mushroom: Restore Health, Ravage Health, Detection",
                "Glimmer Moss: Restore Magicka, Invisible",
                "Riverthorn Petal: Restore Stamina, Speed, Restore Health",
                "Ashen Root: Ravage Health, Speed, Invisible, Restore Magicka",
                "Frostbell Blossom: Restore Magicka, Detection",
                "Saltmarsh Reed: Restore Stamina, Invisible, Restore Health"), rows);

        // Duskcap and Riverthorn share only Restore Health, so the potions tab must show exactly
        // one potion.
        check("Duskcap Mushroom");
        check("Riverthorn Petal");
        // Clicking the second tab moves the pager to item 1.
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_alchemy)).getCurrentItem());
        assertTrue(visible(R.id.layout_potions).isShown());
        assertEquals(Arrays.asList("Restore Health | Duskcap Mushroom + Riverthorn Petal"), potions());
    }

    @Test
    public void failedLoadSaysSo() {
        // Kept so the finally block can restore it for later tests.
        String url = System.getProperty("api.url");
        // The backend answers 404 outside its path: every call of this run fails.
        System.setProperty("api.url", url + "-missing");
        try {
            openAlchemy();
            // Polls until the error text becomes visible.
            waitFor("the error", () -> activity.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        } finally {
            // Restored in finally, so even a timeout leaves later tests with the right URL.
            System.setProperty("api.url", url);
        }
        assertEquals("Error getting alchemy information", ((TextView) activity.findViewById(R.id.tv_error)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_alchemy).getVisibility());
    }

    @Test
    public void potionRuleCoversPairsTriplesNoSharedTraitAndUnchecking() {
        loadAlchemy();
        // With nothing checked, the tab shows NONE.
        assertEquals(Arrays.asList(NONE), potions());

        // A single material makes no potion.
        check("Duskcap Mushroom");
        assertEquals(Arrays.asList(NONE), potions());

        // No trait in common.
        check("Glimmer Moss");
        assertEquals(Arrays.asList(NONE), potions());

        // Every pair and triple of four that share a trait; unshared traits are in none of them.
        check("Ashen Root");
        check("Frostbell Blossom");
        // A triple lists every trait that at least two of its three materials share: for Duskcap,
        // Glimmer and Ashen that is Ravage Health from Duskcap and Ashen, plus Restore Magicka and
        // Invisible from Glimmer and Ashen.
        assertEquals(sorted(
                "Ravage Health | Duskcap Mushroom + Ashen Root",
                "Detection | Duskcap Mushroom + Frostbell Blossom",
                "Restore Magicka, Invisible | Glimmer Moss + Ashen Root",
                "Restore Magicka | Glimmer Moss + Frostbell Blossom",
                "Restore Magicka | Ashen Root + Frostbell Blossom",
                "Ravage Health, Restore Magicka, Invisible | Duskcap Mushroom + Glimmer Moss + Ashen Root",
                "Detection, Restore Magicka | Duskcap Mushroom + Glimmer Moss + Frostbell Blossom",
                "Ravage Health, Detection, Restore Magicka | Duskcap Mushroom + Ashen Root + Frostbell Blossom",
                "Restore Magicka, Invisible | Glimmer Moss + Ashen Root + Frostbell Blossom"), potions());

        // Unchecking Frostbell and Glimmer leaves Duskcap and Ashen, which share only Ravage
        // Health.
        check("Frostbell Blossom");
        check("Glimmer Moss");
        assertEquals(Arrays.asList("Ravage Health | Duskcap Mushroom + Ashen Root"), potions());

        // Unchecking Ashen leaves Duskcap alone, which makes no potion.
        check("Ashen Root");
        assertEquals(Arrays.asList(NONE), potions());
    }
}
