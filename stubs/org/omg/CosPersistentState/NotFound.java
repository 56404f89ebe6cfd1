// Stand-in for the OMG CosPersistentState API, which no package serves: only what this project calls.
package org.omg.CosPersistentState;

/**
 *    Raised when the object looked for is not stored.
 */
public final class NotFound
    extends org.omg.CORBA.UserException
{
}
