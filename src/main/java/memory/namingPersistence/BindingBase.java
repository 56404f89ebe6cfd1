package memory.namingPersistence;

/**
 *    The in-memory state shared by the stored bindings: the pid that the
 * catalog gives the object and its componentName.
 */
public abstract class BindingBase
    implements namingPersistence.Binding,
               org.briratec.pss.connector.memory.PersistentObject
{
//    
//    Operations from StorageObject
//
    public byte[] get_pid()
    {
        return _pid.value();
    }
    public byte[] get_short_pid()
    {
        return _pid.short_value();
    }
//    
//    Operations from PersistentObject
//
    public org.briratec.pss.connector.PID getPID()
    {
        return _pid;
    }
    public void setPersistentLinks(org.briratec.pss.connector.PID pid)
    {
        _pid= pid;
    }
//    
//    State members of Binding
//
    public String componentName()
    {
        return _componentName;
    }
    public void componentName(String componentName)
    {
        _componentName= componentName;
    }

    //
    // BindingBase members
    //
    private org.briratec.pss.connector.PID _pid;
    private String _componentName;
}
