/*
 * Holds one address's fields for an entity or event, with plain getters, and sends every String
 * field setter through SanitizeHtmlAdvice instead of assigning the field directly. Each such
 * setter packs the instance, the new value and a JoinPoint into a closure, then hands the closure
 * and the value to the advice singleton. The field changes only when that closure's run calls the
 * matching static Body method. The static parts behind those join points are built once in the
 * static initializer, so they exist before any setter call. entityId, eventId and addressType skip
 * the advice and are assigned directly.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.security.SanitizeHtml;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A wrapper class for address instances.
 * 
 */
public class AddressDTO implements Serializable {
	private long entityId;	// Entity ID the address is associate to
	/**
	 * Unlike the primitive entityId, which defaults to 0, this boxed Long stays null until
	 * setEventId stores a value, so callers that unbox it must check first.
	 */
	private Long eventId;	// Event ID the address is associate to
	private String country;
	private String countryCode;
	private String streetAddress;
	/**
	 * address2, address3, phoneExtension and faxNumber start as empty strings, while the other
	 * String fields start as null until their setters run.
	 */
	private String address2 = "";
	private String address3 = "";
	private String city;
	private String state;
	private String stateCode;
	private String zipCode;
	private String phoneNumber;
	private String mobilePhoneNumber;
	private String mobileDialCode;
	private String mobileIso2Code;
	private String phoneExtension = "";
	private String faxNumber = "";
	/**
	 * Null until setAddressType is called; nothing here gives it a default.
	 */
	private AddressType addressType;
	
	/**
	 * The getters return the stored field as is: null for a String field never set, or "" for the
	 * four fields that have initial values.
	 */
	public String getCountry() {
		return country;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public String getStreetAddress() {
		return streetAddress;
	}
	public String getCity() {
		return city;
	}
	public String getState() {
		return state;
	}
	public String getStateCode() {
		return stateCode;
	}
	public String getZipCode() {
		return zipCode;
	}
	public String getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public String getFaxNumber() {
		return faxNumber;
	}
	
	public long getEntityId() {
		return entityId;
	}
	/**
	 * Assigned directly with no advice involved, so any long, including 0 or a negative value, is
	 * stored unchanged.
	 */
	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}
		
	public String getAddress2() {
		return this.address2;
	}
	
	public String getAddress3() {
		return this.address3;
	}
	
	public String getPhoneExtension() {
		return phoneExtension;
	}
	
