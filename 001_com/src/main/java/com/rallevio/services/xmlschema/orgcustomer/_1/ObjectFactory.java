package com.rallevio.services.xmlschema.orgcustomer._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry when it builds a context for the package. Each method returns a new
 * instance with every field null and no lists created yet, so callers must fill in required
 * elements themselves.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallevio.services.xmlschema.orgcustomer._1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OrgCustomer }
     * 
     */
    public OrgCustomer createOrgCustomer() {
        return new OrgCustomer();
    }

    /**
     * Create an instance of {@link DataArea }
     * 
     */
    public DataArea createDataArea() {
        return new DataArea();
    }

    /**
     * Create an instance of {@link ListOfDomains }
     * 
     */
    public ListOfDomains createListOfDomains() {
        return new ListOfDomains();
    }

    /**
     * Create an instance of {@link OCRelationship }
     * 
     */
    public OCRelationship createOCRelationship() {
        // The same OCRelationship class is used for both single entries and the items in
        // ListOfOCRelationship.
        return new OCRelationship();
    }

    /**
     * Create an instance of {@link ListOfLegacySubAccount }
     * 
     */
    public ListOfLegacySubAccount createListOfLegacySubAccount() {
        return new ListOfLegacySubAccount();
    }

    /**
     * Create an instance of {@link ListOfOCRelationship }
     * 
     */
    public ListOfOCRelationship createListOfOCRelationship() {
        return new ListOfOCRelationship();
    }

    /**
     * Create an instance of {@link OrgCustomerBO }
     * 
     */
    public OrgCustomerBO createOrgCustomerBO() {
        return new OrgCustomerBO();
    }

    /**
     * Create an instance of {@link ListOfAgreements }
     * 
     */
    public ListOfAgreements createListOfAgreements() {
        return new ListOfAgreements();
    }

    /**
     * Create an instance of {@link ListOfPlaceOfBusiness }
     * 
     */
    public ListOfPlaceOfBusiness createListOfPlaceOfBusiness() {
        return new ListOfPlaceOfBusiness();
    }

    /**
     * Create an instance of {@link ListOfOCNameVariant }
     * 
     */
    public ListOfOCNameVariant createListOfOCNameVariant() {
        return new ListOfOCNameVariant();
    }

    /**
     * Create an instance of {@link SearchOrgCustomerBO }
     * 
     */
    public SearchOrgCustomerBO createSearchOrgCustomerBO() {
        // Search results come wrapped in SearchOrgCustomerBO rather than as a bare list, so the
        // total count can travel alongside the list.
        return new SearchOrgCustomerBO();
    }

    /**
     * Create an instance of {@link LegacySubAccount }
     * 
     */
    public LegacySubAccount createLegacySubAccount() {
        return new LegacySubAccount();
    }

    /**
     * Create an instance of {@link OCNameVariant }
     * 
     */
    public OCNameVariant createOCNameVariant() {
        return new OCNameVariant();
    }

    /**
     * Create an instance of {@link ListOfOrgCustomerBO }
     * 
     */
    public ListOfOrgCustomerBO createListOfOrgCustomerBO() {
        return new ListOfOrgCustomerBO();
    }

}
