/*
 * Value record of row, column and section id, compared by all three.
 */
package com.lorvoto.shared.modules.customfields.core.section;

public record InsertSectionCDAttrDTO(
	Integer row,
	Integer col,
	Long sectionId
) {
}
