package org.briratec.pss.connector.memory;

/**
 *    Builds the PIDs of the memory connector. The pid of a home is
 * HOME_PID_LENGTH bytes long, so a full pid splits after them.
 */
public class PIDFactory
{
    public static final int HOME_PID_LENGTH= 4;

    /**
     *    This operation turns a full pid back into a PID; it is the inverse of
     * PID.value().
     */
    public static org.briratec.pss.connector.PID pid_byte_to_pid(byte pid[])
    {
        return new org.briratec.pss.connector.PID(
            java.util.Arrays.copyOfRange(pid, 0, HOME_PID_LENGTH),
            java.util.Arrays.copyOfRange(pid, HOME_PID_LENGTH, pid.length));
    }
    /**
     *    This operation builds the full PID of the object with the given short
     * pid in the home with the given PID.
     */
    public static org.briratec.pss.connector.PID short_pid_to_pid(
        byte short_pid[],
        org.briratec.pss.connector.PID home_pid)
    {
        return new org.briratec.pss.connector.PID(home_pid.value(), short_pid);
    }
    /**
     *    This operation builds the pid of the given number, as the pid of a
     * home or the short pid of an object.
     */
    public static byte[] number_to_pid(int number)
    {
        return java.nio.ByteBuffer.allocate(HOME_PID_LENGTH).putInt(number).array();
    }
}
