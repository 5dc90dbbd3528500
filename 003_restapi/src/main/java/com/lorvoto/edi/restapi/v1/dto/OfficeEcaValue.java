package com.lorvoto.edi.restapi.v1.dto;

/**
 * Custom data value of a client office, listed in the office custom data response.
 */
public class OfficeEcaValue {
}
