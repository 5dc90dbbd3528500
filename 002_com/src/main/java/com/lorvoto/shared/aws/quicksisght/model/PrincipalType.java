/*
 * Maps each principal kind to a lowercase string; fromValue matches that string exactly and
 * case-sensitively, throwing IllegalArgumentException for unknown or null input.
 */
package com.lorvoto.shared.aws.quicksisght.model;

public enum PrincipalType {
  USER("user"),
  GROUP("group");

  private final String value;

  PrincipalType(String value) {
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }

  public static PrincipalType fromValue(String value) {
    for (PrincipalType type : PrincipalType.values()) {
      if (type.value.equals(value)) {
        return type;
      }
    }
    throw new IllegalArgumentException("Unknown value: " + value);
  }
}
