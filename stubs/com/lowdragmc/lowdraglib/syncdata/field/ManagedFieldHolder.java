// Stand-in for LDLib (GUI library): the synced fields of a class, chained to its parent class's.
package com.lowdragmc.lowdraglib.syncdata.field;

public class ManagedFieldHolder {
    private final Class<?> owner;
    private final ManagedFieldHolder parent;

    public ManagedFieldHolder(Class<?> owner, ManagedFieldHolder parent) {
        this.owner = owner;
        this.parent = parent;
    }

    public Class<?> getOwner() { return owner; }
    public ManagedFieldHolder getParent() { return parent; }
}
