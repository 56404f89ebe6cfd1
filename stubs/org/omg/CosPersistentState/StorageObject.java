// Stand-in for the OMG CosPersistentState API, which no package serves: only what this project calls.
package org.omg.CosPersistentState;

/**
 *    An object stored in a storage home.
 */
public interface StorageObject
{
    /**
     *    Returns the full pid of the object.
     */
    public byte[] get_pid();
    /**
     *    Returns the pid of the object within its home.
     */
    public byte[] get_short_pid();
}
