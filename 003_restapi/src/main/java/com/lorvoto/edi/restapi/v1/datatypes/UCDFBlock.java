package com.lorvoto.edi.restapi.v1.datatypes;

/**
 * A UCDF custom block, listed in UCDFInformation beside its fields and tables.
 */
public class UCDFBlock {
}
