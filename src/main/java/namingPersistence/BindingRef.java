package namingPersistence;

/**
 *    Persistent reference to a namingPersistence::Binding storage object.
 */
public interface BindingRef
    extends org.omg.CosPersistentState.StorageObjectRef
{
}
