/*
 * Tests saving and loading characters through the skill viewer's menu dialogs, checking action-bar
 * slots, overwrite versus new, load selection, deletion and the redirect to login when no user is
 * signed in. Most tests first call signIn, which stores a unique email in a field; api() reuses
 * that email for Basic auth when it calls the backend directly to seed or inspect characters.
 * aFailedCharacterLoadLeavesNothingForTheNextRequest instead builds a SkillViewerService on proxy
 * domains that never answer, feeds it callbacks in a fixed order, and reads the events that
 * EventBus posts to this test's onEvent methods. The helpers click, idle and poll with waitFor,
 * because dialogs, lists and saves complete asynchronously.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.miravio.theelderscrollsonlinefree.AppTestCase;
import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.ISkillViewerLocalDomain;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsForCharacterSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.events.skills.GetSkillsSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.skills.BaseSkill;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Morph;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsForCharacterWrapper;
import com.miravio.theelderscrollsonlinefree.data.services.skillviewer.SkillViewerService;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView;
import com.miravio.theelderscrollsonlinefree.views.eso.MainActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saving and loading characters from the skill viewer's menu (and loading from the selection screen). */
public class SaveLoadCharacterTest extends AppTestCase {

    /**
     * Set by signIn; api() builds its Authorization header from it, so signIn must run before any
     * api() call.
     */
    private String email;
    /**
     * Filled by the onEvent methods in arrival order, and only after this test registers itself on
     * EventBus.
     */
    private final List<Object> skillEvents = new ArrayList<>();

    /**
     * EventBus calls a public onEvent method according to its parameter type; each of these two
     * methods records one of the event kinds.
     */
    public void onEvent(GetSkillsSuccessfulEvent event) {
        skillEvents.add(event);
    }

    public void onEvent(GetSkillsForCharacterSuccessfulEvent event) {
        skillEvents.add(event);
    }

    @Test
    public void savedCharacterLoadsBackWithItsSlots() {
        signIn();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = first.get();
        List<BaseSkill> tree = openViewer(activity);
        // Picks the first non-ultimate Skill, the first non-ultimate Morph and the first ultimate
        // Skill, in the order the tree walk found them.
        BaseSkill active = find(tree, Skill.class, 0), morph = find(tree, Morph.class, 0), ult = find(tree, Skill.class, 1);
        // Fills slots 0, 7 and 5, leaving the others empty so the load can be checked slot by
        // slot.
        drop(active, 0);
        drop(morph, 7);
        drop(ult, 5);

        // The nanoTime suffix keeps the name unique across runs against the same backend.
        String name = "Hero " + System.nanoTime();
        View save = skillMenu(activity, R.id.tv_menu_save, "SaveMenuDialogFragment");
        ((EditText) save.findViewById(R.id.et_character_name)).setText(name);
        click(save.findViewById(R.id.btn_save));
        // A successful save gives the character an id above 0 and sets the title to its name.
        waitFor("the save", () -> ESOApp.getCharacter().getId() > 0 && name.equals(activity.getTitle().toString()));
        // Destroys the first activity, so the load below runs in a new one.
        first.pause().stop().destroy();

        // A new run: load from the selection screen's menu.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On the selection screen, the overflow item opens the load dialog directly.
        shadowOf(second).clickMenuItem(R.id.menu_overflow);
        View load = dialogView(second, "LoadMenuDialogFragment");
        click(row(load, name));
        click(load.findViewById(R.id.btn_load));
        // Waits until the viewer is the content fragment and its loading indicator is gone,
        // meaning the skills and slots are in place.
        waitFor("the loaded character", () -> {
            Fragment f = second.getSupportFragmentManager().findFragmentById(R.id.frame_content);
            return f instanceof SkillViewerFragment && f.getView().findViewById(R.id.pb_loading).getVisibility() == View.GONE;
        });
        assertEquals(name, second.getTitle().toString());
        assertEquals(13, ESOApp.getCharacter().getRaceId());
        assertEquals(2, ESOApp.getCharacter().getClassId());
        // Compares ids, not objects, because the loaded skills are new instances; slots 0, 5 and 7
        // hold the dropped skills and every other slot must be empty.
        for (int i = 0; i < 12; i++) {
            BaseSkill expected = i == 0 ? active : i == 5 ? ult : i == 7 ? morph : null;
            assertEquals("slot " + i, expected == null ? null : expected.getId(), slot(i) == null ? null : slot(i).getId());
        }
        // Slot 7 keeps the Morph type, not just the id.
        assertTrue(slot(7) instanceof Morph);
    }

