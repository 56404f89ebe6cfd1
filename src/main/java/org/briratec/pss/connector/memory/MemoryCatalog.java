package org.briratec.pss.connector.memory;

/**
 *    The catalog of the memory connector: gives the storage homes linked to
 * it and finds the home of a pid.
 */
public class MemoryCatalog
    extends org.briratec.pss.connector.memory.MemoryCatalogBase
{
    /**
     *    This operation returns the home of the given type id, such as
     * "PSDL:namingPersistence/NamingContextHomeBase:1.0". The home is created
     * and given its pid at the first call, and the same home is returned then.
     */
    public synchronized org.omg.CosPersistentState.StorageHomeBase find_storage_home(
        String storage_home_id)
    {
        PersistentObjectHome _home= _homes_by_id.get(storage_home_id);
        if( _home == null ) {
            _home= (PersistentObjectHome) new_instance(storage_home_id);
            byte[] _pid= PIDFactory.number_to_pid(_homes.size() + 1);
            _home.setPersistentLinks(this, PIDFactory.pid_byte_to_pid(_pid));
            _homes.put(java.nio.ByteBuffer.wrap(_pid), _home);
            _homes_by_id.put(storage_home_id, _home);
        }
        return _home;
    }
    /**
     *    This operation returns the home that the home part of the given pid
     * names, or null.
     */
    public synchronized org.omg.CosPersistentState.StorageHomeBase find_home_base(
        org.briratec.pss.connector.PID pid)
    {
        return _homes.get(java.nio.ByteBuffer.wrap(
            java.util.Arrays.copyOf(pid.value(), PIDFactory.HOME_PID_LENGTH)));
    }

    //
    // MemoryCatalog members
    //
    // Homes by the pid of the home
    private final java.util.HashMap<java.nio.ByteBuffer, PersistentObjectHome> _homes= new java.util.HashMap<>();
    // Homes by their type id
    private final java.util.HashMap<String, PersistentObjectHome> _homes_by_id= new java.util.HashMap<>();
}
