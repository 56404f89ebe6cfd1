package namingPersistence;

/**
 *    Persistent reference to a namingPersistence::NamingObject storage object.
 */
public interface NamingObjectRef
    extends namingPersistence.BindingRef
{
}
