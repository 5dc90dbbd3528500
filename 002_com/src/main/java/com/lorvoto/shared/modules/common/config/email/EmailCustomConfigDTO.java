package com.lorvoto.shared.modules.common.config.email;

import com.lorvoto.shared.modules.common.EmailCustomConfig;
import com.lorvoto.shared.modules.common.EmailCustomConfigGroupType;
import com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds a custom email config with its display settings. description and displayType pass through
 * the sanitizing advice; all other setters assign directly.
 */
public class EmailCustomConfigDTO {

	private EmailCustomConfig customConfig;
	private EmailCustomConfig parentConfig;
	private String description;
	private String displayType;
	private List<CustomConfigOptionDTO> optionList;
	/**
	 * Boolean fields keep an "is" prefix, but the accessors are isRequired/setRequired, so the
	 * bean property names are required, selected and parent.
	 */
	private boolean isRequired;
	private boolean isSelected;
	private Long sortSequence;
	private boolean isParent;
	/**
	 * ajc$tjp_0 describes setDescription and ajc$tjp_1 describes setDisplayType. The static block
	 * sets both before any setter can run.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		ajc$preClinit();
	}
	

	// Getters Setters
	/**
	 * @return the customConfig
	 */
	public EmailCustomConfig getCustomConfig() {
		return customConfig;
	}

	/**
	 * @param customConfig
	 *            the customConfig to set
	 */
	public void setCustomConfig(EmailCustomConfig customConfig) {
		this.customConfig = customConfig;
	}

	/**
	 * @return the parentConfig
	 */
	public EmailCustomConfig getParentConfig() {
		return parentConfig;
	}

	/**
	 * @param parentConfig
	 *            the parentConfig to set
	 */
	public void setParentConfig(EmailCustomConfig parentConfig) {
		this.parentConfig = parentConfig;
	}

	/**
	 * @return the optionList
	 */
	public List<CustomConfigOptionDTO> getOptionList() {
		return optionList;
	}

	/**
	 * @param optionList
	 *            the optionList to set
	 */
	public void setOptionList(List<CustomConfigOptionDTO> optionList) {
		this.optionList = optionList;
	}

	/**
	 * @return the isRequired
	 */
	public boolean isRequired() {
		return isRequired;
	}

	/**
	 * @param isRequired
	 *            the isRequired to set
	 */
	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	/**
	 * @return the isSelected
	 */
	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * @param isSelected
	 *            the isSelected to set
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * @return the sortSequence
	 */
	public Long getSortSequence() {
		return sortSequence;
	}

	/**
	 * @param sortSequence
	 *            the sortSequence to set
	 */
	public void setSortSequence(Long sortSequence) {
		this.sortSequence = sortSequence;
	}

	/**
	 * @return the stampOnMatter flag of the custom config
	 */
	public boolean isStampOnMatter() {
		// Throws NullPointerException if customConfig has not been set.
		return customConfig.isStampOnMatter();
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		// the assignment runs through the HTML sanitizing around advice
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = description;
			os[2] = point;
			// State order must match EmailCustomConfigDTO$AjcClosure1. The field is assigned only
			// if the advice proceeds.
			advice.sanitizeHtml(((AroundClosure) new EmailCustomConfigDTO$AjcClosure1(os))
					.linkClosureAndJoinPoint(69648), description);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * @return the displayType
	 */
	public String getDisplayType() {
		return displayType;
	}


	/**
	 * @param displayType
	 *            the displayType to set
	 */
	public void setDisplayType(String displayType) {
		// the assignment runs through the HTML sanitizing around advice
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, displayType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = displayType;
			os[2] = point;
			// Pairs with EmailCustomConfigDTO$AjcClosure3 and ajc$tjp_1. Using Closure1 here would
			// write the value into description instead.
			advice.sanitizeHtml(((AroundClosure) new EmailCustomConfigDTO$AjcClosure3(os))
					.linkClosureAndJoinPoint(69648), displayType);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * @return the isParent
	 */
	public boolean isParent() {
		return isParent;
	}

	/**
	 * @param isParent
	 *            the isParent to set
	 */
	public void setParent(boolean isParent) {
		this.isParent = isParent;
	}
	
	/**
	 * Like isStampOnMatter, this delegates to customConfig and fails when customConfig is null.
	 */
	public EmailCustomConfigGroupType getGroupType(){
		return customConfig.getGroupType();
	}

	/**
	 * Reached only through the closures; the setters never assign these fields directly.
	 */
	static final void setDescriptionBody(EmailCustomConfigDTO ajc$this, String description, JoinPoint point) {
		ajc$this.description = description;
	}

	static final void setDisplayTypeBody(EmailCustomConfigDTO ajc$this, String displayType, JoinPoint point) {
		ajc$this.displayType = displayType;
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("EmailCustomConfigDTO.java", EmailCustomConfigDTO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription",
				"com.lorvoto.shared.modules.common.config.email.EmailCustomConfigDTO", "java.lang.String", "description",
				"", "void"), 77);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDisplayType",
				"com.lorvoto.shared.modules.common.config.email.EmailCustomConfigDTO", "java.lang.String", "displayType",
				"", "void"), 85);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Rethrows checked throwables from the advice unwrapped. The return type serves only the
		// throw statement at call sites.
		throw (T) thrown;
	}
}
