package memory.namingPersistence;

/**
 * Refers to one stored BindingBase object by its full pid and the home that stores it. Every call
 * except the getters goes through that home, so both fields must be set before use.
 */
public class BindingBaseRef
    implements namingPersistence.BindingRef,
               org.briratec.pss.connector.memory.PersistentRef

    /**
     *    This class implements the in-memory PersistentRef providing persistent
     * object references referring to namingPersistence::BindingBase objects
     *
     */
{
//    
//    Constructors
//
    /**
     *    This constructor creates a ref that is not yet linked to a home.
     */
    public  BindingBaseRef() {}

    /**
     *    This constructor is given a pid and a catalog and finds the
     * corresponding home base.
     */
    public  BindingBaseRef(byte pid[], org.omg.CosPersistentState.CatalogBase c)
    {
        // The bytes are turned into a PID first because the catalog finds the home by PID, not by
        // raw bytes.
        _pid= org.briratec.pss.connector.memory.PIDFactory.pid_byte_to_pid(pid);
        // The catalog must be a MemoryCatalog, or this cast throws ClassCastException.
        _home_base= ((org.briratec.pss.connector.memory.MemoryCatalog)c).find_home_base(_pid);
    }
    /**
     *    This constructor is given a short pid and the home base, and builds
     * the full pid from the pid of the home.
     */
    public  BindingBaseRef(
        byte short_pid[], 
        org.omg.CosPersistentState.StorageHomeBase h)
    {
        // The home is stored first because the next step reads its pid to complete the short pid.
        _home_base= h;
        _pid=org.briratec.pss.connector.memory.PIDFactory.
                 short_pid_to_pid(short_pid,
                                  ((org.briratec.pss.connector.memory.PersistentObjectHome)_home_base).getPID());
    }
//    
//    Operations inherited from StorageObjectRef.
//
    /**
     *    This operation is used to get the referenced StorageObject.
     */
    public org.omg.CosPersistentState.StorageObject deref()
    {
        // The home matches only the short part of the pid, and it returns null when nothing
        // matches.
        return ((org.briratec.pss.connector.memory.PersistentObjectHome)_home_base).deref(_pid);
    }
    /**
     *    This operation destroys the Storage object and removes it from
     * its home and the catalog.
     */
    public void destroy_object()
    {
        // A missing object raises NotFoundException, which is dropped, so destroying an object
        // that is already gone does nothing.
        try {
            ((org.briratec.pss.connector.memory.PersistentObjectHome)_home_base).remove_storage_type(_pid);
        }
        catch(org.briratec.pss.connector.memory.NotFoundException ex) {}//Silently ignore
    }
    /**
     *    This operation returns true if the referenced object exists.
     */
    public boolean object_exists()
    {
        return ((org.briratec.pss.connector.memory.PersistentObjectHome)_home_base).
                   is_stored(_pid);
    }
//    
//    Common operations for all PersistentRef derived objects
//
    /**
     *    This operation returns the pid for the referred hibernated object.
     */
    public byte[] get_pid()
    {
        return _pid.value();
    }
    /**
     *    This operation returns the short pid for the referred hibernated object.
     */
    public byte[] get_short_pid()
    {
        return _pid.short_value();
    }
    /**
     *    This operation returns the StorageHomeBase of the referred object.
     */
    public org.omg.CosPersistentState.StorageHomeBase get_storage_home()
    {
        return _home_base;
    }
    /**
     *    This operation stores the link to the target Storage home and
     *  the pid of the stored object.
     */
    public void setPersistentLinks(
        org.omg.CosPersistentState.StorageHomeBase home_base,
        org.briratec.pss.connector.PID pid)
    {
        _home_base= home_base;
        _pid= pid;
    }
//    
//    Common operations for all PersistentRef derived objects
//
    /**
     *    This operation updates the pid of the ref.
     */
    public void update(byte pid[])
    {
        // Only the pid changes and the home stays, so the new pid should belong to the same home.
        _pid=org.briratec.pss.connector.memory.PIDFactory.pid_byte_to_pid(pid);
    }

    //
    // RefBase members
    //
    private org.briratec.pss.connector.PID _pid;
    /**
     * Both fields stay null after the no-argument constructor until setPersistentLinks runs. Until
     * then deref, get_pid and the other calls throw NullPointerException.
     */
    private org.omg.CosPersistentState.StorageHomeBase _home_base;
}
