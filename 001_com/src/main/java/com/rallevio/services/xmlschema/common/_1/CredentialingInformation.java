package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB ignores the accessor names. The propOrder entries are field names such
 * as dpfaresBlackList and must match the declarations exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialingInformation", propOrder = { "dpEquiFaxBlackList", "dpExperianBlacklist",
                                                          "dpfaresBlackList", "nctueBlackList", "dpTransUnionBlackList",
                                                          "dpExperianCreditHeader", "certegy", "qsent", "weeklyHeader",
                                                          "publicRecordLevel", "tempPublicRecordLevel", "masking",
                                                          "listOfPermissibleUses", "listOfIPAddresses" })
@XmlRootElement(name = "CredentialingInformation")
public class CredentialingInformation implements Serializable {
    // Changing this breaks the reading of CredentialingInformation objects that were serialized
    // earlier.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "DPEquiFaxBlackList")
    protected String dpEquiFaxBlackList;
    // XML names are case-sensitive. DPExperianBlacklist differs in case from the other BlackList
    // tags and must stay exactly as written to match incoming documents.
    @XmlElement(name = "DPExperianBlacklist")
    protected String dpExperianBlacklist;
    // The field name and the XML name differ in form. propOrder uses the field name and the
    // document uses the annotation name.
    @XmlElement(name = "DPFARESBlackList")
    protected String dpfaresBlackList;
    @XmlElement(name = "NCTUEBlackList")
    protected String nctueBlackList;
    @XmlElement(name = "DPTransUnionBlackList")
    protected String dpTransUnionBlackList;
    @XmlElement(name = "DPExperianCreditHeader")
    protected String dpExperianCreditHeader;
    @XmlElement(name = "Certegy")
    protected String certegy;
    @XmlElement(name = "Qsent")
    protected String qsent;
    @XmlElement(name = "WeeklyHeader")
    protected String weeklyHeader;
    // PublicRecordLevel and TempPublicRecordLevel are independent strings. This class does not
    // relate them or check their values.
    @XmlElement(name = "PublicRecordLevel")
    protected String publicRecordLevel;
    @XmlElement(name = "TempPublicRecordLevel")
    protected String tempPublicRecordLevel;
    // The last three elements bind to nested objects rather than text. When the element is absent,
    // the field stays null.
    @XmlElement(name = "Masking")
    protected Masking masking;
    @XmlElement(name = "ListOfPermissibleUses")
    protected ListOfPermissibleUses listOfPermissibleUses;
    @XmlElement(name = "ListOfIPAddresses")
    protected ListOfIPAddresses listOfIPAddresses;

    /**
     * Gets the value of the dpEquiFaxBlackList property.
     * 
     */
    public String getDPEquiFaxBlackList() {
        return dpEquiFaxBlackList;
    }

    /**
     * Sets the value of the dpEquiFaxBlackList property.
     * 
     */
    public void setDPEquiFaxBlackList(String value) {
        this.dpEquiFaxBlackList = value;
    }

    /**
     * Returns true if dpEquiFaxBlackList property is set.
     * 
     */
    public boolean isSetDPEquiFaxBlackList() {
        // Only null counts as unset. An empty element gives "" and makes this true.
        return (this.dpEquiFaxBlackList!= null);
    }

    /**
     * Gets the value of the dpExperianBlacklist property.
     * 
     */
    public String getDPExperianBlacklist() {
        return dpExperianBlacklist;
    }

    /**
     * Sets the value of the dpExperianBlacklist property.
     * 
     */
    public void setDPExperianBlacklist(String value) {
        this.dpExperianBlacklist = value;
    }

    /**
     * Returns true if dpExperianBlacklist property is set.
     * 
     */
    public boolean isSetDPExperianBlacklist() {
        return (this.dpExperianBlacklist!= null);
    }

    /**
     * Gets the value of the dpfaresBlackList property.
     * 
     */
    public String getDPFARESBlackList() {
        return dpfaresBlackList;
    }

    /**
     * Sets the value of the dpfaresBlackList property.
     * 
     */
    public void setDPFARESBlackList(String value) {
        this.dpfaresBlackList = value;
    }

    /**
     * Returns true if dpfaresBlackList property is set.
     * 
     */
    public boolean isSetDPFARESBlackList() {
        return (this.dpfaresBlackList!= null);
    }

    /**
     * Gets the value of the nctueBlackList property.
     * 
     */
    public String getNCTUEBlackList() {
        return nctueBlackList;
    }

    /**
     * Sets the value of the nctueBlackList property.
     * 
     */
    public void setNCTUEBlackList(String value) {
        this.nctueBlackList = value;
    }

    /**
     * Returns true if nctueBlackList property is set.
     * 
     */
    public boolean isSetNCTUEBlackList() {
        return (this.nctueBlackList!= null);
    }

    /**
     * Gets the value of the dpTransUnionBlackList property.
     * 
     */
    public String getDPTransUnionBlackList() {
        return dpTransUnionBlackList;
    }

    /**
     * Sets the value of the dpTransUnionBlackList property.
     * 
     */
    public void setDPTransUnionBlackList(String value) {
        this.dpTransUnionBlackList = value;
    }

