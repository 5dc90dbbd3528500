/*
 * Holds a GUID with a display name and an optional parent GUID as a serializable, JAXB-mapped
 * bean. The GUID setters assign directly. setName instead builds a join point, wraps setNameBody
 * in a SetNameClosure and hands both to SanitizeHtmlAdvice, so the name field changes only when
 * that closure runs. The static block must fill setNameJoinPoint before any setName call.
 * sortGuidName reorders a list in place by name.
 */
package com.garvonia.util;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlRootElement
public class GUIDName implements Serializable {
	private static final long serialVersionUID = -8948330317241568975L;
	private GUID guid;
	private java.lang.String name;
	private GUID parentGuid;
	private static JoinPoint.StaticPart setNameJoinPoint;

	static {
		initJoinPoints();
	}

	public GUIDName() {

	}

	/**
	 * Assigns name directly, so unlike setName it does not pass through the sanitizing advice.
	 */
	public GUIDName(GUID guid, String name) {
		this.guid = guid;
		this.name = name;
	}

	public GUIDName(GUID guid, String name, GUID parentGuid) {
		this.guid = guid;
		this.name = name;
		this.parentGuid = parentGuid;
	}

	public GUID getGuid() {
		return guid;
	}

	public void setGuid(GUID guid) {
		this.guid = guid;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String string) {
		try {
			// Runs the setter body through the HTML sanitizing advice
			JoinPoint joinPoint = Factory.makeJP(setNameJoinPoint, this, this, string);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetNameClosure(new Object[] { this, string, joinPoint }).linkClosureAndJoinPoint(69648), string);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Static, so SetNameClosure can write the private field from the instance in its state array.
	 */
	static void setNameBody(GUIDName guidName, java.lang.String name) {
		guidName.name = name;
	}

	public GUID getParentGuid() {
		return parentGuid;
	}

	public void setParentGuid(GUID parentGuid) {
		this.parentGuid = parentGuid;
	}

	public static void sortGuidName(List<GUIDName> list) {
		if (list != null) {
			// Puts null elements first, then elements with null names, then the rest by
			// case-sensitive String.compareTo, so "Zeta" sorts before "alpha". A null list is left
			// alone.
			Collections.sort(list, (o1, o2) -> {
				if (o1 == null && o2 == null) {
					return 0;
				}
				if (o1 == null) {
					return -1;
				}
				if (o2 == null) {
					return 1;
				}
				if (o1.getName() == null && o2.getName() == null) {
					return 0;
				}
				if (o1.getName() == null) {
					return -1;
				}
				if (o2.getName() == null) {
					return 1;
				}
				return o1.getName().compareTo(o2.getName());
			});
		}
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("GUIDName.java", GUIDName.class);
		setNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.garvonia.util.GUIDName", "java.lang.String", "name", "", "void"), 39);
	}

	/**
	 * The cast to the erased T is unchecked, so any caught Throwable, checked or not, propagates
	 * unchanged. The return type only lets callers write "throw rethrow(t)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
