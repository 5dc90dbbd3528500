package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.RoleType;

/**
 * An entity that belongs to a client, such as a division or a client office, and adds itself to
 * that client.
 */
public abstract class ClientChildEntity {

    protected Long id;
    protected Long clientId;
    protected String clientName;
    protected String guid;
    protected String name;
    protected Address address;
    protected RoleType roleType;

    /**
     * Adds this entity to the given client.
     */
    public abstract void addTo(Client client);

    public Long getId() {
        return id;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(final Long clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(final String clientName) {
        this.clientName = clientName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Address getAddress() {
        return address;
    }

    public RoleType getRoleType() {
        return roleType;
    }
}
