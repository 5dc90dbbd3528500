/*
 * Lists the columns an accrual table can hold, each with a code, a description, a required flag
 * and the header text used to recognise it. Jackson writes each constant as an object of its
 * getters and reads it back from the code through fromString.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualColumnType {
  CLIENT_MATTER_ID("CLIENT_MATTER_ID", "Client Matter ID", true, "Client Matter ID"),
  MATTER_TITLE("MATTER_TITLE", "Matter Title", true, "Matter Title"),
  AMOUNT("AMOUNT", "Amount", true, "Amount"),
  DATES_OF_SERVICE("DATES_OF_SERVICE", "Dates of Service", false, "Date of Service"),
  LF_INVOICE_NUMBER("LF_INVOICE_NUMBER", "LF Invoice Number", false, "Invoice #"),
  INVOICE_DATE("INVOICE_DATE", "Invoice Date", false, "Invoice Date"),
  LF_MATTER_ID("LF_MATTER_ID", "Law Firm Matter ID", true, "Law Firm Matter ID"),
  CURRENCY("CURRENCY", "Currency", true, "Currency");

  private final String type;
  private final String description;
  private final boolean required;
  private final String headerValue;

  AccrualColumnType(final String type, final String description, final boolean required, final String headerValue) {
    this.type = type;
    this.description = description;
    this.required = required;
    this.headerValue = headerValue;
  }

  public String getType() {
    return type;
  }

  public String getDescription() {
    return description;
  }

  public boolean isRequired() {
    return required;
  }

  public String getHeaderValue() {
    return headerValue;
  }

  /**
   * Exact, case-sensitive match on the code. A null or unknown input returns null.
   */
  @JsonCreator
  public static AccrualColumnType fromString(final String type) {
    for (final AccrualColumnType value : values()) {
      if (value.getType().equals(type)) {
        return value;
      }
    }
    return null;
  }

  /**
   * A substring match, so a header only needs to contain the header text: "Invoice # (LF)"
   * resolves to LF_INVOICE_NUMBER. Constants are tried in declaration order and the first hit
   * wins. The header must be non-null, and one matching nothing returns null.
   */
  public static AccrualColumnType getAccrualColumnTypeFromHeader(String header) {
    for (final AccrualColumnType value : values()) {
      if (header.contains(value.getHeaderValue())) {
        return value;
      }
    }
    return null;
  }
}
