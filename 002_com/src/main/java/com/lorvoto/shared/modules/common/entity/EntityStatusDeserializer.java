/*
 * Lets the shared EnumDeserializer turn text into EntityStatus by case-insensitive display name.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.enums.EnumDeserializer;

public class EntityStatusDeserializer extends EnumDeserializer<EntityStatus> {

	@Override
	protected EntityStatus fromString(String value) {
		return EntityStatus.fromString(value);
	}

}
