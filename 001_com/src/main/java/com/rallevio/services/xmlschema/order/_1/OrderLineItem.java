package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OrderLineItem complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre class="prettyprint lang-xml">
 * &lt;complexType name="OrderLineItem"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AssetIntegrationID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="StableKey" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="OrderLineID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="MonthlyNetPrice" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="BasePrice" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ExtendedLineTotal" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ItemPriceDisplay" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ItemPriceListID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="CurrencyCode" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="DiscountPercent" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="DiscountAmount" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="OrderedProductName" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="ParentOrderLineItemID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ProductPGUID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="ProductType" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="MarketConfigID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="MarketConfigName" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="MarketConfigInstanceID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="SecondarySubscriptionFlag" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ProductVersion" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="QuantityRequested" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="SequenceNumber" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="OrderLineStatus" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="OrderLineUpdatedDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ActionCode" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="BillingType" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="OrderLineCreatedDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="Description" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="AssetInstalledStartDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="SubscriptionStartDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="SubscriptionEndDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="EffectiveEndDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ComplementaryStartDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ComplementaryEndDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ComplementaryTerm" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="PaymentPlanFlag" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="PriceType" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="SellingType" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="LicenseCount" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; /&gt;
 *         &lt;element name="PromoCode" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="VCCode" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="FulfillmentSystem" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="FulfillmentMethod" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ProductPartNumber" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="CLINNumber" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="CLINName" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="DeliveryAddressPGUID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="DeliveryContactPGUID" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="CareOf" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="PayGoFlag" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderLineItem", propOrder = {"assetIntegrationID", "stableKey", "orderLineID", "monthlyNetPrice", "basePrice", "extendedLineTotal", "itemPriceDisplay",
    "itemPriceListID", "currencyCode", "discountPercent", "discountAmount", "orderedProductName", "parentOrderLineItemID", "productPGUID", "productType", "marketConfigID",
    "marketConfigName", "marketConfigInstanceID", "secondarySubscriptionFlag", "productVersion", "quantityRequested", "sequenceNumber", "orderLineStatus", "orderLineUpdatedDate",
    "actionCode", "billingType", "orderLineCreatedDate", "description", "assetInstalledStartDate", "subscriptionStartDate", "subscriptionEndDate", "effectiveEndDate",
    "complementaryStartDate", "complementaryEndDate", "complementaryTerm", "paymentPlanFlag", "priceType", "sellingType", "licenseCount", "promoCode", "vcCode", "fulfillmentSystem",
    "fulfillmentMethod", "productPartNumber", "clinNumber", "clinName", "deliveryAddressPGUID", "deliveryContactPGUID", "careOf", "payGoFlag" })
public class OrderLineItem implements Serializable {
  // This class is Serializable. Keep this value fixed when fields are added. Changing it makes
  // instances serialized earlier fail to deserialize with InvalidClassException. With the value
  // kept, a field added later reads back as null from an older stream, which isSet reports as not
  // set.
  private static final long serialVersionUID = 1L;

