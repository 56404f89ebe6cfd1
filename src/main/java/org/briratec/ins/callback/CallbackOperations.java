package org.briratec.ins.callback;

/**
 *    Generated from IDL interface "Callback": its operations.
 */
public interface CallbackOperations
{
    /* operations  */
    public void object_event(org.omg.CosNaming.NameComponent[] tuple, org.briratec.ins.callback.EventType Etype, org.omg.CORBA.Object object);
    public void naming_context_event(org.omg.CosNaming.NameComponent[] tuple, org.briratec.ins.callback.EventType Etype);
}
