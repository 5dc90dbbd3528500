/*
 * Names the note fields that validation can refer to, pairing each field id with a readable
 * description through the ValidationField getters.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.validation.ValidationField;

public enum SharedNoteFields implements ValidationField {

  /**
   * Six of the seven ids, all but noteType, are property names of ObjectNoteDTO.
   */
  RELATED_OBJECT_ID("relatedObjectId", "Related Object Id"),
  RELATED_OBJECT_TYPE("relatedObjectType", "Related Object Type"),
  AUTHOR("authorId", "Author"),
  NOTE_TYPE("noteType", "Note Type"),
  NOTE_TEXT("noteText", "Note text"),
  ACCESS_LIST("accessList", "Access List"),
  MENTIONS("mentions", "Mentions");

  private String fieldId;
  private String fieldDescription;

  private SharedNoteFields(String fieldId, String fieldDescription) {
    this.fieldId = fieldId;
    this.fieldDescription = fieldDescription;
  }

  @Override
  public String getFieldId() {
    return fieldId;
  }

  @Override
  public String getFieldDescription() {
    return fieldDescription;
  }
  
}
