package namingPersistence;

/**
 *    Abstract storage type namingPersistence::NamingObject: a stored binding
 * of a name to an object reference.
 */
public interface NamingObject
    extends namingPersistence.Binding
{
    /**
     *    Returns the object reference bound to the name.
     */
    public org.omg.CORBA.Object namingObj();
}
