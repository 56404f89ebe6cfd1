// Stand-in for the OMG CosPersistentState API, which no package serves: only what this project calls.
package org.omg.CosPersistentState;

/**
 *    A persistent reference to one storage object.
 */
public interface StorageObjectRef
{
    /**
     *    Returns the referenced object.
     */
    public org.omg.CosPersistentState.StorageObject deref();
    /**
     *    Destroys the referenced object.
     */
    public void destroy_object();
    /**
     *    Returns true if the referenced object exists.
     */
    public boolean object_exists();
    /**
     *    Returns the full pid of the referenced object.
     */
    public byte[] get_pid();
    /**
     *    Returns the short pid of the referenced object.
     */
    public byte[] get_short_pid();
    /**
     *    Returns the storage home of the referenced object.
     */
    public org.omg.CosPersistentState.StorageHomeBase get_storage_home();
}
