/*
 * Drives the app under Robolectric from the launcher into the skill viewer for a chosen class and
 * race, then reads back visible texts, detail popups and action-bar slots. Each UI test goes
 * through openViewer, which builds a fresh MainActivity, taps two launcher images and waits until
 * the loading indicator is gone. The helpers shown, skillIcon and views walk the view tree in
 * layout order to find texts and icons. Two download tests point the "api.url" system property at
 * a local JDK HttpServer or at an unused port, and restore it afterwards. The Realm instance
 * opened before each test is also used directly through SkillViewerLocalDomain to store and read
 * skills without the UI.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills;

import android.app.Dialog;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.miravio.theelderscrollsonlinefree.AppTestCase;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.SkillViewerLocalDomain;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnLoadSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnStoreSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.interfaces.ISkill;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.responses.SkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsWrapper;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmActive;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmMorph;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmPassive;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmSkillLine;
import com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView;
import com.miravio.theelderscrollsonlinefree.views.eso.MainActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer.SkillViewerFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The skill builder from the launcher against the backend stand-in: choosing a race and a class,
 * loading and browsing the skills, their details and the action bars; then the download branches
 * and the local store's grouping the viewer rests on.
 */
public class SkillBuilderTest extends AppTestCase {

    /** A made-up skill set on the wire (snake_case): class 2 lines out of position order, levels out of order. */
    private static final String STORED = "{\"message\":\"Skills\",\"data\":{\"skill_lines\":["
            + "{\"id\":1,\"name\":\"Second Line\",\"skill_type\":2,\"position\":2},"
            + "{\"id\":2,\"name\":\"First Line\",\"skill_type\":2,\"position\":1},"
            + "{\"id\":3,\"name\":\"Other Class Line\",\"skill_type\":1,\"position\":1},"
            + "{\"id\":4,\"name\":\"Nord Line\",\"skill_type\":17,\"position\":1},"
            + "{\"id\":5,\"name\":\"Orc Line\",\"skill_type\":18,\"position\":1},"
            + "{\"id\":6,\"name\":\"Weapon Line\",\"skill_type\":5,\"position\":1}],\"actives\":["
            + "{\"id\":10,\"name\":\"Late Active\",\"level\":3,\"skill_line\":2,\"is_ultimate\":0,\"morph_one\":21,\"morph_two\":20},"
            + "{\"id\":11,\"name\":\"Ultimate\",\"level\":1,\"skill_line\":2,\"is_ultimate\":1,\"morph_one\":22,\"morph_two\":23},"
            + "{\"id\":12,\"name\":\"Early Active\",\"level\":1,\"skill_line\":2,\"is_ultimate\":0,\"morph_one\":24,\"morph_two\":25}],"
            + "\"morphs\":[{\"id\":20,\"name\":\"Morph B\"},{\"id\":21,\"name\":\"Morph A\"},{\"id\":22,\"name\":\"U1\"},"
            + "{\"id\":23,\"name\":\"U2\"},{\"id\":24,\"name\":\"E1\"},{\"id\":25,\"name\":\"E2\"}],\"passives\":["
            + "{\"id\":30,\"name\":\"Late Passive\",\"level\":5,\"skill_line\":2},"
            + "{\"id\":31,\"name\":\"Early Passive\",\"level\":1,\"skill_line\":2}]}}";

    /**
     * Replaced on every openViewer call; viewer(), latestPopup() and the title checks always read
     * the most recently opened activity.
     */
    private MainActivity activity;
    private Realm realm;

    @Before
    public void clearStoredSkills() {
        realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        // Empties all four skill tables in one transaction, so each test starts with nothing
        // stored and the first viewer open has to download.
        realm.beginTransaction();
        realm.clear(RealmSkillLine.class);
        realm.clear(RealmActive.class);
        realm.clear(RealmMorph.class);
        realm.clear(RealmPassive.class);
        realm.commitTransaction();
    }

