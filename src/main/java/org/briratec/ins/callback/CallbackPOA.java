/*
 * Serves as the base of Callback servants. The ORB hands _invoke the operation name and the
 * request stream, and _invoke unmarshals the arguments and dispatches to the subclass's
 * object_event or naming_context_event.
 */
package org.briratec.ins.callback;

/**
 *    Generated from IDL interface "Callback": the base of its servants.
 */
public abstract class CallbackPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, org.briratec.ins.callback.CallbackOperations
{
    /**
     * Returns the stub's own id list, so servant and stub report the same repository ids.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
    {
        return _CallbackStub._ids_list;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Arguments are read in the order _CallbackStub writes them.
        if (method.equals("object_event"))
        {
            object_event(org.omg.CosNaming.NameHelper.read(_input), org.briratec.ins.callback.EventTypeHelper.read(_input), _input.read_Object());
        }
        else if (method.equals("naming_context_event"))
        {
            naming_context_event(org.omg.CosNaming.NameHelper.read(_input), org.briratec.ins.callback.EventTypeHelper.read(_input));
        }
        else
        {
            // An unknown operation name is rejected before any argument is read, so the call is
            // marked as not completed.
            throw new org.omg.CORBA.BAD_OPERATION(method, 0, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
        }
        // Neither operation has results, so the reply is built with nothing written to it.
        return handler.createReply();
    }
}
