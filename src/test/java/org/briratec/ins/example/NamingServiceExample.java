/*
 * Runs a command-line demo over the names given as arguments. It activates a PrintingCallback in a
 * server ORB and stores one naming object per name in the memory catalog, each bound to the
 * callback's reference, plus a naming context holding their refs. It then finds each name again,
 * shows that a missing name is not found and destroys the first object. Finally it sends the same
 * event script to the callback through a second ORB and collocated, waiting on the callback's
 * semaphore before shutting both ORBs down.
 */
package org.briratec.ins.example;

/**
 *    Plays the caller of this library, as the naming service would: stores
 * a naming object for each name given as an argument and a naming context
 * holding them in a memory catalog, finds them back, removes one, and tells
 * a Callback of the events on them, over IIOP and collocated.
 */
public class NamingServiceExample
{
    /**
     *    A Callback that prints what it receives.
     */
    static class PrintingCallback extends org.briratec.ins.callback.CallbackPOA
    {
        public void object_event(org.omg.CosNaming.NameComponent[] tuple, org.briratec.ins.callback.EventType Etype, org.omg.CORBA.Object object)
        {
            System.out.println("    callback: object " + to_string(tuple) + " " + Etype
                               + (object == null ? " without" : " with") + " an object reference");
            // Each event releases one permit; send_events then acquires them all at once.
            received.release();
        }

        public void naming_context_event(org.omg.CosNaming.NameComponent[] tuple, org.briratec.ins.callback.EventType Etype)
        {
            System.out.println("    callback: naming context " + to_string(tuple) + " " + Etype);
            received.release();
        }

        // Remote calls are oneway: the caller waits here for their arrival.
        final java.util.concurrent.Semaphore received = new java.util.concurrent.Semaphore(0);
    }