  // With FIELD access, JAXB reads and writes these fields directly and never calls the getters or
  // setters. The propOrder list in @XmlType names these Java fields, not the XML names, and fixes
  // the element order on output. Renaming a field without updating propOrder makes JAXBContext
  // creation fail with IllegalAnnotationsException. Adding a field without listing it there fails
  // the same way.
  @XmlElement(name = "AssetIntegrationID", required = true)
  protected String assetIntegrationID;
  // required = true only shapes the schema JAXB can generate. Unmarshalling does not reject input
  // that lacks the element unless a schema is set on the unmarshaller. A missing element just
  // leaves the field null.
  @XmlElement(name = "StableKey", required = true)
  protected String stableKey;
  // If this stays null, marshalling omits the element because it is not nillable. The resulting
  // XML then does not match the sequence above, which expects OrderLineID.
  @XmlElement(name = "OrderLineID", required = true)
  protected String orderLineID;
  // Prices are kept as raw strings and never parsed here. For example "1,250.00" and "1250" are
  // both stored and written back unchanged. Callers must parse and check the format themselves.
  @XmlElement(name = "MonthlyNetPrice")
  protected String monthlyNetPrice;
  @XmlElement(name = "BasePrice")
  protected String basePrice;
  // Nothing in this class derives or checks this total. It is not kept consistent with BasePrice,
  // DiscountPercent, DiscountAmount or QuantityRequested. A line with base "100", quantity "3" and
  // total "50" is accepted as is.
  @XmlElement(name = "ExtendedLineTotal")
  protected String extendedLineTotal;
  @XmlElement(name = "ItemPriceDisplay")
  protected String itemPriceDisplay;
  @XmlElement(name = "ItemPriceListID")
  protected String itemPriceListID;
  // CurrencyCode is required but not checked against any code list. Any string, including an empty
  // one, is accepted and marks the property as set.
  @XmlElement(name = "CurrencyCode", required = true)
  protected String currencyCode;
  // DiscountPercent and DiscountAmount are stored independently. Both, one or neither may be
  // present, and nothing here reconciles them.
  @XmlElement(name = "DiscountPercent")
  protected String discountPercent;
  @XmlElement(name = "DiscountAmount")
  protected String discountAmount;
  @XmlElement(name = "OrderedProductName", required = true)
  protected String orderedProductName;
  // This is a plain string. No lookup ties it to another OrderLineItem, so a value that matches no
  // line is kept without error. Null means the element is absent.
  @XmlElement(name = "ParentOrderLineItemID")
  protected String parentOrderLineItemID;
  // Required. The same null-omission rule as OrderLineID applies when marshalling.
  @XmlElement(name = "ProductPGUID", required = true)
  protected String productPGUID;
  @XmlElement(name = "ProductType", required = true)
  protected String productType;
  @XmlElement(name = "MarketConfigID")
  protected String marketConfigID;
  @XmlElement(name = "MarketConfigName")
  protected String marketConfigName;
  @XmlElement(name = "MarketConfigInstanceID")
  protected String marketConfigInstanceID;
  @XmlElement(name = "SecondarySubscriptionFlag")
  protected String secondarySubscriptionFlag;
  // ProductVersion is required and stored as text. No numeric or version ordering is applied.
  @XmlElement(name = "ProductVersion", required = true)
  protected String productVersion;
  // The quantity is a string. "0" and "" both count as set. Only null means the element was
  // absent.
  @XmlElement(name = "QuantityRequested")
  protected String quantityRequested;
  // SequenceNumber is text. Sorting lines by this field with String order puts "10" before "9".
  // Parse it first if numeric order is needed.
  @XmlElement(name = "SequenceNumber")
  protected String sequenceNumber;
  // OrderLineStatus and ActionCode, below, are required free text. No set of allowed values is
  // enforced in this class.
  @XmlElement(name = "OrderLineStatus", required = true)
  protected String orderLineStatus;
  @XmlElement(name = "OrderLineUpdatedDate")
  protected String orderLineUpdatedDate;
  @XmlElement(name = "ActionCode", required = true)
  protected String actionCode;
  @XmlElement(name = "BillingType")
  protected String billingType;
  @XmlElement(name = "OrderLineCreatedDate")
  protected String orderLineCreatedDate;
  @XmlElement(name = "Description")
  protected String description;
  // These three date fields are required and held as unparsed strings. No format is checked, and
  // nothing verifies that the start precedes the end.
  @XmlElement(name = "AssetInstalledStartDate", required = true)
  protected String assetInstalledStartDate;
  @XmlElement(name = "SubscriptionStartDate", required = true)
  protected String subscriptionStartDate;
  @XmlElement(name = "SubscriptionEndDate", required = true)
  protected String subscriptionEndDate;
  @XmlElement(name = "EffectiveEndDate")
  protected String effectiveEndDate;
  // The complementary dates and term are optional and, like the other dates, unchecked text.
  // Either date may be present without the other.
  @XmlElement(name = "ComplementaryStartDate")
  protected String complementaryStartDate;
  @XmlElement(name = "ComplementaryEndDate")
  protected String complementaryEndDate;
  @XmlElement(name = "ComplementaryTerm")
  protected String complementaryTerm;
  @XmlElement(name = "PaymentPlanFlag")
  protected String paymentPlanFlag;
  @XmlElement(name = "PriceType")
  protected String priceType;
  // SellingType and LicenseCount are required. LicenseCount is a string, so "5" and "five" are
  // stored alike.
  @XmlElement(name = "SellingType", required = true)
  protected String sellingType;
  @XmlElement(name = "LicenseCount", required = true)
  protected String licenseCount;
  @XmlElement(name = "PromoCode")
  protected String promoCode;
  // The field is vcCode, but its accessors are getVCCode and setVCCode. Under FIELD access the XML
  // name comes only from this annotation. Renaming the accessors changes nothing on the wire,
  // while renaming the field requires updating propOrder.
  @XmlElement(name = "VCCode")
  protected String vcCode;
  @XmlElement(name = "FulfillmentSystem")
  protected String fulfillmentSystem;
  @XmlElement(name = "FulfillmentMethod")
  protected String fulfillmentMethod;
  @XmlElement(name = "ProductPartNumber")
  protected String productPartNumber;
  // The same applies here: fields clinNumber and clinName map to CLINNumber and CLINName, with
  // accessors getCLINNumber and getCLINName.
  @XmlElement(name = "CLINNumber")
  protected String clinNumber;
  @XmlElement(name = "CLINName")
  protected String clinName;
  @XmlElement(name = "DeliveryAddressPGUID")
  protected String deliveryAddressPGUID;
  @XmlElement(name = "DeliveryContactPGUID")
  protected String deliveryContactPGUID;
  @XmlElement(name = "CareOf")
  protected String careOf;
  // PayGoFlag is the last element in propOrder, so it is always written last when present. Flag
  // values are kept as text and never converted to boolean.
  @XmlElement(name = "PayGoFlag")
  protected String payGoFlag;

