/*
 * Jackson deserializer for CategoryAction that turns the text value into a constant through
 * fromName.
 */
package com.lorvoto.shared.modules.categories.enums;

import com.lorvoto.shared.enums.EnumDeserializer;

public class CategoryActionDeserializer extends EnumDeserializer<CategoryAction> {

	@Override
	protected CategoryAction fromString(String value) {
		return CategoryAction.fromName(value);
	}
}
