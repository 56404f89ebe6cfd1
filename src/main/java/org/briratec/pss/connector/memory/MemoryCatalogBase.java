package org.briratec.pss.connector.memory;

/**
 *    The store of the memory connector: creates the objects of its homes,
 * gives each a new pid and keeps the set of pids that are stored.
 */
public class MemoryCatalogBase
    implements org.omg.CosPersistentState.CatalogBase
{
    /**
     *    The package of the classes that implement the storage types of
     * this connector.
     */
    private static final String CONNECTOR_PACKAGE= "memory.";

    /**
     *    This operation creates the storage object of the given type id, such
     * as "PSDL:namingPersistence/NamingContextBase:1.0", gives it a new pid in
     * the given home and records it as stored.
     */
    public synchronized java.lang.Object create_object(
        org.briratec.pss.connector.memory.PersistentObjectHome home,
        String type_id)
    {
        PersistentObject _obj= (PersistentObject) new_instance(type_id);
        org.briratec.pss.connector.PID _pid= PIDFactory.short_pid_to_pid(
            PIDFactory.number_to_pid(++_last_object), home.getPID());
        _obj.setPersistentLinks(_pid);
        _stored.add(key(home.getPID(), _pid));
        return _obj;
    }
    /**
     *    This operation returns true if the object with the short pid of
     * the given pid is stored in the home with the given pid.
     */
    public synchronized boolean stored(
        org.briratec.pss.connector.PID home_pid,
        org.briratec.pss.connector.PID pid)
    {
        return _stored.contains(key(home_pid, pid));
    }
    /**
     *    This operation deletes the object with the short pid of the given
     * pid from the home with the given pid.
     */
    public synchronized void delete(
        org.briratec.pss.connector.PID home_pid,
        org.briratec.pss.connector.PID pid)
        throws org.briratec.pss.connector.memory.NotFoundException
    {
        if( !_stored.remove(key(home_pid, pid)) ) {
            throw new NotFoundException("Object not stored");
        }
    }
    /**
     *    This operation creates an instance of the class that implements the
     * given type id in this connector.
     */
    protected java.lang.Object new_instance(String type_id)
    {
        String _name= type_id.substring(type_id.indexOf(':') + 1, type_id.lastIndexOf(':'));
        try {
            return Class.forName(CONNECTOR_PACKAGE + _name.replace('/', '.')).
                getDeclaredConstructor().newInstance();
        }
        catch(ReflectiveOperationException ex) {
            throw new org.omg.CORBA.BAD_PARAM("Unknown type id " + type_id);
        }
    }
    /**
     *    This operation returns the key under which the object with the short
     * pid of pid in the home with home_pid is stored.
     */
    private java.nio.ByteBuffer key(
        org.briratec.pss.connector.PID home_pid,
        org.briratec.pss.connector.PID pid)
    {
        return java.nio.ByteBuffer.wrap(
            PIDFactory.short_pid_to_pid(pid.short_value(), home_pid).value());
    }

    //
    // MemoryCatalogBase members
    //
    // Number of the last object created
    private int _last_object;
    // Full pids of the stored objects
    private final java.util.HashSet<java.nio.ByteBuffer> _stored= new java.util.HashSet<>();
}
