package namingPersistence;

/**
 *    Abstract storage type namingPersistence::NamingContext: a stored naming
 * context and the references to the bindings it holds.
 */
public interface NamingContext
    extends namingPersistence.Binding
{
    /**
     *    Returns the references to the child naming contexts.
     */
    public namingPersistence.NamingContextRef[] nc_children();
    /**
     *    Returns the references to the child naming objects.
     */
    public namingPersistence.NamingObjectRef[] no_children();
    /**
     *    Returns the references to the child proxy naming contexts.
     */
    public namingPersistence.ProxyNamingContextRef[] pnc_children();
}
