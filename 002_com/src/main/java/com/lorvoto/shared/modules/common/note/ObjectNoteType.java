/*
 * Lists the four note visibility kinds, each with a short stored code and a readable description,
 * and looks them up by code or by constant name. Jackson writes a constant as an object of its
 * getters and reads it back through ObjectNoteTypeDeserializer.
 */
package com.lorvoto.shared.modules.common.note;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = ObjectNoteTypeDeserializer.class)
public enum ObjectNoteType {
  PUBLIC("PUBLIC", "Everyone"), INTERNAL("INTRNL", "Internal Only"), PRIVATE("PRIVTE", "Private"), SHARED("SHARED", "Law Firms");

  private String type;
  private String description;

  ObjectNoteType(String type, String description) {
    this.type = type;
    this.description = description;
  }

  public String getType() {
    return type;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Matches the short code, so INTRNL gives INTERNAL, while INTERNAL, an unknown code or null
   * gives null.
   */
  public static ObjectNoteType fromString(String type) {
    for (ObjectNoteType objectNoteType : ObjectNoteType.values()) {
      if (objectNoteType.getType().equals(type)) {
        return objectNoteType;
      }
    }

    return null;
  }

  /**
   * Matches the constant name, so PRIVATE resolves but the code PRIVTE gives null.
   */
  public static ObjectNoteType fromName(String name) {
    for (ObjectNoteType objectNoteType : ObjectNoteType.values()) {
      if (objectNoteType.getName().equals(name)) {
        return objectNoteType;
      }
    }

    return null;
  }

  public String getName() {
    return this.name();
  }
}
