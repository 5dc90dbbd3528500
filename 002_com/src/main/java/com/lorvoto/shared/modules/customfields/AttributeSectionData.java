/*
 * Places one attribute in a section at a row and column. Lombok supplies all accessors except
 * setSectionGuid, which is declared here.
 */
package com.lorvoto.shared.modules.customfields;

import lombok.Getter;
import lombok.Setter;

// The String setter is woven with SanitizeHtmlAdvice, which sanitizes the value before it is stored.
@Getter
@Setter
public class AttributeSectionData {
    private Long attributeId;
    private Long sectionId;
    private String sectionGuid;
    /**
     * Primitive ints, so an unset row or column reads as 0 rather than null.
     */
    private int row;
    private int column;

    public void setSectionGuid(String guid) {
        this.sectionGuid = guid;
    }

}
