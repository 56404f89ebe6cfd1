package namingPersistence;

/**
 *    Storage home of namingPersistence::NamingContext storage objects.
 */
public interface NamingContextHome
    extends org.omg.CosPersistentState.StorageHomeBase
{
}
