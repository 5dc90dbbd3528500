/*
 * Carries a zip code together with a city and state and county DTOs, passing zipCode and city
 * through SanitizeHtmlAdvice before storing them. Each of those two setters builds a JoinPoint
 * from a static part made in initJoinPoints, packs the DTO, value and point into a closure and
 * hands them to sanitizeHtml. The field is written only when the closure's run calls the matching
 * aroundBody method.
 */
package com.lorvoto.shared.modules.code.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ZipCodeDTO implements Serializable {

	/**
	 * These package-visible fields can be written directly from the same package; stateModel and
	 * countyModel setters bypass the advice.
	 */
	StateDTO stateModel;
	CountyDTO countyModel;
	String zipCode;
	String city;
	/**
	 * Filled once during class initialization and read by every setZipCode and setCity call.
	 */
	private static JoinPoint.StaticPart setZipCodePart;
	private static JoinPoint.StaticPart setCityPart;

	static {
		initJoinPoints();
	}

	/**
	 * @return the stateModel
	 */
	public StateDTO getStateModel() {
		return stateModel;
	}

	/**
	 * @param stateModel
	 *            the stateModel to set
	 */
	public void setStateModel(StateDTO stateModel) {
		this.stateModel = stateModel;
	}

	/**
	 * @return the countyModel
	 */
	public CountyDTO getCountyModel() {
		return countyModel;
	}

	/**
	 * @param countyModel
	 *            the countyModel to set
	 */
	public void setCountyModel(CountyDTO countyModel) {
		this.countyModel = countyModel;
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * @param zipCode
	 *            the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		// The value is stored by the closure after the HTML sanitizing advice has run.
		try {
			JoinPoint point = Factory.makeJP(setZipCodePart, this, this, zipCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[] { this, zipCode, point };
			// The closure stores its captured state[1], so any other value produced by the advice
			// does not reach zipCode.
			advice.sanitizeHtml(new SetZipCodeClosure(os).linkClosureAndJoinPoint(69648), zipCode);
		} catch (Throwable thrown) {
			// Throws the original Throwable unchanged, without wrapping it in a RuntimeException.
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(String city) {
		try {
			JoinPoint point = Factory.makeJP(setCityPart, this, this, city);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[] { this, city, point };
			advice.sanitizeHtml(new SetCityClosure(os).linkClosureAndJoinPoint(69648), city);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Only assignment of zipCode in the shown code, reached through SetZipCodeClosure.run.
	 */
	static final void setZipCode_aroundBody0(ZipCodeDTO target, String zipCode, JoinPoint point) {
		target.zipCode = zipCode;
	}

	static final void setCity_aroundBody2(ZipCodeDTO target, String city, JoinPoint point) {
		target.city = city;
	}

	/**
	 * Records setter name, declaring type, String parameter name and void return for each of the
	 * two sanitized setters.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ZipCodeDTO.java", ZipCodeDTO.class);
		setZipCodePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setZipCode", "com.lorvoto.shared.modules.code.dto.ZipCodeDTO",
						"java.lang.String", "zipCode", "", "void"), 34);
		setCityPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCity", "com.lorvoto.shared.modules.code.dto.ZipCodeDTO",
						"java.lang.String", "city", "", "void"), 42);
	}

	/**
	 * The erased cast lets checked exceptions escape the setters undeclared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
