/*
 * Carries the fields of a location to insert. The fixed id 0 sends LocationDAO.save down its
 * insert path, and that insert reads none of the other constant accessors.
 */
package com.lorvoto.shared.modules.customfields.core.location;

public record InsertLocationDTO(String name, String locationType, Long attrSetId, Long clientId) implements Location {
    public Long id() {
        return 0L;
    }

    public String guid() {
        return null;
    }

    public Long version() {
        return 0L;
    }

    public boolean toggle() {
        return false;
    }

    public boolean legacy() {
        return false;
    }
}