  /**
   * Gets the value of the assetIntegrationID property.
   * @return possible object is {@link String }
   */
  public String getAssetIntegrationID() {
    // Getters return the stored reference. The value is null when the element was absent in parsed
    // XML or was never set. Every getter in this class follows this pattern.
    return assetIntegrationID;
  }

  /**
   * Sets the value of the assetIntegrationID property.
   * @param value allowed object is {@link String }
   */
  public void setAssetIntegrationID(final String value) {
    // Setters do no validation or trimming. Passing null clears the property, so isSet returns
    // false and the element is left out when marshalling. Every setter in this class behaves the
    // same way.
    this.assetIntegrationID = value;
  }

  /**
   * Checks whether the assetIntegrationID property is set.
   * @return true if the property was set
   */
  public boolean isSetAssetIntegrationID() {
    // Every isSet method tests only for null. An empty string, which is what an empty element such
    // as <X/> unmarshals to, counts as set.
    return assetIntegrationID != null;
  }

  /**
   * Gets the value of the stableKey property.
   * @return possible object is {@link String }
   */
  public String getStableKey() {
    return stableKey;
  }

  /**
   * Sets the value of the stableKey property.
   * @param value allowed object is {@link String }
   */
  public void setStableKey(final String value) {
    this.stableKey = value;
  }

  /**
   * Checks whether the stableKey property is set.
   * @return true if the property was set
   */
  public boolean isSetStableKey() {
    return stableKey != null;
  }

  /**
   * Gets the value of the orderLineID property.
   * @return possible object is {@link String }
   */
  public String getOrderLineID() {
    return orderLineID;
  }

  /**
   * Sets the value of the orderLineID property.
   * @param value allowed object is {@link String }
   */
  public void setOrderLineID(final String value) {
    this.orderLineID = value;
  }

  /**
   * Checks whether the orderLineID property is set.
   * @return true if the property was set
   */
  public boolean isSetOrderLineID() {
    return orderLineID != null;
  }

  /**
   * Gets the value of the monthlyNetPrice property.
   * @return possible object is {@link String }
   */
  public String getMonthlyNetPrice() {
    return monthlyNetPrice;
  }

  /**
   * Sets the value of the monthlyNetPrice property.
   * @param value allowed object is {@link String }
   */
  public void setMonthlyNetPrice(final String value) {
    this.monthlyNetPrice = value;
  }

  /**
   * Checks whether the monthlyNetPrice property is set.
   * @return true if the property was set
   */
  public boolean isSetMonthlyNetPrice() {
    return monthlyNetPrice != null;
  }

  /**
   * Gets the value of the basePrice property.
   * @return possible object is {@link String }
   */
  public String getBasePrice() {
    return basePrice;
  }

  /**
   * Sets the value of the basePrice property.
   * @param value allowed object is {@link String }
   */
  public void setBasePrice(final String value) {
    this.basePrice = value;
  }

  /**
   * Checks whether the basePrice property is set.
   * @return true if the property was set
   */
  public boolean isSetBasePrice() {
    return basePrice != null;
  }

  /**
   * Gets the value of the extendedLineTotal property.
   * @return possible object is {@link String }
   */
  public String getExtendedLineTotal() {
    return extendedLineTotal;
  }

  /**
   * Sets the value of the extendedLineTotal property.
   * @param value allowed object is {@link String }
   */
  public void setExtendedLineTotal(final String value) {
    this.extendedLineTotal = value;
  }

  /**
   * Checks whether the extendedLineTotal property is set.
   * @return true if the property was set
   */
  public boolean isSetExtendedLineTotal() {
    return extendedLineTotal != null;
  }

  /**
   * Gets the value of the itemPriceDisplay property.
   * @return possible object is {@link String }
   */
  public String getItemPriceDisplay() {
    return itemPriceDisplay;
  }

  /**
   * Sets the value of the itemPriceDisplay property.
   * @param value allowed object is {@link String }
   */
  public void setItemPriceDisplay(final String value) {
    this.itemPriceDisplay = value;
  }

  /**
   * Checks whether the itemPriceDisplay property is set.
   * @return true if the property was set
   */
  public boolean isSetItemPriceDisplay() {
    return itemPriceDisplay != null;
  }