    @Test
    public void saveNeedsANameAndOffersOverwriteOrNew() throws IOException {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<BaseSkill> tree = openViewer(activity);
        List<BaseSkill> actives = new ArrayList<>();
        // Collects the non-ultimate Skills; the test needs two of them to tell the overwrite apart
        // from the first save.
        for (BaseSkill s : tree) if (s instanceof Skill && s.getIsUltimate() == 0) actives.add(s);
        drop(actives.get(0), 0);

        View save = skillMenu(activity, R.id.tv_menu_save, "SaveMenuDialogFragment");
        EditText etName = (EditText) save.findViewById(R.id.et_character_name);
        // Saving with an empty name shows the error and saves nothing, so the id stays 0.
        click(save.findViewById(R.id.btn_save));
        assertEquals(activity.getString(R.string.character_name_must_provide), String.valueOf(etName.getError()));
        assertEquals(0, ESOApp.getCharacter().getId());

        String name = "First " + System.nanoTime();
        etName.setText(name);
        click(save.findViewById(R.id.btn_save));
        waitFor("the save", () -> ESOApp.getCharacter().getId() > 0);
        // The id of the first save, which the overwrite must keep and the new save must not reuse.
        long id = ESOApp.getCharacter().getId();

        // Saved once: overwrite replaces its skills under the same id.
        drop(actives.get(1), 0);
        save = skillMenu(activity, R.id.tv_menu_save, "SaveMenuDialogFragment");
        // Once the character has been saved, the dialog shows the overwrite choice instead of the
        // name field.
        assertEquals(View.GONE, save.findViewById(R.id.layout_dialog_save_new).getVisibility());
        assertEquals(View.VISIBLE, save.findViewById(R.id.layout_dialog_save_overwrite).getVisibility());
        click(save.findViewById(R.id.btn_overwrite));
        waitFor("the overwrite", () -> ("Character " + name + " updated").equals(ShadowToast.getTextOfLatestToast()));
        // Reads the stored character from the backend directly, so the check covers what was saved
        // rather than what the app shows.
        JsonArray stored = new JsonParser().parse(api("GET", "/characters/" + id, null))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("selected_skills");
        // One skill, the second one: the overwrite replaced slot 0's earlier skill instead of
        // adding to it.
        assertEquals(1, stored.size());
        assertEquals(actives.get(1).getId(), stored.get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(id, ESOApp.getCharacter().getId());

        // New: asks for a name and saves a second character.
        save = skillMenu(activity, R.id.tv_menu_save, "SaveMenuDialogFragment");
        // Choosing New reveals the name field again.
        click(save.findViewById(R.id.btn_new));
        assertEquals(View.VISIBLE, save.findViewById(R.id.layout_dialog_save_new).getVisibility());
        String second = "Second " + System.nanoTime();
        ((EditText) save.findViewById(R.id.et_character_name)).setText(second);
        click(save.findViewById(R.id.btn_save));
        waitFor("the second save", () -> second.equals(activity.getTitle().toString()));
        // The second save has a new id, so the first character was not overwritten.
        assertNotEquals(id, ESOApp.getCharacter().getId());
        String list = api("GET", "/characters", null);
        // The response body is the failure message, so a failed check shows what the list
        // returned.
        assertTrue(list, list.contains(name) && list.contains(second));
    }

    @Test
    public void loadNeedsASelectionAndDeleteRemovesTheCharacter() throws IOException {
        signIn();
        String keep = "Keep " + System.nanoTime(), gone = "Gone " + System.nanoTime();
        for (String name : new String[]{keep, gone}) {
            // Creates both characters through the API, so only the load dialog's handling is under
            // test here.
            api("POST", "/characters", "{\"name\":\"" + name + "\",\"class_id\":1,\"race_id\":10,\"skills\":[]}");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openViewer(activity);

        View load = skillMenu(activity, R.id.tv_menu_load, "LoadMenuDialogFragment");
        // Loading with nothing selected shows a toast and leaves the viewer in place.
        click(load.findViewById(R.id.btn_load));
        assertEquals("Must select a character", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_content) instanceof SkillViewerFragment);

        click(row(load, gone));
        click(load.findViewById(R.id.btn_delete));
        // The delete finishes asynchronously; its toast names the deleted character.
        waitFor("the delete", () -> ("Character " + gone + " deleted").equals(ShadowToast.getTextOfLatestToast()));
        // Reopens the dialog so the list is read fresh from the backend.
        load = skillMenu(activity, R.id.tv_menu_load, "LoadMenuDialogFragment");
        assertNull(row(load, gone));
        assertTrue(row(load, keep) != null);
    }

    @Test
    public void aFailedCharacterLoadLeavesNothingForTheNextRequest() {
        // Registers this test so the service's events reach the onEvent methods above.
        EventBus.getDefault().register(this);
        // The domains answer only through the calls below, in the order each case needs.
        SkillViewerService service = new SkillViewerService(answeredByTest(ISkillViewerDomain.class),
                answeredByTest(ISkillViewerLocalDomain.class),
                new StringPreference(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0), "etag"));
        // Two distinct objects, so assertSame can tell which response the event carries.
        GetSkillsResponse earlier = new GetSkillsResponse(), own = new GetSkillsResponse();

        // The skills arrive, then the character fails: the next load waits for its own skills.
        service.getSkillsForCharacter(1, 13, 2);
        // Skills arrive for request 1, and then that request's character fails.
        service.onLoadSkillsSuccessful(earlier);
        service.onGetSkillsForCharacterFailure("Character not found");
        // A second request gets its character answer, but no skills have arrived for it yet.
        service.getSkillsForCharacter(2, 10, 1);
        service.onGetSkillsForCharacterSuccessful(new GetSkillsForCharacterWrapper("Character", null));
        // No event yet: the skills that arrived for the failed request are not reused for this
        // one.
        assertTrue(skillEvents.isEmpty());
        service.onLoadSkillsSuccessful(own);
        // The event carries the second request's own skills.
        assertSame(own, ((GetSkillsForCharacterSuccessfulEvent) skillEvents.get(0)).getSkills());

        // The download fails with nothing stored: a later plain request still posts its skills.
        service.getSkillsForCharacter(3, 13, 2);
        // With nothing stored locally, the skills must be downloaded, and here the download fails.
        service.hasSkills(false);
        service.onGetSkillsFailure("No connection");
        // A plain skills request after the failed character request.
        service.getSkills(13, 2);
        service.onLoadSkillsSuccessful(own);
        // The second event is a plain skills event, so the failed character request left nothing
        // behind for it.
        assertEquals(2, skillEvents.size());
        assertTrue(skillEvents.get(1) instanceof GetSkillsSuccessfulEvent);
    }

