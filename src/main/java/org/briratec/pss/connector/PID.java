package org.briratec.pss.connector;

/**
 *    The persistent identifier of a storage home or of a stored object. The
 * full pid of an object is the pid of its home followed by its short pid,
 * the pid that names it within that home; a home has an empty short pid.
 */
public class PID
{
    /**
     *    This constructor is given the pid of the home and the short pid.
     */
    public PID(byte home_pid[], byte short_pid[])
    {
        _home_pid= home_pid;
        _short_pid= short_pid;
    }
    /**
     *    This operation returns the full pid.
     */
    public byte[] value()
    {
        byte[] _value= java.util.Arrays.copyOf(_home_pid, _home_pid.length + _short_pid.length);
        System.arraycopy(_short_pid, 0, _value, _home_pid.length, _short_pid.length);
        return _value;
    }
    /**
     *    This operation returns the short pid.
     */
    public byte[] short_value()
    {
        return _short_pid;
    }
    /**
     *    This operation returns true if both full pids are equal.
     */
    public boolean is_same(PID pid)
    {
        return java.util.Arrays.equals(value(), pid.value());
    }
    /**
     *    This operation returns true if the short pid is equal to the given one.
     */
    public boolean is_same_short(byte short_pid[])
    {
        return java.util.Arrays.equals(_short_pid, short_pid);
    }

    //
    // PID members
    //
    private final byte[] _home_pid;
    private final byte[] _short_pid;
}
