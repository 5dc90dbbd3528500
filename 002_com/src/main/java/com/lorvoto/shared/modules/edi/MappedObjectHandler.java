/*
 * Pairs a getter function and a setter consumer so calling code can read and write one property of
 * a T generically. Both are fixed at construction, and the constructor accepts null for either.
 */
package com.lorvoto.shared.modules.edi;

import java.util.function.BiConsumer;
import java.util.function.Function;

public class MappedObjectHandler<T, U> {	
	private Function<T, U> getter;
	private BiConsumer<T, U> setter;

	public Function<T, U> getter() {
		return getter;
	}
	
	public BiConsumer<T, U> setter() {
		return setter;
	}
	
	public MappedObjectHandler(
		Function<T, U> getter,
		BiConsumer<T, U> setter) {
		this.getter = getter;
		this.setter = setter;
	}
}
