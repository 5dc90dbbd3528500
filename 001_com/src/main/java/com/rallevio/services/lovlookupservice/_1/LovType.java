package com.rallevio.services.lovlookupservice._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for lovType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="lovType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="addressType"/>
 *     &lt;enumeration value="agency"/>
 *     &lt;enumeration value="agencyGroup"/>
 *     &lt;enumeration value="agencyType"/>
 *     &lt;enumeration value="agreementType"/>
 *     &lt;enumeration value="apFaRelnType"/>
 *     &lt;enumeration value="apFaRole"/>
 *     &lt;enumeration value="apTLC"/>
 *     &lt;enumeration value="businessUnit"/>
 *     &lt;enumeration value="categoryType"/>
 *     &lt;enumeration value="commSubType"/>
 *     &lt;enumeration value="commType"/>
 *     &lt;enumeration value="country"/>
 *     &lt;enumeration value="countrySubdiv"/>
 *     &lt;enumeration value="creditStatus"/>
 *     &lt;enumeration value="currency"/>
 *     &lt;enumeration value="custClassType"/>
 *     &lt;enumeration value="custSubclassType"/>
 *     &lt;enumeration value="dept"/>
 *     &lt;enumeration value="deptActivity"/>
 *     &lt;enumeration value="docDelPref"/>
 *     &lt;enumeration value="faTLC"/>
 *     &lt;enumeration value="gradProg"/>
 *     &lt;enumeration value="gradTerm"/>
 *     &lt;enumeration value="indClassType"/>
 *     &lt;enumeration value="indSubClassType"/>
 *     &lt;enumeration value="langCode"/>
 *     &lt;enumeration value="legBillGroup"/>
 *     &lt;enumeration value="locale"/>
 *     &lt;enumeration value="formattingLocale"/>
 *     &lt;enumeration value="spellingLocale"/>
 *     &lt;enumeration value="nameStatus"/>
 *     &lt;enumeration value="ocTLC"/>
 *     &lt;enumeration value="office"/>
 *     &lt;enumeration value="orgOrgRelnType"/>
 *     &lt;enumeration value="position"/>
 *     &lt;enumeration value="positionGroup"/>
 *     &lt;enumeration value="prefix"/>
 *     &lt;enumeration value="secSubClassType"/>
 *     &lt;enumeration value="segment"/>
 *     &lt;enumeration value="segmentType"/>
 *     &lt;enumeration value="suffixGen"/>
 *     &lt;enumeration value="suffixHonor"/>
 *     &lt;enumeration value="timeZone"/>
 *     &lt;enumeration value="trustLC"/>
 *     &lt;enumeration value="userType"/>
 *     &lt;enumeration value="agencySubType"/>
 *     &lt;enumeration value="jobFunction"/>
 *     &lt;enumeration value="employeeStatus"/>
 *     &lt;enumeration value="upidReqReason"/>
 *     &lt;enumeration value="ipLockout"/>
 *     &lt;enumeration value="idType"/>
 *     &lt;enumeration value="relatedAddressType"/>
 *     &lt;enumeration value="credCountry"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "lovType")
@XmlEnum
public enum LovType {

