/*
 * Maps the two subscription states to their short status ids and descriptions, and looks a state
 * up by id.
 */
package com.lorvoto.shared.modules.subscription;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonValue;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum SubscriptionStatus {

  ACTIVE("SUBACT", "Active"),
  INACTIVE("SUBINA", "Inactive");

  private String statusId;
  private String statusDescription;

  SubscriptionStatus(String statusId, String statusDescription) {
    this.statusId = statusId;
    this.statusDescription = statusDescription;
  }

  public String getStatusId() {
    return this.statusId;
  }

  @JsonValue
  public String getStatusDescription() {
    return this.statusDescription;
  }

  /**
   * Scans the constants in declaration order and compares ids exactly, so "SUBINA" gives INACTIVE.
   * An unknown id, a differently cased id or null returns null, and a null id never throws,
   * because equals(null) is false.
   */
  public static SubscriptionStatus fromStatusId(String statusId) {
    for (SubscriptionStatus status : values()) {
      if (status.getStatusId().equals(statusId)) {
        return status;
      }
    }
    return null;
  }
}
