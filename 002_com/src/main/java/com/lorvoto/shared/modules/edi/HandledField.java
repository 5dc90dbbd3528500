/*
 * Validation field that also supplies a MappedObjectHandler for reading and writing its U value on
 * a T object.
 */
package com.lorvoto.shared.modules.edi;

import com.lorvoto.shared.validation.ValidationField;

public interface HandledField<T, U> extends ValidationField {
	public MappedObjectHandler<T, U> handler();
}
