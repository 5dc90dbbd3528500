/*
 * Carries a GUID with a title and two string identifiers, lfId and clId, as a JAXB-mapped bean.
 * setGuid assigns directly. Each string setter builds a join point from a static part made in
 * initJoinPoints, wraps its static *Body method in a matching closure, and passes that closure and
 * the value to SanitizeHtmlAdvice; the field changes only if the closure runs. The static block
 * must therefore fill all three static parts before any setter call.
 */
package com.garvonia.util;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlRootElement
public class GuidInfo {
	public static final String MediaType = "application/x-cl-guid-info+xml;Version=1";
	private GUID guid;
	private String title;
	private String lfId;
	private String clId;
	private static JoinPoint.StaticPart setTitleJoinPoint;
	private static JoinPoint.StaticPart setLfIdJoinPoint;
	private static JoinPoint.StaticPart setClIdJoinPoint;

	static {
		initJoinPoints();
	}

	public GuidInfo() {
	}

	/**
	 * The arguments come as title, clId, lfId, which differs from the field order. Both are
	 * Strings, so swapping the last two still compiles.
	 */
	public GuidInfo(GUID guid, String title, String clId, String lfId) {
		this.guid = guid;
		this.title = title;
		this.clId = clId;
		this.lfId = lfId;
	}

	public GUID getGuid() {
		return guid;
	}

	public void setGuid(GUID guid) {
		this.guid = guid;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The value goes in twice: once in the closure state, where setTitleBody reads it, and once as
	 * the advice's own argument.
	 */
	public void setTitle(String title) {
		try {
			// Runs the setter body through the HTML sanitizing advice
			JoinPoint joinPoint = Factory.makeJP(setTitleJoinPoint, this, this, title);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetTitleClosure(new Object[] { this, title, joinPoint }).linkClosureAndJoinPoint(69648), title);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Calling this directly writes the field without the advice.
	 */
	static void setTitleBody(GuidInfo guidInfo, String title) {
		guidInfo.title = title;
	}

	public String getLfId() {
		return lfId;
	}

	public void setLfId(String lfId) {
		try {
			// Runs the setter body through the HTML sanitizing advice
			JoinPoint joinPoint = Factory.makeJP(setLfIdJoinPoint, this, this, lfId);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetLfIdClosure(new Object[] { this, lfId, joinPoint }).linkClosureAndJoinPoint(69648), lfId);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	static void setLfIdBody(GuidInfo guidInfo, String lfId) {
		guidInfo.lfId = lfId;
	}

	public String getClId() {
		return clId;
	}

	/**
	 * Follows the same path as setTitle, ending in setClIdBody through SetClIdClosure.
	 */
	public void setClId(String clId) {
		try {
			// Runs the setter body through the HTML sanitizing advice
			JoinPoint joinPoint = Factory.makeJP(setClIdJoinPoint, this, this, clId);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(new SetClIdClosure(new Object[] { this, clId, joinPoint }).linkClosureAndJoinPoint(69648), clId);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	static void setClIdBody(GuidInfo guidInfo, String clId) {
		guidInfo.clId = clId;
	}

	/**
	 * Runs once from the static block. Each static part records the setter's name, declaring
	 * class, parameter and void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("GuidInfo.java", GuidInfo.class);
		setTitleJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTitle", "com.garvonia.util.GuidInfo", "java.lang.String", "title", "", "void"), 30);
		setLfIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLfId", "com.garvonia.util.GuidInfo", "java.lang.String", "lfId", "", "void"), 36);
		setClIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClId", "com.garvonia.util.GuidInfo", "java.lang.String", "clId", "", "void"), 42);
	}

	/**
	 * Lets checked throwables from the advice leave the setters unwrapped.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
