package namingPersistence;

/**
 *    Persistent reference to a namingPersistence::ProxyNamingContext storage object.
 */
public interface ProxyNamingContextRef
    extends namingPersistence.BindingRef
{
}
