/*
 * Carries a user's profile configuration as a serializable bean: login, SSO and WAM switches,
 * email suppression, authority amount settings, and the option lists for titles, offices,
 * countries, roles, personas and date, time, number and currency formatting. All accessors except
 * three read or write their field directly. The String setters for ssoIdLabel,
 * authorityAmountCurrency and clmCustomUserType instead build a join point from a static part
 * prepared at class load, pack this object, the value and that join point into a closure, and hand
 * both closure and value to SanitizeHtmlAdvice.sanitizeHtml. The field changes only when the
 * closure's run calls the matching static body method.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.modules.code.dto.CountryDTO;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO;
import com.lorvoto.shared.modules.common.entity.PrefixType;
import com.lorvoto.shared.modules.common.formatting.RegionalFormatting;
import com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A DTO class which stores user profile configuration
 *
 */
public class UserProfileConfigDTO implements Serializable {
	
	// Flags passed when linking a setter closure to its join point
	private static final int CLOSURE_FLAGS = 69648;

	/**
	 * As primitives these switches read false until a setter runs and are never null.
	 */
	private boolean isStandardLoginEnabled;
	private boolean isLoginIdChangeEnabled;
	private boolean isSSOLoginEnabled;
	private boolean isWamEnabled;
	private boolean isWamSSO;
	private boolean suppressWelcomeKit;
	private boolean suppressAllSystemEmails;

	/**
	 * Also plain booleans that default to false.
	 */
	private boolean isCombinedInvoiceReviewEnabled;
	private boolean personaConfigEnabled;

	/**
	 * Only written through the sanitized path, so a value passed to setSsoIdLabel lands here only
	 * after SanitizeHtmlAdvice lets its closure run.
	 */
	private String ssoIdLabel;
	/**
	 * Same sanitized write path as ssoIdLabel, via setAuthorityAmountCurrency.
	 */
	private String authorityAmountCurrency;
	
	/**
	 * Boxed, so null is possible and distinct from zero.
	 */
	private Long unlimitedAuthorityAmount;
	
	/**
	 * List setters in this class keep the caller's list reference as is, so later changes to that
	 * list show through the getters, and any list may be null.
	 */
	private List<EntityTitleDTO> entityTitles;
	
	private List<StateDTO> states;
	
	/**
	 * Two separate lists of the same element type; setting one leaves the other unchanged.
	 */
	private List<UserOfficeAddressDTO> userOfficeAddresses;

    private List<UserOfficeAddressDTO> userOffices;
	
	private List<PrefixType> prefixTypes;

	private List<CodeValueDTO> categoryTypes;

    private List<CodeValueDTO> accessLevels;
	
	private List<CountryDTO> countries;

    private List<PersonaDTO> personas;

    private List<EcmClientConfigDTO> wamOrgCustomers;

	/**
	 * Option lists for date, time and number formatting, held apart from the regionalSettings
	 * object.
	 */
	private List<CustomConfigOptionDTO> shortDateFormats;
	private List<CustomConfigOptionDTO> longDateFormats;
	private List<CustomConfigOptionDTO> timeFormats;
	private List<CustomConfigOptionDTO> timeZones;

	private List<CustomConfigOptionDTO> digitsInGroupOptions;
	private List<CustomConfigOptionDTO> digitGroupingSymbolOptions;
	private List<CustomConfigOptionDTO> decimalSymbolOptions;
	private List<CustomConfigOptionDTO> negativeCurrencyFormats;
	private List<CustomConfigOptionDTO> currencySymbolPlacements;
	private List<CustomConfigOptionDTO> currencyISOCodes;

	private List<RoleDTO> roles;

	private RegionalFormatting regionalSettings;

	private UserPreferenceConfigurationDTO preferenceConfigurations;
	
	private Long customNumericId;
	/**
	 * Written only through setclmCustomUserType and its closure, like ssoIdLabel.
	 */
	private String clmCustomUserType;

	// Join point descriptions of the setters that are sanitized by SanitizeHtmlAdvice
	private static JoinPoint.StaticPart setSsoIdLabelPart;
	/**
	 * Null until initJoinPoints runs in the static initializer; shared by all instances and
	 * assigned nowhere else.
	 */
	private static JoinPoint.StaticPart setAuthorityAmountCurrencyPart;
	private static JoinPoint.StaticPart setClmCustomUserTypePart;

