package namingPersistence;

/**
 *    Persistent reference to a namingPersistence::NamingContext storage object.
 */
public interface NamingContextRef
    extends namingPersistence.BindingRef
{
}
