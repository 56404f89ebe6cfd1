package org.briratec.ins.callback;

/**
 *    Generated from IDL interface "Callback": told of the events on the
 * bindings of the naming service.
 */
public interface Callback
    extends org.briratec.ins.callback.CallbackOperations,
            org.omg.CORBA.Object,
            org.omg.CORBA.portable.IDLEntity
{
}