	static {
		// Runs at class initialization, before any instance exists, so the sanitized setters never
		// pass a null static part to Factory.makeJP.
		initJoinPoints();
	}
	
	/**
	 * Boolean accessors here and below follow the isX/setX bean pattern and touch only their own
	 * field.
	 */
	public boolean isStandardLoginEnabled() {
		return isStandardLoginEnabled;
	}
	public void setStandardLoginEnabled(boolean isStandardLoginEnabled) {
		this.isStandardLoginEnabled = isStandardLoginEnabled;
	}
	public boolean isLoginIdChangeEnabled() {
		return isLoginIdChangeEnabled;
	}
	public void setLoginIdChangeEnabled(boolean isLoginIdChangeEnabled) {
		this.isLoginIdChangeEnabled = isLoginIdChangeEnabled;
	}
	public boolean isSSOLoginEnabled() {
		return isSSOLoginEnabled;
	}
	public void setSSOLoginEnabled(boolean isSSOLoginEnabled) {
		this.isSSOLoginEnabled = isSSOLoginEnabled;
	}

	public boolean isWamEnabled() {
		return isWamEnabled;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix.
	 */
	public void setWamEnabled(boolean wamEnabled) {
		isWamEnabled = wamEnabled;
	}

	public boolean isCombinedInvoiceReviewEnabled() {
		return isCombinedInvoiceReviewEnabled;
	}

	public void setCombinedInvoiceReviewEnabled(boolean isCombinedInvoiceReviewEnabled) {
		this.isCombinedInvoiceReviewEnabled = isCombinedInvoiceReviewEnabled;
	}
	
	public String getSsoIdLabel() {
		return ssoIdLabel;
	}
	/**
	 * Does not assign the field itself: it describes this call as a join point and passes a
	 * closure that performs the assignment to SanitizeHtmlAdvice, which also receives the raw
	 * value.
	 */
	public void setSsoIdLabel(String ssoIdLabel) {
		try {
			// This object is both the executing object and the target; the recorded argument is
			// the incoming value.
			JoinPoint point = Factory.makeJP(setSsoIdLabelPart, this, this, ssoIdLabel);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Order matters: SsoIdLabelClosure.run casts index 0 to this class, 1 to String and 2
			// to JoinPoint, so reordering causes a ClassCastException when the closure runs.
			Object[] state = new Object[] { this, ssoIdLabel, point };
			// If sanitizeHtml returns without running the closure, ssoIdLabel keeps its previous
			// value; the flags constant goes unchanged to linkClosureAndJoinPoint.
			advice.sanitizeHtml(new SsoIdLabelClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), ssoIdLabel);
		} catch (Throwable thrown) {
			// Any Throwable from the advice or the closure, checked ones included, leaves the
			// setter as the same object rather than wrapped.
			throw rethrow(thrown);
		}
	}
	public String getAuthorityAmountCurrency() {
		return authorityAmountCurrency;
	}
	/**
	 * Same pattern as setSsoIdLabel, with its own static part and AuthorityAmountCurrencyClosure;
	 * the state array must keep the dto, String, JoinPoint order.
	 */
	public void setAuthorityAmountCurrency(String authorityAmountCurrency) {
		try {
			JoinPoint point = Factory.makeJP(setAuthorityAmountCurrencyPart, this, this, authorityAmountCurrency);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, authorityAmountCurrency, point };
			advice.sanitizeHtml(new AuthorityAmountCurrencyClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
					authorityAmountCurrency);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public Long getUnlimitedAuthorityAmount() {
		return unlimitedAuthorityAmount;
	}
	/**
	 * No range check; null and negative values are stored as given.
	 */
	public void setUnlimitedAuthorityAmount(Long unlimitedAuthorityAmount) {
		this.unlimitedAuthorityAmount = unlimitedAuthorityAmount;
	}
	
	public List<EntityTitleDTO> getEntityTitles() {
		return entityTitles;
	}
	public void setEntityTitles(List<EntityTitleDTO> entityTitles) {
		this.entityTitles = entityTitles;
	}
	public List<StateDTO> getStates() {
		return states;
	}
	public void setStates(List<StateDTO> states) {
		this.states = states;
	}
	public List<UserOfficeAddressDTO> getUserOfficeAddresses() {
		return userOfficeAddresses;
	}
	public void setUserOfficeAddresses(
			List<UserOfficeAddressDTO> userOfficeAddresses) {
		this.userOfficeAddresses = userOfficeAddresses;
	}

	public List<UserOfficeAddressDTO> getUserOffices() {
		return userOffices;
	}
	public void setUserOffices(List<UserOfficeAddressDTO> userOffices) {
		this.userOffices = userOffices;
	}
	
	public List<PrefixType> getPrefixTypes() {
		return prefixTypes;
	}
	public void setPrefixTypes(List<PrefixType> prefixTypes) {
		this.prefixTypes = prefixTypes;
	}

	public List<RoleDTO> getRoles() {
		return roles;
	}
	public void setRoles(List<RoleDTO> roles) {
		this.roles = roles;
	}
	public List<CustomConfigOptionDTO> getShortDateFormats() {
		return shortDateFormats;
	}
	public void setShortDateFormats(List<CustomConfigOptionDTO> shortDateFormats) {
		this.shortDateFormats = shortDateFormats;
	}
	public List<CustomConfigOptionDTO> getLongDateFormats() {
		return longDateFormats;
	}
	public void setLongDateFormats(List<CustomConfigOptionDTO> longDateFormats) {
		this.longDateFormats = longDateFormats;
	}
	public List<CustomConfigOptionDTO> getTimeFormats() {
		return timeFormats;
	}
	public void setTimeFormats(List<CustomConfigOptionDTO> timeFormats) {
		this.timeFormats = timeFormats;
	}
	public List<CustomConfigOptionDTO> getTimeZones() {
		return timeZones;
	}
	public void setTimeZones(List<CustomConfigOptionDTO> timeZones) {
		this.timeZones = timeZones;
	}
	public List<CustomConfigOptionDTO> getDigitsInGroupOptions() {
		return digitsInGroupOptions;
	}
	public void setDigitsInGroupOptions(
			List<CustomConfigOptionDTO> digitsInGroupOptions) {
		this.digitsInGroupOptions = digitsInGroupOptions;
	}
	public List<CustomConfigOptionDTO> getDigitGroupingSymbolOptions() {
		return digitGroupingSymbolOptions;
	}

	public void setDigitGroupingSymbolOptions(
			List<CustomConfigOptionDTO> digitGroupingSymbolOptions) {
		this.digitGroupingSymbolOptions = digitGroupingSymbolOptions;
	}

	public List<CustomConfigOptionDTO> getDecimalSymbolOptions() {
		return decimalSymbolOptions;
	}

	public void setDecimalSymbolOptions(
			List<CustomConfigOptionDTO> decimalSymbolOptions) {
		this.decimalSymbolOptions = decimalSymbolOptions;
	}

	public List<CustomConfigOptionDTO> getNegativeCurrencyFormats() {
		return negativeCurrencyFormats;
	}

	public void setNegativeCurrencyFormats(
			List<CustomConfigOptionDTO> negativeCurrencyFormats) {
		this.negativeCurrencyFormats = negativeCurrencyFormats;
	}

	public List<CustomConfigOptionDTO> getCurrencySymbolPlacements() {
		return currencySymbolPlacements;
	}

	public void setCurrencySymbolPlacements(
			List<CustomConfigOptionDTO> currencySymbolPlacements) {
		this.currencySymbolPlacements = currencySymbolPlacements;
	}

	public List<CustomConfigOptionDTO> getCurrencyISOCodes() {
		return currencyISOCodes;
	}

	public void setCurrencyISOCodes(List<CustomConfigOptionDTO> currencyISOCodes) {
		this.currencyISOCodes = currencyISOCodes;
	}

	public List<CodeValueDTO> getCategoryTypes() {
		return categoryTypes;
	}

	public void setCategoryTypes(List<CodeValueDTO> categoryTypes) {
		this.categoryTypes = categoryTypes;
	}

    public List<CodeValueDTO> getAccessLevels() {
        return accessLevels;
    }

    public void setAccessLevels(List<CodeValueDTO> accessLevels) {
        this.accessLevels = accessLevels;
    }

    public List<CountryDTO> getCountries() {
		return countries;
	}
	public void setCountries(List<CountryDTO> countries) {
		this.countries = countries;
	}

	public RegionalFormatting getRegionalSettings() {
		return regionalSettings;
	}

	/**
	 * The object is stored by reference, not copied.
	 */
	public void setRegionalSettings(RegionalFormatting regionalSettings) {
		this.regionalSettings = regionalSettings;
	}

	public UserPreferenceConfigurationDTO getPreferenceConfigurations() {
		return preferenceConfigurations;
	}

	public void setPreferenceConfigurations(
			UserPreferenceConfigurationDTO preferenceConfigurations) {
		this.preferenceConfigurations = preferenceConfigurations;
	}

    public List<PersonaDTO> getPersonas() {
        return personas;
    }

    public void setPersonas(List<PersonaDTO> personas) {
        this.personas = personas;
    }

	public boolean isPersonaConfigEnabled() {
		return personaConfigEnabled;
	}

	public void setPersonaConfigEnabled(boolean personaConfigEnabled) {
		this.personaConfigEnabled = personaConfigEnabled;
	}
	
	public boolean isWamSSO() {
		return isWamSSO;
	}
	public void setWamSSO(boolean isWamSSO) {
		this.isWamSSO = isWamSSO;
	}
	

	public boolean isSuppressWelcomeKit() {
		return suppressWelcomeKit;
	}

	public void setSuppressWelcomeKit(boolean suppressWelcomeKit) {
		this.suppressWelcomeKit = suppressWelcomeKit;
	}

	public boolean isSuppressAllSystemEmails() {
		return suppressAllSystemEmails;
	}

	public void setSuppressAllSystemEmails(boolean suppressAllSystemEmails) {
		this.suppressAllSystemEmails = suppressAllSystemEmails;
	}

	public void setCustomNumericId(Long customNumericId) {
		this.customNumericId = customNumericId;
	}
	public Long getCustomNumericId() {
		return customNumericId;
	}
	/**
	 * Sanitized like setSsoIdLabel; its lower-case name also appears as a string in
	 * initJoinPoints, so a rename must update that signature too.
	 */
	public void setclmCustomUserType(String clmCustomUserType) {
		try {
			JoinPoint point = Factory.makeJP(setClmCustomUserTypePart, this, this, clmCustomUserType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, clmCustomUserType, point };
			advice.sanitizeHtml(new ClmCustomUserTypeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
					clmCustomUserType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Returns whatever the advice let the closure write, or null if nothing has been written.
	 */
	public String getclmCustomUserType() {
		return clmCustomUserType;
	}

    public List<EcmClientConfigDTO> getWamOrgCustomers() {
        return wamOrgCustomers;
    }

    public void setWamOrgCustomers(List<EcmClientConfigDTO> wamOrgCustomers) {
        this.wamOrgCustomers = wamOrgCustomers;
    }

	// Setter bodies run by the closures once the advice proceeds
	static final void setSsoIdLabelBody(UserProfileConfigDTO dto, String ssoIdLabel, JoinPoint point) {
		// Static and package-visible so the closure classes in this package can write the private
		// field of the dto they were handed.
		dto.ssoIdLabel = ssoIdLabel;
	}

	static final void setAuthorityAmountCurrencyBody(UserProfileConfigDTO dto, String authorityAmountCurrency,
			JoinPoint point) {
		dto.authorityAmountCurrency = authorityAmountCurrency;
	}

	static final void setclmCustomUserTypeBody(UserProfileConfigDTO dto, String clmCustomUserType,
			JoinPoint point) {
		dto.clmCustomUserType = clmCustomUserType;
	}

	/**
	 * Creates one static part per sanitized setter, each of kind method-execution, with a
	 * signature naming the method, its declaring class, String parameter type and name, no
	 * exceptions and a void return; these strings describe the setters and need updating if a
	 * setter's name or parameter changes.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("UserProfileConfigDTO.java", UserProfileConfigDTO.class);
		setSsoIdLabelPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSsoIdLabel",
				"com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO", "java.lang.String", "ssoIdLabel", "",
				"void"), 106);
		setAuthorityAmountCurrencyPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAuthorityAmountCurrency",
				"com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO", "java.lang.String",
				"authorityAmountCurrency", "", "void"), 114);
		setClmCustomUserTypePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setclmCustomUserType",
				"com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO", "java.lang.String",
				"clmCustomUserType", "", "void"), 336);
	}

	// Rethrows any throwable unchecked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable is thrown unchanged; T is
		// inferred as RuntimeException at the call sites, so no throws clause is needed, and the
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
