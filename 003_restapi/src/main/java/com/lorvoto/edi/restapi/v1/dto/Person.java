package com.lorvoto.edi.restapi.v1.dto;

/**
 * A contact person of a law firm office, as listed by the office's AR contacts.
 */
public class Person {
}
