/*
 * Serializable, comparable bean for a named relationship with an id, a name and a default flag.
 * equals and hashCode use only id, while compareTo orders by name. A sorted collection therefore
 * treats two entries with the same name but different ids as duplicates, while hash-based
 * collections keep both. The name setter routes its value through SanitizeHtmlAdvice, using a
 * closure that writes the field via setNameBody.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeeStructureRelationshipDTO implements Serializable, Comparable<FeeStructureRelationshipDTO> {

	public Long id;

	public String name;

	public boolean isDefault = false;

	private static JoinPoint.StaticPart setNameJoinPoint;

	static {
		initJoinPoints();
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	// The value is stored through the SanitizeHtmlAdvice around advice.
	public void setName(String name) {
		try {
			JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] {this, name, point};
			// 69648 are the AspectJ closure link flags
			advice.sanitizeHtml(new FeeStructureRelationshipSetNameClosure(args)
					.linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean aDefault) {
		isDefault = aDefault;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass means an instance of a subclass is never equal to an instance of this
		// class, even when the ids match.
		if (o == null || getClass() != o.getClass()) return false;
		FeeStructureRelationshipDTO that = (FeeStructureRelationshipDTO) o;
		// Objects.equals makes two entries whose ids are both null equal to each other.
		return Objects.equals(this.id, that.id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.id);
	}

	@Override
	public int compareTo(FeeStructureRelationshipDTO o) {
		// This is a case-sensitive String comparison, so "Zeta" sorts before "alpha" because
		// uppercase letters have lower character codes. A null name on either side throws
		// NullPointerException.
		return this.getName().compareTo(o.getName());
	}

	/**
	 * Performs the real name write and is reached only through
	 * FeeStructureRelationshipSetNameClosure.run. The point parameter is unused.
	 */
	static final void setNameBody(FeeStructureRelationshipDTO dto, String name, JoinPoint point) {
		dto.name = name;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("FeeStructureRelationshipDTO.java", FeeStructureRelationshipDTO.class);
		// The single descriptor for setName is built from its modifiers, name, declaring type,
		// parameter type, parameter name, exceptions and return type.
		setNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.fees.dto.FeeStructureRelationshipDTO",
				"java.lang.String", "name", "", "void"), 24);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure, the original throwable is rethrown unchanged.
		throw (T) thrown;
	}
}
