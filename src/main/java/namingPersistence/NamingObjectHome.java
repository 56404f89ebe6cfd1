package namingPersistence;

/**
 *    Storage home of namingPersistence::NamingObject storage objects.
 */
public interface NamingObjectHome
    extends org.omg.CosPersistentState.StorageHomeBase
{
}
