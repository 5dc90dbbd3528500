/*
 * Defines two client kinds keyed by an uppercase string; fromString compares ignoring case, so
 * "external" gives EXTERNAL, while null or any other text throws IllegalArgumentException.
 */
package com.lorvoto.shared.aws.quicksisght.model;

public enum QuickSightClientType {
  CLIENT("CLIENT"),
  EXTERNAL("EXTERNAL");

  private final String clientType;

  QuickSightClientType(String clientType) {
    this.clientType = clientType;
  }

  public String getClientType() {
    return clientType;
  }

  public static QuickSightClientType fromString(String clientType) {
    for (QuickSightClientType type : QuickSightClientType.values()) {
      if (type.clientType.equalsIgnoreCase(clientType)) {
        return type;
      }
    }
    throw new IllegalArgumentException("Unknown QuickSightClientType: " + clientType);
  }
}
