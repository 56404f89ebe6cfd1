/*
 * Adds to the pid and componentName kept by BindingBase the in-memory state of a stored naming
 * context: one array of references for each kind of child, namely naming contexts, naming objects
 * and proxy naming contexts. Each getter returns the field itself and each setter stores the given
 * array as is, so the caller and the record share one array.
 */
package memory.namingPersistence;

/**
 *    The in-memory storage object of namingPersistence::NamingContext.
 */
public class NamingContextBase
    extends memory.namingPersistence.BindingBase
    implements namingPersistence.NamingContext
{
//    
//    State members of NamingContext
//
    public namingPersistence.NamingContextRef[] nc_children()
    {
        return _nc_children;
    }
    public void nc_children(namingPersistence.NamingContextRef[] nc_children)
    {
        _nc_children= nc_children;
    }
    public namingPersistence.NamingObjectRef[] no_children()
    {
        return _no_children;
    }
    public void no_children(namingPersistence.NamingObjectRef[] no_children)
    {
        _no_children= no_children;
    }
    public namingPersistence.ProxyNamingContextRef[] pnc_children()
    {
        return _pnc_children;
    }
    public void pnc_children(namingPersistence.ProxyNamingContextRef[] pnc_children)
    {
        _pnc_children= pnc_children;
    }

    //
    // NamingContextBase members
    //
    private namingPersistence.NamingContextRef[] _nc_children;
    /**
     * Each array field starts null, so its getter returns null until the setter has run.
     */
    private namingPersistence.NamingObjectRef[] _no_children;
    private namingPersistence.ProxyNamingContextRef[] _pnc_children;
}