  /**
   * Gets the value of the itemPriceListID property.
   * @return possible object is {@link String }
   */
  public String getItemPriceListID() {
    return itemPriceListID;
  }

  /**
   * Sets the value of the itemPriceListID property.
   * @param value allowed object is {@link String }
   */
  public void setItemPriceListID(final String value) {
    this.itemPriceListID = value;
  }

  /**
   * Checks whether the itemPriceListID property is set.
   * @return true if the property was set
   */
  public boolean isSetItemPriceListID() {
    return itemPriceListID != null;
  }

  /**
   * Gets the value of the currencyCode property.
   * @return possible object is {@link String }
   */
  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * Sets the value of the currencyCode property.
   * @param value allowed object is {@link String }
   */
  public void setCurrencyCode(final String value) {
    this.currencyCode = value;
  }

  /**
   * Checks whether the currencyCode property is set.
   * @return true if the property was set
   */
  public boolean isSetCurrencyCode() {
    // A required property can still be null on an object built in code, so this can return false.
    // Check it before marshalling if a schema-valid document is needed.
    return currencyCode != null;
  }

  /**
   * Gets the value of the discountPercent property.
   * @return possible object is {@link String }
   */
  public String getDiscountPercent() {
    return discountPercent;
  }

  /**
   * Sets the value of the discountPercent property.
   * @param value allowed object is {@link String }
   */
  public void setDiscountPercent(final String value) {
    this.discountPercent = value;
  }

  /**
   * Checks whether the discountPercent property is set.
   * @return true if the property was set
   */
  public boolean isSetDiscountPercent() {
    return discountPercent != null;
  }

  /**
   * Gets the value of the discountAmount property.
   * @return possible object is {@link String }
   */
  public String getDiscountAmount() {
    return discountAmount;
  }

  /**
   * Sets the value of the discountAmount property.
   * @param value allowed object is {@link String }
   */
  public void setDiscountAmount(final String value) {
    this.discountAmount = value;
  }

  /**
   * Checks whether the discountAmount property is set.
   * @return true if the property was set
   */
  public boolean isSetDiscountAmount() {
    return discountAmount != null;
  }

  /**
   * Gets the value of the orderedProductName property.
   * @return possible object is {@link String }
   */
  public String getOrderedProductName() {
    return orderedProductName;
  }

  /**
   * Sets the value of the orderedProductName property.
   * @param value allowed object is {@link String }
   */
  public void setOrderedProductName(final String value) {
    this.orderedProductName = value;
  }

  /**
   * Checks whether the orderedProductName property is set.
   * @return true if the property was set
   */
  public boolean isSetOrderedProductName() {
    return orderedProductName != null;
  }

  /**
   * Gets the value of the parentOrderLineItemID property.
   * @return possible object is {@link String }
   */
  public String getParentOrderLineItemID() {
    return parentOrderLineItemID;
  }

  /**
   * Sets the value of the parentOrderLineItemID property.
   * @param value allowed object is {@link String }
   */
  public void setParentOrderLineItemID(final String value) {
    this.parentOrderLineItemID = value;
  }

  /**
   * Checks whether the parentOrderLineItemID property is set.
   * @return true if the property was set
   */
  public boolean isSetParentOrderLineItemID() {
    return parentOrderLineItemID != null;
  }

  /**
   * Gets the value of the productPGUID property.
   * @return possible object is {@link String }
   */
  public String getProductPGUID() {
    return productPGUID;
  }

  /**
   * Sets the value of the productPGUID property.
   * @param value allowed object is {@link String }
   */
  public void setProductPGUID(final String value) {
    this.productPGUID = value;
  }

  /**
   * Checks whether the productPGUID property is set.
   * @return true if the property was set
   */
  public boolean isSetProductPGUID() {
    return productPGUID != null;
  }

  /**
   * Gets the value of the productType property.
   * @return possible object is {@link String }
   */
  public String getProductType() {
    return productType;
  }

  /**
   * Sets the value of the productType property.
   * @param value allowed object is {@link String }
   */
  public void setProductType(final String value) {
    this.productType = value;
  }

  /**
   * Checks whether the productType property is set.
   * @return true if the property was set
   */
  public boolean isSetProductType() {
    return productType != null;
  }

  /**
   * Gets the value of the marketConfigID property.
   * @return possible object is {@link String }
   */
  public String getMarketConfigID() {
    return marketConfigID;
  }

  /**
   * Sets the value of the marketConfigID property.
   * @param value allowed object is {@link String }
   */
  public void setMarketConfigID(final String value) {
    this.marketConfigID = value;
  }

  /**
   * Checks whether the marketConfigID property is set.
   * @return true if the property was set
   */
  public boolean isSetMarketConfigID() {
    return marketConfigID != null;
  }

