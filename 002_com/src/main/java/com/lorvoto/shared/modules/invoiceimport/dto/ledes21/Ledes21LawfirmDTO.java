package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for firm complex type.
 * 
 * <p>The String setters are woven with the SanitizeHtmlAdvice aspect,
 * which sanitizes the incoming value before it is stored.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "firm", propOrder = {
    "vendorId",
    "id",
    "name",
    "address",
    "remitAddress",
    "billingContact",
    "sourceApp",
    "appVersion",
    "firmURL",
    "fileItemNumber",
    "extendHeader",
    "clients"
})
public class Ledes21LawfirmDTO {

    // Field names must match the propOrder list above. Renaming, adding or removing a field
    // without updating that list makes JAXB reject the class when the context is built. required =
    // true shapes the schema but does not by itself make unmarshalling fail, so this can still be
    // null.
    @XmlElement(name = "lf_vendor_id", required = true)
    protected String vendorId;
    // This is an optional element. id, remitAddress, firmURL and extendHeader stay null when they
    // are absent from the input.
    @XmlElement(name = "lf_id")
    protected String id;
    @XmlElement(name = "lf_name", required = true)
    protected String name;
    @XmlElement(name = "lf_address", required = true)
    protected Ledes21AddressInfoDTO address;
    @XmlElement(name = "lf_remit_address")
    protected Ledes21AddressInfoDTO remitAddress;
    @XmlElement(name = "lf_billing_contact", required = true)
    protected Ledes21ContactInfoDTO billingContact;
    @XmlElement(name = "source_app", required = true)
    protected String sourceApp;
    @XmlElement(name = "app_version", required = true)
    protected String appVersion;
    @XmlElement(name = "firm_URL")
    protected String firmURL;
    // nonNegativeInteger has no upper bound, which is why this is a BigInteger rather than an int
    // or long. The non-negative rule is declared only for the schema.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    @XmlElement(name = "extend_header")
    protected Ledes21ExtendHeaderDTO extendHeader;
    // Each entry marshals as its own repeated client element, with no wrapper element. required
    // gives the schema at least one occurrence.
    @XmlElement(name = "client", required = true)
    protected List<Ledes21ClientDTO> clients;

    /**
     * Gets the value of the vendorId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorId() {
        return vendorId;
    }

    /**
     * Sets the value of the vendorId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorId(String value) {
        this.vendorId = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21AddressInfoDTO }
     *     
     */
    public Ledes21AddressInfoDTO getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21AddressInfoDTO }
     *     
     */
    public void setAddress(Ledes21AddressInfoDTO value) {
        this.address = value;
    }

    /**
     * Gets the value of the remitAddress property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21AddressInfoDTO }
     *     
     */
    public Ledes21AddressInfoDTO getRemitAddress() {
        return remitAddress;
    }

    /**
     * Sets the value of the remitAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21AddressInfoDTO }
     *     
     */
    public void setRemitAddress(Ledes21AddressInfoDTO value) {
        this.remitAddress = value;
    }

    /**
     * Gets the value of the billingContact property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21ContactInfoDTO }
     *     
     */
    public Ledes21ContactInfoDTO getBillingContact() {
        return billingContact;
    }

    /**
     * Sets the value of the billingContact property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21ContactInfoDTO }
     *     
     */
    public void setBillingContact(Ledes21ContactInfoDTO value) {
        this.billingContact = value;
    }

    /**
     * Gets the value of the sourceApp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceApp() {
        return sourceApp;
    }

    /**
     * Sets the value of the sourceApp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceApp(String value) {
        this.sourceApp = value;
    }

    /**
     * Gets the value of the appVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Sets the value of the appVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppVersion(String value) {
        this.appVersion = value;
    }

    /**
     * Gets the value of the firmURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmURL() {
        return firmURL;
    }

    /**
     * Sets the value of the firmURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmURL(String value) {
        this.firmURL = value;
    }

    /**
     * Gets the value of the fileItemNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    /**
     * Sets the value of the fileItemNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setFileItemNumber(BigInteger value) {
        // There is no sign or range check here, so a negative value is stored and marshalled as
        // given.
        this.fileItemNumber = value;
    }

    /**
     * Gets the value of the extendHeader property.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21ExtendHeaderDTO }
     *     
     */
    public Ledes21ExtendHeaderDTO getExtendHeader() {
        return extendHeader;
    }

    /**
     * Sets the value of the extendHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21ExtendHeaderDTO }
     *     
     */
    public void setExtendHeader(Ledes21ExtendHeaderDTO value) {
        this.extendHeader = value;
    }

    /**
     * Gets the value of the clients property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clients property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClients().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ledes21ClientDTO }
     * 
     * 
     */
    public List<Ledes21ClientDTO> getClients() {
        // The list is created on first access, so this getter never returns null. If the input has
        // no client elements, the field stays null until then. Marshalling a null or empty list
        // writes no client elements.
        if (clients == null) {
            clients = new ArrayList<Ledes21ClientDTO>();
        }
        return this.clients;
    }

}
