/*
 * Starts MainActivity as a launch does and waits for the selection fragment to fill the content
 * frame. It then prints the title, the visible texts and any showing dialog's texts to standard
 * output. The test passes only when every name looked up by id in SkillTypeEnum is among those
 * texts.
 */
package com.miravio.theelderscrollsonlinefree;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miravio.theelderscrollsonlinefree.data.enums.SkillTypeEnum;
import com.miravio.theelderscrollsonlinefree.views.eso.MainActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.SkillSelectionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The app's start, as the launcher opens it: also the README's start command, which prints what
 * the first screen shows.
 */
public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensOnSkillSelection() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment transactions run on the main looper, so the check polls through waitFor and
        // fails after ten seconds.
        waitFor("the selection screen", () -> ((MainActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.frame_content) instanceof SkillSelectionFragment);

        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        System.out.println("Screen: " + activity.getTitle());
        System.out.println("Shows: " + texts);
        // A dismissed dialog can still be the latest one, hence the isShowing check; null means
        // none was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + visibleTexts(dialog.getWindow().getDecorView()));
        }

        for (long id : new long[]{1, 2, 3, 4, 21, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}) {
            // The name is also the assertion message, so a failure says which name is missing.
            assertTrue(SkillTypeEnum.getNameById(id), texts.contains(SkillTypeEnum.getNameById(id)));
        }
    }

    /**
     * Walks the tree depth first, parent before children, and keeps the non-empty text of each
     * TextView that is shown, so hidden views and empty labels are left out.
     */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