	/**
	 * The annotation string is what appears in XML, and the constant name is Java-only. Renaming a
	 * constant changes nothing on the wire, but Java serialization of enums stores the name.
	 */
	@XmlEnumValue("addressType")
	ADDRESS_TYPE("addressType"),
	@XmlEnumValue("agency")
	AGENCY("agency"),
	@XmlEnumValue("agencyGroup")
	AGENCY_GROUP("agencyGroup"),
	@XmlEnumValue("agencyType")
	AGENCY_TYPE("agencyType"),
	@XmlEnumValue("agreementType")
	AGREEMENT_TYPE("agreementType"),
	@XmlEnumValue("apFaRelnType")
	AP_FA_RELN_TYPE("apFaRelnType"),
	@XmlEnumValue("apFaRole")
	AP_FA_ROLE("apFaRole"),
	@XmlEnumValue("apTLC")
	AP_TLC("apTLC"),
	@XmlEnumValue("businessUnit")
	BUSINESS_UNIT("businessUnit"),
	@XmlEnumValue("categoryType")
	CATEGORY_TYPE("categoryType"),
	@XmlEnumValue("commSubType")
	COMM_SUB_TYPE("commSubType"),
	@XmlEnumValue("commType")
	COMM_TYPE("commType"),
	@XmlEnumValue("country")
	COUNTRY("country"),
	@XmlEnumValue("countrySubdiv")
	COUNTRY_SUBDIV("countrySubdiv"),
	@XmlEnumValue("creditStatus")
	CREDIT_STATUS("creditStatus"),
	@XmlEnumValue("currency")
	CURRENCY("currency"),
	@XmlEnumValue("custClassType")
	CUST_CLASS_TYPE("custClassType"),
	/**
	 * Literals are copied exactly, including case: custSubclassType here versus indSubClassType
	 * below. fromValue and JAXB both match case-sensitively.
	 */
	@XmlEnumValue("custSubclassType")
	CUST_SUBCLASS_TYPE("custSubclassType"),
	@XmlEnumValue("dept")
	DEPT("dept"),
	@XmlEnumValue("deptActivity")
	DEPT_ACTIVITY("deptActivity"),
	@XmlEnumValue("docDelPref")
	DOC_DEL_PREF("docDelPref"),
	@XmlEnumValue("faTLC")
	FA_TLC("faTLC"),
	@XmlEnumValue("gradProg")
	GRAD_PROG("gradProg"),
	@XmlEnumValue("gradTerm")
	GRAD_TERM("gradTerm"),
	@XmlEnumValue("indClassType")
	IND_CLASS_TYPE("indClassType"),
	@XmlEnumValue("indSubClassType")
	IND_SUB_CLASS_TYPE("indSubClassType"),
	@XmlEnumValue("langCode")
	LANG_CODE("langCode"),
	@XmlEnumValue("legBillGroup")
	LEG_BILL_GROUP("legBillGroup"),
	@XmlEnumValue("locale")
	LOCALE("locale"),
	@XmlEnumValue("formattingLocale")
	FORMATTING_LOCALE("formattingLocale"),
	@XmlEnumValue("spellingLocale")
	SPELLING_LOCALE("spellingLocale"),
	@XmlEnumValue("nameStatus")
	NAME_STATUS("nameStatus"),
	@XmlEnumValue("ocTLC")
	OC_TLC("ocTLC"),
	@XmlEnumValue("office")
	OFFICE("office"),
	@XmlEnumValue("orgOrgRelnType")
	ORG_ORG_RELN_TYPE("orgOrgRelnType"),
	@XmlEnumValue("position")
	POSITION("position"),
	@XmlEnumValue("positionGroup")
	POSITION_GROUP("positionGroup"),
	@XmlEnumValue("prefix")
	PREFIX("prefix"),
	@XmlEnumValue("secSubClassType")
	SEC_SUB_CLASS_TYPE("secSubClassType"),
	@XmlEnumValue("segment")
	SEGMENT("segment"),
	@XmlEnumValue("segmentType")
	SEGMENT_TYPE("segmentType"),
	@XmlEnumValue("suffixGen")
	SUFFIX_GEN("suffixGen"),
	@XmlEnumValue("suffixHonor")
	SUFFIX_HONOR("suffixHonor"),
	@XmlEnumValue("timeZone")
	TIME_ZONE("timeZone"),
	@XmlEnumValue("trustLC")
	TRUST_LC("trustLC"),
	@XmlEnumValue("userType")
	USER_TYPE("userType"),
	@XmlEnumValue("agencySubType")
	AGENCY_SUB_TYPE("agencySubType"),
	@XmlEnumValue("jobFunction")
		JOB_FUNCTION("jobFunction"),
	@XmlEnumValue("employeeStatus")
		EMPLOYEE_STATUS("employeeStatus"),
	@XmlEnumValue("upidReqReason")
		UPID_REQ_REASON("upidReqReason"),
	@XmlEnumValue("ipLockout")
		IP_LOCKOUT("ipLockout"),
	@XmlEnumValue("idType")
                ID_TYPE("idType"),
    @XmlEnumValue("relatedAddressType")
    			RELATED_ADDRESS_TYPE("relatedAddressType"),
    /**
     * New constants go before this semicolon. The same literal must appear in both the annotation
     * and the constructor argument.
     */
    @XmlEnumValue("credCountry")
                CRED_COUNTRY("credCountry");
	
	
	
	/**
	 * Must equal the XmlEnumValue string of the same constant, or fromValue and JAXB would
	 * disagree.
	 */
	private final String value;

	LovType(String v) {
		value = v;
	}

	/**
	 * Returns the XML literal, for example "countrySubdiv" for COUNTRY_SUBDIV.
	 */
	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive lookup over the constants in declaration order. For example, "country"
	 * returns COUNTRY, while "Country" or null throws.
	 */
	public static LovType fromValue(String v) {
		// values() copies the array on every call, so each lookup scans all 54 constants.
		for (LovType c : LovType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// The message is the rejected input, which is "null" when the argument was null.
		throw new IllegalArgumentException(v);
	}

}
