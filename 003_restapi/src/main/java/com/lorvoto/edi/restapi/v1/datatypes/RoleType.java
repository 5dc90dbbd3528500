package com.lorvoto.edi.restapi.v1.datatypes;

/**
 * Role of an entity under a client.
 */
public enum RoleType {
    DIVISION,
    CLIENT_OFFICE
}
