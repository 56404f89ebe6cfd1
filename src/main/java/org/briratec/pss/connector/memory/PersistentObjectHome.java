package org.briratec.pss.connector.memory;

/**
 *    A storage home of the memory connector, as its catalog and the
 * persistent refs use it.
 */
public interface PersistentObjectHome
    extends org.omg.CosPersistentState.StorageHomeBase
{
    /**
     *    This operation returns the PID of this home.
     */
    public org.briratec.pss.connector.PID getPID();
    /**
     *    This operation returns the object with this pid, or null.
     */
    public org.omg.CosPersistentState.StorageObject deref(
        org.briratec.pss.connector.PID pid);
    /**
     *    This operation removes the object with this pid from the home and
     * the catalog.
     */
    public void remove_storage_type(
        org.briratec.pss.connector.PID pid)
        throws org.briratec.pss.connector.memory.NotFoundException;
    /**
     *    This operation returns true if the object with this pid is stored.
     */
    public boolean is_stored(org.briratec.pss.connector.PID pid);
    /**
     *    This operation is used by the catalog to link the home to it and
     * give the home its PID.
     */
    public void setPersistentLinks(
        org.omg.CosPersistentState.CatalogBase catalog,
        org.briratec.pss.connector.PID pid);
}