	public AddressType getAddressType() {
		return addressType;
	}
	public void setAddressType(AddressType addressType) {
		this.addressType = addressType;
	}
	public Long getEventId() {
		return eventId;
	}
	/**
	 * Accepts null, which getEventId then returns as is.
	 */
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}
	
	/*
	 * Aspects for Sanitize HTML functionality
	 */
	private static /* synthetic */ JoinPoint.StaticPart setCountryJoinPoint; //Injected Field
	/**
	 * One static part per advised setter describes that setter's signature; Factory.makeJP joins
	 * it with the instance and argument on each call. Each stays null until initJoinPoints runs.
	 */
	private static /* synthetic */ JoinPoint.StaticPart setCountryCodeJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setStreetAddressJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setCityJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setStateJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setStateCodeJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setZipCodeJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setMobilePhoneNumberJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setPhoneNumberJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setFaxNumberJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setAddress2JoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setAddress3JoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setPhoneExtensionJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setMobileDialCodeJoinPoint; //Injected Field
	private static /* synthetic */ JoinPoint.StaticPart setMobileIso2CodeJoinPoint; //Injected Field

	static {
		// Runs once when the class is initialized, so every static part is filled before any
		// instance can call a setter that passes it to Factory.makeJP.
		initJoinPoints();
	}

	private static /* synthetic */ void initJoinPoints() {
		// The factory is tied to the source file name and to AddressDTO.class, and it supplies the
		// context for every static part made below.
		Factory factory = new Factory("AddressDTO.java", AddressDTO.class);
		// Each makeSJP records the join point kind "method-execution" and a method signature
		// giving the setter name, the declaring class, the String parameter type and name, and the
		// void return type.
		AddressDTO.setCountryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCountry", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "country", "", "void"), 37);
		AddressDTO.setCountryCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCountryCode", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "countryCode", "", "void"), 45);
		// The assignments are independent, each writing its own field, so their order here does
		// not matter; all of them must simply finish before the first setter call.
		AddressDTO.setAddress2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddress2", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "address2", "", "void"), 127);
		AddressDTO.setAddress3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddress3", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "address3", "", "void"), 135);
		AddressDTO.setPhoneExtensionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPhoneExtension", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "phoneExtension", "", "void"), 143);
		AddressDTO.setMobileDialCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMobileDialCode", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "mobileDialCode", "", "void"), 167);
		AddressDTO.setMobileIso2CodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMobileIso2Code", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "mobileIso2Code", "", "void"), 175);
		AddressDTO.setStreetAddressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStreetAddress", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "streetAddress", "", "void"), 54);
		AddressDTO.setCityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCity", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "city", "", "void"), 63);
		AddressDTO.setStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setState", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "state", "", "void"), 71);
		AddressDTO.setStateCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStateCode", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "stateCode", "", "void"), 79);
		AddressDTO.setZipCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setZipCode", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "zipCode", "", "void"), 87);
		AddressDTO.setMobilePhoneNumberJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMobilePhoneNumber", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "mobilePhoneNumber", "", "void"), 95);
		AddressDTO.setPhoneNumberJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPhoneNumber", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "phoneNumber", "", "void"), 103);
		AddressDTO.setFaxNumberJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFaxNumber", "com.lorvoto.shared.modules.common.AddressDTO", "java.lang.String", "faxNumber", "", "void"), 111);
	}

	/**
	 * Builds state {this, country, join point}, wraps it in a SetCountryClosure and passes the
	 * closure and the raw value to the advice. country is written only if the advice runs the
	 * closure. Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
	 * method declares no exceptions.
	 */
	public void setCountry(final String country) { try { ProceedingJoinPoint closure = new SetCountryClosure(new Object[] { this, country, Factory.makeJP(AddressDTO.setCountryJoinPoint, this, this, country) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, country); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	public void setCountryCode(final String countryCode) { try { ProceedingJoinPoint closure = new SetCountryCodeClosure(new Object[] { this, countryCode, Factory.makeJP(AddressDTO.setCountryCodeJoinPoint, this, this, countryCode) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, countryCode); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	@SanitizeHtml
	public void setStreetAddress(final String streetAddress) { try { ProceedingJoinPoint closure = new SetStreetAddressClosure(new Object[] { this, streetAddress, Factory.makeJP(AddressDTO.setStreetAddressJoinPoint, this, this, streetAddress) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, streetAddress); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	@SanitizeHtml
	public void setCity(final String city) { try { ProceedingJoinPoint closure = new SetCityClosure(new Object[] { this, city, Factory.makeJP(AddressDTO.setCityJoinPoint, this, this, city) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, city); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	/**
	 * Same path as setCountry. The only difference is that the value and join point are stored in
	 * a SetStateClosure.
	 */
	public void setState(final String state) { try { ProceedingJoinPoint closure = new SetStateClosure(new Object[] { this, state, Factory.makeJP(AddressDTO.setStateJoinPoint, this, this, state) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, state); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	public void setStateCode(final String stateCode) { try { ProceedingJoinPoint closure = new SetStateCodeClosure(new Object[] { this, stateCode, Factory.makeJP(AddressDTO.setStateCodeJoinPoint, this, this, stateCode) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, stateCode); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	public void setZipCode(final String zipCode) { try { ProceedingJoinPoint closure = new SetZipCodeClosure(new Object[] { this, zipCode, Factory.makeJP(AddressDTO.setZipCodeJoinPoint, this, this, zipCode) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, zipCode); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	public void setMobilePhoneNumber(final String mobilePhoneNumber) { try { ProceedingJoinPoint closure = new SetMobilePhoneNumberClosure(new Object[] { this, mobilePhoneNumber, Factory.makeJP(AddressDTO.setMobilePhoneNumberJoinPoint, this, this, mobilePhoneNumber) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, mobilePhoneNumber); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	public void setPhoneNumber(final String phoneNumber) { try { ProceedingJoinPoint closure = new SetPhoneNumberClosure(new Object[] { this, phoneNumber, Factory.makeJP(AddressDTO.setPhoneNumberJoinPoint, this, this, phoneNumber) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, phoneNumber); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	public void setFaxNumber(final String faxNumber) { try { ProceedingJoinPoint closure = new SetFaxNumberClosure(new Object[] { this, faxNumber, Factory.makeJP(AddressDTO.setFaxNumberJoinPoint, this, this, faxNumber) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, faxNumber); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	/**
	 * The Body method assigns whatever value it is given, so passing null here replaces the ""
	 * default of address2; the same holds for address3, phoneExtension and faxNumber.
	 */
	public void setAddress2(final String address2) { try { ProceedingJoinPoint closure = new SetAddress2Closure(new Object[] { this, address2, Factory.makeJP(AddressDTO.setAddress2JoinPoint, this, this, address2) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, address2); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	public void setAddress3(final String address3) { try { ProceedingJoinPoint closure = new SetAddress3Closure(new Object[] { this, address3, Factory.makeJP(AddressDTO.setAddress3JoinPoint, this, this, address3) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, address3); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	public void setPhoneExtension(final String phoneExtension) { try { ProceedingJoinPoint closure = new SetPhoneExtensionClosure(new Object[] { this, phoneExtension, Factory.makeJP(AddressDTO.setPhoneExtensionJoinPoint, this, this, phoneExtension) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, phoneExtension); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }
	
	public String getMobileDialCode() {
		return mobileDialCode;
	}
	/**
	 * Declared apart from the other setters but uses the same closure and advice path.
	 * mobileDialCode has no initial value, so getMobileDialCode returns null until this setter
	 * stores something.
	 */
	public void setMobileDialCode(final String mobileDialCode) { 
		try { ProceedingJoinPoint closure = new SetMobileDialCodeClosure(new Object[] { this, mobileDialCode, Factory.makeJP(AddressDTO.setMobileDialCodeJoinPoint, this, this, mobileDialCode) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, mobileDialCode); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }

	public String getMobileIso2Code() {
		return mobileIso2Code;
	}
	/**
	 * Follows the same path as setMobileDialCode. Until the closure runs, mobileIso2Code stays
	 * null.
	 */
	public void setMobileIso2Code(final String mobileIso2Code) { 
		try { ProceedingJoinPoint closure = new SetMobileIso2CodeClosure(new Object[] { this, mobileIso2Code, Factory.makeJP(AddressDTO.setMobileIso2CodeJoinPoint, this, this, mobileIso2Code) }).linkClosureAndJoinPoint(69648); SanitizeHtmlAdvice.aspectOf().sanitizeHtml(closure, mobileIso2Code); } catch (Throwable undeclared) { throw sneakyThrow(undeclared); } }

	/**
	 * The Body methods are the only code shown that writes these fields. Being package-private and
	 * static lets the closure classes in this package call them, and thisJoinPoint is accepted but
	 * not read.
	 */
	static final void setCountryBody(final AddressDTO addressDTO, final String country, final JoinPoint thisJoinPoint) { addressDTO.country = country; }
	static final void setCountryCodeBody(final AddressDTO addressDTO, final String countryCode, final JoinPoint thisJoinPoint) { addressDTO.countryCode = countryCode; }
	static final void setStreetAddressBody(final AddressDTO addressDTO, final String streetAddress, final JoinPoint thisJoinPoint) { addressDTO.streetAddress = streetAddress; }
	static final void setCityBody(final AddressDTO addressDTO, final String city, final JoinPoint thisJoinPoint) { addressDTO.city = city; }
	static final void setStateBody(final AddressDTO addressDTO, final String state, final JoinPoint thisJoinPoint) { addressDTO.state = state; }
	static final void setStateCodeBody(final AddressDTO addressDTO, final String stateCode, final JoinPoint thisJoinPoint) { addressDTO.stateCode = stateCode; }
	static final void setZipCodeBody(final AddressDTO addressDTO, final String zipCode, final JoinPoint thisJoinPoint) { addressDTO.zipCode = zipCode; }
	static final void setMobilePhoneNumberBody(final AddressDTO addressDTO, final String mobilePhoneNumber, final JoinPoint thisJoinPoint) { addressDTO.mobilePhoneNumber = mobilePhoneNumber; }
	static final void setPhoneNumberBody(final AddressDTO addressDTO, final String phoneNumber, final JoinPoint thisJoinPoint) { addressDTO.phoneNumber = phoneNumber; }
	static final void setFaxNumberBody(final AddressDTO addressDTO, final String faxNumber, final JoinPoint thisJoinPoint) { addressDTO.faxNumber = faxNumber; }
	static final void setAddress2Body(final AddressDTO addressDTO, final String address2, final JoinPoint thisJoinPoint) { addressDTO.address2 = address2; }
	static final void setAddress3Body(final AddressDTO addressDTO, final String address3, final JoinPoint thisJoinPoint) { addressDTO.address3 = address3; }
	static final void setPhoneExtensionBody(final AddressDTO addressDTO, final String phoneExtension, final JoinPoint thisJoinPoint) { addressDTO.phoneExtension = phoneExtension; }
	static final void setMobileDialCodeBody(final AddressDTO addressDTO, final String mobileDialCode, final JoinPoint thisJoinPoint) { addressDTO.mobileDialCode = mobileDialCode; }
	static final void setMobileIso2CodeBody(final AddressDTO addressDTO, final String mobileIso2Code, final JoinPoint thisJoinPoint) { addressDTO.mobileIso2Code = mobileIso2Code; }

	// Rethrows any throwable without declaring it, so checked exceptions from the advice pass through unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to T is erased at runtime, so no ClassCastException occurs and the original
		// throwable propagates with its own type.
		throw (T) thrown;
	}
}
