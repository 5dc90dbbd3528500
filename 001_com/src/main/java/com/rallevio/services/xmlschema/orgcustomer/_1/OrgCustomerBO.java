/*
 * Holds one organization customer record as a flat set of nullable fields that JAXB maps to and
 * from the XML type OrgCustomerBO, and that Java serialization can also write out. Each field has
 * a getter, a setter and an isSet check: the getter and setter only read and write the field, and
 * isSet reports whether it is non-null. JAXB reads and fills the fields directly, so unmarshalling
 * never calls the setters and marshalling never calls the getters. Most values are plain strings,
 * including identifiers, dates, counts and flags, and the nested list and history objects are held
 * by reference. No method ties one field to another, so related fields agree only when callers set
 * them together.
 */
package com.rallevio.services.xmlschema.orgcustomer._1;

import com.rallevio.services.xmlschema.common._1.ChangeHistory;
import com.rallevio.services.xmlschema.common._1.ListOfCommunication;
import com.rallevio.services.xmlschema.common._1.ListOfOCSourceSystemName;
import com.rallevio.services.xmlschema.common._1.ListOfSegment;
import com.rallevio.services.xmlschema.common._1.ListOfXref;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind every non-static, non-transient field whether or not it has a
 * getter and setter, and bypass those methods entirely. Any check or conversion added to a setter
 * therefore runs only for Java callers, never when an XML document is unmarshalled into this
 * object. The propOrder list fixes the order in which child elements are written; it must name
 * every bound field exactly by its Java field name, or JAXB rejects the class when the context is
 * built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrgCustomerBO", propOrder = {
    "orgCustomerPGUID",
    "trustLifeCyclePGUID",
    "trustLifeCycleDesc",
    "trustLifeCycleShortDesc",
    "globalIndicator",
    "businessUnitPGUID",
    "businessUnitDescription",
    "businessUnitShortDescription",
    "topParentAnnualSales",
    "global500Rank",
    "stockSymbol",
    "stockExchange",
    "hasLexisPracticeAdvisor",
    "mhOrgID",
    "orgCustomerStartDate",
    "orgCustomerEndDate",
    "url",
    "dateCreated",
    "accountSalesFlag",
    "accountTradeFlag",
    "agencyType",
    "languageCodePGUID",
    "languageCodeDesc",
    "languageCodeShortDesc",
    "fortune1000Rank",
    "lastLCDate",
    "orgCustomerName",
    "orgCustomerNameVariantPGUID",
    "listOfOCNameVariant",
    "listOfSegment",
    "listOfCommunication",
    "categoryTypePGUID",
    "categoryTypeDesc",
    "categoryTypeShortDesc",
    "customerClassTypePGUID",
    "customerClassTypeDesc",
    "customerClassTypeShortDesc",
    "customerSubClassTypePGUID",
    "customerSubClassTypeDesc",
    "customerSubClassTypeShortDesc",
    "secondarySubClassTypePGUID",
    "secondarySubClassTypeDesc",
    "secondarySubClassTypeShortDesc",
    "industryClassTypePGUID",
    "industryClassTypeDesc",
    "industryClassTypeShortDesc",
    "industrySubClassTypePGUID",
    "industrySubClassTypeDesc",
    "industrySubClassTypeShortDesc",
    "noOfAttorneys",
    "noOfStudents",
    "noOfEmployees",
    "msaCustomerFlag",
    "msaParticipantFlag",
    "listOfPlaceOfBusiness",
    "listOfLegacySubAccount",
    "listOfDomains",
    "listOfOCRelationship",
    "listOfOCSourceSystemName",
    "listOfAgreements",
    "createdSystemName",
    "lastUpdatedSystemName",
    "lastUpdatedTimestamp",
    "ipLockoutPGUID",
    "ipLockoutDesc",
    "ipLockoutShortDesc",
    "hotlineIndicator",
    "customerEmulationIndicator",
    "orgCustomerRepairFlag",
    "topParentPGUID",
    "changeHistory",
    "olcmOptOutFlag",
    "olcmParentPGUID",
    "olcmTopParentPGUID",
    "listOfXref",
    "orgCustID",
    "isAgreementFlag"
})
public class OrgCustomerBO
    implements Serializable
{

    // The fixed value keeps serialized instances readable after fields are added or removed. A
    // field missing from an older stream comes back null after deserialization, and a field the
    // stream has but the class lacks is skipped. Serializing succeeds only if every nested list
    // and history object held here is itself serializable.
    private static final long serialVersionUID = 1L;
    // The XML element names are capitalized and differ from the field names, so unmarshalling
    // matches on the name given in each annotation, case-sensitively. An incoming element spelled
    // orgCustomerPGUID instead of OrgCustomerPGUID is not bound, and the field stays null.
    @XmlElement(name = "OrgCustomerPGUID")
    protected String orgCustomerPGUID;
    // This field and the Desc and ShortDesc fields after it are stored separately. Setting the
    // PGUID does not fill or clear either description, so a record can carry a PGUID with stale or
    // missing text.
    @XmlElement(name = "TrustLifeCyclePGUID")
    protected String trustLifeCyclePGUID;
    @XmlElement(name = "TrustLifeCycleDesc")
    protected String trustLifeCycleDesc;
    @XmlElement(name = "TrustLifeCycleShortDesc")
    protected String trustLifeCycleShortDesc;
    // Kept as free text, not a boolean. Whatever the document holds is stored unchanged, and
    // callers must decide which values count as true.
    @XmlElement(name = "GlobalIndicator")
    protected String globalIndicator;
    @XmlElement(name = "BusinessUnitPGUID")
    protected String businessUnitPGUID;
    @XmlElement(name = "BusinessUnitDescription")
    protected String businessUnitDescription;
    @XmlElement(name = "BusinessUnitShortDescription")
    protected String businessUnitShortDescription;
    // Kept as a string with no numeric parsing. A value such as 1,500,000 is stored exactly as
    // written, and any arithmetic needs the caller to parse it and handle failures.
    @XmlElement(name = "TopParentAnnualSales")
    protected String topParentAnnualSales;
    // Ranks are text too. Two rank strings compare lexically, so "9" sorts after "10" unless the
    // caller converts them to numbers first.
    @XmlElement(name = "Global500Rank")
    protected String global500Rank;
    @XmlElement(name = "StockSymbol")
    protected String stockSymbol;
    @XmlElement(name = "StockExchange")
    protected String stockExchange;
    @XmlElement(name = "HasLexisPracticeAdvisor")
    protected String hasLexisPracticeAdvisor;
    // The getter and setter for this field are named getMHOrgID and setMHOrgID. Under FIELD access
    // only the field and its annotation shape the XML, so renaming the methods changes nothing on
    // the wire, while renaming the field requires changing the propOrder entry to match.
    @XmlElement(name = "MHOrgID")
    protected String mhOrgID;
    // Start and end dates are unparsed strings. Nothing here checks their format or that the end
    // date falls after the start date.
    @XmlElement(name = "OrgCustomerStartDate")
    protected String orgCustomerStartDate;
    @XmlElement(name = "OrgCustomerEndDate")
    protected String orgCustomerEndDate;
    // The field is lowercase url but the element is URL and the accessors are getURL and setURL.
    // Under FIELD access the propOrder entry must stay "url".
    @XmlElement(name = "URL")
    protected String url;
    // Creation date is a plain string that nothing here sets automatically; it holds whatever the
    // caller or the incoming document supplied.
    @XmlElement(name = "DateCreated")
    protected String dateCreated;
    // Flag fields accept any text. An empty element yields an empty string, so
    // isSetAccountSalesFlag returns true even though no value was written.
    @XmlElement(name = "AccountSalesFlag")
    protected String accountSalesFlag;
    @XmlElement(name = "AccountTradeFlag")
    protected String accountTradeFlag;
    @XmlElement(name = "AgencyType")
    protected String agencyType;
    // The language code uses the same three-part PGUID, Desc and ShortDesc shape as the other
    // coded attributes, with no link between the three.
    @XmlElement(name = "LanguageCodePGUID")
    protected String languageCodePGUID;
    @XmlElement(name = "LanguageCodeDesc")
    protected String languageCodeDesc;
    @XmlElement(name = "LanguageCodeShortDesc")
    protected String languageCodeShortDesc;
    @XmlElement(name = "Fortune1000Rank")
    protected String fortune1000Rank;
    // Stored as text with no format check, like the other date fields.
    @XmlElement(name = "LastLCDate")
    protected String lastLCDate;
    // Stored unchanged; any name variants are carried separately in the list wrapper below, and
    // nothing keeps it in step with the variant PGUID.
    @XmlElement(name = "OrgCustomerName")
    protected String orgCustomerName;
    @XmlElement(name = "OrgCustomerNameVariantPGUID")
    protected String orgCustomerNameVariantPGUID;
    // ListOfOCNameVariant needs no import because it is in this package, while ListOfSegment,
    // ListOfCommunication, ListOfOCSourceSystemName, ListOfXref and ChangeHistory come from the
    // common package. When the wrapper is null, JAXB leaves the element out of the output
    // entirely.
    @XmlElement(name = "ListOfOCNameVariant")
    protected ListOfOCNameVariant listOfOCNameVariant;
    @XmlElement(name = "ListOfSegment")
    protected ListOfSegment listOfSegment;
    @XmlElement(name = "ListOfCommunication")
    protected ListOfCommunication listOfCommunication;
    // Six coded classifications follow, category, customer class and subclass, secondary subclass,
    // and industry class and subclass, each as a PGUID with a long and a short description. Every
    // one of them is an independent string, so a subclass can be set without its parent class.
    @XmlElement(name = "CategoryTypePGUID")
    protected String categoryTypePGUID;
    @XmlElement(name = "CategoryTypeDesc")
    protected String categoryTypeDesc;
    @XmlElement(name = "CategoryTypeShortDesc")
    protected String categoryTypeShortDesc;
    @XmlElement(name = "CustomerClassTypePGUID")
    protected String customerClassTypePGUID;
    @XmlElement(name = "CustomerClassTypeDesc")
    protected String customerClassTypeDesc;
    @XmlElement(name = "CustomerClassTypeShortDesc")
    protected String customerClassTypeShortDesc;
    @XmlElement(name = "CustomerSubClassTypePGUID")
    protected String customerSubClassTypePGUID;
    @XmlElement(name = "CustomerSubClassTypeDesc")
    protected String customerSubClassTypeDesc;
    @XmlElement(name = "CustomerSubClassTypeShortDesc")
    protected String customerSubClassTypeShortDesc;
    @XmlElement(name = "SecondarySubClassTypePGUID")
    protected String secondarySubClassTypePGUID;
    @XmlElement(name = "SecondarySubClassTypeDesc")
    protected String secondarySubClassTypeDesc;
    @XmlElement(name = "SecondarySubClassTypeShortDesc")
    protected String secondarySubClassTypeShortDesc;
    @XmlElement(name = "IndustryClassTypePGUID")
    protected String industryClassTypePGUID;
    @XmlElement(name = "IndustryClassTypeDesc")
    protected String industryClassTypeDesc;
    @XmlElement(name = "IndustryClassTypeShortDesc")
    protected String industryClassTypeShortDesc;
    @XmlElement(name = "IndustrySubClassTypePGUID")
    protected String industrySubClassTypePGUID;
    @XmlElement(name = "IndustrySubClassTypeDesc")
    protected String industrySubClassTypeDesc;
    @XmlElement(name = "IndustrySubClassTypeShortDesc")
    protected String industrySubClassTypeShortDesc;
    // Counts are strings, so a value of "250 " with a trailing space is stored as-is and
    // Integer.parseInt on it throws NumberFormatException. Trim or validate before doing
    // arithmetic.
    @XmlElement(name = "NoOfAttorneys")
    protected String noOfAttorneys;
    @XmlElement(name = "NoOfStudents")
    protected String noOfStudents;
    @XmlElement(name = "NoOfEmployees")
    protected String noOfEmployees;
    // Both flags are independent strings. Setting the participant flag does not imply or require
    // the customer flag.
    @XmlElement(name = "MSACustomerFlag")
    protected String msaCustomerFlag;
    @XmlElement(name = "MSAParticipantFlag")
    protected String msaParticipantFlag;
    // These list wrappers are held by reference. Mutating the object returned by a getter changes
    // what this record will marshal next.
    @XmlElement(name = "ListOfPlaceOfBusiness")
    protected ListOfPlaceOfBusiness listOfPlaceOfBusiness;
    @XmlElement(name = "ListOfLegacySubAccount")
    protected ListOfLegacySubAccount listOfLegacySubAccount;
    @XmlElement(name = "ListOfDomains")
    protected ListOfDomains listOfDomains;
    @XmlElement(name = "ListOfOCRelationship")
    protected ListOfOCRelationship listOfOCRelationship;
    // required = true affects only the schema that JAXB can generate from this class. Nothing in
    // this class enforces it, so the field can still be null, and marshalling then simply omits
    // the element.
    @XmlElement(name = "ListOfOCSourceSystemName", required = true)
    protected ListOfOCSourceSystemName listOfOCSourceSystemName;
    @XmlElement(name = "ListOfAgreements")
    protected ListOfAgreements listOfAgreements;
    // The system-name and timestamp fields are plain data. No setter in this class updates them
    // when another field changes.
    @XmlElement(name = "CreatedSystemName")
    protected String createdSystemName;
    @XmlElement(name = "LastUpdatedSystemName")
    protected String lastUpdatedSystemName;
    @XmlElement(name = "LastUpdatedTimestamp")
    protected String lastUpdatedTimestamp;
    // The IP lockout attributes follow the same independent PGUID, Desc and ShortDesc pattern.
    @XmlElement(name = "IPLockoutPGUID")
    protected String ipLockoutPGUID;
    @XmlElement(name = "IPLockoutDesc")
    protected String ipLockoutDesc;
    @XmlElement(name = "IPLockoutShortDesc")
    protected String ipLockoutShortDesc;
    @XmlElement(name = "HotlineIndicator")
    protected String hotlineIndicator;
    @XmlElement(name = "CustomerEmulationIndicator")
    protected String customerEmulationIndicator;
    @XmlElement(name = "OrgCustomerRepairFlag")
    protected String orgCustomerRepairFlag;
    // This field and the two PGUIDs that follow the opt-out flag are separate strings. Setting one
    // parent reference does not update the others.
    @XmlElement(name = "TopParentPGUID")
    protected String topParentPGUID;
    // The history object is stored by reference and marshalled as a nested element when it is
    // non-null.
    @XmlElement(name = "ChangeHistory")
    protected ChangeHistory changeHistory;
    @XmlElement(name = "OLCMOptOutFlag")
    protected String olcmOptOutFlag;
    @XmlElement(name = "OLCMParentPGUID")
    protected String olcmParentPGUID;
    @XmlElement(name = "OLCMTopParentPGUID")
    protected String olcmTopParentPGUID;
    @XmlElement(name = "ListOfXref")
    protected ListOfXref listOfXref;
    // Kept alongside orgCustomerPGUID as a second, separate identifier string. Neither is derived
    // from the other.
    @XmlElement(name = "OrgCustID")
    protected String orgCustID;
    // The last entry in propOrder, so when present it is the final child element written.
    @XmlElement(name = "IsAgreementFlag")
    protected String isAgreementFlag;

    // Returns the field as stored. It is null until a setter or unmarshalling assigns it, and an
    // empty string if the document held an empty element.
    public String getOrgCustomerPGUID() {
        return orgCustomerPGUID;
    }

    // Assigns the value without validation. Passing null clears the field, so
    // isSetOrgCustomerPGUID then returns false and the element is dropped on the next marshal.
    public void setOrgCustomerPGUID(String value) {
        this.orgCustomerPGUID = value;
    }

    // Tests only for null. For example, after setOrgCustomerPGUID("") this returns true, and it
    // returns false only for null, whether from never setting the field or from setting it to
    // null.
    public boolean isSetOrgCustomerPGUID() {
        return (this.orgCustomerPGUID!= null);
    }

    public String getTrustLifeCyclePGUID() {
        return trustLifeCyclePGUID;
    }

    public void setTrustLifeCyclePGUID(String value) {
        this.trustLifeCyclePGUID = value;
    }

    public boolean isSetTrustLifeCyclePGUID() {
        return (this.trustLifeCyclePGUID!= null);
    }

    public String getTrustLifeCycleDesc() {
        return trustLifeCycleDesc;
    }

    public void setTrustLifeCycleDesc(String value) {
        this.trustLifeCycleDesc = value;
    }

    public boolean isSetTrustLifeCycleDesc() {
        return (this.trustLifeCycleDesc!= null);
    }

    public String getTrustLifeCycleShortDesc() {
        return trustLifeCycleShortDesc;
    }

    public void setTrustLifeCycleShortDesc(String value) {
        this.trustLifeCycleShortDesc = value;
    }

    public boolean isSetTrustLifeCycleShortDesc() {
        return (this.trustLifeCycleShortDesc!= null);
    }

    public String getGlobalIndicator() {
        return globalIndicator;
    }

    public void setGlobalIndicator(String value) {
        this.globalIndicator = value;
    }

    public boolean isSetGlobalIndicator() {
        return (this.globalIndicator!= null);
    }

    public String getBusinessUnitPGUID() {
        return businessUnitPGUID;
    }

    public void setBusinessUnitPGUID(String value) {
        this.businessUnitPGUID = value;
    }

    public boolean isSetBusinessUnitPGUID() {
        return (this.businessUnitPGUID!= null);
    }

    public String getBusinessUnitDescription() {
        return businessUnitDescription;
    }

    public void setBusinessUnitDescription(String value) {
        this.businessUnitDescription = value;
    }

    public boolean isSetBusinessUnitDescription() {
        return (this.businessUnitDescription!= null);
    }

    public String getBusinessUnitShortDescription() {
        return businessUnitShortDescription;
    }

    public void setBusinessUnitShortDescription(String value) {
        this.businessUnitShortDescription = value;
    }

    public boolean isSetBusinessUnitShortDescription() {
        return (this.businessUnitShortDescription!= null);
    }

    public String getTopParentAnnualSales() {
        return topParentAnnualSales;
    }

    public void setTopParentAnnualSales(String value) {
        this.topParentAnnualSales = value;
    }

    public boolean isSetTopParentAnnualSales() {
        return (this.topParentAnnualSales!= null);
    }

    public String getGlobal500Rank() {
        return global500Rank;
    }

    public void setGlobal500Rank(String value) {
        this.global500Rank = value;
    }

    public boolean isSetGlobal500Rank() {
        return (this.global500Rank!= null);
    }

    public String getStockSymbol() {
        return stockSymbol;
    }

    public void setStockSymbol(String value) {
        this.stockSymbol = value;
    }

    public boolean isSetStockSymbol() {
        return (this.stockSymbol!= null);
    }

    public String getStockExchange() {
        return stockExchange;
    }

    public void setStockExchange(String value) {
        this.stockExchange = value;
    }

    public boolean isSetStockExchange() {
        return (this.stockExchange!= null);
    }

    public String getHasLexisPracticeAdvisor() {
        return hasLexisPracticeAdvisor;
    }

    public void setHasLexisPracticeAdvisor(String value) {
        this.hasLexisPracticeAdvisor = value;
    }

    public boolean isSetHasLexisPracticeAdvisor() {
        return (this.hasLexisPracticeAdvisor!= null);
    }

    // Same plain accessor as the others, with the uppercase MH in its name.
    public String getMHOrgID() {
        return mhOrgID;
    }

    public void setMHOrgID(String value) {
        this.mhOrgID = value;
    }

    public boolean isSetMHOrgID() {
        return (this.mhOrgID!= null);
    }

    public String getOrgCustomerStartDate() {
        return orgCustomerStartDate;
    }

    public void setOrgCustomerStartDate(String value) {
        this.orgCustomerStartDate = value;
    }

    public boolean isSetOrgCustomerStartDate() {
        return (this.orgCustomerStartDate!= null);
    }

    public String getOrgCustomerEndDate() {
        return orgCustomerEndDate;
    }

    public void setOrgCustomerEndDate(String value) {
        this.orgCustomerEndDate = value;
    }

    public boolean isSetOrgCustomerEndDate() {
        return (this.orgCustomerEndDate!= null);
    }

    // Returns the url field. The method name does not affect binding, because the binding comes
    // from the field.
    public String getURL() {
        return url;
    }

    public void setURL(String value) {
        this.url = value;
    }

    public boolean isSetURL() {
        return (this.url!= null);
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String value) {
        this.dateCreated = value;
    }

    public boolean isSetDateCreated() {
        return (this.dateCreated!= null);
    }

    public String getAccountSalesFlag() {
        return accountSalesFlag;
    }

    public void setAccountSalesFlag(String value) {
        this.accountSalesFlag = value;
    }

    public boolean isSetAccountSalesFlag() {
        return (this.accountSalesFlag!= null);
    }

    public String getAccountTradeFlag() {
        return accountTradeFlag;
    }

    public void setAccountTradeFlag(String value) {
        this.accountTradeFlag = value;
    }

    public boolean isSetAccountTradeFlag() {
        return (this.accountTradeFlag!= null);
    }

    public String getAgencyType() {
        return agencyType;
    }

    public void setAgencyType(String value) {
        this.agencyType = value;
    }

    public boolean isSetAgencyType() {
        return (this.agencyType!= null);
    }

    public String getLanguageCodePGUID() {
        return languageCodePGUID;
    }

    public void setLanguageCodePGUID(String value) {
        this.languageCodePGUID = value;
    }

    public boolean isSetLanguageCodePGUID() {
        return (this.languageCodePGUID!= null);
    }

    public String getLanguageCodeDesc() {
        return languageCodeDesc;
    }

    public void setLanguageCodeDesc(String value) {
        this.languageCodeDesc = value;
    }

    public boolean isSetLanguageCodeDesc() {
        return (this.languageCodeDesc!= null);
    }

    public String getLanguageCodeShortDesc() {
        return languageCodeShortDesc;
    }

    public void setLanguageCodeShortDesc(String value) {
        this.languageCodeShortDesc = value;
    }

    public boolean isSetLanguageCodeShortDesc() {
        return (this.languageCodeShortDesc!= null);
    }

    public String getFortune1000Rank() {
        return fortune1000Rank;
    }

    public void setFortune1000Rank(String value) {
        this.fortune1000Rank = value;
    }

    public boolean isSetFortune1000Rank() {
        return (this.fortune1000Rank!= null);
    }

    // Returns the raw text of the date with no parsing.
    public String getLastLCDate() {
        return lastLCDate;
    }

    public void setLastLCDate(String value) {
        this.lastLCDate = value;
    }

    public boolean isSetLastLCDate() {
        return (this.lastLCDate!= null);
    }

    public String getOrgCustomerName() {
        return orgCustomerName;
    }

    public void setOrgCustomerName(String value) {
        this.orgCustomerName = value;
    }

    public boolean isSetOrgCustomerName() {
        return (this.orgCustomerName!= null);
    }

    public String getOrgCustomerNameVariantPGUID() {
        return orgCustomerNameVariantPGUID;
    }

    public void setOrgCustomerNameVariantPGUID(String value) {
        this.orgCustomerNameVariantPGUID = value;
    }

    public boolean isSetOrgCustomerNameVariantPGUID() {
        return (this.orgCustomerNameVariantPGUID!= null);
    }

    // Returns the stored wrapper itself, not a copy, so changes made through it are visible to
    // every holder of this record.
    public ListOfOCNameVariant getListOfOCNameVariant() {
        return listOfOCNameVariant;
    }

    // Stores the caller's object by reference. Later changes the caller makes to it appear in this
    // record, and passing null drops the element on marshal.
    public void setListOfOCNameVariant(ListOfOCNameVariant value) {
        this.listOfOCNameVariant = value;
    }

    public boolean isSetListOfOCNameVariant() {
        return (this.listOfOCNameVariant!= null);
    }

    public ListOfSegment getListOfSegment() {
        return listOfSegment;
    }

    public void setListOfSegment(ListOfSegment value) {
        this.listOfSegment = value;
    }

    public boolean isSetListOfSegment() {
        return (this.listOfSegment!= null);
    }

    public ListOfCommunication getListOfCommunication() {
        return listOfCommunication;
    }

    public void setListOfCommunication(ListOfCommunication value) {
        this.listOfCommunication = value;
    }

    public boolean isSetListOfCommunication() {
        return (this.listOfCommunication!= null);
    }

    public String getCategoryTypePGUID() {
        return categoryTypePGUID;
    }

    public void setCategoryTypePGUID(String value) {
        this.categoryTypePGUID = value;
    }

    public boolean isSetCategoryTypePGUID() {
        return (this.categoryTypePGUID!= null);
    }

    public String getCategoryTypeDesc() {
        return categoryTypeDesc;
    }

    public void setCategoryTypeDesc(String value) {
        this.categoryTypeDesc = value;
    }

    public boolean isSetCategoryTypeDesc() {
        return (this.categoryTypeDesc!= null);
    }

    public String getCategoryTypeShortDesc() {
        return categoryTypeShortDesc;
    }

    public void setCategoryTypeShortDesc(String value) {
        this.categoryTypeShortDesc = value;
    }

    public boolean isSetCategoryTypeShortDesc() {
        return (this.categoryTypeShortDesc!= null);
    }

    public String getCustomerClassTypePGUID() {
        return customerClassTypePGUID;
    }

    public void setCustomerClassTypePGUID(String value) {
        this.customerClassTypePGUID = value;
    }

    public boolean isSetCustomerClassTypePGUID() {
        return (this.customerClassTypePGUID!= null);
    }

    public String getCustomerClassTypeDesc() {
        return customerClassTypeDesc;
    }

    public void setCustomerClassTypeDesc(String value) {
        this.customerClassTypeDesc = value;
    }

    public boolean isSetCustomerClassTypeDesc() {
        return (this.customerClassTypeDesc!= null);
    }

    public String getCustomerClassTypeShortDesc() {
        return customerClassTypeShortDesc;
    }

    public void setCustomerClassTypeShortDesc(String value) {
        this.customerClassTypeShortDesc = value;
    }

    public boolean isSetCustomerClassTypeShortDesc() {
        return (this.customerClassTypeShortDesc!= null);
    }

    public String getCustomerSubClassTypePGUID() {
        return customerSubClassTypePGUID;
    }

    public void setCustomerSubClassTypePGUID(String value) {
        this.customerSubClassTypePGUID = value;
    }

    public boolean isSetCustomerSubClassTypePGUID() {
        return (this.customerSubClassTypePGUID!= null);
    }

    public String getCustomerSubClassTypeDesc() {
        return customerSubClassTypeDesc;
    }

    public void setCustomerSubClassTypeDesc(String value) {
        this.customerSubClassTypeDesc = value;
    }

    public boolean isSetCustomerSubClassTypeDesc() {
        return (this.customerSubClassTypeDesc!= null);
    }

    public String getCustomerSubClassTypeShortDesc() {
        return customerSubClassTypeShortDesc;
    }

    public void setCustomerSubClassTypeShortDesc(String value) {
        this.customerSubClassTypeShortDesc = value;
    }

    public boolean isSetCustomerSubClassTypeShortDesc() {
        return (this.customerSubClassTypeShortDesc!= null);
    }

    public String getSecondarySubClassTypePGUID() {
        return secondarySubClassTypePGUID;
    }

    public void setSecondarySubClassTypePGUID(String value) {
        this.secondarySubClassTypePGUID = value;
    }

    public boolean isSetSecondarySubClassTypePGUID() {
        return (this.secondarySubClassTypePGUID!= null);
    }

    public String getSecondarySubClassTypeDesc() {
        return secondarySubClassTypeDesc;
    }

    public void setSecondarySubClassTypeDesc(String value) {
        this.secondarySubClassTypeDesc = value;
    }

    public boolean isSetSecondarySubClassTypeDesc() {
        return (this.secondarySubClassTypeDesc!= null);
    }

    public String getSecondarySubClassTypeShortDesc() {
        return secondarySubClassTypeShortDesc;
    }

    public void setSecondarySubClassTypeShortDesc(String value) {
        this.secondarySubClassTypeShortDesc = value;
    }

    public boolean isSetSecondarySubClassTypeShortDesc() {
        return (this.secondarySubClassTypeShortDesc!= null);
    }

    public String getIndustryClassTypePGUID() {
        return industryClassTypePGUID;
    }

    public void setIndustryClassTypePGUID(String value) {
        this.industryClassTypePGUID = value;
    }

    public boolean isSetIndustryClassTypePGUID() {
        return (this.industryClassTypePGUID!= null);
    }

    public String getIndustryClassTypeDesc() {
        return industryClassTypeDesc;
    }

    public void setIndustryClassTypeDesc(String value) {
        this.industryClassTypeDesc = value;
    }

    public boolean isSetIndustryClassTypeDesc() {
        return (this.industryClassTypeDesc!= null);
    }

    public String getIndustryClassTypeShortDesc() {
        return industryClassTypeShortDesc;
    }

    public void setIndustryClassTypeShortDesc(String value) {
        this.industryClassTypeShortDesc = value;
    }

    public boolean isSetIndustryClassTypeShortDesc() {
        return (this.industryClassTypeShortDesc!= null);
    }

    public String getIndustrySubClassTypePGUID() {
        return industrySubClassTypePGUID;
    }

    public void setIndustrySubClassTypePGUID(String value) {
        this.industrySubClassTypePGUID = value;
    }

    public boolean isSetIndustrySubClassTypePGUID() {
        return (this.industrySubClassTypePGUID!= null);
    }

    public String getIndustrySubClassTypeDesc() {
        return industrySubClassTypeDesc;
    }

    public void setIndustrySubClassTypeDesc(String value) {
        this.industrySubClassTypeDesc = value;
    }

    public boolean isSetIndustrySubClassTypeDesc() {
        return (this.industrySubClassTypeDesc!= null);
    }

    public String getIndustrySubClassTypeShortDesc() {
        return industrySubClassTypeShortDesc;
    }

    public void setIndustrySubClassTypeShortDesc(String value) {
        this.industrySubClassTypeShortDesc = value;
    }

    public boolean isSetIndustrySubClassTypeShortDesc() {
        return (this.industrySubClassTypeShortDesc!= null);
    }

    // Returns the count text as stored. Parsing and the handling of empty or non-numeric values
    // are left to callers.
    public String getNoOfAttorneys() {
        return noOfAttorneys;
    }

    public void setNoOfAttorneys(String value) {
        this.noOfAttorneys = value;
    }

    public boolean isSetNoOfAttorneys() {
        return (this.noOfAttorneys!= null);
    }

    public String getNoOfStudents() {
        return noOfStudents;
    }

    public void setNoOfStudents(String value) {
        this.noOfStudents = value;
    }

    public boolean isSetNoOfStudents() {
        return (this.noOfStudents!= null);
    }

    public String getNoOfEmployees() {
        return noOfEmployees;
    }

    public void setNoOfEmployees(String value) {
        this.noOfEmployees = value;
    }

    public boolean isSetNoOfEmployees() {
        return (this.noOfEmployees!= null);
    }

    public String getMSACustomerFlag() {
        return msaCustomerFlag;
    }

    public void setMSACustomerFlag(String value) {
        this.msaCustomerFlag = value;
    }

    public boolean isSetMSACustomerFlag() {
        return (this.msaCustomerFlag!= null);
    }

    public String getMSAParticipantFlag() {
        return msaParticipantFlag;
    }

    public void setMSAParticipantFlag(String value) {
        this.msaParticipantFlag = value;
    }

    public boolean isSetMSAParticipantFlag() {
        return (this.msaParticipantFlag!= null);
    }

    public ListOfPlaceOfBusiness getListOfPlaceOfBusiness() {
        return listOfPlaceOfBusiness;
    }

    public void setListOfPlaceOfBusiness(ListOfPlaceOfBusiness value) {
        this.listOfPlaceOfBusiness = value;
    }

    public boolean isSetListOfPlaceOfBusiness() {
        return (this.listOfPlaceOfBusiness!= null);
    }

    public ListOfLegacySubAccount getListOfLegacySubAccount() {
        return listOfLegacySubAccount;
    }

    public void setListOfLegacySubAccount(ListOfLegacySubAccount value) {
        this.listOfLegacySubAccount = value;
    }

    public boolean isSetListOfLegacySubAccount() {
        return (this.listOfLegacySubAccount!= null);
    }

    public ListOfDomains getListOfDomains() {
        return listOfDomains;
    }

    public void setListOfDomains(ListOfDomains value) {
        this.listOfDomains = value;
    }

    public boolean isSetListOfDomains() {
        return (this.listOfDomains!= null);
    }

    public ListOfOCRelationship getListOfOCRelationship() {
        return listOfOCRelationship;
    }

    public void setListOfOCRelationship(ListOfOCRelationship value) {
        this.listOfOCRelationship = value;
    }

    public boolean isSetListOfOCRelationship() {
        return (this.listOfOCRelationship!= null);
    }

    // Can return null despite the required flag on the field, for instance on a freshly built
    // instance or after unmarshalling a document without the element.
    public ListOfOCSourceSystemName getListOfOCSourceSystemName() {
        return listOfOCSourceSystemName;
    }

    // Accepts null like every other setter. No check enforces the required flag.
    public void setListOfOCSourceSystemName(ListOfOCSourceSystemName value) {
        this.listOfOCSourceSystemName = value;
    }

    // The null test does not look inside the wrapper, so an empty but non-null wrapper still
    // counts as set.
    public boolean isSetListOfOCSourceSystemName() {
        return (this.listOfOCSourceSystemName!= null);
    }

    public ListOfAgreements getListOfAgreements() {
        return listOfAgreements;
    }

    public void setListOfAgreements(ListOfAgreements value) {
        this.listOfAgreements = value;
    }

    public boolean isSetListOfAgreements() {
        return (this.listOfAgreements!= null);
    }

    public String getCreatedSystemName() {
        return createdSystemName;
    }

    public void setCreatedSystemName(String value) {
        this.createdSystemName = value;
    }

    public boolean isSetCreatedSystemName() {
        return (this.createdSystemName!= null);
    }

    public String getLastUpdatedSystemName() {
        return lastUpdatedSystemName;
    }

    public void setLastUpdatedSystemName(String value) {
        this.lastUpdatedSystemName = value;
    }

    public boolean isSetLastUpdatedSystemName() {
        return (this.lastUpdatedSystemName!= null);
    }

    // Returns the timestamp text as supplied. It does not move when other fields change.
    public String getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(String value) {
        this.lastUpdatedTimestamp = value;
    }

    public boolean isSetLastUpdatedTimestamp() {
        return (this.lastUpdatedTimestamp!= null);
    }

    public String getIPLockoutPGUID() {
        return ipLockoutPGUID;
    }

    public void setIPLockoutPGUID(String value) {
        this.ipLockoutPGUID = value;
    }

    public boolean isSetIPLockoutPGUID() {
        return (this.ipLockoutPGUID!= null);
    }

    public String getIPLockoutDesc() {
        return ipLockoutDesc;
    }

    public void setIPLockoutDesc(String value) {
        this.ipLockoutDesc = value;
    }

    public boolean isSetIPLockoutDesc() {
        return (this.ipLockoutDesc!= null);
    }

    public String getIPLockoutShortDesc() {
        return ipLockoutShortDesc;
    }

    public void setIPLockoutShortDesc(String value) {
        this.ipLockoutShortDesc = value;
    }

    public boolean isSetIPLockoutShortDesc() {
        return (this.ipLockoutShortDesc!= null);
    }

    public String getHotlineIndicator() {
        return hotlineIndicator;
    }

    public void setHotlineIndicator(String value) {
        this.hotlineIndicator = value;
    }

    public boolean isSetHotlineIndicator() {
        return (this.hotlineIndicator!= null);
    }

    public String getCustomerEmulationIndicator() {
        return customerEmulationIndicator;
    }

    public void setCustomerEmulationIndicator(String value) {
        this.customerEmulationIndicator = value;
    }

    public boolean isSetCustomerEmulationIndicator() {
        return (this.customerEmulationIndicator!= null);
    }

    public String getOrgCustomerRepairFlag() {
        return orgCustomerRepairFlag;
    }

    public void setOrgCustomerRepairFlag(String value) {
        this.orgCustomerRepairFlag = value;
    }

    public boolean isSetOrgCustomerRepairFlag() {
        return (this.orgCustomerRepairFlag!= null);
    }

    public String getTopParentPGUID() {
        return topParentPGUID;
    }

    public void setTopParentPGUID(String value) {
        this.topParentPGUID = value;
    }

    public boolean isSetTopParentPGUID() {
        return (this.topParentPGUID!= null);
    }

    // Returns the held history object itself. Nothing here appends to it when fields are modified.
    public ChangeHistory getChangeHistory() {
        return changeHistory;
    }

    public void setChangeHistory(ChangeHistory value) {
        this.changeHistory = value;
    }

    // Checks only that a history object is present, not that it holds any entries.
    public boolean isSetChangeHistory() {
        return (this.changeHistory!= null);
    }

    public String getOLCMOptOutFlag() {
        return olcmOptOutFlag;
    }

    public void setOLCMOptOutFlag(String value) {
        this.olcmOptOutFlag = value;
    }

    public boolean isSetOLCMOptOutFlag() {
        return (this.olcmOptOutFlag!= null);
    }

    public String getOLCMParentPGUID() {
        return olcmParentPGUID;
    }

    public void setOLCMParentPGUID(String value) {
        this.olcmParentPGUID = value;
    }

    public boolean isSetOLCMParentPGUID() {
        return (this.olcmParentPGUID!= null);
    }

    public String getOLCMTopParentPGUID() {
        return olcmTopParentPGUID;
    }

    public void setOLCMTopParentPGUID(String value) {
        this.olcmTopParentPGUID = value;
    }

    public boolean isSetOLCMTopParentPGUID() {
        return (this.olcmTopParentPGUID!= null);
    }

    // Returns the cross-reference wrapper by reference, with the same sharing behavior as the
    // other list getters.
    public ListOfXref getListOfXref() {
        return listOfXref;
    }

    public void setListOfXref(ListOfXref value) {
        this.listOfXref = value;
    }

    public boolean isSetListOfXref() {
        return (this.listOfXref!= null);
    }

    // Returns this identifier independently of getOrgCustomerPGUID. The two may disagree or be
    // null separately.
    public String getOrgCustID() {
        return orgCustID;
    }

    public void setOrgCustID(String value) {
        this.orgCustID = value;
    }

    public boolean isSetOrgCustID() {
        return (this.orgCustID!= null);
    }

    // Returns free text, not a boolean. This class does not override equals or hashCode, so two
    // records holding identical values still compare unequal.
    public String getIsAgreementFlag() {
        return isAgreementFlag;
    }

    public void setIsAgreementFlag(String value) {
        this.isAgreementFlag = value;
    }

    // The same null check as the other isSet methods. An empty string, as produced by an empty
    // element, reports true.
    public boolean isSetIsAgreementFlag() {
        return (this.isAgreementFlag!= null);
    }

}
