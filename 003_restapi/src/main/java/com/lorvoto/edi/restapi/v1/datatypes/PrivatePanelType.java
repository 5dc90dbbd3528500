/*
 * Pairs each private panel state with its code and offers two checks on the constant; NOT_ASSIGNED
 * answers false to both isAssigned and isStaff.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum PrivatePanelType {
  ASSIGNED("ASSIGN"), NOT_ASSIGNED("NOTASS"), STAFF("STAFF");
  
  /**
   * The private panel code.
   */
  private final String panel;

  private PrivatePanelType(final String panel) {
    this.panel = panel;
  }

  public String getPanel() {
    return panel;
  }
  
  /**
   * Compares by identity, which is exact for enum constants.
   */
  public boolean isAssigned() {
    return (PrivatePanelType.ASSIGNED == this);
  }

  public boolean isStaff() {
    return (PrivatePanelType.STAFF == this);
  }
}
