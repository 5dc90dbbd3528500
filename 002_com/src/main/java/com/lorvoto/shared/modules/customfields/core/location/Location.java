/*
 * Accessors for a location's columns, implemented by InsertLocationDTO and read by LocationDAO
 * when inserting.
 */
package com.lorvoto.shared.modules.customfields.core.location;

public interface Location {
    Long clientId();

    Long id();

    String guid();

    Long version();

    String locationType();

    String name();

    boolean toggle();

    Long attrSetId();

    boolean legacy();
}
