/*
 * Calls the mundus stones service directly and checks the event it posts. Success carries five
 * stones and each faction's zones read from the backend, while a closed port yields a failure
 * event with the app's connection message. The test object registers itself on the default bus
 * when the service is built. Its two handlers gather events in order, and waitFor runs the main
 * looper until one arrives.
 */
package com.miravio.theelderscrollsonlinefree.data.services.mundusstones.tab;

import com.miravio.theelderscrollsonlinefree.AppTestCase;
import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.mundusstones.GetMundusStonesFailureEvent;
import com.miravio.theelderscrollsonlinefree.data.events.mundusstones.GetMundusStonesSuccessfulEvent;
import com.miravio.theelderscrollsonlinefree.data.models.responses.MundusStoneResponse;
import com.miravio.theelderscrollsonlinefree.modules.ServiceModule;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dagger.ObjectGraph;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;

/**
 * The mundus stones call has no screen: the service is taken from the app's graph, as a screen
 * module's injection would take it, and its events are caught on the default bus.
 */
public class MundusStonesTabServiceTest extends AppTestCase {

    /**
     * Filled by both handlers in arrival order; each test reads only the first event.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus finds this handler by its name and event type; onEventMainThread delivers on the
     * main thread, which here runs when waitFor idles the looper.
     */
    public void onEventMainThread(GetMundusStonesSuccessfulEvent event) {
        events.add(event);
    }

    public void onEventMainThread(GetMundusStonesFailureEvent event) {
        events.add(event);
    }

    @Test
    public void postsStonesAndTheFactionsZones() throws Exception {
        service().getMundusStones();
        waitFor("the stones", () -> !events.isEmpty());

        // A failure event arriving first would make this cast throw and fail the test.
        MundusStoneResponse data = ((GetMundusStonesSuccessfulEvent) events.get(0)).getWrapper().getData();
        assertEquals(5, data.getStones().size());
        assertEquals("The Lantern", data.getStones().get(0).getName());
        assertEquals("Increases Magicka Recovery by <b>200</b>.", data.getStones().get(0).getDescription());
        assertEquals("http://www.appsite.example/images/mundus_stones/the_lantern_cyrodiil", data.getStones().get(0).getCyrodiilUrl());
        assertEquals("Thornmere Isle", data.getAldmeri().get(0).getName());
        assertEquals("Greymist Strand", data.getDaggerfall().get(0).getName());
        assertEquals("Frosthollow", data.getEbonheart().get(2).getName());
    }

    @Test
    public void unreachableBackendPostsTheConnectionMessage() throws Exception {
        String apiUrl = System.getProperty("api.url");
        int closedPort;
        // Binding to port zero takes a free port from the system; closing the socket at once
        // leaves a port nothing listens on, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.url", "http://127.0.0.1:" + closedPort + "/eso");
        try {
            service().getMundusStones();
        } finally {
            // Restored before waiting, so only the service built and called above sees the closed
            // port, and later tests get the original URL.
            System.setProperty("api.url", apiUrl);
        }
        waitFor("the failure", () -> !events.isEmpty());

        assertEquals(ESOApp.getContext().getString(R.string.error_connection),
                ((GetMundusStonesFailureEvent) events.get(0)).getError());
    }

    /** The ServiceModule binding from the app's graph; no module lists the service in its injects. */
    @SuppressWarnings("unchecked")
    private IMundusStonesTabService service() throws Exception {
        // Registered before the call so no event posted by it is missed.
        EventBus.getDefault().register(this);
        ObjectGraph graph = ESOApp.getApp().createScopedObjectGraph();
        // Dagger's graph hands out only types named in its injectableTypes map; the entry added
        // here maps the service's name to ServiceModule so graph.get accepts it.
        Field injectable = graph.getClass().getDeclaredField("injectableTypes");
        injectable.setAccessible(true);
        ((Map<String, Class<?>>) injectable.get(graph)).put(IMundusStonesTabService.class.getName(), ServiceModule.class);
        return graph.get(IMundusStonesTabService.class);
    }
}
