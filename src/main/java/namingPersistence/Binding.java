package namingPersistence;

/**
 *    Abstract storage type namingPersistence::Binding: the state common to
 * every stored binding of the naming service.
 */
public interface Binding
    extends org.omg.CosPersistentState.StorageObject
{
    /**
     *    Returns the name component this binding is stored under.
     */
    public String componentName();
}
