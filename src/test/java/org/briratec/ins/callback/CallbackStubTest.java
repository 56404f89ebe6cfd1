/*
 * Checks that Callback calls made through a stub reach a CallbackPOA servant with their arguments
 * intact, both from a second ORB and from the ORB that hosts the servant. RecordingCallback queues
 * each call as an Event. check_events makes calls through the stub and takes them off the queue in
 * order, so both tests share one script. Each test starts a server ORB on localhost, and shut_down
 * closes every ORB after the test.
 */
package org.briratec.ins.callback;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CallbackStubTest
{
    record Event(String operation, org.omg.CosNaming.NameComponent[] tuple, EventType type, org.omg.CORBA.Object object) {}

    /** Queues the events it receives; remote calls are oneway, so they arrive after the call returns. */
    static class RecordingCallback extends CallbackPOA
    {
        /**
         * The calls may be delivered on another thread than the test's, so a thread-safe queue
         * with a timed poll hands them over.
         */
        final java.util.concurrent.BlockingQueue<Event> events = new java.util.concurrent.LinkedBlockingQueue<>();

        public void object_event(org.omg.CosNaming.NameComponent[] tuple, EventType Etype, org.omg.CORBA.Object object)
        {
            events.add(new Event("object_event", tuple, Etype, object));
        }

        public void naming_context_event(org.omg.CosNaming.NameComponent[] tuple, EventType Etype)
        {
            events.add(new Event("naming_context_event", tuple, Etype, null));
        }

        Event next() throws InterruptedException
        {
            // Waits at most ten seconds. A null result means no call arrived in time and fails the
            // test with a message instead of hanging.
            Event event = events.poll(10, java.util.concurrent.TimeUnit.SECONDS);
            assertNotNull(event, "no event arrived");
            return event;
        }
    }

    private final RecordingCallback servant = new RecordingCallback();
    /**
     * Created with the test instance, so each test method gets its own server ORB for shut_down to
     * close.
     */
    private final org.omg.CORBA.ORB server = start_orb();
    private org.omg.CORBA.ORB client;

    private static org.omg.CORBA.ORB start_orb()
    {
        java.util.Properties props = new java.util.Properties();
        // OAIAddr sets the address the ORB's object adapter listens on, here localhost.
        props.setProperty("OAIAddr", "localhost");
        return org.omg.CORBA.ORB.init(new String[0], props);
    }

    private String activate() throws Exception
    {
        org.omg.PortableServer.POA poa = org.omg.PortableServer.POAHelper.narrow(server.resolve_initial_references("RootPOA"));
        // The POA manager must be active before the servant can take requests.
        poa.the_POAManager().activate();
        return server.object_to_string(poa.servant_to_reference(servant));
    }

    private void check_events(_CallbackStub stub, org.omg.CORBA.Object object) throws InterruptedException
    {
        org.omg.CosNaming.NameComponent[] name = {
            new org.omg.CosNaming.NameComponent("office", "context"),
            new org.omg.CosNaming.NameComponent("printer", "device") };

        stub.object_event(name, EventType.added, object);
        Event event = servant.next();
        assertEquals("object_event", event.operation());
        assertEquals("office", event.tuple()[0].id);
        assertEquals("context", event.tuple()[0].kind);
        assertEquals("printer", event.tuple()[1].id);
        assertEquals("device", event.tuple()[1].kind);
        assertSame(EventType.added, event.type());
        // The reference that arrived reaches the servant it names.
        CallbackHelper.narrow(event.object()).naming_context_event(name, EventType.removed);
        assertSame(EventType.removed, servant.next().type());

        stub.naming_context_event(new org.omg.CosNaming.NameComponent[] { name[1] }, EventType.replaced);
        event = servant.next();
        assertEquals("naming_context_event", event.operation());
        assertEquals(1, event.tuple().length);
        assertEquals("device", event.tuple()[0].kind);
        assertSame(EventType.replaced, event.type());
        // An empty queue shows that no call was delivered twice.
        assertTrue(servant.events.isEmpty());
    }

    @AfterEach
    void shut_down()
    {
        if (client != null)
        {
            // client stays null in the collocated test, which starts no second ORB.
            client.shutdown(true);
        }
        server.shutdown(true);
    }

    @Test
    void events_reach_a_servant_in_another_orb() throws Exception
    {
        String ior = activate();
        client = start_orb();
        _CallbackStub stub = (_CallbackStub) CallbackHelper.narrow(client.string_to_object(ior));
        // A reference resolved in another ORB is not local, so the calls take the remote path.
        assertFalse(stub._is_local());
        check_events(stub, client.string_to_object(ior));
    }

    @Test
    void events_reach_a_collocated_servant() throws Exception
    {
        String ior = activate();
        _CallbackStub stub = (_CallbackStub) CallbackHelper.narrow(server.string_to_object(ior));
        // Resolving the IOR in the server ORB gives a collocated stub. The stub itself is passed
        // as the object argument.
        assertTrue(stub._is_local());
        check_events(stub, stub);
    }
}