    @Test
    public void choosingClassAndRaceShowsTheClassSkillLines() {
        // The class is tapped before the race here, while other tests tap the race first; the
        // title still puts the race first.
        List<String> texts = shown(openViewer(R.id.iv_sorcerer, R.id.iv_nord).getView());

        assertEquals("Nord Sorcerer", activity.getTitle().toString());
        // The first 13 texts are the first class line's name, then each active followed by its two
        // morphs, the ultimate with its morphs, and a passive with its description, ending at the
        // next line's name.
        assertEquals(Arrays.asList("Storm Weaving", "Storm Burst", "Greater Storm Burst", "Binding Storm Burst",
                "Storm Mark", "Fierce Storm Mark", "Lingering Storm Mark", "Storm Cataclysm", "Swift Storm Cataclysm",
                "Heavy Storm Cataclysm", "Storm Endurance", "Increases your Max Magicka by 3%.", "Pact Binding"),
                texts.subList(0, 13));
        // One name from the chosen class must be present and one that must not be shown.
        assertTrue(texts.contains("Rune Veil"));
        assertFalse(texts.contains("Cinder Oath"));
    }

    @Test
    public void overflowMenuSwitchesBetweenTheEightCategories() {
        SkillViewerFragment viewer = openViewer(R.id.iv_nord, R.id.iv_sorcerer);
        // Paired by index with firstLines: choosing items[i] must put firstLines[i] at the top of
        // the viewer. Class comes last, so the loop ends back on the starting category.
        int[] items = {R.id.tv_menu_weapon, R.id.tv_menu_armor, R.id.tv_menu_world, R.id.tv_menu_guild,
                R.id.tv_menu_alliance_war, R.id.tv_menu_racial, R.id.tv_menu_crafting, R.id.tv_menu_class};
        String[] firstLines = {"Twin Fang", "Chain Mantle", "Wandering Lore", "Lantern Guild", "Siege Banner",
                "Frostborn Heritage", "Tinkering", "Storm Weaving"};

        for (int i = 0; i < items.length; i++) {
            // The menu is reopened on each pass because choosing an entry closes the dialog, as
            // checked below.
            shadowOf(activity).clickMenuItem(R.id.menu_overflow);
            idle();
            Dialog menu = ShadowDialog.getLatestDialog();
            click(menu.findViewById(items[i]));

            assertFalse(menu.isShowing());
            assertEquals(firstLines[i], shown(viewer.getView()).get(0));
        }
    }

    @Test
    public void tappingASkillShowsItsDetails() {
        SkillViewerFragment viewer = openViewer(R.id.iv_nord, R.id.iv_sorcerer);

        // Popup texts come in layout order, with the skill name upper-cased at the top.
        click(skillIcon(viewer, "Storm Mark"));
        assertEquals(Arrays.asList("STORM MARK", "Cast Time", "1 seconds", "Target", "Cone", "Range", "28 meters",
                "Radius", "8 meters", "Cost", "2700 Stamina", "Deals 1400 damage in a cone in front of you."),
                shown(latestPopup()));

        // A morph's popup carries its own cost, 2400 against its base skill's 2700.
        click(skillIcon(viewer, "Fierce Storm Mark"));
        List<String> morph = shown(latestPopup());
        assertTrue(morph.toString(), morph.containsAll(Arrays.asList("FIERCE STORM MARK", "2400 Stamina",
                "Also heals you for part of the damage.")));

        // containsAll is used so other rows in the popup don't matter; the message argument prints
        // the whole list on failure.
        click(skillIcon(viewer, "Rune Lash"));
        List<String> channeled = shown(latestPopup());
        assertTrue(channeled.toString(), channeled.containsAll(Arrays.asList("Channel Time", "4 seconds", "3000 Stamina")));
    }

