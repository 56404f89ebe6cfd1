/*
 * Client-side stub for the Callback interface that sends the two event notifications to a target
 * object. Each operation checks whether the target is collocated. If it is not, the arguments are
 * marshalled into a request stream and sent. If it is, the servant is fetched from the ORB and
 * called directly between preinvoke and postinvoke. The static repository id list and operations
 * class are shared by all instances.
 */
package org.briratec.ins.callback;

/**
 *    Generated from IDL interface {@link org.briratec.ins.callback.Callback}
 */

public class _CallbackStub extends org.omg.CORBA.portable.ObjectImpl
    implements org.briratec.ins.callback.Callback
{
    /**
     * Returns the static array itself rather than a copy.
     */
    public String[] _ids()
    {
        return _ids_list;
    }

    public void object_event(org.omg.CosNaming.NameComponent[] tuple, org.briratec.ins.callback.EventType Etype, org.omg.CORBA.Object object)
    {
        // When the servant lives in this ORB the else branch calls it directly, with no
        // marshalling.
        if (!_is_local())
        {
            // Starts as null so the finally block can pass it even when the request fails before
            // _invoke returns.
            org.omg.CORBA.portable.InputStream    _is     = null;
            try
            {
                // False means no reply is expected: the operation is oneway, so _invoke returns
                // once the request is sent.
                org.omg.CORBA.portable.OutputStream _os = _request("object_event", false);
                // Arguments are written in IDL parameter order (name, event type, then object
                // reference), matching the order the receiver reads them.
                org.omg.CosNaming.NameHelper.write( _os, tuple );
                org.briratec.ins.callback.EventTypeHelper.write( _os, Etype );
                _os.write_Object(object);
                _is = _invoke(_os);
            }
            catch(org.omg.CORBA.portable.RemarshalException _exc)
            {
                // The ORB asks for the request to be sent again, so the whole call restarts
                // recursively with a fresh request.
                object_event(tuple, Etype, object);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exc)
            {
                String _exception_id = _exc.getId();
                // No user exceptions are handled, so any application exception becomes the system
                // exception UNKNOWN carrying the exception's repository id.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            // A null result means the servant cannot be used locally, and the call is retried from
            // the top.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "object_event", _opsClass );
            if( _so == null ) {
                object_event(tuple, Etype, object);
                return;
            }
            org.briratec.ins.callback.CallbackOperations _self = (org.briratec.ins.callback.CallbackOperations)_so.servant;
            try
            {
                _self.object_event(tuple, Etype, object);
            }
            finally
            {
                // Every non-null preinvoke is paired with this postinvoke, even when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public void naming_context_event(org.omg.CosNaming.NameComponent[] tuple, org.briratec.ins.callback.EventType Etype)
    {
        if (!_is_local())
        {
            org.omg.CORBA.portable.InputStream    _is     = null;
            try
            {
                // Same oneway pattern as object_event, but only the name and event type are
                // marshalled.
                org.omg.CORBA.portable.OutputStream _os = _request("naming_context_event", false);
                org.omg.CosNaming.NameHelper.write( _os, tuple );
                org.briratec.ins.callback.EventTypeHelper.write( _os, Etype );
                _is = _invoke(_os);
            }
            catch(org.omg.CORBA.portable.RemarshalException _exc)
            {
                naming_context_event(tuple, Etype);
            }
            catch(org.omg.CORBA.portable.ApplicationException _exc)
            {
                String _exception_id = _exc.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "naming_context_event", _opsClass );
            if( _so == null ) {
                naming_context_event(tuple, Etype);
                return;
            }
            org.briratec.ins.callback.CallbackOperations _self = (org.briratec.ins.callback.CallbackOperations)_so.servant;
            try
            {
                _self.naming_context_event(tuple, Etype);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Repository id of the interface this stub represents.
     */
    static final String _ids_list[] =
    {
        "IDL:ins.briratec.org/callback/Callback:1.0"
    };

    /**
     * Passed to preinvoke so the returned servant can be cast to CallbackOperations.
     */
    private final static Class _opsClass = org.briratec.ins.callback.CallbackOperations.class;
}
