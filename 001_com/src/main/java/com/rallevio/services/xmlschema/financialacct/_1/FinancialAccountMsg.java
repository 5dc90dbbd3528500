package com.rallevio.services.xmlschema.financialacct._1;

import com.rallevio.services.xmlschema.common._1.ChangeHistory;
import com.rallevio.services.xmlschema.common._1.ListOfAPFARelationship;
import com.rallevio.services.xmlschema.common._1.ListOfCommunication;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Message of FinancialAccount
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinancialAccountMsg", propOrder = {
    "financialAccountPGUID",
    "finanacialAccountID",
    "orgCustomerPGUID",
    "financialAccountName",
    "trustLifeCyclePGUID",
    "trustLifeCycleDesc",
    "trustLifeCycleShortDesc",
    "languageCodePGUID",
    "languageCodeDesc",
    "languageCodeShortDesc",
    "businessUnitPGUID",
    "businessUnitDescription",
    "businessUnitShortDescription",
    "currencyCode",
    "currencyPGUID",
    "currencyShortDescription",
    "statementPreference",
    "balanceForwardFlag",
    "documentDeliveryPreferencePGUID",
    "documentDeliveryPreferenceDesc",
    "docDeliveryPreferenceShortDesc",
    "noOfDaysCredit",
    "effectiveStartDate",
    "effectiveEndDate",
    "creditStatus",
    "creditStatusPGUID",
    "creditStatusShortDescription",
    "creditStatusEffectiveDate",
    "timeZoneDesc",
    "timeZoneShortDesc",
    "timeZonePGUID",
    "timeZoneCode",
    "isPrimaryFlag",
    "requireOrderNumber",
    "orgCustomerTrustLifeCyclePGUID",
    "orgCustomerTrustLifeCycleShortDesc",
    "orgCustomerTrustLifeCycleValue",
    "listOfAPFARelationship",
    "listOfFACommunication",
    "listOfAgreements",
    "listOfOCSourceSystemName",
    "createdSystemName",
    "lastUpdatedSystemName",
    "lastUpdatedTimestamp",
    "changeHistory",
    "legacyId",
    "isAgreementFlag",
    "listOfPlaceOfBusiness",
    "taxNumber",
    "taxCountry",
    "taxExemptFlag"
})
public class FinancialAccountMsg
    implements Serializable
{

    // Holds one financial account message, which JAXB reads and writes through its fields. The
    // serial version is fixed at 1, so adding a field keeps older serialized instances readable,
    // with the new field left null. Changing the number makes those instances fail to load with
    // InvalidClassException. Serializing an instance also needs every non-null nested object to be
    // serializable. There is no synchronization here. An instance filled by one thread needs
    // outside coordination before another thread reads it.
    private static final long serialVersionUID = 1L;
    // FIELD access means JAXB assigns these fields directly when unmarshalling. No setter runs, so
    // any check added to a setter is skipped for parsed XML. Each field must appear exactly once
    // in the propOrder list above, under its Java name. Renaming a field without updating that
    // list, or adding one without listing it, makes JAXB context creation fail. Marshalling writes
    // elements in that list's order, and a schema validating the output expects the same sequence.
    @XmlElement(name = "FinancialAccountPGUID")
    protected String financialAccountPGUID;
    // Element names are matched exactly and case-sensitively, so this one must stay
    // "FinanacialAccountID" as written to keep binding existing documents. The field and its
    // accessors use the same spelling. Renaming them on the Java side also means changing the
    // matching propOrder entry.
    @XmlElement(name = "FinanacialAccountID")
    protected String finanacialAccountID;
    // Every element except ListOfOCSourceSystemName is optional. An element missing from the input
    // leaves its field null. A null field is left out of the output entirely rather than written
    // as an empty element.
    @XmlElement(name = "OrgCustomerPGUID")
    protected String orgCustomerPGUID;
    // The fields are protected. Subclasses and classes in this package can assign them directly,
    // bypassing the setters just as unmarshalling does.
    @XmlElement(name = "FinancialAccountName")
    protected String financialAccountName;
    // The PGUID, Desc and ShortDesc fields of a group are separate strings with no link between
    // them. Setting one never updates the others, so a caller that changes a PGUID must also set
    // the matching descriptions. The same applies to every PGUID and description group below.
    @XmlElement(name = "TrustLifeCyclePGUID")
    protected String trustLifeCyclePGUID;
    @XmlElement(name = "TrustLifeCycleDesc")
    protected String trustLifeCycleDesc;
    @XmlElement(name = "TrustLifeCycleShortDesc")
    protected String trustLifeCycleShortDesc;
    @XmlElement(name = "LanguageCodePGUID")
    protected String languageCodePGUID;
    @XmlElement(name = "LanguageCodeDesc")
    protected String languageCodeDesc;
    @XmlElement(name = "LanguageCodeShortDesc")
    protected String languageCodeShortDesc;
    // In this group the element names spell out "Description" and "ShortDescription" where other
    // groups use "Desc". Each name must be written exactly as declared, or the element is not
    // matched.
    @XmlElement(name = "BusinessUnitPGUID")
    protected String businessUnitPGUID;
    @XmlElement(name = "BusinessUnitDescription")
    protected String businessUnitDescription;
    @XmlElement(name = "BusinessUnitShortDescription")
    protected String businessUnitShortDescription;
    // This is kept as free text. No length, case or code-list check happens here, so any value the
    // XML carries is accepted and written back unchanged.
    @XmlElement(name = "CurrencyCode")
    protected String currencyCode;
    @XmlElement(name = "CurrencyPGUID")
    protected String currencyPGUID;
    @XmlElement(name = "CurrencyShortDescription")
    protected String currencyShortDescription;
    @XmlElement(name = "StatementPreference")
    protected String statementPreference;
    // Flags are strings, not booleans. Whatever text the element holds is kept, and an empty
    // element gives an empty string. So the isSet method reports presence only, and reading the
    // text as yes or no is left to the caller. The same holds for IsPrimaryFlag,
    // RequireOrderNumber, IsAgreementFlag and TaxExemptFlag.
    @XmlElement(name = "BalanceForwardFlag")
    protected String balanceForwardFlag;
    @XmlElement(name = "DocumentDeliveryPreferencePGUID")
    protected String documentDeliveryPreferencePGUID;
    @XmlElement(name = "DocumentDeliveryPreferenceDesc")
    protected String documentDeliveryPreferenceDesc;
    // The element name starts with "DocDelivery" while the two fields above start with
    // "DocumentDelivery". All three are still set independently.
    @XmlElement(name = "DocDeliveryPreferenceShortDesc")
    protected String docDeliveryPreferenceShortDesc;
    // This is kept as text, not a number. Compared as strings, "10" sorts before "9", so parse the
    // value before comparing or doing arithmetic. Non-numeric text is accepted here without error.
    @XmlElement(name = "NoOfDaysCredit")
    protected String noOfDaysCredit;
    // Dates are plain strings and are not parsed. A malformed date is stored as given, and nothing
    // checks that the end date falls on or after the start date.
    @XmlElement(name = "EffectiveStartDate")
    protected String effectiveStartDate;
    @XmlElement(name = "EffectiveEndDate")
    protected String effectiveEndDate;
    // CreditStatus, its PGUID, short description and effective date are four independent strings.
    // Changing the status never moves the effective date.
    @XmlElement(name = "CreditStatus")
    protected String creditStatus;
    @XmlElement(name = "CreditStatusPGUID")
    protected String creditStatusPGUID;
    @XmlElement(name = "CreditStatusShortDescription")
    protected String creditStatusShortDescription;
    @XmlElement(name = "CreditStatusEffectiveDate")
    protected String creditStatusEffectiveDate;
    // Time zone data is held as four separate strings. Nothing here turns TimeZoneCode into a time
    // zone or checks it against the descriptions.
    @XmlElement(name = "TimeZoneDesc")
    protected String timeZoneDesc;
    @XmlElement(name = "TimeZoneShortDesc")
    protected String timeZoneShortDesc;
    @XmlElement(name = "TimeZonePGUID")
    protected String timeZonePGUID;
    @XmlElement(name = "TimeZoneCode")
    protected String timeZoneCode;
    @XmlElement(name = "IsPrimaryFlag")
    protected String isPrimaryFlag;
    @XmlElement(name = "RequireOrderNumber")
    protected String requireOrderNumber;
    // These three fields are separate from the TrustLifeCycle fields above. Setting one group
    // never touches the other.
    @XmlElement(name = "OrgCustomerTrustLifeCyclePGUID")
    protected String orgCustomerTrustLifeCyclePGUID;
    @XmlElement(name = "OrgCustomerTrustLifeCycleShortDesc")
    protected String orgCustomerTrustLifeCycleShortDesc;
    @XmlElement(name = "OrgCustomerTrustLifeCycleValue")
    protected String orgCustomerTrustLifeCycleValue;
    // List wrappers are held by reference. The getter returns this same object, so changes made to
    // it show in this message and in what it marshals. Null means the element is absent.
    @XmlElement(name = "ListOfAPFARelationship")
    protected ListOfAPFARelationship listOfAPFARelationship;
    // The element is named ListOfFACommunication while its type is ListOfCommunication. Only the
    // element name decides what is matched in the XML.
    @XmlElement(name = "ListOfFACommunication")
    protected ListOfCommunication listOfFACommunication;
    @XmlElement(name = "ListOfAgreements")
    protected ListOfAgreements listOfAgreements;
    // This is the only element marked required. JAXB does not enforce it on its own: unless a
    // schema is set, a document without this element still unmarshals, leaving the field null. A
    // null field is then marshalled as no element, giving a document the schema would reject. The
    // type is written with its full package name, so this field stays bound to the class in the
    // common package.
    @XmlElement(name = "ListOfOCSourceSystemName", required = true)
    protected com.rallevio.services.xmlschema.common._1.ListOfOCSourceSystemName listOfOCSourceSystemName;
    // This and LastUpdatedSystemName are never filled in automatically. They stay null unless set
    // or present in the input.
    @XmlElement(name = "CreatedSystemName")
    protected String createdSystemName;
    @XmlElement(name = "LastUpdatedSystemName")
    protected String lastUpdatedSystemName;
    // The timestamp is plain text and no setter updates it. A caller that changes fields must set
    // it if it should reflect the change. Ordering by it as a string is only meaningful if every
    // value uses the same fixed-width format.
    @XmlElement(name = "LastUpdatedTimestamp")
    protected String lastUpdatedTimestamp;
    // ChangeHistory is held by reference like the list wrappers. Changes to the object the getter
    // returns also change this message.
    @XmlElement(name = "ChangeHistory")
    protected ChangeHistory changeHistory;
    @XmlElement(name = "LegacyId")
    protected String legacyId;
    @XmlElement(name = "IsAgreementFlag")
    protected String isAgreementFlag;
    @XmlElement(name = "ListOfPlaceOfBusiness")
    protected ListOfPlaceOfBusiness listOfPlaceOfBusiness;
    // TaxNumber and TaxCountry are independent. Nothing requires a country when a number is set,
    // or the reverse.
    @XmlElement(name = "TaxNumber")
    protected String taxNumber;
    @XmlElement(name = "TaxCountry")
    protected String taxCountry;
    @XmlElement(name = "TaxExemptFlag")
    protected String taxExemptFlag;

    /**
     * Gets the value of the financialAccountPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinancialAccountPGUID() {
        // Returns null when the element was absent from the input or never set.
        return financialAccountPGUID;
    }

    /**
     * Sets the value of the financialAccountPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinancialAccountPGUID(String value) {
        // The value is stored as given, including null, with no trimming or validation. Storing
        // null removes the element from marshalled output.
        this.financialAccountPGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this financialAccountPGUID is set.
     * 
     * @return
     *     true if this financialAccountPGUID is set.
     */
    public boolean isSetFinancialAccountPGUID() {
        // This checks for null only. An empty string, which JAXB produces for an empty element,
        // counts as set. Calling the setter with null makes this return false again. Every isSet
        // method in this class follows the same rule.
        return (this.financialAccountPGUID!= null);
    }

    /**
     * Gets the value of the finanacialAccountID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinanacialAccountID() {
        return finanacialAccountID;
    }

    /**
     * Sets the value of the finanacialAccountID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinanacialAccountID(String value) {
        this.finanacialAccountID = value;
    }

    /**
     * Returns <tt>true</tt> if this finanacialAccountID is set.
     * 
     * @return
     *     true if this finanacialAccountID is set.
     */
    public boolean isSetFinanacialAccountID() {
        return (this.finanacialAccountID!= null);
    }

    /**
     * Gets the value of the orgCustomerPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerPGUID() {
        return orgCustomerPGUID;
    }

    /**
     * Sets the value of the orgCustomerPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerPGUID(String value) {
        this.orgCustomerPGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this orgCustomerPGUID is set.
     * 
     * @return
     *     true if this orgCustomerPGUID is set.
     */
    public boolean isSetOrgCustomerPGUID() {
        return (this.orgCustomerPGUID!= null);
    }

    /**
     * Gets the value of the financialAccountName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinancialAccountName() {
        return financialAccountName;
    }

    /**
     * Sets the value of the financialAccountName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinancialAccountName(String value) {
        this.financialAccountName = value;
    }

    /**
     * Returns <tt>true</tt> if this financialAccountName is set.
     * 
     * @return
     *     true if this financialAccountName is set.
     */
    public boolean isSetFinancialAccountName() {
        return (this.financialAccountName!= null);
    }

    /**
     * Gets the value of the trustLifeCyclePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrustLifeCyclePGUID() {
        return trustLifeCyclePGUID;
    }

    /**
     * Sets the value of the trustLifeCyclePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrustLifeCyclePGUID(String value) {
        this.trustLifeCyclePGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this trustLifeCyclePGUID is set.
     * 
     * @return
     *     true if this trustLifeCyclePGUID is set.
     */
    public boolean isSetTrustLifeCyclePGUID() {
        return (this.trustLifeCyclePGUID!= null);
    }

    /**
     * Gets the value of the trustLifeCycleDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrustLifeCycleDesc() {
        return trustLifeCycleDesc;
    }

    /**
     * Sets the value of the trustLifeCycleDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrustLifeCycleDesc(String value) {
        this.trustLifeCycleDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this trustLifeCycleDesc is set.
     * 
     * @return
     *     true if this trustLifeCycleDesc is set.
     */
    public boolean isSetTrustLifeCycleDesc() {
        return (this.trustLifeCycleDesc!= null);
    }

    /**
     * Gets the value of the trustLifeCycleShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrustLifeCycleShortDesc() {
        return trustLifeCycleShortDesc;
    }

    /**
     * Sets the value of the trustLifeCycleShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrustLifeCycleShortDesc(String value) {
        this.trustLifeCycleShortDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this trustLifeCycleShortDesc is set.
     * 
     * @return
     *     true if this trustLifeCycleShortDesc is set.
     */
    public boolean isSetTrustLifeCycleShortDesc() {
        return (this.trustLifeCycleShortDesc!= null);
    }

    /**
     * Gets the value of the languageCodePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCodePGUID() {
        return languageCodePGUID;
    }

    /**
     * Sets the value of the languageCodePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCodePGUID(String value) {
        this.languageCodePGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this languageCodePGUID is set.
     * 
     * @return
     *     true if this languageCodePGUID is set.
     */
    public boolean isSetLanguageCodePGUID() {
        return (this.languageCodePGUID!= null);
    }

    /**
     * Gets the value of the languageCodeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCodeDesc() {
        return languageCodeDesc;
    }

    /**
     * Sets the value of the languageCodeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCodeDesc(String value) {
        this.languageCodeDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this languageCodeDesc is set.
     * 
     * @return
     *     true if this languageCodeDesc is set.
     */
    public boolean isSetLanguageCodeDesc() {
        return (this.languageCodeDesc!= null);
    }

    /**
     * Gets the value of the languageCodeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCodeShortDesc() {
        return languageCodeShortDesc;
    }

    /**
     * Sets the value of the languageCodeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCodeShortDesc(String value) {
        this.languageCodeShortDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this languageCodeShortDesc is set.
     * 
     * @return
     *     true if this languageCodeShortDesc is set.
     */
    public boolean isSetLanguageCodeShortDesc() {
        return (this.languageCodeShortDesc!= null);
    }

    /**
     * Gets the value of the businessUnitPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessUnitPGUID() {
        return businessUnitPGUID;
    }

    /**
     * Sets the value of the businessUnitPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessUnitPGUID(String value) {
        this.businessUnitPGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this businessUnitPGUID is set.
     * 
     * @return
     *     true if this businessUnitPGUID is set.
     */
    public boolean isSetBusinessUnitPGUID() {
        return (this.businessUnitPGUID!= null);
    }

    /**
     * Gets the value of the businessUnitDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessUnitDescription() {
        return businessUnitDescription;
    }

    /**
     * Sets the value of the businessUnitDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessUnitDescription(String value) {
        this.businessUnitDescription = value;
    }

    /**
     * Returns <tt>true</tt> if this businessUnitDescription is set.
     * 
     * @return
     *     true if this businessUnitDescription is set.
     */
    public boolean isSetBusinessUnitDescription() {
        return (this.businessUnitDescription!= null);
    }

    /**
     * Gets the value of the businessUnitShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessUnitShortDescription() {
        return businessUnitShortDescription;
    }

    /**
     * Sets the value of the businessUnitShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessUnitShortDescription(String value) {
        this.businessUnitShortDescription = value;
    }

    /**
     * Returns <tt>true</tt> if this businessUnitShortDescription is set.
     * 
     * @return
     *     true if this businessUnitShortDescription is set.
     */
    public boolean isSetBusinessUnitShortDescription() {
        return (this.businessUnitShortDescription!= null);
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrencyCode(String value) {
        this.currencyCode = value;
    }

    /**
     * Returns <tt>true</tt> if this currencyCode is set.
     * 
     * @return
     *     true if this currencyCode is set.
     */
    public boolean isSetCurrencyCode() {
        return (this.currencyCode!= null);
    }

    /**
     * Gets the value of the currencyPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrencyPGUID() {
        return currencyPGUID;
    }

    /**
     * Sets the value of the currencyPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrencyPGUID(String value) {
        this.currencyPGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this currencyPGUID is set.
     * 
     * @return
     *     true if this currencyPGUID is set.
     */
    public boolean isSetCurrencyPGUID() {
        return (this.currencyPGUID!= null);
    }

    /**
     * Gets the value of the currencyShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrencyShortDescription() {
        return currencyShortDescription;
    }

    /**
     * Sets the value of the currencyShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrencyShortDescription(String value) {
        this.currencyShortDescription = value;
    }

    /**
     * Returns <tt>true</tt> if this currencyShortDescription is set.
     * 
     * @return
     *     true if this currencyShortDescription is set.
     */
    public boolean isSetCurrencyShortDescription() {
        return (this.currencyShortDescription!= null);
    }

    /**
     * Gets the value of the statementPreference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatementPreference() {
        return statementPreference;
    }

    /**
     * Sets the value of the statementPreference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatementPreference(String value) {
        this.statementPreference = value;
    }

    /**
     * Returns <tt>true</tt> if this statementPreference is set.
     * 
     * @return
     *     true if this statementPreference is set.
     */
    public boolean isSetStatementPreference() {
        return (this.statementPreference!= null);
    }

    /**
     * Gets the value of the balanceForwardFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBalanceForwardFlag() {
        return balanceForwardFlag;
    }

    /**
     * Sets the value of the balanceForwardFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBalanceForwardFlag(String value) {
        this.balanceForwardFlag = value;
    }

    /**
     * Returns <tt>true</tt> if this balanceForwardFlag is set.
     * 
     * @return
     *     true if this balanceForwardFlag is set.
     */
    public boolean isSetBalanceForwardFlag() {
        return (this.balanceForwardFlag!= null);
    }

    /**
     * Gets the value of the documentDeliveryPreferencePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentDeliveryPreferencePGUID() {
        return documentDeliveryPreferencePGUID;
    }

    /**
     * Sets the value of the documentDeliveryPreferencePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentDeliveryPreferencePGUID(String value) {
        this.documentDeliveryPreferencePGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this documentDeliveryPreferencePGUID is set.
     * 
     * @return
     *     true if this documentDeliveryPreferencePGUID is set.
     */
    public boolean isSetDocumentDeliveryPreferencePGUID() {
        return (this.documentDeliveryPreferencePGUID!= null);
    }

    /**
     * Gets the value of the documentDeliveryPreferenceDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentDeliveryPreferenceDesc() {
        return documentDeliveryPreferenceDesc;
    }

    /**
     * Sets the value of the documentDeliveryPreferenceDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentDeliveryPreferenceDesc(String value) {
        this.documentDeliveryPreferenceDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this documentDeliveryPreferenceDesc is set.
     * 
     * @return
     *     true if this documentDeliveryPreferenceDesc is set.
     */
    public boolean isSetDocumentDeliveryPreferenceDesc() {
        return (this.documentDeliveryPreferenceDesc!= null);
    }

    /**
     * Gets the value of the docDeliveryPreferenceShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocDeliveryPreferenceShortDesc() {
        return docDeliveryPreferenceShortDesc;
    }

    /**
     * Sets the value of the docDeliveryPreferenceShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocDeliveryPreferenceShortDesc(String value) {
        this.docDeliveryPreferenceShortDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this docDeliveryPreferenceShortDesc is set.
     * 
     * @return
     *     true if this docDeliveryPreferenceShortDesc is set.
     */
    public boolean isSetDocDeliveryPreferenceShortDesc() {
        return (this.docDeliveryPreferenceShortDesc!= null);
    }

    /**
     * Gets the value of the noOfDaysCredit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoOfDaysCredit() {
        return noOfDaysCredit;
    }

    /**
     * Sets the value of the noOfDaysCredit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNoOfDaysCredit(String value) {
        // Any string is accepted, including one that is not a number. Parsing is up to the reader.
        this.noOfDaysCredit = value;
    }

    /**
     * Returns <tt>true</tt> if this noOfDaysCredit is set.
     * 
     * @return
     *     true if this noOfDaysCredit is set.
     */
    public boolean isSetNoOfDaysCredit() {
        return (this.noOfDaysCredit!= null);
    }

    /**
     * Gets the value of the effectiveStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    /**
     * Sets the value of the effectiveStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffectiveStartDate(String value) {
        // No date format is checked. The value is written back exactly as stored.
        this.effectiveStartDate = value;
    }

    /**
     * Returns <tt>true</tt> if this effectiveStartDate is set.
     * 
     * @return
     *     true if this effectiveStartDate is set.
     */
    public boolean isSetEffectiveStartDate() {
        return (this.effectiveStartDate!= null);
    }

    /**
     * Gets the value of the effectiveEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    /**
     * Sets the value of the effectiveEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffectiveEndDate(String value) {
        this.effectiveEndDate = value;
    }

    /**
     * Returns <tt>true</tt> if this effectiveEndDate is set.
     * 
     * @return
     *     true if this effectiveEndDate is set.
     */
    public boolean isSetEffectiveEndDate() {
        return (this.effectiveEndDate!= null);
    }

    /**
     * Gets the value of the creditStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditStatus() {
        return creditStatus;
    }

    /**
     * Sets the value of the creditStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditStatus(String value) {
        this.creditStatus = value;
    }

    /**
     * Returns <tt>true</tt> if this creditStatus is set.
     * 
     * @return
     *     true if this creditStatus is set.
     */
    public boolean isSetCreditStatus() {
        return (this.creditStatus!= null);
    }

    /**
     * Gets the value of the creditStatusPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditStatusPGUID() {
        return creditStatusPGUID;
    }

    /**
     * Sets the value of the creditStatusPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditStatusPGUID(String value) {
        this.creditStatusPGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this creditStatusPGUID is set.
     * 
     * @return
     *     true if this creditStatusPGUID is set.
     */
    public boolean isSetCreditStatusPGUID() {
        return (this.creditStatusPGUID!= null);
    }

    /**
     * Gets the value of the creditStatusShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditStatusShortDescription() {
        return creditStatusShortDescription;
    }

    /**
     * Sets the value of the creditStatusShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditStatusShortDescription(String value) {
        this.creditStatusShortDescription = value;
    }

    /**
     * Returns <tt>true</tt> if this creditStatusShortDescription is set.
     * 
     * @return
     *     true if this creditStatusShortDescription is set.
     */
    public boolean isSetCreditStatusShortDescription() {
        return (this.creditStatusShortDescription!= null);
    }

    /**
     * Gets the value of the creditStatusEffectiveDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditStatusEffectiveDate() {
        return creditStatusEffectiveDate;
    }

    /**
     * Sets the value of the creditStatusEffectiveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditStatusEffectiveDate(String value) {
        this.creditStatusEffectiveDate = value;
    }

    /**
     * Returns <tt>true</tt> if this creditStatusEffectiveDate is set.
     * 
     * @return
     *     true if this creditStatusEffectiveDate is set.
     */
    public boolean isSetCreditStatusEffectiveDate() {
        return (this.creditStatusEffectiveDate!= null);
    }

    /**
     * Gets the value of the timeZoneDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZoneDesc() {
        return timeZoneDesc;
    }

    /**
     * Sets the value of the timeZoneDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZoneDesc(String value) {
        this.timeZoneDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this timeZoneDesc is set.
     * 
     * @return
     *     true if this timeZoneDesc is set.
     */
    public boolean isSetTimeZoneDesc() {
        return (this.timeZoneDesc!= null);
    }

    /**
     * Gets the value of the timeZoneShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZoneShortDesc() {
        return timeZoneShortDesc;
    }

    /**
     * Sets the value of the timeZoneShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZoneShortDesc(String value) {
        this.timeZoneShortDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this timeZoneShortDesc is set.
     * 
     * @return
     *     true if this timeZoneShortDesc is set.
     */
    public boolean isSetTimeZoneShortDesc() {
        return (this.timeZoneShortDesc!= null);
    }

    /**
     * Gets the value of the timeZonePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZonePGUID() {
        return timeZonePGUID;
    }

    /**
     * Sets the value of the timeZonePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZonePGUID(String value) {
        this.timeZonePGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this timeZonePGUID is set.
     * 
     * @return
     *     true if this timeZonePGUID is set.
     */
    public boolean isSetTimeZonePGUID() {
        return (this.timeZonePGUID!= null);
    }

    /**
     * Gets the value of the timeZoneCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZoneCode() {
        return timeZoneCode;
    }

    /**
     * Sets the value of the timeZoneCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZoneCode(String value) {
        this.timeZoneCode = value;
    }

    /**
     * Returns <tt>true</tt> if this timeZoneCode is set.
     * 
     * @return
     *     true if this timeZoneCode is set.
     */
    public boolean isSetTimeZoneCode() {
        return (this.timeZoneCode!= null);
    }

    /**
     * Gets the value of the isPrimaryFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsPrimaryFlag() {
        return isPrimaryFlag;
    }

    /**
     * Sets the value of the isPrimaryFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsPrimaryFlag(String value) {
        this.isPrimaryFlag = value;
    }

    /**
     * Returns <tt>true</tt> if this isPrimaryFlag is set.
     * 
     * @return
     *     true if this isPrimaryFlag is set.
     */
    public boolean isSetIsPrimaryFlag() {
        return (this.isPrimaryFlag!= null);
    }

    /**
     * Gets the value of the requireOrderNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequireOrderNumber() {
        return requireOrderNumber;
    }

    /**
     * Sets the value of the requireOrderNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequireOrderNumber(String value) {
        this.requireOrderNumber = value;
    }

    /**
     * Returns <tt>true</tt> if this requireOrderNumber is set.
     * 
     * @return
     *     true if this requireOrderNumber is set.
     */
    public boolean isSetRequireOrderNumber() {
        return (this.requireOrderNumber!= null);
    }

    /**
     * Gets the value of the orgCustomerTrustLifeCyclePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerTrustLifeCyclePGUID() {
        return orgCustomerTrustLifeCyclePGUID;
    }

    /**
     * Sets the value of the orgCustomerTrustLifeCyclePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerTrustLifeCyclePGUID(String value) {
        this.orgCustomerTrustLifeCyclePGUID = value;
    }

    /**
     * Returns <tt>true</tt> if this orgCustomerTrustLifeCyclePGUID is set.
     * 
     * @return
     *     true if this orgCustomerTrustLifeCyclePGUID is set.
     */
    public boolean isSetOrgCustomerTrustLifeCyclePGUID() {
        return (this.orgCustomerTrustLifeCyclePGUID!= null);
    }

    /**
     * Gets the value of the orgCustomerTrustLifeCycleShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerTrustLifeCycleShortDesc() {
        return orgCustomerTrustLifeCycleShortDesc;
    }

    /**
     * Sets the value of the orgCustomerTrustLifeCycleShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerTrustLifeCycleShortDesc(String value) {
        this.orgCustomerTrustLifeCycleShortDesc = value;
    }

    /**
     * Returns <tt>true</tt> if this orgCustomerTrustLifeCycleShortDesc is set.
     * 
     * @return
     *     true if this orgCustomerTrustLifeCycleShortDesc is set.
     */
    public boolean isSetOrgCustomerTrustLifeCycleShortDesc() {
        return (this.orgCustomerTrustLifeCycleShortDesc!= null);
    }

    /**
     * Gets the value of the orgCustomerTrustLifeCycleValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgCustomerTrustLifeCycleValue() {
        return orgCustomerTrustLifeCycleValue;
    }

    /**
     * Sets the value of the orgCustomerTrustLifeCycleValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCustomerTrustLifeCycleValue(String value) {
        this.orgCustomerTrustLifeCycleValue = value;
    }

    /**
     * Returns <tt>true</tt> if this orgCustomerTrustLifeCycleValue is set.
     * 
     * @return
     *     true if this orgCustomerTrustLifeCycleValue is set.
     */
    public boolean isSetOrgCustomerTrustLifeCycleValue() {
        return (this.orgCustomerTrustLifeCycleValue!= null);
    }

    /**
     * Gets the value of the listOfAPFARelationship property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfAPFARelationship }
     *     
     */
    public ListOfAPFARelationship getListOfAPFARelationship() {
        // Returns the stored wrapper itself, not a copy.
        return listOfAPFARelationship;
    }

    /**
     * Sets the value of the listOfAPFARelationship property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfAPFARelationship }
     *     
     */
    public void setListOfAPFARelationship(ListOfAPFARelationship value) {
        // Stores the caller's object itself. Later changes the caller makes to it show up in this
        // message.
        this.listOfAPFARelationship = value;
    }

    /**
     * Returns <tt>true</tt> if this listOfAPFARelationship is set.
     * 
     * @return
     *     true if this listOfAPFARelationship is set.
     */
    public boolean isSetListOfAPFARelationship() {
        return (this.listOfAPFARelationship!= null);
    }

    /**
     * Gets the value of the listOfFACommunication property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfCommunication }
     *     
     */
    public ListOfCommunication getListOfFACommunication() {
        // The return type is ListOfCommunication, although the element is named
        // ListOfFACommunication.
        return listOfFACommunication;
    }

    /**
     * Sets the value of the listOfFACommunication property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfCommunication }
     *     
     */
    public void setListOfFACommunication(ListOfCommunication value) {
        this.listOfFACommunication = value;
    }

    /**
     * Returns <tt>true</tt> if this listOfFACommunication is set.
     * 
     * @return
     *     true if this listOfFACommunication is set.
     */
    public boolean isSetListOfFACommunication() {
        return (this.listOfFACommunication!= null);
    }

    /**
     * Gets the value of the listOfAgreements property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfAgreements }
     *     
     */
    public ListOfAgreements getListOfAgreements() {
        return listOfAgreements;
    }

    /**
     * Sets the value of the listOfAgreements property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfAgreements }
     *     
     */
    public void setListOfAgreements(ListOfAgreements value) {
        this.listOfAgreements = value;
    }

    /**
     * Returns <tt>true</tt> if this listOfAgreements is set.
     * 
     * @return
     *     true if this listOfAgreements is set.
     */
    public boolean isSetListOfAgreements() {
        return (this.listOfAgreements!= null);
    }

    /**
     * Gets the value of the listOfOCSourceSystemName property.
     * 
     * @return
     *     possible object is
     *     {@link com.rallevio.services.xmlschema.common._1.ListOfOCSourceSystemName }
     *     
     */
    public com.rallevio.services.xmlschema.common._1.ListOfOCSourceSystemName getListOfOCSourceSystemName() {
        return listOfOCSourceSystemName;
    }

    /**
     * Sets the value of the listOfOCSourceSystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.rallevio.services.xmlschema.common._1.ListOfOCSourceSystemName }
     *     
     */
    public void setListOfOCSourceSystemName(com.rallevio.services.xmlschema.common._1.ListOfOCSourceSystemName value) {
        // Accepts null. Doing so empties the one required element, and a message marshalled in
        // that state lacks ListOfOCSourceSystemName.
        this.listOfOCSourceSystemName = value;
    }

    /**
     * Returns <tt>true</tt> if this listOfOCSourceSystemName is set.
     * 
     * @return
     *     true if this listOfOCSourceSystemName is set.
     */
    public boolean isSetListOfOCSourceSystemName() {
        // A false result means marshalled output will lack the required ListOfOCSourceSystemName
        // element.
        return (this.listOfOCSourceSystemName!= null);
    }

    /**
     * Gets the value of the createdSystemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedSystemName() {
        return createdSystemName;
    }

    /**
     * Sets the value of the createdSystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedSystemName(String value) {
        this.createdSystemName = value;
    }

    /**
     * Returns <tt>true</tt> if this createdSystemName is set.
     * 
     * @return
     *     true if this createdSystemName is set.
     */
    public boolean isSetCreatedSystemName() {
        return (this.createdSystemName!= null);
    }

    /**
     * Gets the value of the lastUpdatedSystemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastUpdatedSystemName() {
        return lastUpdatedSystemName;
    }

    /**
     * Sets the value of the lastUpdatedSystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastUpdatedSystemName(String value) {
        this.lastUpdatedSystemName = value;
    }

    /**
     * Returns <tt>true</tt> if this lastUpdatedSystemName is set.
     * 
     * @return
     *     true if this lastUpdatedSystemName is set.
     */
    public boolean isSetLastUpdatedSystemName() {
        return (this.lastUpdatedSystemName!= null);
    }

    /**
     * Gets the value of the lastUpdatedTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    /**
     * Sets the value of the lastUpdatedTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastUpdatedTimestamp(String value) {
        this.lastUpdatedTimestamp = value;
    }

    /**
     * Returns <tt>true</tt> if this lastUpdatedTimestamp is set.
     * 
     * @return
     *     true if this lastUpdatedTimestamp is set.
     */
    public boolean isSetLastUpdatedTimestamp() {
        return (this.lastUpdatedTimestamp!= null);
    }

    /**
     * Gets the value of the changeHistory property.
     * 
     * @return
     *     possible object is
     *     {@link ChangeHistory }
     *     
     */
    public ChangeHistory getChangeHistory() {
        return changeHistory;
    }

    /**
     * Sets the value of the changeHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChangeHistory }
     *     
     */
    public void setChangeHistory(ChangeHistory value) {
        // Stores the caller's object itself, so this message and the caller then share one
        // ChangeHistory.
        this.changeHistory = value;
    }

    /**
     * Returns <tt>true</tt> if this changeHistory is set.
     * 
     * @return
     *     true if this changeHistory is set.
     */
    public boolean isSetChangeHistory() {
        return (this.changeHistory!= null);
    }

    /**
     * Gets the value of the legacyId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacyId() {
        return legacyId;
    }

    /**
     * Sets the value of the legacyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacyId(String value) {
        this.legacyId = value;
    }

    /**
     * Returns <tt>true</tt> if this legacyId is set.
     * 
     * @return
     *     true if this legacyId is set.
     */
    public boolean isSetLegacyId() {
        return (this.legacyId!= null);
    }

    /**
     * Gets the value of the isAgreementFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsAgreementFlag() {
        return isAgreementFlag;
    }

    /**
     * Sets the value of the isAgreementFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsAgreementFlag(String value) {
        this.isAgreementFlag = value;
    }

    /**
     * Returns <tt>true</tt> if this isAgreementFlag is set.
     * 
     * @return
     *     true if this isAgreementFlag is set.
     */
    public boolean isSetIsAgreementFlag() {
        return (this.isAgreementFlag!= null);
    }

    /**
     * Gets the value of the listOfPlaceOfBusiness property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfPlaceOfBusiness }
     *     
     */
    public ListOfPlaceOfBusiness getListOfPlaceOfBusiness() {
        return listOfPlaceOfBusiness;
    }

    /**
     * Sets the value of the listOfPlaceOfBusiness property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfPlaceOfBusiness }
     *     
     */
    public void setListOfPlaceOfBusiness(ListOfPlaceOfBusiness value) {
        this.listOfPlaceOfBusiness = value;
    }

    /**
     * Returns <tt>true</tt> if this listOfPlaceOfBusiness is set.
     * 
     * @return
     *     true if this listOfPlaceOfBusiness is set.
     */
    public boolean isSetListOfPlaceOfBusiness() {
        return (this.listOfPlaceOfBusiness!= null);
    }

    /**
     * Gets the value of the taxNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * Sets the value of the taxNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxNumber(String value) {
        this.taxNumber = value;
    }

    /**
     * Returns <tt>true</tt> if this taxNumber is set.
     * 
     * @return
     *     true if this taxNumber is set.
     */
    public boolean isSetTaxNumber() {
        return (this.taxNumber!= null);
    }

    /**
     * Gets the value of the taxCountry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxCountry() {
        return taxCountry;
    }

    /**
     * Sets the value of the taxCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxCountry(String value) {
        this.taxCountry = value;
    }

    /**
     * Returns <tt>true</tt> if this taxCountry is set.
     * 
     * @return
     *     true if this taxCountry is set.
     */
    public boolean isSetTaxCountry() {
        return (this.taxCountry!= null);
    }

    /**
     * Gets the value of the taxExemptFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxExemptFlag() {
        return taxExemptFlag;
    }

    /**
     * Sets the value of the taxExemptFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxExemptFlag(String value) {
        // Any text is kept as given. An empty string still makes isSetTaxExemptFlag return true.
        this.taxExemptFlag = value;
    }

    /**
     * Returns <tt>true</tt> if this taxExemptFlag is set.
     * 
     * @return
     *     true if this taxExemptFlag is set.
     */
    public boolean isSetTaxExemptFlag() {
        return (this.taxExemptFlag!= null);
    }

}
