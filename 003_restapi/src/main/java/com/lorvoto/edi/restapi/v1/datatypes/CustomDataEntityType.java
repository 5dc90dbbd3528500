/*
 * Has one constant, ALLOCATION_CONTACT, the only custom data entity type listed.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum CustomDataEntityType {
    ALLOCATION_CONTACT;

}
