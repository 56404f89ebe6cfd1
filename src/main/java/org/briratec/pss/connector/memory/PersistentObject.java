package org.briratec.pss.connector.memory;

/**
 *    An object stored by the memory connector.
 */
public interface PersistentObject
{
    /**
     *    This operation returns the PID of the object.
     */
    public org.briratec.pss.connector.PID getPID();
    /**
     *    This operation is used by the catalog to give a new object its PID.
     */
    public void setPersistentLinks(org.briratec.pss.connector.PID pid);
}