  /**
   * Gets the value of the marketConfigName property.
   * @return possible object is {@link String }
   */
  public String getMarketConfigName() {
    return marketConfigName;
  }

  /**
   * Sets the value of the marketConfigName property.
   * @param value allowed object is {@link String }
   */
  public void setMarketConfigName(final String value) {
    this.marketConfigName = value;
  }

  /**
   * Checks whether the marketConfigName property is set.
   * @return true if the property was set
   */
  public boolean isSetMarketConfigName() {
    return marketConfigName != null;
  }

  /**
   * Gets the value of the marketConfigInstanceID property.
   * @return possible object is {@link String }
   */
  public String getMarketConfigInstanceID() {
    return marketConfigInstanceID;
  }

  /**
   * Sets the value of the marketConfigInstanceID property.
   * @param value allowed object is {@link String }
   */
  public void setMarketConfigInstanceID(final String value) {
    this.marketConfigInstanceID = value;
  }

  /**
   * Checks whether the marketConfigInstanceID property is set.
   * @return true if the property was set
   */
  public boolean isSetMarketConfigInstanceID() {
    return marketConfigInstanceID != null;
  }

  /**
   * Gets the value of the secondarySubscriptionFlag property.
   * @return possible object is {@link String }
   */
  public String getSecondarySubscriptionFlag() {
    return secondarySubscriptionFlag;
  }

  /**
   * Sets the value of the secondarySubscriptionFlag property.
   * @param value allowed object is {@link String }
   */
  public void setSecondarySubscriptionFlag(final String value) {
    this.secondarySubscriptionFlag = value;
  }

  /**
   * Checks whether the secondarySubscriptionFlag property is set.
   * @return true if the property was set
   */
  public boolean isSetSecondarySubscriptionFlag() {
    return secondarySubscriptionFlag != null;
  }

  /**
   * Gets the value of the productVersion property.
   * @return possible object is {@link String }
   */
  public String getProductVersion() {
    return productVersion;
  }

  /**
   * Sets the value of the productVersion property.
   * @param value allowed object is {@link String }
   */
  public void setProductVersion(final String value) {
    this.productVersion = value;
  }

  /**
   * Checks whether the productVersion property is set.
   * @return true if the property was set
   */
  public boolean isSetProductVersion() {
    return productVersion != null;
  }

  /**
   * Gets the value of the quantityRequested property.
   * @return possible object is {@link String }
   */
  public String getQuantityRequested() {
    return quantityRequested;
  }

  /**
   * Sets the value of the quantityRequested property.
   * @param value allowed object is {@link String }
   */
  public void setQuantityRequested(final String value) {
    this.quantityRequested = value;
  }

  /**
   * Checks whether the quantityRequested property is set.
   * @return true if the property was set
   */
  public boolean isSetQuantityRequested() {
    return quantityRequested != null;
  }

  /**
   * Gets the value of the sequenceNumber property.
   * @return possible object is {@link String }
   */
  public String getSequenceNumber() {
    return sequenceNumber;
  }

  /**
   * Sets the value of the sequenceNumber property.
   * @param value allowed object is {@link String }
   */
  public void setSequenceNumber(final String value) {
    this.sequenceNumber = value;
  }

  /**
   * Checks whether the sequenceNumber property is set.
   * @return true if the property was set
   */
  public boolean isSetSequenceNumber() {
    return sequenceNumber != null;
  }

  /**
   * Gets the value of the orderLineStatus property.
   * @return possible object is {@link String }
   */
  public String getOrderLineStatus() {
    return orderLineStatus;
  }

  /**
   * Sets the value of the orderLineStatus property.
   * @param value allowed object is {@link String }
   */
  public void setOrderLineStatus(final String value) {
    this.orderLineStatus = value;
  }

  /**
   * Checks whether the orderLineStatus property is set.
   * @return true if the property was set
   */
  public boolean isSetOrderLineStatus() {
    return orderLineStatus != null;
  }

  /**
   * Gets the value of the orderLineUpdatedDate property.
   * @return possible object is {@link String }
   */
  public String getOrderLineUpdatedDate() {
    return orderLineUpdatedDate;
  }

  /**
   * Sets the value of the orderLineUpdatedDate property.
   * @param value allowed object is {@link String }
   */
  public void setOrderLineUpdatedDate(final String value) {
    this.orderLineUpdatedDate = value;
  }

  /**
   * Checks whether the orderLineUpdatedDate property is set.
   * @return true if the property was set
   */
  public boolean isSetOrderLineUpdatedDate() {
    return orderLineUpdatedDate != null;
  }

  /**
   * Gets the value of the actionCode property.
   * @return possible object is {@link String }
   */
  public String getActionCode() {
    return actionCode;
  }

