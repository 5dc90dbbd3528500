/*
 * Holds a law firm office tax item, adding entity, reference count and tax-on-tax fields to the
 * fields of the base tax item.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.lorvoto.shared.modules.common.BaseTaxItemDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

// The String setter is woven with SanitizeHtmlAdvice at build time.
@Getter
@Setter
public class LawFirmOfficeTaxItemDTO extends BaseTaxItemDTO {
	private Long entityId;
	private int taxItemReferences;
	private String taxOnTaxItem;
	private BigDecimal taxOnTaxRate;

	public boolean isTaxGroup() {
		// Calling equals on the literal returns false rather than throwing when the tax type is
		// null.
		return "_GROUP".equals(getTaxType());
	}
}
