package com.lorvoto.shared.modules.integration.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

import org.apache.commons.lang3.EnumUtils;

public class OptionValueTypeDeserializer extends EnumDeserializer<OptionValueType> {

	@Override
	protected OptionValueType fromString(String value) {
		// getEnumIgnoreCase matches names regardless of case, like fromString, so "value" resolves here.
		return EnumUtils.getEnumIgnoreCase(OptionValueType.class, value);
	}
	
}
