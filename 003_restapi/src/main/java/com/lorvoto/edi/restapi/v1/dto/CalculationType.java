/*
 * Defines two calculation types, REDUCE and PAY, as a closed set.
 */
package com.lorvoto.edi.restapi.v1.dto;

public enum CalculationType {
    REDUCE, PAY
}
