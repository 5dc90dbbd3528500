/*
 * Fills EnumDeserializer's fromString hook with the case-sensitive
 * InvoiceMultipleApprovalCycleTagType.fromString, so any mismatch in letter case gives null.
 */
package com.lorvoto.shared.modules.integration.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class InvoiceMultipleApprovalCycleTagTypeDeserializer extends EnumDeserializer<InvoiceMultipleApprovalCycleTagType> {

	@Override
	protected InvoiceMultipleApprovalCycleTagType fromString(String value) {
		return InvoiceMultipleApprovalCycleTagType.fromString(value);
	}
	
}
