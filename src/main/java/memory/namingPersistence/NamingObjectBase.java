package memory.namingPersistence;

/**
 *    The in-memory storage object of namingPersistence::NamingObject.
 */
public class NamingObjectBase
    extends memory.namingPersistence.BindingBase
    implements namingPersistence.NamingObject
{
//    
//    State members of NamingObject
//
    public org.omg.CORBA.Object namingObj()
    {
        return _namingObj;
    }
    public void namingObj(org.omg.CORBA.Object namingObj)
    {
        _namingObj= namingObj;
    }

    //
    // NamingObjectBase members
    //
    private org.omg.CORBA.Object _namingObj;
}
