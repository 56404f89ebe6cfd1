// Stand-in for the OMG CosPersistentState API, which no package serves: only what this project calls.
package org.omg.CosPersistentState;

/**
 *    A catalog: the session that gives access to storage homes and the
 * objects they store.
 */
public interface CatalogBase
{
}
