package com.rallevio.services.xmlschema.order._1;

import com.rallevio.services.xmlschema.common._1.CredentialingInformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderBO", propOrder = {
    "orderNumber",
    "orderType",
    "orgCustomerName",
    "orgCustomerPOB",
    "orgCustomerPOBID",
    "orgCustomerID",
    "orgCustomerClass",
    "orgCustomerClassPGUID",
    "subscriptionPriceListPGUID",
    "subscriptionPriceListDesc",
    "billCycle",
    "billingProfileID",
    "umbrellaAgreementFlag",
    "billableFlag",
    "lineOfBusiness",
    "commercialType",
    "orgCustomerStatus",
    "financialAccountID",
    "financialAccountPOBID",
    "billToContactID",
    "orderCreatedDate",
    "currencyCode",
    "orderID",
    "parentOrderID",
    "discountSchedulePGUID",
    "primaryOrganizationID",
    "revision",
    "orderStatus",
    "orderUpdatedDate",
    "orderReferenceType",
    "purchaseOrderNumber",
    "purchaseOrderExpirationDate",
    "purchaseOrderStartDate",
    "purchaseOrderEndDate",
    "purchaseOrderAgencyNumber",
    "purchaseOrderOfficeNumber",
    "purchaseOrderAmount",
    "transactionalCapAmount",
    "modificationNumber",
    "modificationDate",
    "modificationReason",
    "fedLinkPayType",
    "federalContractNumber",
    "agreementPGUID",
    "agreementNumber",
    "agreementName",
    "agreementStatus",
    "agreementType",
    "agreementRevisionNumber",
    "agreementStartDate",
    "agreementEndDate",
    "olcmSharedFlag",
    "legacyBillGroupID",
    "clientMaskValidation",
    "thirdPartyValidation",
    "thirdPartyValidationTESTURL",
    "thirdPartyValidationPRODURL",
    "parentQuoteId",
    "monthlyNetPrice",
    "cancelClause",
    "primaryReasonCode",
    "subscriptionTerm",
    "subscriptionStartDate",
    "subscriptionEndDate",
    "termType",
    "growthPercentage",
    "programName",
    "listOfQuoteYears",
    "paymentFrequency",
    "paymentMethod",
    "createUserFlag",
    "listOfAffiliatedPerson",
    "credentialingAttributes",
    "listOfOrderLineItems",
    "orderTakerLegalID",
    "orderTakerEmployeeNumber",
    "orderTakerFullName",
    "listOfAccountPosition",
    "comments",
    "businessUnitPGUID",
    "transactionalCLINNumber",
    "transactionalCLINName",
    "projectPGUID",
    "fulfillmentInstruction",
    "fulfillmentPriorityFlag",
    "listOfSplitBilling"
})
public class OrderBO
        implements Serializable {

    // The serialization version is pinned at 1, so Java serialization treats every build of this
    // class as compatible. On read, fields added since an instance was written come back null, and
    // fields since removed are dropped, instead of the read failing. Serializing an order also
    // serializes every non-null field it holds. Each list wrapper and the credentialing object
    // assigned here must therefore be serializable too, or writeObject throws
    // NotSerializableException.
    private static final long serialVersionUID = 1L;
    // required = true only marks the element as mandatory in a schema derived from this class.
    // JAXB does not enforce it unless a schema is set on the marshaller or unmarshaller. Without
    // one, a document lacking OrderNumber still unmarshals, leaving this field null and
    // isSetOrderNumber false. The same holds for every other field marked required below. The name
    // attribute, not the field name, is the element name in XML. Renaming the field keeps the wire
    // format but needs the matching propOrder entry changed, while changing the name attribute
    // changes the wire format itself.
    @XmlElement(name = "OrderNumber", required = true)
    protected String orderNumber;
    @XmlElement(name = "OrderType", required = true)
    protected String orderType;
    @XmlElement(name = "OrgCustomerName", required = true)
    protected String orgCustomerName;
    // An element without required, such as OrgCustomerPOB, may be absent, and an absent element
    // leaves the field null. An element that is present but empty unmarshals to an empty string
    // instead. The two cases stay distinct: null means not sent, while "" means sent with no text
    // and counts as set.
    @XmlElement(name = "OrgCustomerPOB")
    protected String orgCustomerPOB;
    @XmlElement(name = "OrgCustomerPOBID", required = true)
    protected String orgCustomerPOBID;
    @XmlElement(name = "OrgCustomerID", required = true)
    protected String orgCustomerID;
    @XmlElement(name = "OrgCustomerClass", required = true)
    protected String orgCustomerClass;
    @XmlElement(name = "OrgCustomerClassPGUID", required = true)
    protected String orgCustomerClassPGUID;
    @XmlElement(name = "SubscriptionPriceListPGUID", required = true)
    protected String subscriptionPriceListPGUID;
    @XmlElement(name = "SubscriptionPriceListDesc", required = true)
    protected String subscriptionPriceListDesc;
    @XmlElement(name = "BillCycle", required = true)
    protected String billCycle;
    @XmlElement(name = "BillingProfileID")
    protected String billingProfileID;
    // Flags are strings, not booleans, and this class places no limit on their values. Any test on
    // a flag compares text, so letter case and surrounding spaces in the document decide the
    // outcome, and an absent flag reads as null, not false.
    @XmlElement(name = "UmbrellaAgreementFlag")
    protected String umbrellaAgreementFlag;
    @XmlElement(name = "BillableFlag")
    protected String billableFlag;
    @XmlElement(name = "LineOfBusiness", required = true)
    protected String lineOfBusiness;
    @XmlElement(name = "CommercialType", required = true)
    protected String commercialType;
    @XmlElement(name = "OrgCustomerStatus")
    protected String orgCustomerStatus;
    @XmlElement(name = "FinancialAccountID", required = true)
    protected String financialAccountID;
    @XmlElement(name = "FinancialAccountPOBID")
    protected String financialAccountPOBID;
    @XmlElement(name = "BillToContactID")
    protected String billToContactID;
    // Dates are plain strings, and this class does no parsing or format check on them. Whatever
    // text the document holds is stored as is. Comparing two such strings directly orders them
    // correctly only when every value uses the same zero-padded, year-first layout. Otherwise each
    // value has to be parsed before start and end dates can be compared.
    @XmlElement(name = "OrderCreatedDate", required = true)
    protected String orderCreatedDate;
    @XmlElement(name = "CurrencyCode")
    protected String currencyCode;
    @XmlElement(name = "OrderID", required = true)
    protected String orderID;
    // ParentOrderID is optional and stored independently. Nothing here compares it with OrderID.
    @XmlElement(name = "ParentOrderID")
    protected String parentOrderID;
    @XmlElement(name = "DiscountSchedulePGUID")
    protected String discountSchedulePGUID;
    @XmlElement(name = "PrimaryOrganizationID")
    protected String primaryOrganizationID;
    @XmlElement(name = "Revision")
    protected String revision;
    @XmlElement(name = "OrderStatus")
    protected String orderStatus;
    @XmlElement(name = "OrderUpdatedDate")
    protected String orderUpdatedDate;
    @XmlElement(name = "OrderReferenceType")
    protected String orderReferenceType;
    @XmlElement(name = "PurchaseOrderNumber")
    protected String purchaseOrderNumber;
    @XmlElement(name = "PurchaseOrderExpirationDate")
    protected String purchaseOrderExpirationDate;
    // Nothing here checks that the start date comes before PurchaseOrderEndDate or
    // PurchaseOrderExpirationDate. Each of the three is stored independently as received.
    @XmlElement(name = "PurchaseOrderStartDate")
    protected String purchaseOrderStartDate;
    @XmlElement(name = "PurchaseOrderEndDate")
    protected String purchaseOrderEndDate;
    @XmlElement(name = "PurchaseOrderAgencyNumber")
    protected String purchaseOrderAgencyNumber;
    @XmlElement(name = "PurchaseOrderOfficeNumber")
    protected String purchaseOrderOfficeNumber;
    // The amount is kept as text, not as a number. A value such as "1000.50" is stored unchanged,
    // and non-numeric text is accepted just the same. Comparing two amounts as strings gives the
    // wrong order: "900" sorts after "1000" because '9' is greater than '1'. Callers should parse
    // the value first, preferably with BigDecimal, so that 0.10 plus 0.20 comes to exactly 0.30
    // instead of the double result 0.30000000000000004.
    @XmlElement(name = "PurchaseOrderAmount")
    protected String purchaseOrderAmount;
    // Like PurchaseOrderAmount, this amount is free text. Nothing here ties it to
    // PurchaseOrderAmount or checks which of the two is larger.
    @XmlElement(name = "TransactionalCapAmount")
    protected String transactionalCapAmount;
    @XmlElement(name = "ModificationNumber")
    protected String modificationNumber;
    @XmlElement(name = "ModificationDate")
    protected String modificationDate;
    @XmlElement(name = "ModificationReason")
    protected String modificationReason;
    @XmlElement(name = "FedLinkPayType")
    protected String fedLinkPayType;
    @XmlElement(name = "FederalContractNumber")
    protected String federalContractNumber;
    @XmlElement(name = "AgreementPGUID", required = true)
    protected String agreementPGUID;
    @XmlElement(name = "AgreementNumber", required = true)
    protected String agreementNumber;
    @XmlElement(name = "AgreementName")
    protected String agreementName;
    @XmlElement(name = "AgreementStatus")
    protected String agreementStatus;
    @XmlElement(name = "AgreementType", required = true)
    protected String agreementType;
    @XmlElement(name = "AgreementRevisionNumber")
    protected String agreementRevisionNumber;
    // AgreementStartDate and AgreementEndDate are both required in the schema. Neither is checked
    // against the other or against the subscription dates further down.
    @XmlElement(name = "AgreementStartDate", required = true)
    protected String agreementStartDate;
    @XmlElement(name = "AgreementEndDate", required = true)
    protected String agreementEndDate;
    // The accessors for this field are named getOLCMSharedFlag, setOLCMSharedFlag and
    // isSetOLCMSharedFlag, not getOlcmSharedFlag. Because binding goes through the field, that
    // spelling does not affect the XML. Reflection or bean tools that derive property names from
    // accessors will see this property as "OLCMSharedFlag", not "olcmSharedFlag".
    @XmlElement(name = "OLCMSharedFlag")
    protected String olcmSharedFlag;
    @XmlElement(name = "LegacyBillGroupID")
    protected String legacyBillGroupID;
    @XmlElement(name = "ClientMaskValidation")
    protected String clientMaskValidation;
    @XmlElement(name = "ThirdPartyValidation")
    protected String thirdPartyValidation;
    // The test and production URLs are stored side by side as plain strings. Nothing in this class
    // chooses between them or checks that either is a well-formed URL.
    @XmlElement(name = "ThirdPartyValidationTESTURL")
    protected String thirdPartyValidationTESTURL;
    @XmlElement(name = "ThirdPartyValidationPRODURL")
    protected String thirdPartyValidationPRODURL;
    @XmlElement(name = "ParentQuoteId")
    protected String parentQuoteId;
    // MonthlyNetPrice is text, like the other amounts. Nothing here derives it from, or compares
    // it with, the line items or the quote years.
    @XmlElement(name = "MonthlyNetPrice")
    protected String monthlyNetPrice;
    @XmlElement(name = "CancelClause")
    protected String cancelClause;
    @XmlElement(name = "PrimaryReasonCode")
    protected String primaryReasonCode;
    @XmlElement(name = "SubscriptionTerm")
    protected String subscriptionTerm;
    @XmlElement(name = "SubscriptionStartDate")
    protected String subscriptionStartDate;
    @XmlElement(name = "SubscriptionEndDate")
    protected String subscriptionEndDate;
    @XmlElement(name = "TermType")
    protected String termType;
    // The percentage is text with no range or format check. A negative value, one above 100, or
    // one with a percent sign is stored unchanged, and its scale is left to whatever reads it.
    @XmlElement(name = "GrowthPercentage")
    protected String growthPercentage;
    @XmlElement(name = "ProgramName")
    protected String programName;
    // The list properties hold a wrapper object rather than a java.util.List. An absent
    // ListOfQuoteYears element leaves this field null. An element that is present but has no
    // children still produces a wrapper instance, which counts as set even though it holds no
    // entries. Callers therefore need both a null check and a check on the wrapper's contents.
    @XmlElement(name = "ListOfQuoteYears")
    protected ListOfQuoteYears listOfQuoteYears;
    @XmlElement(name = "PaymentFrequency", required = true)
    protected String paymentFrequency;
    @XmlElement(name = "PaymentMethod")
    protected String paymentMethod;
    // CreateUserFlag is required in the schema but, like the other flags, is plain text. A null
    // value here means the element was absent, not that the flag is off.
    @XmlElement(name = "CreateUserFlag", required = true)
    protected String createUserFlag;
    @XmlElement(name = "ListOfAffiliatedPerson")
    protected ListOfAffiliatedPerson listOfAffiliatedPerson;
    // This is the only property whose type comes from the common package, not the order package.
    // Its element name, CredentialingAttributes, differs from its type name,
    // CredentialingInformation.
    @XmlElement(name = "CredentialingAttributes")
    protected CredentialingInformation credentialingAttributes;
    @XmlElement(name = "ListOfOrderLineItems")
    protected ListOfOrderLineItems listOfOrderLineItems;
    @XmlElement(name = "OrderTakerLegalID")
    protected String orderTakerLegalID;
    @XmlElement(name = "OrderTakerEmployeeNumber")
    protected String orderTakerEmployeeNumber;
    @XmlElement(name = "OrderTakerFullName")
    protected String orderTakerFullName;
    @XmlElement(name = "ListOfAccountPosition")
    protected ListOfAccountPosition listOfAccountPosition;
    @XmlElement(name = "Comments")
    protected String comments;
    @XmlElement(name = "BusinessUnitPGUID", required = true)
    protected String businessUnitPGUID;
    @XmlElement(name = "TransactionalCLINNumber")
    protected String transactionalCLINNumber;
    @XmlElement(name = "TransactionalCLINName")
    protected String transactionalCLINName;
    @XmlElement(name = "ProjectPGUID")
    protected String projectPGUID;
    @XmlElement(name = "FulfillmentInstruction")
    protected String fulfillmentInstruction;
    @XmlElement(name = "FulfillmentPriorityFlag")
    protected String fulfillmentPriorityFlag;
    // This is the last entry in propOrder, so ListOfSplitBilling is the final child element
    // written for an order. A field added after it must also be appended to propOrder to keep that
    // sequence.
    @XmlElement(name = "ListOfSplitBilling")
    protected ListOfSplitBilling listOfSplitBilling;

    /**
     * Gets the value of the orderNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderNumber() {
        // This returns null whenever the element was absent or cleared. It never substitutes a
        // default, even though OrderNumber is marked required.
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderNumber(String value) {
        // The setter stores the value as given, with no trimming, validation or copying. Passing
        // null clears the property, and the element is then left out when the order is marshalled.
        // These accessors are used only by Java callers, since binding writes the field directly.
        this.orderNumber = value;
    }

    /**
     * Gets the value of the orderType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * Sets the value of the orderType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderType(String value) {
        this.orderType = value;
    }

    /**
     * Gets the value of the orgCustomerName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrgCustomerName() {
        return orgCustomerName;
    }

    /**
     * Sets the value of the orgCustomerName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrgCustomerName(String value) {
        this.orgCustomerName = value;
    }

    /**
     * Gets the value of the orgCustomerPOB property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrgCustomerPOB() {
        return orgCustomerPOB;
    }

    /**
     * Sets the value of the orgCustomerPOB property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrgCustomerPOB(String value) {
        this.orgCustomerPOB = value;
    }

    /**
     * Gets the value of the orgCustomerPOBID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrgCustomerPOBID() {
        return orgCustomerPOBID;
    }

    /**
     * Sets the value of the orgCustomerPOBID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrgCustomerPOBID(String value) {
        this.orgCustomerPOBID = value;
    }

    /**
     * Gets the value of the orgCustomerID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrgCustomerID() {
        return orgCustomerID;
    }

    /**
     * Sets the value of the orgCustomerID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrgCustomerID(String value) {
        this.orgCustomerID = value;
    }

    /**
     * Gets the value of the orgCustomerClass property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrgCustomerClass() {
        return orgCustomerClass;
    }

    /**
     * Sets the value of the orgCustomerClass property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrgCustomerClass(String value) {
        this.orgCustomerClass = value;
    }

    /**
     * Gets the value of the orgCustomerClassPGUID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrgCustomerClassPGUID() {
        return orgCustomerClassPGUID;
    }

    /**
     * Sets the value of the orgCustomerClassPGUID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrgCustomerClassPGUID(String value) {
        this.orgCustomerClassPGUID = value;
    }

    /**
     * Gets the value of the subscriptionPriceListPGUID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubscriptionPriceListPGUID() {
        return subscriptionPriceListPGUID;
    }

    /**
     * Sets the value of the subscriptionPriceListPGUID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSubscriptionPriceListPGUID(String value) {
        this.subscriptionPriceListPGUID = value;
    }

    /**
     * Gets the value of the subscriptionPriceListDesc property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubscriptionPriceListDesc() {
        return subscriptionPriceListDesc;
    }

    /**
     * Sets the value of the subscriptionPriceListDesc property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSubscriptionPriceListDesc(String value) {
        this.subscriptionPriceListDesc = value;
    }

    /**
     * Gets the value of the billCycle property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBillCycle() {
        return billCycle;
    }

    /**
     * Sets the value of the billCycle property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBillCycle(String value) {
        this.billCycle = value;
    }

    /**
     * Gets the value of the billingProfileID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBillingProfileID() {
        return billingProfileID;
    }

    /**
     * Sets the value of the billingProfileID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBillingProfileID(String value) {
        this.billingProfileID = value;
    }

    /**
     * Gets the value of the umbrellaAgreementFlag property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUmbrellaAgreementFlag() {
        return umbrellaAgreementFlag;
    }

    /**
     * Sets the value of the umbrellaAgreementFlag property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUmbrellaAgreementFlag(String value) {
        this.umbrellaAgreementFlag = value;
    }

    /**
     * Gets the value of the billableFlag property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBillableFlag() {
        return billableFlag;
    }

    /**
     * Sets the value of the billableFlag property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBillableFlag(String value) {
        this.billableFlag = value;
    }

    /**
     * Gets the value of the lineOfBusiness property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    /**
     * Sets the value of the lineOfBusiness property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLineOfBusiness(String value) {
        this.lineOfBusiness = value;
    }

    /**
     * Gets the value of the commercialType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCommercialType() {
        return commercialType;
    }

    /**
     * Sets the value of the commercialType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCommercialType(String value) {
        this.commercialType = value;
    }

    /**
     * Gets the value of the orgCustomerStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrgCustomerStatus() {
        return orgCustomerStatus;
    }

    /**
     * Sets the value of the orgCustomerStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrgCustomerStatus(String value) {
        this.orgCustomerStatus = value;
    }

    /**
     * Gets the value of the financialAccountID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFinancialAccountID() {
        return financialAccountID;
    }

    /**
     * Sets the value of the financialAccountID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFinancialAccountID(String value) {
        this.financialAccountID = value;
    }

    /**
     * Gets the value of the financialAccountPOBID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFinancialAccountPOBID() {
        return financialAccountPOBID;
    }

    /**
     * Sets the value of the financialAccountPOBID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFinancialAccountPOBID(String value) {
        this.financialAccountPOBID = value;
    }

    /**
     * Gets the value of the billToContactID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBillToContactID() {
        return billToContactID;
    }

    /**
     * Sets the value of the billToContactID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBillToContactID(String value) {
        this.billToContactID = value;
    }

    /**
     * Gets the value of the orderCreatedDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderCreatedDate() {
        return orderCreatedDate;
    }

    /**
     * Sets the value of the orderCreatedDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderCreatedDate(String value) {
        this.orderCreatedDate = value;
    }

    /**
     * Gets the value of the currencyCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCurrencyCode(String value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the orderID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderID() {
        return orderID;
    }

    /**
     * Sets the value of the orderID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderID(String value) {
        this.orderID = value;
    }

    /**
     * Gets the value of the parentOrderID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getParentOrderID() {
        return parentOrderID;
    }

    /**
     * Sets the value of the parentOrderID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setParentOrderID(String value) {
        this.parentOrderID = value;
    }

    /**
     * Gets the value of the discountSchedulePGUID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDiscountSchedulePGUID() {
        return discountSchedulePGUID;
    }

    /**
     * Sets the value of the discountSchedulePGUID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDiscountSchedulePGUID(String value) {
        this.discountSchedulePGUID = value;
    }

    /**
     * Gets the value of the primaryOrganizationID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrimaryOrganizationID() {
        return primaryOrganizationID;
    }

    /**
     * Sets the value of the primaryOrganizationID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPrimaryOrganizationID(String value) {
        this.primaryOrganizationID = value;
    }

    /**
     * Gets the value of the revision property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the orderStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Sets the value of the orderStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderStatus(String value) {
        this.orderStatus = value;
    }

    /**
     * Gets the value of the orderUpdatedDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderUpdatedDate() {
        return orderUpdatedDate;
    }

    /**
     * Sets the value of the orderUpdatedDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderUpdatedDate(String value) {
        this.orderUpdatedDate = value;
    }

    /**
     * Gets the value of the orderReferenceType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderReferenceType() {
        return orderReferenceType;
    }

    /**
     * Sets the value of the orderReferenceType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderReferenceType(String value) {
        this.orderReferenceType = value;
    }

    /**
     * Gets the value of the purchaseOrderNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    /**
     * Sets the value of the purchaseOrderNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPurchaseOrderNumber(String value) {
        this.purchaseOrderNumber = value;
    }

    /**
     * Gets the value of the purchaseOrderExpirationDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPurchaseOrderExpirationDate() {
        return purchaseOrderExpirationDate;
    }

    /**
     * Sets the value of the purchaseOrderExpirationDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPurchaseOrderExpirationDate(String value) {
        this.purchaseOrderExpirationDate = value;
    }

    /**
     * Gets the value of the purchaseOrderStartDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPurchaseOrderStartDate() {
        return purchaseOrderStartDate;
    }

    /**
     * Sets the value of the purchaseOrderStartDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPurchaseOrderStartDate(String value) {
        this.purchaseOrderStartDate = value;
    }

    /**
     * Gets the value of the purchaseOrderEndDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPurchaseOrderEndDate() {
        return purchaseOrderEndDate;
    }

    /**
     * Sets the value of the purchaseOrderEndDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPurchaseOrderEndDate(String value) {
        this.purchaseOrderEndDate = value;
    }

    /**
     * Gets the value of the purchaseOrderAgencyNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPurchaseOrderAgencyNumber() {
        return purchaseOrderAgencyNumber;
    }

    /**
     * Sets the value of the purchaseOrderAgencyNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPurchaseOrderAgencyNumber(String value) {
        this.purchaseOrderAgencyNumber = value;
    }

    /**
     * Gets the value of the purchaseOrderOfficeNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPurchaseOrderOfficeNumber() {
        return purchaseOrderOfficeNumber;
    }

    /**
     * Sets the value of the purchaseOrderOfficeNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPurchaseOrderOfficeNumber(String value) {
        this.purchaseOrderOfficeNumber = value;
    }

    /**
     * Gets the value of the purchaseOrderAmount property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPurchaseOrderAmount() {
        return purchaseOrderAmount;
    }

    /**
     * Sets the value of the purchaseOrderAmount property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPurchaseOrderAmount(String value) {
        this.purchaseOrderAmount = value;
    }

    /**
     * Gets the value of the transactionalCapAmount property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTransactionalCapAmount() {
        return transactionalCapAmount;
    }

    /**
     * Sets the value of the transactionalCapAmount property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTransactionalCapAmount(String value) {
        this.transactionalCapAmount = value;
    }

    /**
     * Gets the value of the modificationNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModificationNumber() {
        return modificationNumber;
    }

    /**
     * Sets the value of the modificationNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setModificationNumber(String value) {
        this.modificationNumber = value;
    }

    /**
     * Gets the value of the modificationDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModificationDate() {
        return modificationDate;
    }

    /**
     * Sets the value of the modificationDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setModificationDate(String value) {
        this.modificationDate = value;
    }

    /**
     * Gets the value of the modificationReason property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModificationReason() {
        return modificationReason;
    }

    /**
     * Sets the value of the modificationReason property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setModificationReason(String value) {
        this.modificationReason = value;
    }

    /**
     * Gets the value of the fedLinkPayType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFedLinkPayType() {
        return fedLinkPayType;
    }

    /**
     * Sets the value of the fedLinkPayType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFedLinkPayType(String value) {
        this.fedLinkPayType = value;
    }

    /**
     * Gets the value of the federalContractNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFederalContractNumber() {
        return federalContractNumber;
    }

    /**
     * Sets the value of the federalContractNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFederalContractNumber(String value) {
        this.federalContractNumber = value;
    }

    /**
     * Gets the value of the agreementPGUID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAgreementPGUID() {
        return agreementPGUID;
    }

    /**
     * Sets the value of the agreementPGUID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAgreementPGUID(String value) {
        this.agreementPGUID = value;
    }

    /**
     * Gets the value of the agreementNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAgreementNumber() {
        return agreementNumber;
    }

    /**
     * Sets the value of the agreementNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAgreementNumber(String value) {
        this.agreementNumber = value;
    }

    /**
     * Gets the value of the agreementName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAgreementName() {
        return agreementName;
    }

    /**
     * Sets the value of the agreementName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAgreementName(String value) {
        this.agreementName = value;
    }

    /**
     * Gets the value of the agreementStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAgreementStatus() {
        return agreementStatus;
    }

    /**
     * Sets the value of the agreementStatus property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAgreementStatus(String value) {
        this.agreementStatus = value;
    }

    /**
     * Gets the value of the agreementType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAgreementType() {
        return agreementType;
    }

    /**
     * Sets the value of the agreementType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAgreementType(String value) {
        this.agreementType = value;
    }

    /**
     * Gets the value of the agreementRevisionNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAgreementRevisionNumber() {
        return agreementRevisionNumber;
    }

    /**
     * Sets the value of the agreementRevisionNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAgreementRevisionNumber(String value) {
        this.agreementRevisionNumber = value;
    }

    /**
     * Gets the value of the agreementStartDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAgreementStartDate() {
        return agreementStartDate;
    }

    /**
     * Sets the value of the agreementStartDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAgreementStartDate(String value) {
        this.agreementStartDate = value;
    }

    /**
     * Gets the value of the agreementEndDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAgreementEndDate() {
        return agreementEndDate;
    }

    /**
     * Sets the value of the agreementEndDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAgreementEndDate(String value) {
        this.agreementEndDate = value;
    }

    /**
     * Gets the value of the olcmSharedFlag property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOLCMSharedFlag() {
        // The upper-case prefix in this accessor name does not follow the field's spelling, but
        // binding is unaffected because JAXB reads the field.
        return olcmSharedFlag;
    }

    /**
     * Sets the value of the olcmSharedFlag property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOLCMSharedFlag(String value) {
        this.olcmSharedFlag = value;
    }

    /**
     * Gets the value of the legacyBillGroupID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLegacyBillGroupID() {
        return legacyBillGroupID;
    }

    /**
     * Sets the value of the legacyBillGroupID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLegacyBillGroupID(String value) {
        this.legacyBillGroupID = value;
    }

    /**
     * Gets the value of the clientMaskValidation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getClientMaskValidation() {
        return clientMaskValidation;
    }

    /**
     * Sets the value of the clientMaskValidation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setClientMaskValidation(String value) {
        this.clientMaskValidation = value;
    }

    /**
     * Gets the value of the thirdPartyValidation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getThirdPartyValidation() {
        return thirdPartyValidation;
    }

    /**
     * Sets the value of the thirdPartyValidation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setThirdPartyValidation(String value) {
        this.thirdPartyValidation = value;
    }

    /**
     * Gets the value of the thirdPartyValidationTESTURL property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getThirdPartyValidationTESTURL() {
        return thirdPartyValidationTESTURL;
    }

    /**
     * Sets the value of the thirdPartyValidationTESTURL property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setThirdPartyValidationTESTURL(String value) {
        this.thirdPartyValidationTESTURL = value;
    }

    /**
     * Gets the value of the thirdPartyValidationPRODURL property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getThirdPartyValidationPRODURL() {
        return thirdPartyValidationPRODURL;
    }

    /**
     * Sets the value of the thirdPartyValidationPRODURL property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setThirdPartyValidationPRODURL(String value) {
        this.thirdPartyValidationPRODURL = value;
    }

    /**
     * Gets the value of the parentQuoteId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getParentQuoteId() {
        return parentQuoteId;
    }

    /**
     * Sets the value of the parentQuoteId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setParentQuoteId(String value) {
        this.parentQuoteId = value;
    }

    /**
     * Gets the value of the monthlyNetPrice property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMonthlyNetPrice() {
        return monthlyNetPrice;
    }

    /**
     * Sets the value of the monthlyNetPrice property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMonthlyNetPrice(String value) {
        this.monthlyNetPrice = value;
    }

    /**
     * Gets the value of the cancelClause property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCancelClause() {
        return cancelClause;
    }

    /**
     * Sets the value of the cancelClause property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCancelClause(String value) {
        this.cancelClause = value;
    }

    /**
     * Gets the value of the primaryReasonCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrimaryReasonCode() {
        return primaryReasonCode;
    }

    /**
     * Sets the value of the primaryReasonCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPrimaryReasonCode(String value) {
        this.primaryReasonCode = value;
    }

    /**
     * Gets the value of the subscriptionTerm property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubscriptionTerm() {
        return subscriptionTerm;
    }

    /**
     * Sets the value of the subscriptionTerm property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSubscriptionTerm(String value) {
        this.subscriptionTerm = value;
    }

    /**
     * Gets the value of the subscriptionStartDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    /**
     * Sets the value of the subscriptionStartDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSubscriptionStartDate(String value) {
        this.subscriptionStartDate = value;
    }

    /**
     * Gets the value of the subscriptionEndDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    /**
     * Sets the value of the subscriptionEndDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSubscriptionEndDate(String value) {
        this.subscriptionEndDate = value;
    }

    /**
     * Gets the value of the termType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTermType() {
        return termType;
    }

    /**
     * Sets the value of the termType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTermType(String value) {
        this.termType = value;
    }

    /**
     * Gets the value of the growthPercentage property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGrowthPercentage() {
        return growthPercentage;
    }

    /**
     * Sets the value of the growthPercentage property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGrowthPercentage(String value) {
        this.growthPercentage = value;
    }

    /**
     * Gets the value of the programName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProgramName() {
        return programName;
    }

    /**
     * Sets the value of the programName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProgramName(String value) {
        this.programName = value;
    }

    /**
     * Gets the value of the listOfQuoteYears property.
     *
     * @return possible object is {@link ListOfQuoteYears }
     *
     */
    public ListOfQuoteYears getListOfQuoteYears() {
        // This returns the stored wrapper itself, not a copy. Any change a caller makes through
        // the returned object changes this order as well. The result is null whenever the element
        // was absent or the property was cleared.
        return listOfQuoteYears;
    }

    /**
     * Sets the value of the listOfQuoteYears property.
     *
     * @param value allowed object is {@link ListOfQuoteYears }
     *
     */
    public void setListOfQuoteYears(ListOfQuoteYears value) {
        // The caller's wrapper is stored without copying, so the caller and this order share one
        // object afterwards. Passing null clears the property, after which isSetListOfQuoteYears
        // returns false.
        this.listOfQuoteYears = value;
    }

    /**
     * Gets the value of the paymentFrequency property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    /**
     * Sets the value of the paymentFrequency property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPaymentFrequency(String value) {
        this.paymentFrequency = value;
    }

    /**
     * Gets the value of the paymentMethod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Sets the value of the paymentMethod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPaymentMethod(String value) {
        this.paymentMethod = value;
    }

    /**
     * Gets the value of the createUserFlag property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCreateUserFlag() {
        return createUserFlag;
    }

    /**
     * Sets the value of the createUserFlag property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCreateUserFlag(String value) {
        this.createUserFlag = value;
    }

    /**
     * Gets the value of the listOfAffiliatedPerson property.
     *
     * @return possible object is {@link ListOfAffiliatedPerson }
     *
     */
    public ListOfAffiliatedPerson getListOfAffiliatedPerson() {
        return listOfAffiliatedPerson;
    }

    /**
     * Sets the value of the listOfAffiliatedPerson property.
     *
     * @param value allowed object is {@link ListOfAffiliatedPerson }
     *
     */
    public void setListOfAffiliatedPerson(ListOfAffiliatedPerson value) {
        this.listOfAffiliatedPerson = value;
    }

    /**
     * Gets the value of the credentialingAttributes property.
     *
     * @return possible object is {@link CredentialingInformation }
     *
     */
    public CredentialingInformation getCredentialingAttributes() {
        // Like the list getters, this returns the stored object itself, so changes through it
        // alter this order.
        return credentialingAttributes;
    }

    /**
     * Sets the value of the credentialingAttributes property.
     *
     * @param value allowed object is {@link CredentialingInformation }
     *
     */
    public void setCredentialingAttributes(CredentialingInformation value) {
        this.credentialingAttributes = value;
    }

    /**
     * Gets the value of the listOfOrderLineItems property.
     *
     * @return possible object is {@link ListOfOrderLineItems }
     *
     */
    public ListOfOrderLineItems getListOfOrderLineItems() {
        return listOfOrderLineItems;
    }

    /**
     * Sets the value of the listOfOrderLineItems property.
     *
     * @param value allowed object is {@link ListOfOrderLineItems }
     *
     */
    public void setListOfOrderLineItems(ListOfOrderLineItems value) {
        this.listOfOrderLineItems = value;
    }

    /**
     * Gets the value of the orderTakerLegalID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderTakerLegalID() {
        return orderTakerLegalID;
    }

    /**
     * Sets the value of the orderTakerLegalID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderTakerLegalID(String value) {
        this.orderTakerLegalID = value;
    }

    /**
     * Gets the value of the orderTakerEmployeeNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderTakerEmployeeNumber() {
        return orderTakerEmployeeNumber;
    }

    /**
     * Sets the value of the orderTakerEmployeeNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderTakerEmployeeNumber(String value) {
        this.orderTakerEmployeeNumber = value;
    }

    /**
     * Gets the value of the orderTakerFullName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrderTakerFullName() {
        return orderTakerFullName;
    }

    /**
     * Sets the value of the orderTakerFullName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrderTakerFullName(String value) {
        this.orderTakerFullName = value;
    }

    /**
     * Gets the value of the listOfAccountPosition property.
     *
     * @return possible object is {@link ListOfAccountPosition }
     *
     */
    public ListOfAccountPosition getListOfAccountPosition() {
        return listOfAccountPosition;
    }

    /**
     * Sets the value of the listOfAccountPosition property.
     *
     * @param value allowed object is {@link ListOfAccountPosition }
     *
     */
    public void setListOfAccountPosition(ListOfAccountPosition value) {
        this.listOfAccountPosition = value;
    }

    /**
     * Gets the value of the comments property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the businessUnitPGUID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBusinessUnitPGUID() {
        return businessUnitPGUID;
    }

    /**
     * Sets the value of the businessUnitPGUID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBusinessUnitPGUID(String value) {
        this.businessUnitPGUID = value;
    }

    /**
     * Gets the value of the transactionalCLINNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTransactionalCLINNumber() {
        return transactionalCLINNumber;
    }

    /**
     * Sets the value of the transactionalCLINNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTransactionalCLINNumber(String value) {
        this.transactionalCLINNumber = value;
    }

    /**
     * Gets the value of the transactionalCLINName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTransactionalCLINName() {
        return transactionalCLINName;
    }

    /**
     * Sets the value of the transactionalCLINName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTransactionalCLINName(String value) {
        this.transactionalCLINName = value;
    }

    /**
     * Gets the value of the projectPGUID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProjectPGUID() {
        return projectPGUID;
    }

    /**
     * Sets the value of the projectPGUID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProjectPGUID(String value) {
        this.projectPGUID = value;
    }

    /**
     * Gets the value of the fulfillmentInstruction property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFulfillmentInstruction() {
        return fulfillmentInstruction;
    }

    /**
     * Sets the value of the fulfillmentInstruction property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFulfillmentInstruction(String value) {
        this.fulfillmentInstruction = value;
    }

    /**
     * Gets the value of the fulfillmentPriorityFlag property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFulfillmentPriorityFlag() {
        return fulfillmentPriorityFlag;
    }

    /**
     * Sets the value of the fulfillmentPriorityFlag property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFulfillmentPriorityFlag(String value) {
        this.fulfillmentPriorityFlag = value;
    }

    /**
     * Gets the value of the listOfSplitBilling property.
     *
     * @return possible object is {@link ListOfSplitBilling }
     *
     */
    public ListOfSplitBilling getListOfSplitBilling() {
        return listOfSplitBilling;
    }

    /**
     * Sets the value of the listOfSplitBilling property.
     *
     * @param value allowed object is {@link ListOfSplitBilling }
     *
     */
    public void setListOfSplitBilling(ListOfSplitBilling value) {
        this.listOfSplitBilling = value;
    }

    /**
     * Returns true if orderNumber is not null.
     *
     */
    public boolean isSetOrderNumber() {
        // This tests for null only. An empty string, or text of nothing but spaces, counts as set,
        // so a caller that needs real content must also check the length or trimmed value. Right
        // after unmarshalling, a true result means the element was present in the document. Once a
        // setter has been called, it only reflects the last assigned value.
        return this.orderNumber != null;
    }

    /**
     * Returns true if orderType is not null.
     *
     */
    public boolean isSetOrderType() {
        return this.orderType != null;
    }

    /**
     * Returns true if orgCustomerName is not null.
     *
     */
    public boolean isSetOrgCustomerName() {
        return this.orgCustomerName != null;
    }

    /**
     * Returns true if orgCustomerPOB is not null.
     *
     */
    public boolean isSetOrgCustomerPOB() {
        return this.orgCustomerPOB != null;
    }

    /**
     * Returns true if orgCustomerPOBID is not null.
     *
     */
    public boolean isSetOrgCustomerPOBID() {
        return this.orgCustomerPOBID != null;
    }

    /**
     * Returns true if orgCustomerID is not null.
     *
     */
    public boolean isSetOrgCustomerID() {
        return this.orgCustomerID != null;
    }

    /**
     * Returns true if orgCustomerClass is not null.
     *
     */
    public boolean isSetOrgCustomerClass() {
        return this.orgCustomerClass != null;
    }

    /**
     * Returns true if orgCustomerClassPGUID is not null.
     *
     */
    public boolean isSetOrgCustomerClassPGUID() {
        return this.orgCustomerClassPGUID != null;
    }

    /**
     * Returns true if subscriptionPriceListPGUID is not null.
     *
     */
    public boolean isSetSubscriptionPriceListPGUID() {
        return this.subscriptionPriceListPGUID != null;
    }

    /**
     * Returns true if subscriptionPriceListDesc is not null.
     *
     */
    public boolean isSetSubscriptionPriceListDesc() {
        return this.subscriptionPriceListDesc != null;
    }

    /**
     * Returns true if billCycle is not null.
     *
     */
    public boolean isSetBillCycle() {
        return this.billCycle != null;
    }

    /**
     * Returns true if billingProfileID is not null.
     *
     */
    public boolean isSetBillingProfileID() {
        return this.billingProfileID != null;
    }

    /**
     * Returns true if umbrellaAgreementFlag is not null.
     *
     */
    public boolean isSetUmbrellaAgreementFlag() {
        return this.umbrellaAgreementFlag != null;
    }

    /**
     * Returns true if billableFlag is not null.
     *
     */
    public boolean isSetBillableFlag() {
        return this.billableFlag != null;
    }

    /**
     * Returns true if lineOfBusiness is not null.
     *
     */
    public boolean isSetLineOfBusiness() {
        return this.lineOfBusiness != null;
    }

    /**
     * Returns true if commercialType is not null.
     *
     */
    public boolean isSetCommercialType() {
        return this.commercialType != null;
    }

    /**
     * Returns true if orgCustomerStatus is not null.
     *
     */
    public boolean isSetOrgCustomerStatus() {
        return this.orgCustomerStatus != null;
    }

    /**
     * Returns true if financialAccountID is not null.
     *
     */
    public boolean isSetFinancialAccountID() {
        return this.financialAccountID != null;
    }

    /**
     * Returns true if financialAccountPOBID is not null.
     *
     */
    public boolean isSetFinancialAccountPOBID() {
        return this.financialAccountPOBID != null;
    }

    /**
     * Returns true if billToContactID is not null.
     *
     */
    public boolean isSetBillToContactID() {
        return this.billToContactID != null;
    }

    /**
     * Returns true if orderCreatedDate is not null.
     *
     */
    public boolean isSetOrderCreatedDate() {
        return this.orderCreatedDate != null;
    }

    /**
     * Returns true if currencyCode is not null.
     *
     */
    public boolean isSetCurrencyCode() {
        return this.currencyCode != null;
    }

    /**
     * Returns true if orderID is not null.
     *
     */
    public boolean isSetOrderID() {
        return this.orderID != null;
    }

    /**
     * Returns true if parentOrderID is not null.
     *
     */
    public boolean isSetParentOrderID() {
        return this.parentOrderID != null;
    }

    /**
     * Returns true if discountSchedulePGUID is not null.
     *
     */
    public boolean isSetDiscountSchedulePGUID() {
        return this.discountSchedulePGUID != null;
    }

    /**
     * Returns true if primaryOrganizationID is not null.
     *
     */
    public boolean isSetPrimaryOrganizationID() {
        return this.primaryOrganizationID != null;
    }

    /**
     * Returns true if revision is not null.
     *
     */
    public boolean isSetRevision() {
        return this.revision != null;
    }

    /**
     * Returns true if orderStatus is not null.
     *
     */
    public boolean isSetOrderStatus() {
        return this.orderStatus != null;
    }

    /**
     * Returns true if orderUpdatedDate is not null.
     *
     */
    public boolean isSetOrderUpdatedDate() {
        return this.orderUpdatedDate != null;
    }

    /**
     * Returns true if orderReferenceType is not null.
     *
     */
    public boolean isSetOrderReferenceType() {
        return this.orderReferenceType != null;
    }

    /**
     * Returns true if purchaseOrderNumber is not null.
     *
     */
    public boolean isSetPurchaseOrderNumber() {
        return this.purchaseOrderNumber != null;
    }

    /**
     * Returns true if purchaseOrderExpirationDate is not null.
     *
     */
    public boolean isSetPurchaseOrderExpirationDate() {
        return this.purchaseOrderExpirationDate != null;
    }

    /**
     * Returns true if purchaseOrderStartDate is not null.
     *
     */
    public boolean isSetPurchaseOrderStartDate() {
        return this.purchaseOrderStartDate != null;
    }

    /**
     * Returns true if purchaseOrderEndDate is not null.
     *
     */
    public boolean isSetPurchaseOrderEndDate() {
        return this.purchaseOrderEndDate != null;
    }

    /**
     * Returns true if purchaseOrderAgencyNumber is not null.
     *
     */
    public boolean isSetPurchaseOrderAgencyNumber() {
        return this.purchaseOrderAgencyNumber != null;
    }

    /**
     * Returns true if purchaseOrderOfficeNumber is not null.
     *
     */
    public boolean isSetPurchaseOrderOfficeNumber() {
        return this.purchaseOrderOfficeNumber != null;
    }

    /**
     * Returns true if purchaseOrderAmount is not null.
     *
     */
    public boolean isSetPurchaseOrderAmount() {
        return this.purchaseOrderAmount != null;
    }

    /**
     * Returns true if transactionalCapAmount is not null.
     *
     */
    public boolean isSetTransactionalCapAmount() {
        return this.transactionalCapAmount != null;
    }

    /**
     * Returns true if modificationNumber is not null.
     *
     */
    public boolean isSetModificationNumber() {
        return this.modificationNumber != null;
    }

    /**
     * Returns true if modificationDate is not null.
     *
     */
    public boolean isSetModificationDate() {
        return this.modificationDate != null;
    }

    /**
     * Returns true if modificationReason is not null.
     *
     */
    public boolean isSetModificationReason() {
        return this.modificationReason != null;
    }

    /**
     * Returns true if fedLinkPayType is not null.
     *
     */
    public boolean isSetFedLinkPayType() {
        return this.fedLinkPayType != null;
    }

    /**
     * Returns true if federalContractNumber is not null.
     *
     */
    public boolean isSetFederalContractNumber() {
        return this.federalContractNumber != null;
    }

    /**
     * Returns true if agreementPGUID is not null.
     *
     */
    public boolean isSetAgreementPGUID() {
        return this.agreementPGUID != null;
    }

    /**
     * Returns true if agreementNumber is not null.
     *
     */
    public boolean isSetAgreementNumber() {
        return this.agreementNumber != null;
    }

    /**
     * Returns true if agreementName is not null.
     *
     */
    public boolean isSetAgreementName() {
        return this.agreementName != null;
    }

    /**
     * Returns true if agreementStatus is not null.
     *
     */
    public boolean isSetAgreementStatus() {
        return this.agreementStatus != null;
    }

    /**
     * Returns true if agreementType is not null.
     *
     */
    public boolean isSetAgreementType() {
        return this.agreementType != null;
    }

    /**
     * Returns true if agreementRevisionNumber is not null.
     *
     */
    public boolean isSetAgreementRevisionNumber() {
        return this.agreementRevisionNumber != null;
    }

    /**
     * Returns true if agreementStartDate is not null.
     *
     */
    public boolean isSetAgreementStartDate() {
        return this.agreementStartDate != null;
    }

    /**
     * Returns true if agreementEndDate is not null.
     *
     */
    public boolean isSetAgreementEndDate() {
        return this.agreementEndDate != null;
    }

    /**
     * Returns true if olcmSharedFlag is not null.
     *
     */
    public boolean isSetOLCMSharedFlag() {
        // Like the other isSet methods, this only tests the field for null. An empty flag still
        // counts as set.
        return this.olcmSharedFlag != null;
    }

    /**
     * Returns true if legacyBillGroupID is not null.
     *
     */
    public boolean isSetLegacyBillGroupID() {
        return this.legacyBillGroupID != null;
    }

    /**
     * Returns true if clientMaskValidation is not null.
     *
     */
    public boolean isSetClientMaskValidation() {
        return this.clientMaskValidation != null;
    }

    /**
     * Returns true if thirdPartyValidation is not null.
     *
     */
    public boolean isSetThirdPartyValidation() {
        return this.thirdPartyValidation != null;
    }

    /**
     * Returns true if thirdPartyValidationTESTURL is not null.
     *
     */
    public boolean isSetThirdPartyValidationTESTURL() {
        return this.thirdPartyValidationTESTURL != null;
    }

    /**
     * Returns true if thirdPartyValidationPRODURL is not null.
     *
     */
    public boolean isSetThirdPartyValidationPRODURL() {
        return this.thirdPartyValidationPRODURL != null;
    }

    /**
     * Returns true if parentQuoteId is not null.
     *
     */
    public boolean isSetParentQuoteId() {
        return this.parentQuoteId != null;
    }

    /**
     * Returns true if monthlyNetPrice is not null.
     *
     */
    public boolean isSetMonthlyNetPrice() {
        return this.monthlyNetPrice != null;
    }

    /**
     * Returns true if cancelClause is not null.
     *
     */
    public boolean isSetCancelClause() {
        return this.cancelClause != null;
    }

    /**
     * Returns true if primaryReasonCode is not null.
     *
     */
    public boolean isSetPrimaryReasonCode() {
        return this.primaryReasonCode != null;
    }

    /**
     * Returns true if subscriptionTerm is not null.
     *
     */
    public boolean isSetSubscriptionTerm() {
        return this.subscriptionTerm != null;
    }

    /**
     * Returns true if subscriptionStartDate is not null.
     *
     */
    public boolean isSetSubscriptionStartDate() {
        return this.subscriptionStartDate != null;
    }

    /**
     * Returns true if subscriptionEndDate is not null.
     *
     */
    public boolean isSetSubscriptionEndDate() {
        return this.subscriptionEndDate != null;
    }

    /**
     * Returns true if termType is not null.
     *
     */
    public boolean isSetTermType() {
        return this.termType != null;
    }

    /**
     * Returns true if growthPercentage is not null.
     *
     */
    public boolean isSetGrowthPercentage() {
        return this.growthPercentage != null;
    }

    /**
     * Returns true if programName is not null.
     *
     */
    public boolean isSetProgramName() {
        return this.programName != null;
    }

    /**
     * Returns true if listOfQuoteYears is not null.
     *
     */
    public boolean isSetListOfQuoteYears() {
        // A wrapper with no entries still returns true here, so this tells only whether the
        // ListOfQuoteYears element was present, not whether it holds any quote years.
        return this.listOfQuoteYears != null;
    }

    /**
     * Returns true if paymentFrequency is not null.
     *
     */
    public boolean isSetPaymentFrequency() {
        return this.paymentFrequency != null;
    }

    /**
     * Returns true if paymentMethod is not null.
     *
     */
    public boolean isSetPaymentMethod() {
        return this.paymentMethod != null;
    }

    /**
     * Returns true if createUserFlag is not null.
     *
     */
    public boolean isSetCreateUserFlag() {
        return this.createUserFlag != null;
    }

    /**
     * Returns true if listOfAffiliatedPerson is not null.
     *
     */
    public boolean isSetListOfAffiliatedPerson() {
        return this.listOfAffiliatedPerson != null;
    }

    /**
     * Returns true if credentialingAttributes is not null.
     *
     */
    public boolean isSetCredentialingAttributes() {
        return this.credentialingAttributes != null;
    }

    /**
     * Returns true if listOfOrderLineItems is not null.
     *
     */
    public boolean isSetListOfOrderLineItems() {
        return this.listOfOrderLineItems != null;
    }

    /**
     * Returns true if orderTakerLegalID is not null.
     *
     */
    public boolean isSetOrderTakerLegalID() {
        return this.orderTakerLegalID != null;
    }

    /**
     * Returns true if orderTakerEmployeeNumber is not null.
     *
     */
    public boolean isSetOrderTakerEmployeeNumber() {
        return this.orderTakerEmployeeNumber != null;
    }

    /**
     * Returns true if orderTakerFullName is not null.
     *
     */
    public boolean isSetOrderTakerFullName() {
        return this.orderTakerFullName != null;
    }

    /**
     * Returns true if listOfAccountPosition is not null.
     *
     */
    public boolean isSetListOfAccountPosition() {
        return this.listOfAccountPosition != null;
    }

    /**
     * Returns true if comments is not null.
     *
     */
    public boolean isSetComments() {
        return this.comments != null;
    }

    /**
     * Returns true if businessUnitPGUID is not null.
     *
     */
    public boolean isSetBusinessUnitPGUID() {
        return this.businessUnitPGUID != null;
    }

    /**
     * Returns true if transactionalCLINNumber is not null.
     *
     */
    public boolean isSetTransactionalCLINNumber() {
        return this.transactionalCLINNumber != null;
    }

    /**
     * Returns true if transactionalCLINName is not null.
     *
     */
    public boolean isSetTransactionalCLINName() {
        return this.transactionalCLINName != null;
    }

    /**
     * Returns true if projectPGUID is not null.
     *
     */
    public boolean isSetProjectPGUID() {
        return this.projectPGUID != null;
    }

    /**
     * Returns true if fulfillmentInstruction is not null.
     *
     */
    public boolean isSetFulfillmentInstruction() {
        return this.fulfillmentInstruction != null;
    }

    /**
     * Returns true if fulfillmentPriorityFlag is not null.
     *
     */
    public boolean isSetFulfillmentPriorityFlag() {
        return this.fulfillmentPriorityFlag != null;
    }

    /**
     * Returns true if listOfSplitBilling is not null.
     *
     */
    public boolean isSetListOfSplitBilling() {
        // A split-billing wrapper with no entries still counts as set, so a caller must check its
        // contents before treating the order as split.
        return this.listOfSplitBilling != null;
    }

}