    /**
     * Returns true if dpTransUnionBlackList property is set.
     * 
     */
    public boolean isSetDPTransUnionBlackList() {
        return (this.dpTransUnionBlackList!= null);
    }

    /**
     * Gets the value of the dpExperianCreditHeader property.
     * 
     */
    public String getDPExperianCreditHeader() {
        return dpExperianCreditHeader;
    }

    /**
     * Sets the value of the dpExperianCreditHeader property.
     * 
     */
    public void setDPExperianCreditHeader(String value) {
        this.dpExperianCreditHeader = value;
    }

    /**
     * Returns true if dpExperianCreditHeader property is set.
     * 
     */
    public boolean isSetDPExperianCreditHeader() {
        return (this.dpExperianCreditHeader!= null);
    }

    /**
     * Gets the value of the certegy property.
     * 
     */
    public String getCertegy() {
        return certegy;
    }

    /**
     * Sets the value of the certegy property.
     * 
     */
    public void setCertegy(String value) {
        this.certegy = value;
    }

    /**
     * Returns true if certegy property is set.
     * 
     */
    public boolean isSetCertegy() {
        return (this.certegy!= null);
    }

    /**
     * Gets the value of the qsent property.
     * 
     */
    public String getQsent() {
        return qsent;
    }

    /**
     * Sets the value of the qsent property.
     * 
     */
    public void setQsent(String value) {
        this.qsent = value;
    }

    /**
     * Returns true if qsent property is set.
     * 
     */
    public boolean isSetQsent() {
        return (this.qsent!= null);
    }

    /**
     * Gets the value of the weeklyHeader property.
     * 
     */
    public String getWeeklyHeader() {
        return weeklyHeader;
    }

    /**
     * Sets the value of the weeklyHeader property.
     * 
     */
    public void setWeeklyHeader(String value) {
        this.weeklyHeader = value;
    }

    /**
     * Returns true if weeklyHeader property is set.
     * 
     */
    public boolean isSetWeeklyHeader() {
        return (this.weeklyHeader!= null);
    }

    /**
     * Gets the value of the publicRecordLevel property.
     * 
     */
    public String getPublicRecordLevel() {
        return publicRecordLevel;
    }

    /**
     * Sets the value of the publicRecordLevel property.
     * 
     */
    public void setPublicRecordLevel(String value) {
        this.publicRecordLevel = value;
    }

    /**
     * Returns true if publicRecordLevel property is set.
     * 
     */
    public boolean isSetPublicRecordLevel() {
        return (this.publicRecordLevel!= null);
    }

    /**
     * Gets the value of the tempPublicRecordLevel property.
     * 
     */
    public String getTempPublicRecordLevel() {
        return tempPublicRecordLevel;
    }

    /**
     * Sets the value of the tempPublicRecordLevel property.
     * 
     */
    public void setTempPublicRecordLevel(String value) {
        this.tempPublicRecordLevel = value;
    }

    /**
     * Returns true if tempPublicRecordLevel property is set.
     * 
     */
    public boolean isSetTempPublicRecordLevel() {
        return (this.tempPublicRecordLevel!= null);
    }

    /**
     * Gets the value of the masking property.
     * 
     * @return
     *     possible object is
     *     {@link Masking }
     *     
     */
    public Masking getMasking() {
        return masking;
    }

    /**
     * Sets the value of the masking property.
     * 
     * @param value
     *     allowed object is
     *     {@link Masking }
     *     
     */
    public void setMasking(Masking value) {
        // The reference is stored without a copy, so later changes the caller makes to the object
        // show through here.
        this.masking = value;
    }

    /**
     * Returns true if masking property is set.
     * 
     */
    public boolean isSetMasking() {
        // An empty Masking element still unmarshals to an object, so this returns true even when
        // that object holds nothing.
        return (this.masking!= null);
    }

    /**
     * Gets the value of the listOfPermissibleUses property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfPermissibleUses }
     *     
     */
    public ListOfPermissibleUses getListOfPermissibleUses() {
        return listOfPermissibleUses;
    }

    /**
     * Sets the value of the listOfPermissibleUses property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfPermissibleUses }
     *     
     */
    public void setListOfPermissibleUses(ListOfPermissibleUses value) {
        this.listOfPermissibleUses = value;
    }

    /**
     * Returns true if listOfPermissibleUses property is set.
     * 
     */
    public boolean isSetListOfPermissibleUses() {
        return (this.listOfPermissibleUses!= null);
    }

    /**
     * Gets the value of the listOfIPAddresses property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfIPAddresses }
     *     
     */
    public ListOfIPAddresses getListOfIPAddresses() {
        return listOfIPAddresses;
    }

    /**
     * Sets the value of the listOfIPAddresses property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfIPAddresses }
     *     
     */
    public void setListOfIPAddresses(ListOfIPAddresses value) {
        this.listOfIPAddresses = value;
    }

    /**
     * Returns true if listOfIPAddresses property is set.
     * 
     */
    public boolean isSetListOfIPAddresses() {
        return (this.listOfIPAddresses!= null);
    }

}
