/*
 * Selects contacts by status for queries: only active contacts, only inactive ones, or all of
 * them.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum ContactStatusFilter {
    ACTIVE,
    INACTIVE,
    ALL
}
