package com.rallevio.services.xmlschema.common._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.rallevio.services.xmlschema.common._1 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.rallevio.services.xmlschema.common._1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CredentialingInformation }
     * 
     */
    public CredentialingInformation createCredentialingInformation() {
        // JAXB finds this package's classes through this @XmlRegistry factory. A type added to the
        // package needs a create method here when the JAXBContext is built from the package name
        // or from this class.
        return new CredentialingInformation();
    }

    /**
     * Create an instance of {@link Masking }
     * 
     */
    public Masking createMasking() {
        // Each call returns a new instance with all eight properties null, so every isSetXxx
        // method reports false until a setter is called.
        return new Masking();
    }

    /**
     * Create an instance of {@link ListOfPermissibleUses }
     * 
     */
    public ListOfPermissibleUses createListOfPermissibleUses() {
        // The new object starts with all three nested lists null, and none is created until a
        // setter supplies one.
        return new ListOfPermissibleUses();
    }

    /**
     * Create an instance of {@link ListOfIPAddresses }
     * 
     */
    public ListOfIPAddresses createListOfIPAddresses() {
        // The address list inside stays null until getIPAddresses() is first called, and
        // isSetIPAddresses() stays false until an item is added.
        return new ListOfIPAddresses();
    }

    /**
     * Create an instance of {@link Address }
     * 
     */
    public Address createAddress() {
        return new Address();
    }

    /**
     * Create an instance of {@link Residential }
     * 
     */
    public Residential createResidential() {
        return new Residential();
    }

    /**
     * Create an instance of {@link ListOfSegment }
     * 
     */
    public ListOfSegment createListOfSegment() {
        // Factory methods take no arguments. Callers fill list types through the live list from
        // the getter, and other types through setters.
        return new ListOfSegment();
    }

    /**
     * Create an instance of {@link ListOfAPFARelationship }
     * 
     */
    public ListOfAPFARelationship createListOfAPFARelationship() {
        return new ListOfAPFARelationship();
    }

    /**
     * Create an instance of {@link Tax }
     * 
     */
    public Tax createTax() {
        return new Tax();
    }

    /**
     * Create an instance of {@link POBCredentialingCountry }
     * 
     */
    public POBCredentialingCountry createPOBCredentialingCountry() {
        return new POBCredentialingCountry();
    }

    /**
     * Create an instance of {@link Segment }
     * 
     */
    public Segment createSegment() {
        return new Segment();
    }

    /**
     * Create an instance of {@link ListOfOCSourceSystemName }
     * 
     */
    public ListOfOCSourceSystemName createListOfOCSourceSystemName() {
        // The returned list of names is empty even though its element is declared required.
        // Nothing in the factory or the class adds a first name.
        return new ListOfOCSourceSystemName();
    }

    /**
     * Create an instance of {@link Xref }
     * 
     */
    public Xref createXref() {
        return new Xref();
    }

    /**
     * Create an instance of {@link Education }
     * 
     */
    public Education createEducation() {
        return new Education();
    }

    /**
     * Create an instance of {@link ListOfEducation }
     * 
     */
    public ListOfEducation createListOfEducation() {
        return new ListOfEducation();
    }

    /**
     * Create an instance of {@link ListOfPOBCredentialingCountry }
     * 
     */
    public ListOfPOBCredentialingCountry createListOfPOBCredentialingCountry() {
        // Instances are never cached or shared. Two calls give two independent objects, so
        // changing one leaves the other untouched.
        return new ListOfPOBCredentialingCountry();
    }

    /**
     * Create an instance of {@link PlaceOfBusiness }
     * 
     */
    public PlaceOfBusiness createPlaceOfBusiness() {
        return new PlaceOfBusiness();
    }

    /**
     * Create an instance of {@link ListOfDPPAPermUses }
     * 
     */
    public ListOfDPPAPermUses createListOfDPPAPermUses() {
        return new ListOfDPPAPermUses();
    }

    /**
     * Create an instance of {@link Communication }
     * 
     */
    public Communication createCommunication() {
        return new Communication();
    }

    /**
     * Create an instance of {@link ListOfRelatedAddress }
     * 
     */
    public ListOfRelatedAddress createListOfRelatedAddress() {
        return new ListOfRelatedAddress();
    }

    /**
     * Create an instance of {@link ListOfXref }
     * 
     */
    public ListOfXref createListOfXref() {
        // The returned object's xreves list is null until first read through getXreves().
        return new ListOfXref();
    }

    /**
     * Create an instance of {@link ChangeHistory }
     * 
     */
    public ChangeHistory createChangeHistory() {
        return new ChangeHistory();
    }

    /**
     * Create an instance of {@link ListOfAPPOB }
     * 
     */
    public ListOfAPPOB createListOfAPPOB() {
        return new ListOfAPPOB();
    }

    /**
     * Create an instance of {@link ListOfTax }
     * 
     */
    public ListOfTax createListOfTax() {
        return new ListOfTax();
    }

    /**
     * Create an instance of {@link ListOfGLBAPermUses }
     * 
     */
    public ListOfGLBAPermUses createListOfGLBAPermUses() {
        return new ListOfGLBAPermUses();
    }

    /**
     * Create an instance of {@link ListOfResidential }
     * 
     */
    public ListOfResidential createListOfResidential() {
        // As with every list type here, the new instance reports unset until at least one item is
        // added.
        return new ListOfResidential();
    }

    /**
     * Create an instance of {@link ListOfLegacySubAccount }
     * 
     */
    public ListOfLegacySubAccount createListOfLegacySubAccount() {
        return new ListOfLegacySubAccount();
    }

    /**
     * Create an instance of {@link ListOfLegacyUser }
     * 
     */
    public ListOfLegacyUser createListOfLegacyUser() {
        return new ListOfLegacyUser();
    }

    /**
     * Create an instance of {@link APPOB }
     * 
     */
    public APPOB createAPPOB() {
        return new APPOB();
    }

    /**
     * Create an instance of {@link LegacyUser }
     * 
     */
    public LegacyUser createLegacyUser() {
        return new LegacyUser();
    }

    /**
     * Create an instance of {@link ListOfCommunication }
     * 
     */
    public ListOfCommunication createListOfCommunication() {
        return new ListOfCommunication();
    }

    /**
     * Create an instance of {@link Agreement }
     * 
     */
    public Agreement createAgreement() {
        return new Agreement();
    }

    /**
     * Create an instance of {@link APFARelationship }
     * 
     */
    public APFARelationship createAPFARelationship() {
        return new APFARelationship();
    }

    /**
     * Create an instance of {@link LegacySubAccount }
     * 
     */
    public LegacySubAccount createLegacySubAccount() {
        return new LegacySubAccount();
    }

    /**
     * Create an instance of {@link AffiliatedPerson }
     * 
     */
    public AffiliatedPerson createAffiliatedPerson() {
        return new AffiliatedPerson();
    }

    /**
     * Create an instance of {@link Domain }
     * 
     */
    public Domain createDomain() {
        return new Domain();
    }

    /**
     * Create an instance of {@link IPAddress }
     * 
     */
    public IPAddress createIPAddress() {
        return new IPAddress();
    }

    /**
     * Create an instance of {@link Person }
     * 
     */
    public Person createPerson() {
        return new Person();
    }

    /**
     * Create an instance of {@link ListOfDMFPermUses }
     * 
     */
    public ListOfDMFPermUses createListOfDMFPermUses() {
        // The ObjectFactory constructor holds no state, so one factory can be reused for any
        // number of create calls.
        return new ListOfDMFPermUses();
    }

}
