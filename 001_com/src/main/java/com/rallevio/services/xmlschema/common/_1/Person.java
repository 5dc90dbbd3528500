/*
 * Holds one person record as a JAXB-mapped bean that carries name parts, coded attributes, contact
 * and practice details, and four nested list objects between Java and XML. JAXB reads and writes
 * the protected fields directly, so the get, set and isSet methods exist only for Java callers and
 * play no part in binding. Every property follows the same pattern. The setter stores the
 * reference unchanged. The getter returns that same reference. isSet reports whether the field is
 * non-null. No method checks values or depends on another, so any call order is valid.
 */
package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind every non-static, non-transient field, whether or not it has
 * accessors. The propOrder entries are Java field names, not XML element names; that is why "isln"
 * appears here while the element is ISLN. If a field is added without being listed here, or a
 * listed field is renamed, JAXBContext creation fails with an IllegalAnnotationsException. The
 * order of this list is the order in which elements are written when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Person", propOrder = {
    "personPGUID",
    "personNameVariantLangCdPGUID",
    "personNameVariantLangCdDesc",
    "personNameVarLangCdShortDesc",
    "personNameVariantPGUID",
    "birthYear",
    "gender",
    "deceased",
    "prefixPGUID",
    "prefixDesc",
    "prefixShortDesc",
    "suffixGenerationPGUID",
    "suffixGenerationDesc",
    "suffixGenerationShortDesc",
    "suffixHonorPGUID",
    "suffixHonorDesc",
    "suffixHonorShortDesc",
    "firstName",
    "middleName",
    "lastName",
    "preferredName",
    "matchName",
    "nameStatusPGUID",
    "nameStatusDesc",
    "nameStatusShortDesc",
    "personStartDate",
    "personEndDate",
    "emailAddress",
    "alternateEmailAddress",
    "nonHumanFlag",
    "isln",
    "attorneyFlag",
    "yearsOfPractice",
    "listOfPersonSegment",
    "listOfEducation",
    "listOfPersonCommunication",
    "listOfResidential"
})
@XmlSeeAlso({
    // Listing the class here makes JAXB include it in any context built from Person, so an
    // instance of it can be marshalled and unmarshalled where a Person is expected.
    AffiliatedPerson.class
})
public class Person
    implements Serializable
{

    // Static, so JAXB does not bind it. It only pins the Java serialization identity, so streams
    // written by an earlier build of the class stay readable as long as the value is not changed.
    private final static long serialVersionUID = 1L;
    // Each element name is given explicitly, so renaming the Java field keeps the XML name as long
    // as propOrder is updated too. No element is marked required or nillable. A null field is
    // therefore left out of the output instead of being written as an empty or nil element.
    @XmlElement(name = "PersonPGUID")
    protected String personPGUID;
    @XmlElement(name = "PersonNameVariantLangCdPGUID")
    protected String personNameVariantLangCdPGUID;
    @XmlElement(name = "PersonNameVariantLangCdDesc")
    protected String personNameVariantLangCdDesc;
    @XmlElement(name = "PersonNameVarLangCdShortDesc")
    protected String personNameVarLangCdShortDesc;
    @XmlElement(name = "PersonNameVariantPGUID")
    protected String personNameVariantPGUID;
    // BirthYear is held as raw text, as are the date, flag and count fields below. Whatever the
    // XML carries, for example "1975" or "unknown", is stored unparsed, and callers must convert
    // and check it themselves.
    @XmlElement(name = "BirthYear")
    protected String birthYear;
    @XmlElement(name = "Gender")
    protected String gender;
    @XmlElement(name = "Deceased")
    protected String deceased;
    @XmlElement(name = "PrefixPGUID")
    protected String prefixPGUID;
    @XmlElement(name = "PrefixDesc")
    protected String prefixDesc;
    @XmlElement(name = "PrefixShortDesc")
    protected String prefixShortDesc;
    @XmlElement(name = "SuffixGenerationPGUID")
    protected String suffixGenerationPGUID;
    @XmlElement(name = "SuffixGenerationDesc")
    protected String suffixGenerationDesc;
    @XmlElement(name = "SuffixGenerationShortDesc")
    protected String suffixGenerationShortDesc;
    @XmlElement(name = "SuffixHonorPGUID")
    protected String suffixHonorPGUID;
    @XmlElement(name = "SuffixHonorDesc")
    protected String suffixHonorDesc;
    @XmlElement(name = "SuffixHonorShortDesc")
    protected String suffixHonorShortDesc;
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "MiddleName")
    protected String middleName;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "PreferredName")
    protected String preferredName;
    @XmlElement(name = "MatchName")
    protected String matchName;
    @XmlElement(name = "NameStatusPGUID")
    protected String nameStatusPGUID;
    @XmlElement(name = "NameStatusDesc")
    protected String nameStatusDesc;
    @XmlElement(name = "NameStatusShortDesc")
    protected String nameStatusShortDesc;
    // The start and end dates are plain strings. Nothing here compares them or enforces that the
    // end follows the start.
    @XmlElement(name = "PersonStartDate")
    protected String personStartDate;
    @XmlElement(name = "PersonEndDate")
    protected String personEndDate;
    @XmlElement(name = "EmailAddress")
    protected String emailAddress;
    @XmlElement(name = "AlternateEmailAddress")
    protected String alternateEmailAddress;
    // The flag fields are strings, not booleans. Any token the XML holds, such as "Y", "true" or
    // "", is kept verbatim, and no value is mapped to true or false here.
    @XmlElement(name = "NonHumanFlag")
    protected String nonHumanFlag;
    // The field name is lower case while the accessors below use getISLN and setISLN. Because
    // binding is field-based, this mismatch does not affect the XML.
    @XmlElement(name = "ISLN")
    protected String isln;
    @XmlElement(name = "AttorneyFlag")
    protected String attorneyFlag;
    @XmlElement(name = "YearsOfPractice")
    protected String yearsOfPractice;
    // The four list-valued properties hold wrapper objects and not java.util.List. A missing
    // ListOfPersonSegment element leaves this field null instead of holding an empty wrapper. Java
    // serialization of a Person also writes these objects, so their types must be serializable or
    // writeObject throws NotSerializableException.
    @XmlElement(name = "ListOfPersonSegment")
    protected ListOfSegment listOfPersonSegment;
    @XmlElement(name = "ListOfEducation")
    protected ListOfEducation listOfEducation;
    @XmlElement(name = "ListOfPersonCommunication")
    protected ListOfCommunication listOfPersonCommunication;
    @XmlElement(name = "ListOfResidential")
    protected ListOfResidential listOfResidential;

    // Returns null when the element was absent on unmarshal or was never set; there is no default
    // value.
    public String getPersonPGUID() {
        return personPGUID;
    }

    // Stores the argument as given. Passing null clears the property, so a later isSet call
    // returns false and the element is omitted on marshal.
    public void setPersonPGUID(String value) {
        this.personPGUID = value;
    }

    // Only null counts as unset. An empty string is set: after setPersonPGUID(""), this returns
    // true and the element is written out empty. The same rule holds for every isSet method in the
    // class.
    public boolean isSetPersonPGUID() {
        return (this.personPGUID!= null);
    }

    public String getPersonNameVariantLangCdPGUID() {
        return personNameVariantLangCdPGUID;
    }

    public void setPersonNameVariantLangCdPGUID(String value) {
        this.personNameVariantLangCdPGUID = value;
    }

    public boolean isSetPersonNameVariantLangCdPGUID() {
        return (this.personNameVariantLangCdPGUID!= null);
    }

    public String getPersonNameVariantLangCdDesc() {
        return personNameVariantLangCdDesc;
    }

    public void setPersonNameVariantLangCdDesc(String value) {
        this.personNameVariantLangCdDesc = value;
    }

    public boolean isSetPersonNameVariantLangCdDesc() {
        return (this.personNameVariantLangCdDesc!= null);
    }

    public String getPersonNameVarLangCdShortDesc() {
        return personNameVarLangCdShortDesc;
    }

    public void setPersonNameVarLangCdShortDesc(String value) {
        this.personNameVarLangCdShortDesc = value;
    }

    public boolean isSetPersonNameVarLangCdShortDesc() {
        return (this.personNameVarLangCdShortDesc!= null);
    }

    public String getPersonNameVariantPGUID() {
        return personNameVariantPGUID;
    }

    public void setPersonNameVariantPGUID(String value) {
        this.personNameVariantPGUID = value;
    }

    public boolean isSetPersonNameVariantPGUID() {
        return (this.personNameVariantPGUID!= null);
    }

    // Returns the year text exactly as received. A caller needing a number must parse it and
    // handle both null and non-numeric text.
    public String getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(String value) {
        this.birthYear = value;
    }

    public boolean isSetBirthYear() {
        return (this.birthYear!= null);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String value) {
        this.gender = value;
    }

    public boolean isSetGender() {
        return (this.gender!= null);
    }

    public String getDeceased() {
        return deceased;
    }

    public void setDeceased(String value) {
        this.deceased = value;
    }

    public boolean isSetDeceased() {
        return (this.deceased!= null);
    }

    public String getPrefixPGUID() {
        return prefixPGUID;
    }

    public void setPrefixPGUID(String value) {
        this.prefixPGUID = value;
    }

    public boolean isSetPrefixPGUID() {
        return (this.prefixPGUID!= null);
    }

    public String getPrefixDesc() {
        return prefixDesc;
    }

    public void setPrefixDesc(String value) {
        this.prefixDesc = value;
    }

    public boolean isSetPrefixDesc() {
        return (this.prefixDesc!= null);
    }

    public String getPrefixShortDesc() {
        return prefixShortDesc;
    }

    public void setPrefixShortDesc(String value) {
        this.prefixShortDesc = value;
    }

    public boolean isSetPrefixShortDesc() {
        return (this.prefixShortDesc!= null);
    }

    public String getSuffixGenerationPGUID() {
        return suffixGenerationPGUID;
    }

    public void setSuffixGenerationPGUID(String value) {
        this.suffixGenerationPGUID = value;
    }

    public boolean isSetSuffixGenerationPGUID() {
        return (this.suffixGenerationPGUID!= null);
    }

    public String getSuffixGenerationDesc() {
        return suffixGenerationDesc;
    }

    public void setSuffixGenerationDesc(String value) {
        this.suffixGenerationDesc = value;
    }

    public boolean isSetSuffixGenerationDesc() {
        return (this.suffixGenerationDesc!= null);
    }

    public String getSuffixGenerationShortDesc() {
        return suffixGenerationShortDesc;
    }

    public void setSuffixGenerationShortDesc(String value) {
        this.suffixGenerationShortDesc = value;
    }

    public boolean isSetSuffixGenerationShortDesc() {
        return (this.suffixGenerationShortDesc!= null);
    }

    public String getSuffixHonorPGUID() {
        return suffixHonorPGUID;
    }

    public void setSuffixHonorPGUID(String value) {
        this.suffixHonorPGUID = value;
    }

    public boolean isSetSuffixHonorPGUID() {
        return (this.suffixHonorPGUID!= null);
    }

    public String getSuffixHonorDesc() {
        return suffixHonorDesc;
    }

    public void setSuffixHonorDesc(String value) {
        this.suffixHonorDesc = value;
    }

    public boolean isSetSuffixHonorDesc() {
        return (this.suffixHonorDesc!= null);
    }

    public String getSuffixHonorShortDesc() {
        return suffixHonorShortDesc;
    }

    public void setSuffixHonorShortDesc(String value) {
        this.suffixHonorShortDesc = value;
    }

    public boolean isSetSuffixHonorShortDesc() {
        return (this.suffixHonorShortDesc!= null);
    }

    // The name parts are separate fields. firstName, middleName, lastName, preferredName and
    // matchName are never derived from each other, so setting lastName leaves matchName unchanged.
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public boolean isSetFirstName() {
        return (this.firstName!= null);
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public boolean isSetMiddleName() {
        return (this.middleName!= null);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public boolean isSetLastName() {
        return (this.lastName!= null);
    }

    public String getPreferredName() {
        return preferredName;
    }

    public void setPreferredName(String value) {
        this.preferredName = value;
    }

    public boolean isSetPreferredName() {
        return (this.preferredName!= null);
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String value) {
        this.matchName = value;
    }

    public boolean isSetMatchName() {
        return (this.matchName!= null);
    }

    public String getNameStatusPGUID() {
        return nameStatusPGUID;
    }

    public void setNameStatusPGUID(String value) {
        this.nameStatusPGUID = value;
    }

    public boolean isSetNameStatusPGUID() {
        return (this.nameStatusPGUID!= null);
    }

    public String getNameStatusDesc() {
        return nameStatusDesc;
    }

    public void setNameStatusDesc(String value) {
        this.nameStatusDesc = value;
    }

    public boolean isSetNameStatusDesc() {
        return (this.nameStatusDesc!= null);
    }

    public String getNameStatusShortDesc() {
        return nameStatusShortDesc;
    }

    public void setNameStatusShortDesc(String value) {
        this.nameStatusShortDesc = value;
    }

    public boolean isSetNameStatusShortDesc() {
        return (this.nameStatusShortDesc!= null);
    }

    public String getPersonStartDate() {
        return personStartDate;
    }

    public void setPersonStartDate(String value) {
        this.personStartDate = value;
    }

    public boolean isSetPersonStartDate() {
        return (this.personStartDate!= null);
    }

    public String getPersonEndDate() {
        return personEndDate;
    }

    public void setPersonEndDate(String value) {
        this.personEndDate = value;
    }

    public boolean isSetPersonEndDate() {
        return (this.personEndDate!= null);
    }

    // No format check is applied. Any string, including one that is not an email address, is
    // stored and marshalled as-is.
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    public boolean isSetEmailAddress() {
        return (this.emailAddress!= null);
    }

    public String getAlternateEmailAddress() {
        return alternateEmailAddress;
    }

    public void setAlternateEmailAddress(String value) {
        this.alternateEmailAddress = value;
    }

    public boolean isSetAlternateEmailAddress() {
        return (this.alternateEmailAddress!= null);
    }

    public String getNonHumanFlag() {
        return nonHumanFlag;
    }

    public void setNonHumanFlag(String value) {
        this.nonHumanFlag = value;
    }

    public boolean isSetNonHumanFlag() {
        return (this.nonHumanFlag!= null);
    }

    // Backs the ISLN element. The accessor casing differs from the field name "isln", and only the
    // field name matters to propOrder.
    public String getISLN() {
        return isln;
    }

    public void setISLN(String value) {
        this.isln = value;
    }

    public boolean isSetISLN() {
        return (this.isln!= null);
    }

    public String getAttorneyFlag() {
        return attorneyFlag;
    }

    public void setAttorneyFlag(String value) {
        this.attorneyFlag = value;
    }

    public boolean isSetAttorneyFlag() {
        return (this.attorneyFlag!= null);
    }

    public String getYearsOfPractice() {
        return yearsOfPractice;
    }

    public void setYearsOfPractice(String value) {
        this.yearsOfPractice = value;
    }

    public boolean isSetYearsOfPractice() {
        return (this.yearsOfPractice!= null);
    }

    // Returns the stored wrapper itself and not a copy, so changes made through it are seen by
    // this Person and show up in its next marshal.
    public ListOfSegment getListOfPersonSegment() {
        return listOfPersonSegment;
    }

    public void setListOfPersonSegment(ListOfSegment value) {
        this.listOfPersonSegment = value;
    }

    public boolean isSetListOfPersonSegment() {
        return (this.listOfPersonSegment!= null);
    }

    // Null means the ListOfEducation element was absent. Callers should check isSetListOfEducation
    // before iterating to avoid a NullPointerException.
    public ListOfEducation getListOfEducation() {
        return listOfEducation;
    }

    public void setListOfEducation(ListOfEducation value) {
        this.listOfEducation = value;
    }

    public boolean isSetListOfEducation() {
        return (this.listOfEducation!= null);
    }

    // The getter name drops "Person" compared with the field, but the XML element stays
    // ListOfPersonCommunication because of the annotation on the field.
    public ListOfCommunication getListOfPersonCommunication() {
        return listOfPersonCommunication;
    }

    public void setListOfPersonCommunication(ListOfCommunication value) {
        this.listOfPersonCommunication = value;
    }

    public boolean isSetListOfPersonCommunication() {
        return (this.listOfPersonCommunication!= null);
    }

    // Like the other list getters, this returns the live object shared with this Person. Two
    // Persons given the same wrapper through the setter share it, and a change made through one is
    // seen by the other.
    public ListOfResidential getListOfResidential() {
        return listOfResidential;
    }

    // Replaces the whole wrapper reference. Nothing from the previous list is merged or kept.
    public void setListOfResidential(ListOfResidential value) {
        this.listOfResidential = value;
    }

    // Tests only that the wrapper exists. A present but empty ListOfResidential still returns
    // true.
    public boolean isSetListOfResidential() {
        return (this.listOfResidential!= null);
    }

}
