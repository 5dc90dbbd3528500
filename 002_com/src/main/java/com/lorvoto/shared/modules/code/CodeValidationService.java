/*
 * Checks state and country codes against CodeService lookups and appends a ValidationErrorDTO to
 * the caller's list for each unknown code. Each public method packs its arguments and a JoinPoint
 * into an around closure and passes it to the ServiceLogger aspect. The actual check is in the
 * matching static _aroundBody method, which runs when the closure's run is called.
 */
package com.lorvoto.shared.modules.code;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.code.dto.CountryDTO;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationField;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CodeValidationService {
	@Autowired
	private CodeService codeService;
	/**
	 * Join-point descriptions for the two public methods; they are set once by ajc$preClinit and
	 * reused on every call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		ajc$preClinit();
	}

	// ---------------------------------------------------------------------
	// Public Methods
	// ---------------------------------------------------------------------
	public void validateStateCode(String stateCode, String countryCode, ValidationField validationField,
			List<ValidationErrorDTO> errors) {
		try {
			// The order of this array must match the casts in
			// CodeValidationService$AjcClosure1.run, or the body receives the wrong values.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
					new Object[] { stateCode, countryCode, validationField, errors });
			// 69648 is the closure/join point link flag set by the weaver
			ServiceLogger.aspectOf().logService(new CodeValidationService$AjcClosure1(
					new Object[] { this, stateCode, countryCode, validationField, errors, joinPoint })
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow$ lets any throwable, checked or not, escape unchanged without a throws
			// clause; the throw keyword is only for flow analysis, since rethrow$ never returns.
			throw rethrow$(thrown);
		}
	}

	public void validateCountryCode(String countryCode, ValidationField validationField, 
			List<ValidationErrorDTO> errors) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
					new Object[] { countryCode, validationField, errors });
			ServiceLogger.aspectOf().logService(new CodeValidationService$AjcClosure3(
					new Object[] { this, countryCode, validationField, errors, joinPoint })
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// ---------------------------------------------------------------------
	// Advised method bodies, run by the closures
	// ---------------------------------------------------------------------
	static final void validateStateCode_aroundBody0(CodeValidationService ajc$this, String stateCode,
			String countryCode, ValidationField validationField, List<ValidationErrorDTO> errors,
			JoinPoint joinPoint) {
		// A null, blank or literal "N/A" code is skipped with no error; for "XX", if getState
		// returns null, one error is added carrying the field id and "XX".
		if (StringUtils.isNotBlank(stateCode) && !stateCode.equals("N/A")) {
			StateDTO state = ajc$this.codeService.getState(stateCode, countryCode);
			if (state == null) {
				errors.add(new ValidationErrorDTO(validationField.getFieldId(), "Invalid state code.", stateCode));
			}
		}
	}

	static final void validateCountryCode_aroundBody2(CodeValidationService ajc$this, String countryCode,
			ValidationField validationField, List<ValidationErrorDTO> errors, JoinPoint joinPoint) {
		// Same skip rule as the state check; otherwise the full country list is fetched and
		// scanned on each call.
		if (StringUtils.isNotBlank(countryCode) && !countryCode.equals("N/A")) {
			List<CountryDTO> countries = ajc$this.codeService.getCountryList();
			// The comparison is exact and case-sensitive, so "us" fails against "US"; an empty
			// list rejects every code that reaches here.
			if (!countries.stream().anyMatch(c -> c.getCountryCode().equals(countryCode))) {
				errors.add(new ValidationErrorDTO(validationField.getFieldId(), "Invalid country code.", countryCode));	
			}
		}
	}

	/**
	 * Builds each method-execution descriptor from the method's name, declaring type, parameter
	 * types and names; the static block runs this before either method is first used.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("CodeValidationService.java", CodeValidationService.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "validateStateCode", "com.lorvoto.shared.modules.code.CodeValidationService",
						"java.lang.String:java.lang.String:com.lorvoto.shared.validation.ValidationField:java.util.List",
						"stateCode:countryCode:validationField:errors", "", "void"), 18);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "validateCountryCode", "com.lorvoto.shared.modules.code.CodeValidationService",
						"java.lang.String:com.lorvoto.shared.validation.ValidationField:java.util.List",
						"countryCode:validationField:errors", "", "void"), 27);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is.
		throw (T) thrown;
	}
}
