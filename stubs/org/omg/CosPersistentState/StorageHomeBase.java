// Stand-in for the OMG CosPersistentState API, which no package serves: only what this project calls.
package org.omg.CosPersistentState;

/**
 *    A storage home: the manager of the storage objects of one type.
 */
public interface StorageHomeBase
{
    /**
     *    Returns the object of this home with the given short pid, or
     * throws NotFound.
     */
    public java.lang.Object find_by_short_pid(byte short_pid[])
        throws org.omg.CosPersistentState.NotFound;
    /**
     *    Returns the catalog this home is linked to.
     */
    public org.omg.CosPersistentState.CatalogBase get_catalog();
}