  /**
   * Sets the value of the actionCode property.
   * @param value allowed object is {@link String }
   */
  public void setActionCode(final String value) {
    this.actionCode = value;
  }

  /**
   * Checks whether the actionCode property is set.
   * @return true if the property was set
   */
  public boolean isSetActionCode() {
    return actionCode != null;
  }

  /**
   * Gets the value of the billingType property.
   * @return possible object is {@link String }
   */
  public String getBillingType() {
    return billingType;
  }

  /**
   * Sets the value of the billingType property.
   * @param value allowed object is {@link String }
   */
  public void setBillingType(final String value) {
    this.billingType = value;
  }

  /**
   * Checks whether the billingType property is set.
   * @return true if the property was set
   */
  public boolean isSetBillingType() {
    return billingType != null;
  }

  /**
   * Gets the value of the orderLineCreatedDate property.
   * @return possible object is {@link String }
   */
  public String getOrderLineCreatedDate() {
    return orderLineCreatedDate;
  }

  /**
   * Sets the value of the orderLineCreatedDate property.
   * @param value allowed object is {@link String }
   */
  public void setOrderLineCreatedDate(final String value) {
    this.orderLineCreatedDate = value;
  }

  /**
   * Checks whether the orderLineCreatedDate property is set.
   * @return true if the property was set
   */
  public boolean isSetOrderLineCreatedDate() {
    return orderLineCreatedDate != null;
  }

  /**
   * Gets the value of the description property.
   * @return possible object is {@link String }
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the value of the description property.
   * @param value allowed object is {@link String }
   */
  public void setDescription(final String value) {
    this.description = value;
  }

  /**
   * Checks whether the description property is set.
   * @return true if the property was set
   */
  public boolean isSetDescription() {
    return description != null;
  }

  /**
   * Gets the value of the assetInstalledStartDate property.
   * @return possible object is {@link String }
   */
  public String getAssetInstalledStartDate() {
    return assetInstalledStartDate;
  }

  /**
   * Sets the value of the assetInstalledStartDate property.
   * @param value allowed object is {@link String }
   */
  public void setAssetInstalledStartDate(final String value) {
    this.assetInstalledStartDate = value;
  }

  /**
   * Checks whether the assetInstalledStartDate property is set.
   * @return true if the property was set
   */
  public boolean isSetAssetInstalledStartDate() {
    return assetInstalledStartDate != null;
  }

  /**
   * Gets the value of the subscriptionStartDate property.
   * @return possible object is {@link String }
   */
  public String getSubscriptionStartDate() {
    return subscriptionStartDate;
  }

  /**
   * Sets the value of the subscriptionStartDate property.
   * @param value allowed object is {@link String }
   */
  public void setSubscriptionStartDate(final String value) {
    this.subscriptionStartDate = value;
  }

  /**
   * Checks whether the subscriptionStartDate property is set.
   * @return true if the property was set
   */
  public boolean isSetSubscriptionStartDate() {
    return subscriptionStartDate != null;
  }

  /**
   * Gets the value of the subscriptionEndDate property.
   * @return possible object is {@link String }
   */
  public String getSubscriptionEndDate() {
    return subscriptionEndDate;
  }

  /**
   * Sets the value of the subscriptionEndDate property.
   * @param value allowed object is {@link String }
   */
  public void setSubscriptionEndDate(final String value) {
    this.subscriptionEndDate = value;
  }

  /**
   * Checks whether the subscriptionEndDate property is set.
   * @return true if the property was set
   */
  public boolean isSetSubscriptionEndDate() {
    return subscriptionEndDate != null;
  }

  /**
   * Gets the value of the effectiveEndDate property.
   * @return possible object is {@link String }
   */
  public String getEffectiveEndDate() {
    return effectiveEndDate;
  }

  /**
   * Sets the value of the effectiveEndDate property.
   * @param value allowed object is {@link String }
   */
  public void setEffectiveEndDate(final String value) {
    this.effectiveEndDate = value;
  }

  /**
   * Checks whether the effectiveEndDate property is set.
   * @return true if the property was set
   */
  public boolean isSetEffectiveEndDate() {
    return effectiveEndDate != null;
  }

  /**
   * Gets the value of the complementaryStartDate property.
   * @return possible object is {@link String }
   */
  public String getComplementaryStartDate() {
    return complementaryStartDate;
  }

  /**
   * Sets the value of the complementaryStartDate property.
   * @param value allowed object is {@link String }
   */
  public void setComplementaryStartDate(final String value) {
    this.complementaryStartDate = value;
  }

  /**
   * Checks whether the complementaryStartDate property is set.
   * @return true if the property was set
   */
  public boolean isSetComplementaryStartDate() {
    return complementaryStartDate != null;
  }

