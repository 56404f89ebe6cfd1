package org.briratec.ins.callback;

/**
 *    Generated from IDL enum "EventType": marshals it as its value.
 */
public abstract class EventTypeHelper
{
    public static EventType read(final org.omg.CORBA.portable.InputStream in)
    {
        return EventType.from_int(in.read_long());
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out, final EventType s)
    {
        out.write_long(s.value());
    }
}
