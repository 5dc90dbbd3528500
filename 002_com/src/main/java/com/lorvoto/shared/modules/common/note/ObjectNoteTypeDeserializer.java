/*
 * Resolves incoming JSON strings by constant name through ObjectNoteType.fromName, so INTERNAL
 * works while the code INTRNL gives null.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.enums.EnumDeserializer;

public class ObjectNoteTypeDeserializer extends EnumDeserializer<ObjectNoteType> {

  @Override
  protected ObjectNoteType fromString(String value) {
    return ObjectNoteType.fromName(value);
  }
}