  /**
   * Gets the value of the complementaryEndDate property.
   * @return possible object is {@link String }
   */
  public String getComplementaryEndDate() {
    return complementaryEndDate;
  }

  /**
   * Sets the value of the complementaryEndDate property.
   * @param value allowed object is {@link String }
   */
  public void setComplementaryEndDate(final String value) {
    this.complementaryEndDate = value;
  }

  /**
   * Checks whether the complementaryEndDate property is set.
   * @return true if the property was set
   */
  public boolean isSetComplementaryEndDate() {
    return complementaryEndDate != null;
  }

  /**
   * Gets the value of the complementaryTerm property.
   * @return possible object is {@link String }
   */
  public String getComplementaryTerm() {
    return complementaryTerm;
  }

  /**
   * Sets the value of the complementaryTerm property.
   * @param value allowed object is {@link String }
   */
  public void setComplementaryTerm(final String value) {
    this.complementaryTerm = value;
  }

  /**
   * Checks whether the complementaryTerm property is set.
   * @return true if the property was set
   */
  public boolean isSetComplementaryTerm() {
    return complementaryTerm != null;
  }

  /**
   * Gets the value of the paymentPlanFlag property.
   * @return possible object is {@link String }
   */
  public String getPaymentPlanFlag() {
    return paymentPlanFlag;
  }

  /**
   * Sets the value of the paymentPlanFlag property.
   * @param value allowed object is {@link String }
   */
  public void setPaymentPlanFlag(final String value) {
    this.paymentPlanFlag = value;
  }

  /**
   * Checks whether the paymentPlanFlag property is set.
   * @return true if the property was set
   */
  public boolean isSetPaymentPlanFlag() {
    return paymentPlanFlag != null;
  }

  /**
   * Gets the value of the priceType property.
   * @return possible object is {@link String }
   */
  public String getPriceType() {
    return priceType;
  }

  /**
   * Sets the value of the priceType property.
   * @param value allowed object is {@link String }
   */
  public void setPriceType(final String value) {
    this.priceType = value;
  }

  /**
   * Checks whether the priceType property is set.
   * @return true if the property was set
   */
  public boolean isSetPriceType() {
    return priceType != null;
  }

  /**
   * Gets the value of the sellingType property.
   * @return possible object is {@link String }
   */
  public String getSellingType() {
    return sellingType;
  }

  /**
   * Sets the value of the sellingType property.
   * @param value allowed object is {@link String }
   */
  public void setSellingType(final String value) {
    this.sellingType = value;
  }

  /**
   * Checks whether the sellingType property is set.
   * @return true if the property was set
   */
  public boolean isSetSellingType() {
    return sellingType != null;
  }

  /**
   * Gets the value of the licenseCount property.
   * @return possible object is {@link String }
   */
  public String getLicenseCount() {
    return licenseCount;
  }

  /**
   * Sets the value of the licenseCount property.
   * @param value allowed object is {@link String }
   */
  public void setLicenseCount(final String value) {
    this.licenseCount = value;
  }

  /**
   * Checks whether the licenseCount property is set.
   * @return true if the property was set
   */
  public boolean isSetLicenseCount() {
    return licenseCount != null;
  }

  /**
   * Gets the value of the promoCode property.
   * @return possible object is {@link String }
   */
  public String getPromoCode() {
    return promoCode;
  }

  /**
   * Sets the value of the promoCode property.
   * @param value allowed object is {@link String }
   */
  public void setPromoCode(final String value) {
    this.promoCode = value;
  }

  /**
   * Checks whether the promoCode property is set.
   * @return true if the property was set
   */
  public boolean isSetPromoCode() {
    return promoCode != null;
  }

  /**
   * Gets the value of the vcCode property.
   * @return possible object is {@link String }
   */
  public String getVCCode() {
    // This is the only accessor for vcCode. The field name and accessor name differ in case, so
    // tools that infer property names from getters see VCCode.
    return vcCode;
  }

  /**
   * Sets the value of the vcCode property.
   * @param value allowed object is {@link String }
   */
  public void setVCCode(final String value) {
    // Setting vcCode to null removes VCCode from the output. It is optional, so the document stays
    // schema-valid.
    this.vcCode = value;
  }

  /**
   * Checks whether the vcCode property is set.
   * @return true if the property was set
   */
  public boolean isSetVCCode() {
    return vcCode != null;
  }

  /**
   * Gets the value of the fulfillmentSystem property.
   * @return possible object is {@link String }
   */
  public String getFulfillmentSystem() {
    return fulfillmentSystem;
  }

  /**
   * Sets the value of the fulfillmentSystem property.
   * @param value allowed object is {@link String }
   */
  public void setFulfillmentSystem(final String value) {
    this.fulfillmentSystem = value;
  }

