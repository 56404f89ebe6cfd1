/*
 * Exercises the memory connector through the two naming storage homes. Each test gets a fresh
 * MemoryCatalog and looks up the naming context home and the naming object home by type id. The
 * tests create records through the homes, then check lookups by componentName and short pid, refs
 * built from full or short pids, and removal. target is a local object used only as the value
 * bound in naming objects.
 */
package memory.namingPersistence;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NamingPersistenceTest
{
    /**
     * JUnit creates one instance per test method, so each test has its own catalog, and pids and
     * stored sets start afresh.
     */
    private final org.briratec.pss.connector.memory.MemoryCatalog catalog =
        new org.briratec.pss.connector.memory.MemoryCatalog();
    /**
     * The catalog numbers homes in lookup order, so contexts gets home pid 00000001 and objects
     * 00000002, and the two pids differ.
     */
    private final NamingContextHomeBase contexts = (NamingContextHomeBase)
        catalog.find_storage_home("PSDL:namingPersistence/NamingContextHomeBase:1.0");
    private final NamingObjectHomeBase objects = (NamingObjectHomeBase)
        catalog.find_storage_home("PSDL:namingPersistence/NamingObjectHomeBase:1.0");
    private final org.omg.CORBA.Object target = new org.omg.CORBA.LocalObject() {};

    @Test
    void homes_create_records_and_refs()
    {
        // A second lookup of the same type id returns the cached home instead of creating another
        // one.
        assertSame(contexts, catalog.find_storage_home("PSDL:namingPersistence/NamingContextHomeBase:1.0"));
        assertFalse(contexts.getPID().is_same(objects.getPID()));
        assertSame(catalog, objects.get_catalog());

        namingPersistence.NamingObject printer = objects.create("printer", target);
        assertEquals("printer", printer.componentName());
        assertSame(target, printer.namingObj());
        // _create returns a ref instead of the record; deref on that ref resolves back to the
        // record.
        NamingObjectBaseRef ref = objects._create("scanner", target, null);
        assertEquals("scanner", ((namingPersistence.NamingObject)ref.deref()).componentName());
        assertSame(objects, ref.get_storage_home());

        namingPersistence.NamingObjectRef[] no_children = { ref };
        NamingContextBase office = contexts._create("office", null, no_children, null);
        assertSame(no_children, office.no_children());
        NamingContextBaseRef empty = contexts._create(null);
        assertNull(((namingPersistence.NamingContext)empty.deref()).componentName());
        assertSame(contexts, empty.get_storage_home());
    }

    @Test
    void homes_find_by_name_and_short_pid() throws Exception
    {
        namingPersistence.NamingObject printer = objects.create("printer", target);
        namingPersistence.NamingContext office = contexts.create("office", null, null, null);

        assertSame(printer, objects.find_by_componentName("printer"));
        // Lookups stay within one home. "office" exists only in the context home, so the object
        // home raises NotFound, while find_ref_by_componentName returns null instead of raising.
        assertThrows(org.omg.CosPersistentState.NotFound.class, () -> objects.find_by_componentName("office"));
        assertSame(office, contexts.find_ref_by_componentName("office").deref());
        assertNull(contexts.find_ref_by_componentName("printer"));
        // Short pids come from one counter shared by all homes: printer gets 1 and office gets 2.
        // printer's short pid therefore names nothing in the context home.
        assertSame(office, contexts.find_by_short_pid(office.get_short_pid()));
        assertThrows(org.omg.CosPersistentState.NotFound.class, () -> contexts.find_by_short_pid(printer.get_short_pid()));
        assertArrayEquals(new Object[] { printer }, objects.get_incarnations());
    }

    @Test
    void refs_made_each_way_deref_the_record()
    {
        namingPersistence.NamingObject printer = objects.create("printer", target);
        namingPersistence.NamingObject scanner = objects.create("scanner", target);
        namingPersistence.NamingContext lab = contexts.create("lab", null, null, null);

        assertSame(printer, objects.create_reference(printer.get_pid()).deref());
        // A ref can be built from a full pid and the catalog, which picks the home from the first
        // four bytes, or from a short pid and the home itself. Both ways give the same full pid.
        assertSame(printer, new NamingObjectBaseRef(printer.get_pid(), catalog).deref());
        NamingObjectBaseRef by_short = new NamingObjectBaseRef(printer.get_short_pid(), objects);
        assertSame(printer, by_short.deref());
        assertArrayEquals(printer.get_pid(), by_short.get_pid());
        // update repoints this same ref, so it now derefs to scanner.
        by_short.update(scanner.get_pid());
        assertSame(scanner, by_short.deref());
        // A BindingBaseRef derefs records of either home, because the home is taken from the pid.
        assertSame(printer, new BindingBaseRef(printer.get_pid(), catalog).deref());
        assertSame(lab, new BindingBaseRef(lab.get_pid(), catalog).deref());

        // Each child array uses a different way of building its ref, and the proxy ref is built
        // from lab's pid; the assertions check that each resolves to its record.
        namingPersistence.NamingContext office = contexts.create("office",
            new namingPersistence.NamingContextRef[] { new NamingContextBaseRef(lab.get_short_pid(), contexts) },
            new namingPersistence.NamingObjectRef[] { objects.find_ref_by_componentName("scanner") },
            new namingPersistence.ProxyNamingContextRef[] { new ProxyNamingContextBaseRef(lab.get_pid(), catalog) });
        assertSame(lab, office.nc_children()[0].deref());
        assertSame(scanner, office.no_children()[0].deref());
        assertSame(lab, office.pnc_children()[0].deref());
    }

    @Test
    void destroyed_record_is_gone()
    {
        namingPersistence.NamingObject printer = objects.create("printer", target);
        namingPersistence.NamingObject scanner = objects.create("scanner", target);
        NamingObjectBaseRef ref = new NamingObjectBaseRef(printer.get_pid(), catalog);
        assertTrue(ref.object_exists());

        // Destroying removes the pid from the catalog's stored set, so object_exists turns false
        // and deref returns null, while scanner stays stored.
        ref.destroy_object();
        assertFalse(ref.object_exists());
        assertNull(ref.deref());
        assertArrayEquals(new Object[] { scanner }, objects.get_incarnations());
        assertTrue(objects.is_stored(((NamingObjectBase)scanner).getPID()));
        // A second destroy_object does not raise, but removing the same pid through the home does,
        // because the stored set no longer holds it.
        ref.destroy_object();
        assertThrows(org.briratec.pss.connector.memory.NotFoundException.class,
            () -> objects.remove_storage_type(((NamingObjectBase)printer).getPID()));
    }

    @Test
    void ref_from_pid_finds_the_home_that_stored_it()
    {
        namingPersistence.NamingContext office = contexts.create("office", null, null, null);
        namingPersistence.NamingObject printer = objects.create("printer", target);

        // Built from a full pid and the catalog, the ref finds its home through the home part of
        // the pid.
        NamingObjectBaseRef object_ref = new NamingObjectBaseRef(printer.get_pid(), catalog);
        assertSame(objects, object_ref.get_storage_home());
        assertSame(printer, object_ref.deref());
        BindingBaseRef context_ref = new BindingBaseRef(office.get_pid(), catalog);
        assertSame(contexts, context_ref.get_storage_home());
        assertSame(office, context_ref.deref());
        // The home holds no record of the other home's pid, whatever its short pid.
        assertFalse(contexts.is_stored(((NamingObjectBase)printer).getPID()));
    }
}
