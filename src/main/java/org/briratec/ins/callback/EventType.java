/*
 * Represents the three binding events as shared constant instances, each paired with an int code.
 * from_int maps a code back to its constant and raises BAD_PARAM for any other code, so decoded
 * values can be compared by identity, as the tests do with assertSame.
 */
package org.briratec.ins.callback;

/**
 *    Generated from IDL enum "EventType": what happened to a binding.
 */
public final class EventType
    implements org.omg.CORBA.portable.IDLEntity
{
    public static final int _added = 0;
    public static final EventType added = new EventType(_added);
    public static final int _replaced = 1;
    public static final EventType replaced = new EventType(_replaced);
    public static final int _removed = 2;
    public static final EventType removed = new EventType(_removed);

    public int value()
    {
        return value;
    }

    public static EventType from_int(int value)
    {
        switch (value)
        {
            case _added: return added;
            case _replaced: return replaced;
            case _removed: return removed;
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString()
    {
        // names is indexed by value, so it must stay in the order of the codes 0, 1, 2.
        return names[value];
    }

    protected EventType(int i)
    {
        value = i;
    }

    private final int value;
    private static final String names[] = { "added", "replaced", "removed" };
}
