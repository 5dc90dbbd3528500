package com.lorvoto.shared.modules.integration.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

import org.apache.commons.lang3.EnumUtils;

public class OptionValueTypeDeserializer extends EnumDeserializer<OptionValueType> {

	@Override
	protected OptionValueType fromString(String value) {
		// EnumUtils is case-sensitive, unlike fromString, so "value" gives null here.
		return EnumUtils.getEnum(OptionValueType.class, value);
	}
	
}
