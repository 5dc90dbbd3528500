/*
 * Declares two plain constants, SI and CLIENT, with no codes attached.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum UserEntityType {
  
    SI, CLIENT;
}