    @Test
    public void skillsDropOnlyOnSlotsOfTheirKindAndTheBarsFlip() {
        View root = openViewer(R.id.iv_nord, R.id.iv_sorcerer).getView();
        View barOne = root.findViewById(R.id.layout_action_bar_one);
        View barTwo = root.findViewById(R.id.layout_action_bar_two);
        SkillImageView<?> slot = barOne.findViewById(R.id.iv_skill_one);
        SkillImageView<?> ultimateSlot = barOne.findViewById(R.id.iv_skill_ult);
        SkillImageView<?> active = skillIcon(root, "Storm Burst");
        SkillImageView<?> morph = skillIcon(root, "Binding Storm Burst");
        SkillImageView<?> ultimate = skillIcon(root, "Storm Cataclysm");
        SkillImageView<?> ultimateMorph = skillIcon(root, "Heavy Storm Cataclysm");

        // A drag counts only if the slot accepts both the start and the drop. Ultimates and their
        // morphs are refused by a normal slot, and actives and their morphs by the ultimate slot.
        assertFalse(drag(ultimate, slot));
        assertFalse(drag(ultimateMorph, slot));
        assertFalse(drag(active, ultimateSlot));
        assertFalse(drag(morph, ultimateSlot));
        // Refused drags leave both slots empty.
        assertNull(slot.getSkill());
        assertNull(ultimateSlot.getSkill());

        // assertSame checks that the slot holds the very skill object that was dragged. The second
        // drop onto the filled slot replaces the first skill.
        assertTrue(drag(active, slot));
        assertSame(active.getSkill(), slot.getSkill());
        assertTrue(drag(morph, slot));
        assertSame(morph.getSkill(), slot.getSkill());
        assertTrue(drag(ultimateMorph, ultimateSlot));
        assertSame(ultimateMorph.getSkill(), ultimateSlot.getSkill());

        // The tree and a filled slot show the skill's icon from the image host; an empty one shows none.
        waitFor("the icons", () -> active.getDrawable() != null && slot.getDrawable() != null
                && ultimateSlot.getDrawable() != null);
        // Slot two never received a drop, so it has no drawable.
        assertNull(((SkillImageView<?>) barOne.findViewById(R.id.iv_skill_two)).getDrawable());

        // Flipping from bar one hides it and shows bar two; flipping from bar two swaps them back.
        flip(root, barOne);
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(barOne.getVisibility(), barTwo.getVisibility()));
        flip(root, barTwo);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(barOne.getVisibility(), barTwo.getVisibility()));
    }

    @Test
    public void downloadSendsTheEtagAndKeepsTheStoredCopy() {
        // The first open, with an empty store, downloads the skills and writes them to Realm,
        // which the next assertion confirms.
        assertEquals("Storm Weaving", shown(openViewer(R.id.iv_nord, R.id.iv_sorcerer).getView()).get(0));
        assertFalse(realm.where(RealmActive.class).findAllSorted("id").isEmpty());

        // Unchanged on the server (304): the stored copy is shown, so a change made to it shows.
        realm.beginTransaction();
        // The rename happens only in the local copy. Seeing it after reopening proves the viewer
        // did not replace the stored skills with a new download.
        realm.where(RealmSkillLine.class).equalTo("name", "Storm Weaving").findFirst().setName("Stored Weaving");
        realm.commitTransaction();
        assertEquals("Stored Weaving", shown(openViewer(R.id.iv_nord, R.id.iv_sorcerer).getView()).get(0));

        // An etag with nothing stored must not stop the download.
        clearStoredSkills();
        // The server's name is back, so this data came from a new download.
        assertEquals("Storm Weaving", shown(openViewer(R.id.iv_nord, R.id.iv_sorcerer).getView()).get(0));
    }

    @Test
    public void downloadWithoutAnEtagIsStoredAndShown() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every request with 200 and the STORED body, and sets no ETag header.
        server.createContext("/eso/api/skills", exchange -> {
            byte[] body = STORED.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The content length is the UTF-8 byte count, not the string length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Saved so the finally block can restore it; otherwise later tests would call this stopped
        // server.
        String apiUrl = System.getProperty("api.url");
        // The context above is registered under this base, so the app's skills request reaches it.
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/eso");
        try {
            // STORED lists "Second Line" (position 2) before "First Line" (position 1). Seeing
            // "First Line" on top shows the class lines are ordered by position, not by arrival
            // order.
            assertEquals("First Line", shown(openViewer(R.id.iv_nord, R.id.iv_sorcerer).getView()).get(0));
        } finally {
            System.setProperty("api.url", apiUrl);
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadShowsTheStoredSkillsElseTheError() throws Exception {
        String apiUrl = System.getProperty("api.url");
        // The socket only reserves a free port and is closed when the try ends, so the URL
        // normally points at a port with no listener and the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/eso");
        }
        try {
            // With nothing stored and the download failing, the viewer shows the connection error.
            TextView error = openViewer(R.id.iv_nord, R.id.iv_sorcerer).getView().findViewById(R.id.tv_error);
            assertTrue(error.isShown());
            assertEquals(activity.getString(R.string.error_connection), error.getText().toString());

            // Skills are stored only after the error check. The reopen still fails to download but
            // now shows the stored set.
            store();
            assertEquals("First Line", shown(openViewer(R.id.iv_nord, R.id.iv_sorcerer).getView()).get(0));
        } finally {
            System.setProperty("api.url", apiUrl);
        }
    }

    @Test
    public void localStoreGroupsSkillLinesByCategoryInOrder() {
        store();
        // A set that fails part way (it has no morphs) leaves the stored one as it was.
        final String[] failure = new String[1];
        // The body has skill_lines and actives but no morphs or passives, so storing fails part
        // way through.
        new SkillViewerLocalDomain(realm).storeSkills(wrapper("{\"data\":{\"skill_lines\":[],\"actives\":[]}}"),
                new OnStoreSkillsListener() {
                    @Override
                    public void onStoreSkillsSuccessful() {
                    }

                    @Override
                    public void onStoreSkillsFailure(String error) {
                        // String.valueOf turns a null message into "null", so any failure report
                        // still counts as having happened.
                        failure[0] = String.valueOf(error);
                    }
                });
        // Checked straight after the call, so this relies on the listener running before
        // storeSkills returns.
        assertNotNull(failure[0]);

        final GetSkillsResponse[] loaded = new GetSkillsResponse[1];
        // 17 is the Nord skill_type and 2 the class skill_type in STORED. The Orc line (18) and
        // the other class line (1) must be left out.
        new SkillViewerLocalDomain(realm).getSkills(17, 2, new OnLoadSkillsListener() {
            @Override
            public void onLoadSkillsSuccessful(GetSkillsResponse response) {
                loaded[0] = response;
            }

            @Override
            public void onLoadSkillsFailure(String error) {
                // Any failure ends the test with the store's message; loaded[0] is read right
                // after, which relies on a synchronous callback.
                throw new AssertionError(error);
            }
        });

        List<SkillsResponse> classLines = loaded[0].getClassSkills();
        // Class lines are in position order, as in the download test.
        assertEquals(Arrays.asList("First Line", "Second Line"), names(classLines));
        SkillsResponse line = classLines.get(0);
        // Actives are sorted by level: Early Active (level 1) comes before Late Active (level 3).
        // The ultimate, although level 1, is kept in its own list.
        assertEquals(Arrays.asList("Early Active", "Late Active"), names(line.getActives()));
        // Late Active has morph_one 21 ("Morph A") and morph_two 20 ("Morph B"). Morphs follow the
        // morph_one/morph_two order, not their ids.
        assertEquals(Arrays.asList("Morph A", "Morph B"), names(line.getActives().get(1).getMorphs()));
        assertEquals(Arrays.asList("Ultimate"), names(line.getUltimates()));
        assertEquals(Arrays.asList("U1", "U2"), names(line.getUltimates().get(0).getMorphs()));
        // Passives are also sorted by level: 1 before 5.
        assertEquals(Arrays.asList("Early Passive", "Late Passive"), names(line.getPassives()));
        assertEquals(Arrays.asList("Nord Line"), names(loaded[0].getRacialSkills()));
        assertEquals(Arrays.asList("Weapon Line"), names(loaded[0].getWeaponSkills()));
        // STORED has no crafting line, so that category is empty rather than null.
        assertTrue(loaded[0].getCraftingSkills().isEmpty());
    }

    // --- Steps

    /** Starts the launcher, taps the two images and waits until the viewer has loaded. */
    private SkillViewerFragment openViewer(int firstTap, int secondTap) {
        // setup() runs the activity through create, start and resume. Building a new activity on
        // each call makes every reopen load the skills again.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(activity.findViewById(firstTap));
        click(activity.findViewById(secondTap));
        waitFor("the skill viewer to load", () -> viewer() != null && viewer().getView() != null
                && viewer().getView().findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        return viewer();
    }

    private SkillViewerFragment viewer() {
        // Returns null until the skill viewer occupies frame_content, which keeps the wait
        // condition in openViewer false until then.
        Object fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        return fragment instanceof SkillViewerFragment ? (SkillViewerFragment) fragment : null;
    }

    private static GetSkillsWrapper wrapper(String json) {
        // Uses the same snake_case mapping as the wire format, so keys such as "skill_lines" fill
        // the wrapper's camelCase fields.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create().fromJson(json, GetSkillsWrapper.class);
    }

    private void store() {
        new SkillViewerLocalDomain(realm).storeSkills(wrapper(STORED), new OnStoreSkillsListener() {
            @Override
            public void onStoreSkillsSuccessful() {
            }

            @Override
            public void onStoreSkillsFailure(String error) {
                // A failed store stops the calling test straight away, before anything reads the
                // data.
                throw new AssertionError(error);
            }
        });
    }

    /** A long press starts the drag; the slot gets the drag's start and, if it takes it, the drop. */
    private static boolean drag(SkillImageView<?> from, View slot) {
        // The long press must be handled to start a drag; the events the slot receives are then
        // built by hand below.
        assertTrue(from.performLongClick());
        idle();
        // The && short-circuits, so a slot that refuses the start never gets the drop and the
        // result is false.
        return slot.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, from.getSkill()))
                && slot.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, from.getSkill()));
    }

    private static DragEvent dragEvent(int action, Object skill) {
        // DragEvent has no public constructor. The private fields set here back getAction() and
        // getLocalState(), and the slot reads the dragged skill from the local state.
        DragEvent event = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(event, "mAction", action);
        ReflectionHelpers.setField(event, "mLocalState", skill);
        return event;
    }

    /** Taps the bar's rotate control and plays the flip to its end (Robolectric draws no frames). */
    private static void flip(View root, View bar) {
        click(bar.findViewById(R.id.frame_rotate));
        // The flip is taken to be the last animation started on the container that holds both
        // bars.
        List<Animation> started = shadowOf((View) root.findViewById(R.id.frame_action_bars)).getAnimations();
        Animation flip = started.get(started.size() - 1);
        Transformation transformation = new Transformation();
        // The first call at time 1000 fixes the animation's start time. The second reaches start
        // plus duration, so the animation ends and the swapped visibilities can be asserted.
        flip.getTransformation(1000, transformation);
        flip.getTransformation(1000 + flip.getDuration(), transformation);
    }

    private View latestPopup() {
        // Popup windows are added to the window manager; the last view in its list is the newest
        // popup.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }

    private static SkillImageView<?> skillIcon(SkillViewerFragment viewer, String name) {
        return skillIcon(viewer.getView(), name);
    }

    private static SkillImageView<?> skillIcon(View root, String name) {
        for (View view : views(root)) {
            // Only names that are shown count, so a same-named view in a hidden category is
            // skipped. The first match in layout order wins.
            if (view.getId() == R.id.tv_skill_name && view.isShown() && ((TextView) view).getText().toString().equals(name)) {
                // The icon is looked up as a sibling of the name view, inside the same parent.
                return ((View) view.getParent()).findViewById(R.id.iv_skill);
            }
        }
        throw new AssertionError("no skill shown named " + name);
    }

    private static void click(View view) {
        // performClick returns true only if a click listener ran, so tapping an inert view fails
        // the test. idle() then runs the work the click posted.
        assertTrue(view.performClick());
        idle();
    }

    /** The texts shown under the view, in layout order. */
    private static List<String> shown(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            // isShown also checks that every ancestor is visible. Empty texts are skipped, so
            // blank labels don't shift list positions.
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static List<View> views(View view) {
        // Pre-order, depth first: each view comes before its children's subtrees, which gives
        // layout order. For a view that is not a group the loop never runs.
        List<View> views = new ArrayList<>(Arrays.asList(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // Skill lines answer through SkillsResponse. Every other item is cast to ISkill, so a
            // list of any other type throws ClassCastException.
            names.add(item instanceof SkillsResponse ? ((SkillsResponse) item).getName()
                    : ((ISkill) item).getName());
        }
        return names;
    }
}
