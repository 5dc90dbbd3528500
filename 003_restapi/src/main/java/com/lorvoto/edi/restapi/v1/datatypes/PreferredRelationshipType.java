/*
 * Pairs each relationship state with a one-letter code read through getRelationship; ALTERNATE
 * uses "N", not "A", and no lookup from code to constant exists.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum PreferredRelationshipType {
  PREFERRED("P"), EXCLUDED("E"), ALTERNATE("N"), NOT_REVIEWED("R");

  private final String relationship;

  /**
   * Parameter Constructor
   */ 
  private PreferredRelationshipType(final String relationship) {
    this.relationship = relationship;
  }

  public String getRelationship() {
    return relationship;
  }
}