    public static void main(String[] args) throws Exception
    {
        // With no names there would be no first child to destroy and no names[0] for the removed
        // event, so the program exits with status 2 instead.
        if (args.length == 0)
        {
            System.err.println("usage: NamingServiceExample name...");
            System.exit(2);
        }
        java.util.Properties props = new java.util.Properties();
        props.setProperty("OAIAddr", "localhost");
        org.omg.CORBA.ORB server = org.omg.CORBA.ORB.init(new String[0], props);
        org.omg.PortableServer.POA poa = org.omg.PortableServer.POAHelper.narrow(server.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        PrintingCallback callback = new PrintingCallback();
        // The root POA activates the servant implicitly. The same reference is bound in every
        // naming object and is later stringified for the client ORB.
        org.omg.CORBA.Object callback_ref = poa.servant_to_reference(callback);

        org.briratec.pss.connector.memory.MemoryCatalog catalog = new org.briratec.pss.connector.memory.MemoryCatalog();
        memory.namingPersistence.NamingContextHomeBase contexts = (memory.namingPersistence.NamingContextHomeBase)
            catalog.find_storage_home("PSDL:namingPersistence/NamingContextHomeBase:1.0");
        memory.namingPersistence.NamingObjectHomeBase objects = (memory.namingPersistence.NamingObjectHomeBase)
            catalog.find_storage_home("PSDL:namingPersistence/NamingObjectHomeBase:1.0");
        // Homes are numbered in lookup order, so this prints 00000001 and 00000002.
        System.out.println("catalog: naming context home pid " + hex(contexts.getPID().value())
                           + ", naming object home pid " + hex(objects.getPID().value()));

        namingPersistence.NamingObjectRef[] refs = new namingPersistence.NamingObjectRef[args.length];
        for (int i = 0; i < args.length; i++)
        {
            // A full pid is the home pid followed by a short pid from the catalog's shared
            // counter. With names a and b, a gets 0000000200000001 and b gets 0000000200000002.
            refs[i] = objects._create(args[i], callback_ref, null);
            System.out.println("stored naming object \"" + args[i] + "\" with pid " + hex(refs[i].get_pid()));
        }
        // The context keeps the refs array itself, so no_children()[0] is the ref of args[0]. With
        // two names the context gets 0000000100000003.
        namingPersistence.NamingContext context = contexts.create("example", null, refs, null);
        System.out.println("stored naming context \"example\" with pid " + hex(context.get_pid())
                           + " holding " + context.no_children().length + " naming objects");

        for (String name : args)
        {
            namingPersistence.NamingObject found = objects.find_by_componentName(name);
            namingPersistence.NamingObjectRef ref = objects.find_ref_by_componentName(name);
            System.out.println("find \"" + name + "\": pid " + hex(found.get_pid()) + ", its ref derefs to \""
                               + ((namingPersistence.NamingObject)ref.deref()).componentName() + "\"");
        }
        // Longer than every name given, so it is none of them.
        String missing = String.join("/", args) + "/";
        try
        {
            objects.find_by_componentName(missing);
            System.out.println("find \"" + missing + "\": found");
        }
        catch (org.omg.CosPersistentState.NotFound ex)
        {
            // find_by_componentName raises NotFound for an absent name, while
            // find_ref_by_componentName returns null, so this line prints "ref null".
            System.out.println("find \"" + missing + "\": not found, ref " + objects.find_ref_by_componentName(missing));
        }
        namingPersistence.NamingObjectRef removed = context.no_children()[0];
        // Destroying through the ref drops its pid from the stored set. Afterwards object_exists
        // is false, deref is null and one fewer incarnation is listed.
        removed.destroy_object();
        System.out.println("destroyed \"" + args[0] + "\": object_exists " + removed.object_exists()
                           + ", deref " + removed.deref() + ", " + objects.get_incarnations().length
                           + " naming objects left");

        // A second ORB with the same properties plays the remote caller, so the stub it narrows is
        // not local.
        org.omg.CORBA.ORB client = org.omg.CORBA.ORB.init(new String[0], props);
        String ior = server.object_to_string(callback_ref);
        send_events("remote", org.briratec.ins.callback.CallbackHelper.narrow(client.string_to_object(ior)), callback, args);
        // The same IOR resolved in the server ORB gives a collocated stub.
        send_events("collocated", org.briratec.ins.callback.CallbackHelper.narrow(server.string_to_object(ior)), callback, args);

        // Each shutdown waits for pending requests to complete, and the client goes first.
        client.shutdown(true);
        server.shutdown(true);
        System.out.println("ORBs shut down");
    }

    /**
     *    Tells the Callback through the stub that the names were added to the
     * context and the first one removed, and waits for the events.
     */
    static void send_events(String path, org.briratec.ins.callback.Callback stub, PrintingCallback callback, String[] names)
        throws InterruptedException
    {
        System.out.println(path + " callback (_is_local " + ((org.omg.CORBA.portable.ObjectImpl)stub)._is_local() + "):");
        org.omg.CosNaming.NameComponent context = new org.omg.CosNaming.NameComponent("example", "context");
        stub.naming_context_event(new org.omg.CosNaming.NameComponent[] { context }, org.briratec.ins.callback.EventType.added);
        for (String name : names)
        {
            org.omg.CosNaming.NameComponent[] tuple = { context, new org.omg.CosNaming.NameComponent(name, "") };
            // The stub itself is passed as the object argument, so each added event prints "with",
            // while the removed event below passes null and prints "without".
            stub.object_event(tuple, org.briratec.ins.callback.EventType.added, stub);
        }
        stub.object_event(new org.omg.CosNaming.NameComponent[] { context, new org.omg.CosNaming.NameComponent(names[0], "") },
                          org.briratec.ins.callback.EventType.removed, null);
        // One context event, one event per name and the removed event make names.length + 2
        // permits, e.g. 4 for two names. If they don't all arrive within ten seconds, none are
        // taken and the shortfall is reported.
        if (!callback.received.tryAcquire(names.length + 2, 10, java.util.concurrent.TimeUnit.SECONDS))
        {
            System.out.println("    not every event arrived");
        }
    }

    static String to_string(org.omg.CosNaming.NameComponent[] tuple)
    {
        StringBuilder name = new StringBuilder();
        for (org.omg.CosNaming.NameComponent component : tuple)
        {
            // Components are joined with "/", and a component gets ".kind" only when its kind is
            // non-empty: {example, context} followed by {a, ""} prints example.context/a.
            name.append(name.length() == 0 ? "" : "/").append(component.id)
                .append(component.kind.isEmpty() ? "" : "." + component.kind);
        }
        return name.toString();
    }

    static String hex(byte[] pid)
    {
        // Writes lowercase hex with no separators, e.g. the bytes 0, 0, 0, 2 give 00000002.
        return java.util.HexFormat.of().formatHex(pid);
    }
}
