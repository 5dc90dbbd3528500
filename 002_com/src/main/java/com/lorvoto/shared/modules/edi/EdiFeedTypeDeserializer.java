/*
 * Plugs EdiFeedType.fromString into EnumDeserializer, so an unmatched name yields null from this
 * hook.
 */
package com.lorvoto.shared.modules.edi;

import com.lorvoto.shared.enums.EnumDeserializer;

public class EdiFeedTypeDeserializer extends EnumDeserializer<EdiFeedType> {

	@Override
	protected EdiFeedType fromString(String value) {
		return EdiFeedType.fromString(value);
	}
	
}
