package memory.namingPersistence;

/**
 * Besides the catalog link, keeps an in-memory list of every object it created. Lookups by short
 * pid or componentName scan that list, while existence checks and deletion go through the catalog.
 */
public class NamingContextHomeBase
    extends org.omg.CORBA.LocalObject
    implements namingPersistence.NamingContextHome,
               org.briratec.pss.connector.memory.PersistentObjectHome

    /**
     *    This class is the base for in-memory persistent object homes for
     * objects of type NamingContextBase
     *
     */
{
//    
//    Constructor
//
    public NamingContextHomeBase()
    {
        super();
    }
//    
//    Operations inherited from StorageObjectHome (StorageObjectBase)
//
    /**
     * The purpose of this operation is to find the object in the storage home
     * identified by the given short pid. The operation throws NotFound if the
     * object identified by the given short pid is not stored in the given
     * storage home.
     */
    public java.lang.Object find_by_short_pid(byte short_pid[])
        throws org.omg.CosPersistentState.NotFound
    {
        // Linear scan under the list lock. The first incarnation whose pid matches on its short
        // part is returned.
        synchronized(_incarnations) {
            java.util.Iterator iter= _incarnations.iterator();
            while(iter.hasNext()) {
                org.briratec.pss.connector.memory.PersistentObject obj= 
                    (org.briratec.pss.connector.memory.PersistentObject) iter.next();
                if( obj.getPID().is_same_short(short_pid) ) {
                    return obj;
                }
            }
        }
        throw new org.omg.CosPersistentState.NotFound();
    }
    /**
     * The purpose of this operation is to return a reference to the catalog
     * this Storage Home is linked to.
     */
    public org.omg.CosPersistentState.CatalogBase get_catalog()
    {
        return _catalog;
    }
//    
//    Operations from StorageHomeBase (NamingContextBase)
//
    /**
     * The purpose of this operation is to create an instance of a storage
     * object with the given per field attribute initial values
     */
    public NamingContextBase _create(
        String componentName, 
        namingPersistence.NamingContextRef[] nc_children, 
        namingPersistence.NamingObjectRef[] no_children, 
        namingPersistence.ProxyNamingContextRef[] pnc_children)
    {
        // The catalog must be a MemoryCatalogBase. The type id string selects what create_object
        // builds, and the result is cast to NamingContextBase.
        NamingContextBase _obj= (NamingContextBase)
            ((org.briratec.pss.connector.memory.MemoryCatalogBase)_catalog).
                create_object(this,
                              "PSDL:namingPersistence/NamingContextBase:1.0");
        // The object is registered before its fields are set, and the setters below run outside
        // the list lock.
        register_type_incarnation(_obj);
        _obj.componentName(componentName);
        _obj.nc_children(nc_children);
        _obj.no_children(no_children);
        _obj.pnc_children(pnc_children);
        return _obj;
    }
    /**
     * The purpose of this operation is to create an instance of the
     * storage object abstract state class NamingContextBase
     */

    public NamingContextBase _create()
    {
        NamingContextBase _obj= (NamingContextBase)
            ((org.briratec.pss.connector.memory.MemoryCatalogBase)_catalog).
                create_object(this,
                              "PSDL:namingPersistence/NamingContextBase:1.0");
        register_type_incarnation(_obj);
        return _obj;
    }
    /**
     * The purpose of this operation is to create an instance of a storage
     * object with the given per field attribute initial values
     * and yield a reference to the new object
     */
    public NamingContextBaseRef _create(
        String componentName, 
        namingPersistence.NamingContextRef[] nc_children, 
        namingPersistence.NamingObjectRef[] no_children, 
        namingPersistence.ProxyNamingContextRef[] pnc_children, 
        org.omg.CosPersistentState.YieldRef yr)
    {
        NamingContextBase _obj= 
            _create(componentName, nc_children, no_children, pnc_children);
        // The reference is built from the full pid, and the catalog then finds this home again
        // from that pid.
        return new NamingContextBaseRef( _obj.get_pid(), _catalog);
    }
    /**
     * The purpose of this operation is to create an instance of the
     * storage object abstract state class NamingContextBase
     * and yield a reference to the new object
     */

    public NamingContextBaseRef _create(
        org.omg.CosPersistentState.YieldRef yr)
    {
        NamingContextBase _obj= 
            _create();
        return new NamingContextBaseRef( _obj.get_pid(), _catalog);
    }
    /**
     * The purpose of this operation is to create an instance of a storage
     * object with the given per field attribute initial values and return
     * the new object
     */
    public namingPersistence.NamingContext create(
        String componentName, 
        namingPersistence.NamingContextRef[] nc_children, 
        namingPersistence.NamingObjectRef[] no_children, 
        namingPersistence.ProxyNamingContextRef[] pnc_children)
    {
        // Same steps as _create with fields, but the object is returned under the NamingContext
        // interface.
        NamingContextBase _obj= (NamingContextBase)
            ((org.briratec.pss.connector.memory.MemoryCatalogBase)_catalog).
                create_object(this,
                              "PSDL:namingPersistence/NamingContextBase:1.0");
        register_type_incarnation(_obj);
        _obj.componentName(componentName);
        _obj.nc_children(nc_children);
        _obj.no_children(no_children);
        _obj.pnc_children(pnc_children);
        return _obj;
    }
    /**
     *    The purpose of this operation is to find the storage object in the
     * storage home identified by the given attribute values. The operation
     * throws NotFound if the storage object identified by the given attributes
     * is not stored in the storage home.
     */
    public  namingPersistence.NamingContext find_by_componentName(
        String componentName)
        throws org.omg.CosPersistentState.NotFound
    {
        // componentName must not be null because equals is called on it, and a stored null name
        // never matches. Creation does not keep names unique, so the first match in creation order
        // wins.
        synchronized(_incarnations) {
            java.util.Iterator iter= _incarnations.iterator();
            while(iter.hasNext()) {
                namingPersistence.NamingContext obj= 
                    (namingPersistence.NamingContext) iter.next();
                if( componentName.equals(obj.componentName()) ) {
                    return obj;
                }
            }
        }
        throw new org.omg.CosPersistentState.NotFound();
    }
    /**
     *    Returns a reference to the storage object with the given
     * componentName, or null if there is none.
     */
    public  namingPersistence.NamingContextRef find_ref_by_componentName(
        String componentName)
    {
        synchronized(_incarnations) {
            java.util.Iterator iter= _incarnations.iterator();
            while(iter.hasNext()) {
                namingPersistence.NamingContext obj= 
                    (namingPersistence.NamingContext) iter.next();
                if( componentName.equals(obj.componentName()) ) {
                    // The ref is built from the short pid and this home, so its full pid is
                    // completed with this home's pid.
                    return new NamingContextBaseRef( obj.get_short_pid(), this);
                }
            }
        }
        // Unlike find_by_componentName, a missing name gives null rather than NotFound.
        return null;
    }
//    
//    Common operations for all PersistentObjectHome derived classes
//
    /**
     *    This operation returns an array of all incarnations registered
     * since creation by this home.
     */
    public java.lang.Object[] get_incarnations()
    {
        // toArray returns a new array, so callers cannot change the list through it.
        synchronized(_incarnations) {
            return _incarnations.toArray();
        }
    }
    /**
     *    This operation is used to store the links to the catalog and the
     * PID of this Storage Home.
     */
    public void setPersistentLinks(
        org.omg.CosPersistentState.CatalogBase catalog,
        org.briratec.pss.connector.PID pid)
    {
        _catalog= catalog;
        _pid= pid;
    }
    /**
     *    This operation is used to create a reference for the object
     * identified by this pid.
     */
    public org.omg.CosPersistentState.StorageObjectRef create_reference(
        byte[] pid)
    {
        // The home for the new ref is found from the pid in the catalog, not taken as this.
        return new NamingContextBaseRef( pid, _catalog);
    }
    /**
     *    This operation is used to get the PID of this home in the connector.
     */
    public org.briratec.pss.connector.PID getPID()
    {
        return _pid;
    }
    /**
     *    This operation unregisters the incarnations with the given pid and
     * deletes the object from the catalog.
     */
    public void remove_storage_type(
        org.briratec.pss.connector.PID pid)
        throws org.briratec.pss.connector.memory.NotFoundException
    {
        // Incarnations are removed before the catalog delete. If delete throws NotFoundException,
        // they are already gone and the exception reaches the caller.
        unregister_type_incarnation(pid);
        ((org.briratec.pss.connector.memory.MemoryCatalogBase)_catalog).
            delete(_pid, pid);
    }
    /**
     *    This operation is used to find out if an object defined in an
     * attached storage type has been stored (referenced) in the Catalog.
     */
    public boolean is_stored(org.briratec.pss.connector.PID pid)
    {
        // This reads the catalog, while deref reads the incarnation list.
        return ((org.briratec.pss.connector.memory.MemoryCatalogBase)_catalog).
            stored(_pid, pid);
    }
    /**
     *    This operation returns the object associated to this pid, or null
     * if it is not found.
     */
    public org.omg.CosPersistentState.StorageObject deref(
        org.briratec.pss.connector.PID pid)
    {
        try {
            // Only the short part of pid is compared, and NotFound becomes a null return.
            return (org.omg.CosPersistentState.StorageObject) find_by_short_pid(pid.short_value());
        }
        catch(org.omg.CosPersistentState.NotFound ex) {}
        return null;
    }
//    
//    Private operations to handle type incarnations register and delete.
//
    /**
     *    This operation is used to register a type incarnation created
     * by this home.
     */
    private void register_type_incarnation(
        java.lang.Object type)
    {
        synchronized(_incarnations) {
            _incarnations.add(type);
        }
    }
    /**
     *    This operation is used to remove all type incarnations with the
     * given pid.
     */
    private void unregister_type_incarnation(
        org.briratec.pss.connector.PID pid)
    {
        synchronized(_incarnations) {
            // size() is read again on each pass because removals shrink the list.
            for(int i=0;i<_incarnations.size();i++) {
                org.briratec.pss.connector.memory.PersistentObject obj= 
                    (org.briratec.pss.connector.memory.PersistentObject) 
                           _incarnations.get(i);
                if( obj.getPID().is_same(pid) ) {
                    _incarnations.remove(i);
                    // After a removal the next element shifts into slot i, and stepping back makes
                    // the loop test it. With [A, B, B2] where B and B2 match, removing slot 1
                    // moves B2 there, and the next pass checks slot 1 again.
                    i--;
                }
            }
            // Frees the spare capacity left by the removals.
            _incarnations.trimToSize();
        }
    }

    //
    // HomeBase members
    //
    // Catalog bound to the derived persistent home
    private org.omg.CosPersistentState.CatalogBase _catalog;
    // PID of this home in the connector
    private org.briratec.pss.connector.PID _pid;
    // List of the incarnations created by this home
    private final java.util.ArrayList _incarnations= new java.util.ArrayList();




}
