package org.briratec.pss.connector.memory;

/**
 *    Raised by the memory connector when a pid is not stored.
 */
public class NotFoundException
    extends java.lang.Exception
{
    public NotFoundException(String message)
    {
        super(message);
    }
}
