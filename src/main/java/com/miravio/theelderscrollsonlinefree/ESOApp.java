/*
 * Holds process-wide state for the app. onCreate stores the instance as the static app and
 * context, creates an analytics tracker from an XML config and builds a Dagger object graph from
 * Modules.list; other objects then use that graph through inject or createScopedObjectGraph.
 * Static getters and setters share the signed-in user, the chosen character, the current action
 * bar flag and a lazily created skill view array by reference, with no synchronization.
 * cleanLayout strips drawables from a view tree through a lazily built LayoutTraverser.
 */
package com.miravio.theelderscrollsonlinefree;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.miravio.theelderscrollsonlinefree.data.models.ESOCharacter;
import com.miravio.theelderscrollsonlinefree.data.models.User;
import com.miravio.theelderscrollsonlinefree.utils.LayoutTraverser;
import com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView;

import dagger.ObjectGraph;

public class ESOApp extends Application {
    private static LayoutTraverser layoutTraverser;
    private static ESOApp app;
    private static ESOCharacter character;
    private static Context context;
    private static Tracker tracker;
    private static User user;
    private static boolean isActionBarOne;

    private static SkillImageView[] actionBarSkills;
    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the tracker and graph are built, so getContext() and getApp() already
        // return this instance while injection runs below.
        context = this;
        app = this;

        tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        // Sets verbose logging on the shared GoogleAnalytics instance, not only on this tracker.
        GoogleAnalytics.getInstance(this).getLogger().setLogLevel(Logger.LogLevel.VERBOSE);

        buildObjectGraphAndInject();
    }

    /**
     * Drops the root's own background here, then hands the tree to the traverser so the views
     * inside lose their backgrounds and ImageView images. setCallback(null) comes before removal
     * so the drawable no longer points back at its view.
     */
    public static void cleanLayout(ViewGroup layout) {
        if (layout.getBackground() != null) {
            layout.getBackground().setCallback(null);
            layout.setBackgroundDrawable(null);
        }

        getLayoutTraverser().traverse(layout);
    }

    /**
     * Built on the first call and cached in the static field; later calls reuse the same traverser
     * and processor.
     */
    private static LayoutTraverser getLayoutTraverser() {
        if (layoutTraverser == null) {
            layoutTraverser = LayoutTraverser.build(new LayoutTraverser.Processor() {
                @Override
                public void process(View view) {
                    if (view.getBackground() != null) {
                        view.getBackground().setCallback(null);
                        view.setBackgroundDrawable(null);
                    }

                    // An ImageView's image is separate from its background, so it is cleared as
                    // well.
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageDrawable(null);
                    }
                }
            });
        }

        return layoutTraverser;
    }

    public static ESOApp getApp() {
        return app;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    /**
     * Used to inject other objects (eg. activities) from the object graph
     */
    public void inject(Object object) {
        objectGraph.inject(object);
    }

    /**
     * Returns context of application
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Builds the ObjectGraph and injects the dependencies
     */
    public void buildObjectGraphAndInject() {
        // The graph holds only the ApplicationModule from Modules.list; calling this again
        // replaces the graph, and scoped graphs made earlier keep the old one.
        objectGraph = ObjectGraph.create(Modules.list(this));
        objectGraph.inject(this);
    }

    public static ESOApp get(Context context) {
        // Casts the application context, so this throws ClassCastException if the Application
        // class is not ESOApp.
        return (ESOApp) context.getApplicationContext();
    }

    public ObjectGraph createScopedObjectGraph(Object... modules) {
        // Returns a child graph that adds the given modules on top of the app graph; the app graph
        // itself is unchanged.
        return objectGraph.plus(modules);
    }

    public static User getCurrentUser() {
        return user;
    }

    public static void setUser(User user) {
        ESOApp.user = user;
    }

    public static ESOCharacter getCharacter() {
        return character;
    }

    public static void setCharacter(ESOCharacter character) {
        ESOApp.character = character;
    }

    public static void setCurrentActionBarOne(boolean isActionBarOne) {
        // Defaults to false until a caller sets it.
        ESOApp.isActionBarOne = isActionBarOne;
    }

    public static boolean isCurrentActionBarOne() {
        return isActionBarOne;
    }

    public static SkillImageView[] getActionBarSkills() {
        // The array is allocated on first use with 12 null slots and then shared, so its length
        // stays 12 for the life of the process.
        if (actionBarSkills == null) {
            actionBarSkills = new SkillImageView[12];
        }

        return actionBarSkills;
    }
}
