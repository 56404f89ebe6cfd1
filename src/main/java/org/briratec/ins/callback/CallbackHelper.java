package org.briratec.ins.callback;

/**
 *    Generated from IDL interface "Callback": turns object references into
 * Callback stubs.
 */
public abstract class CallbackHelper
{
    public static org.briratec.ins.callback.Callback narrow(final org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof org.briratec.ins.callback.Callback)
        {
            return (org.briratec.ins.callback.Callback)obj;
        }
        if (!obj._is_a(_CallbackStub._ids_list[0]))
        {
            throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
        }
        // The stub takes over the delegate of the reference, which knows if the servant is local.
        _CallbackStub stub = new _CallbackStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