  /**
   * Checks whether the fulfillmentSystem property is set.
   * @return true if the property was set
   */
  public boolean isSetFulfillmentSystem() {
    return fulfillmentSystem != null;
  }

  /**
   * Gets the value of the fulfillmentMethod property.
   * @return possible object is {@link String }
   */
  public String getFulfillmentMethod() {
    return fulfillmentMethod;
  }

  /**
   * Sets the value of the fulfillmentMethod property.
   * @param value allowed object is {@link String }
   */
  public void setFulfillmentMethod(final String value) {
    this.fulfillmentMethod = value;
  }

  /**
   * Checks whether the fulfillmentMethod property is set.
   * @return true if the property was set
   */
  public boolean isSetFulfillmentMethod() {
    return fulfillmentMethod != null;
  }

  /**
   * Gets the value of the productPartNumber property.
   * @return possible object is {@link String }
   */
  public String getProductPartNumber() {
    return productPartNumber;
  }

  /**
   * Sets the value of the productPartNumber property.
   * @param value allowed object is {@link String }
   */
  public void setProductPartNumber(final String value) {
    this.productPartNumber = value;
  }

  /**
   * Checks whether the productPartNumber property is set.
   * @return true if the property was set
   */
  public boolean isSetProductPartNumber() {
    return productPartNumber != null;
  }

  /**
   * Gets the value of the clinNumber property.
   * @return possible object is {@link String }
   */
  public String getCLINNumber() {
    // Accessor names use CLIN in capitals while the field is clinNumber. Only the field and its
    // annotation matter to JAXB here.
    return clinNumber;
  }

  /**
   * Sets the value of the clinNumber property.
   * @param value allowed object is {@link String }
   */
  public void setCLINNumber(final String value) {
    this.clinNumber = value;
  }

  /**
   * Checks whether the clinNumber property is set.
   * @return true if the property was set
   */
  public boolean isSetCLINNumber() {
    return clinNumber != null;
  }

  /**
   * Gets the value of the clinName property.
   * @return possible object is {@link String }
   */
  public String getCLINName() {
    return clinName;
  }

  /**
   * Sets the value of the clinName property.
   * @param value allowed object is {@link String }
   */
  public void setCLINName(final String value) {
    this.clinName = value;
  }

  /**
   * Checks whether the clinName property is set.
   * @return true if the property was set
   */
  public boolean isSetCLINName() {
    return clinName != null;
  }

  /**
   * Gets the value of the deliveryAddressPGUID property.
   * @return possible object is {@link String }
   */
  public String getDeliveryAddressPGUID() {
    return deliveryAddressPGUID;
  }

  /**
   * Sets the value of the deliveryAddressPGUID property.
   * @param value allowed object is {@link String }
   */
  public void setDeliveryAddressPGUID(final String value) {
    this.deliveryAddressPGUID = value;
  }

  /**
   * Checks whether the deliveryAddressPGUID property is set.
   * @return true if the property was set
   */
  public boolean isSetDeliveryAddressPGUID() {
    return deliveryAddressPGUID != null;
  }

  /**
   * Gets the value of the deliveryContactPGUID property.
   * @return possible object is {@link String }
   */
  public String getDeliveryContactPGUID() {
    return deliveryContactPGUID;
  }

  /**
   * Sets the value of the deliveryContactPGUID property.
   * @param value allowed object is {@link String }
   */
  public void setDeliveryContactPGUID(final String value) {
    this.deliveryContactPGUID = value;
  }

  /**
   * Checks whether the deliveryContactPGUID property is set.
   * @return true if the property was set
   */
  public boolean isSetDeliveryContactPGUID() {
    return deliveryContactPGUID != null;
  }

  /**
   * Gets the value of the careOf property.
   * @return possible object is {@link String }
   */
  public String getCareOf() {
    return careOf;
  }

  /**
   * Sets the value of the careOf property.
   * @param value allowed object is {@link String }
   */
  public void setCareOf(final String value) {
    this.careOf = value;
  }

  /**
   * Checks whether the careOf property is set.
   * @return true if the property was set
   */
  public boolean isSetCareOf() {
    return careOf != null;
  }

  /**
   * Gets the value of the payGoFlag property.
   * @return possible object is {@link String }
   */
  public String getPayGoFlag() {
    return payGoFlag;
  }

  /**
   * Sets the value of the payGoFlag property.
   * @param value allowed object is {@link String }
   */
  public void setPayGoFlag(final String value) {
    this.payGoFlag = value;
  }

  /**
   * Checks whether the payGoFlag property is set.
   * @return true if the property was set
   */
  public boolean isSetPayGoFlag() {
    // This returns true for any non-null value, including "" and values that read as false, so it
    // is not a truth test of the flag.
    return payGoFlag != null;
  }

}
