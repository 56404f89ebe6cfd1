package org.briratec.pss.connector.memory;

/**
 *    A persistent ref of the memory connector.
 */
public interface PersistentRef
{
    /**
     *    This operation links the ref to the home and the pid of the object.
     */
    public void setPersistentLinks(
        org.omg.CosPersistentState.StorageHomeBase home_base,
        org.briratec.pss.connector.PID pid);
    /**
     *    This operation points the ref to another pid.
     */
    public void update(byte pid[]);
}
