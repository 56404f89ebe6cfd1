// Stand-in for the OMG CosPersistentState API, which no package serves: only what this project calls.
package org.omg.CosPersistentState;

/**
 *    Marks the create operations that yield a reference instead of the
 * object itself.
 */
public final class YieldRef
{
}