    @Test
    public void saveAndLoadWithoutUserOpenLogin() {
        // No sign-in here, so no user is set.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_overflow);
        idle();
        // Without a user, the overflow item on the selection screen starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        openViewer(activity);
        // Checks both the save item and the load item of the viewer's menu.
        for (int id : new int[]{R.id.tv_menu_save, R.id.tv_menu_load}) {
            shadowOf(activity).clickMenuItem(R.id.menu_overflow);
            idle();
            // The latest dialog is the menu the overflow item just opened.
            click(ShadowDialog.getLatestDialog().findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Neither the save dialog nor the load dialog was added; the user was sent to login
            // instead.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("SaveMenuDialogFragment"));
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadMenuDialogFragment"));
        }
    }

    private static <T> T answeredByTest(Class<T> type) {
        // A proxy whose every call returns null, so the domains do nothing and results reach the
        // service only through the callbacks the test makes.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null));
    }

    /** Registers a new user on the backend and signs in on the login screen. */
    private void signIn() {
        // A unique email, so each test signs in as a new user.
        email = "saver" + System.nanoTime() + "@example.com";
        try {
            // Creates the user through the API; api() already sends this email in its
            // Authorization header.
            api("POST", "/users", "{\"username\":\"u" + System.nanoTime() + "\",\"email\":\"" + email + "\",\"password\":\"secret1\"}");
        } catch (IOException e) {
            // Rethrown unchecked because signIn declares no IOException; the test fails on it.
            throw new AssertionError(e);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        click(login.findViewById(R.id.btn_login));
        // The sign-in is done once the user is set and the login screen is finishing.
        waitFor("the sign in", () -> ESOApp.getCurrentUser() != null && login.isFinishing());
    }

    /** Picks Breton and Sorcerer; returns the skills the viewer lists. */
    private static List<BaseSkill> openViewer(MainActivity activity) {
        // Clicks a race image, then a class image; the selection opens the skill viewer.
        click(activity.findViewById(R.id.iv_breton));
        click(activity.findViewById(R.id.iv_sorcerer));
        List<BaseSkill> skills = new ArrayList<>();
        waitFor("the skill tree", () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
            // Cleared on each poll, so a repeated attempt does not add the same skills twice.
            skills.clear();
            // The view can still be null while the fragment is being created.
            if (f instanceof SkillViewerFragment && f.getView() != null) treeSkills(f.getView(), skills);
            return !skills.isEmpty();
        });
        return skills;
    }

    /**
     * A depth-first walk that collects skills from tree icons that are not action-bar slots and
     * hold a skill; find() therefore returns the first match in layout order.
     */
    private static void treeSkills(View view, List<BaseSkill> out) {
        if (view instanceof SkillImageView && !((SkillImageView<?>) view).isActionBarSlot() && ((SkillImageView<?>) view).getSkill() != null) {
            out.add(((SkillImageView<?>) view).getSkill());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) treeSkills(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static BaseSkill find(List<BaseSkill> skills, Class<?> type, int ultimate) {
        // isUltimate is compared as an int: 0 for a non-ultimate skill, 1 for an ultimate one, as
        // the callers pass it.
        for (BaseSkill s : skills) if (type.isInstance(s) && s.getIsUltimate() == ultimate) return s;
        throw new AssertionError("no " + type.getSimpleName() + " with isUltimate " + ultimate);
    }

    /** Drops a skill on an action-bar slot, as a drag from the tree ends. */
    private static void drop(BaseSkill skill, int slot) {
        // Dispatches only ACTION_DROP, with the skill as local state, straight to the slot view;
        // no drag is started.
        ESOApp.getActionBarSkills()[slot].dispatchDragEvent(
                DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(skill).build());
    }

    private static BaseSkill slot(int i) {
        return ESOApp.getActionBarSkills()[i].getSkill();
    }

    /** Opens the viewer's menu, clicks an item and returns the view of the dialog fragment it opens. */
    private static View skillMenu(MainActivity activity, int item, String tag) {
        // Opens the overflow menu, then clicks the given item in the dialog the menu shows.
        shadowOf(activity).clickMenuItem(R.id.menu_overflow);
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        click(menu.findViewById(item));
        return dialogView(activity, tag);
    }

    private static View dialogView(MainActivity activity, String tag) {
        // A one-element array lets the lambda store the fragment it finds.
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(tag, () -> {
            dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            // Not ready while the fragment has not been added or its view has not been created
            // yet.
            if (dialog[0] == null || dialog[0].getView() == null) return false;
            RecyclerView rv = (RecyclerView) dialog[0].getView().findViewById(R.id.rv_characters);
            // A dialog without rv_characters is ready once its view exists; the load dialog is
            // ready once frame_load_content is VISIBLE.
            return rv == null || dialog[0].getView().findViewById(R.id.frame_load_content).getVisibility() == View.VISIBLE;
        });
        return dialog[0].getView();
    }

    /** The load dialog's row showing this name, or null. */
    private static View row(View load, String name) {
        RecyclerView rv = (RecyclerView) load.findViewById(R.id.rv_characters);
        // A RecyclerView creates rows only after measure and layout; the 4000-pixel height gives
        // room for the rows to be laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_character_name)).getText().toString())) return row;
        }
        // Returns null when no laid-out row shows the name, which lets tests assert that a row is
        // absent.
        return null;
    }

    private static void click(View view) {
        // performClick returns true only if a click listener handled the click, so a view with no
        // listener fails the test.
        assertTrue(view.performClick());
        idle();
    }

    /** A call on the backend stand-in as the signed-in user. */
    private String api(String method, String path, String body) throws IOException {
        // Joins the api.url system property, "/api" and the path into the request URL.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.url") + "/api" + path).openConnection();
        c.setRequestMethod(method);
        // Basic auth uses the email from signIn and the password signIn registered.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((email + ":secret1").getBytes(StandardCharsets.UTF_8)));
        // A body is sent only for a non-null argument, as UTF-8 JSON.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter reads the whole stream as one token; Scanner.next throws
            // NoSuchElementException if the body is empty.
            return s.useDelimiter("\\A").next();
        }
    }
}
