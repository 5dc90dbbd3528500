/*
 * Validation field that also supplies a getter reading its value from T.
 */
package com.lorvoto.shared.modules.common.lhchangelog;

import com.lorvoto.shared.validation.ValidationField;

import java.util.function.Function;

public interface ChangeLogAuditedField<T> extends ValidationField {
	Function<T, Object> getter();
}
