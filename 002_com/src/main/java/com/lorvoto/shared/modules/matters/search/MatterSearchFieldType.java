/*
 * Groups matter search fields by the record they belong to.
 */
package com.lorvoto.shared.modules.matters.search;

public enum MatterSearchFieldType {
    MATTER, VENDOR, PARTICIPANT
}
