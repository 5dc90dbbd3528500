/*
 * Offers a public no-argument creator for each bound type of this package, and each one returns a
 * new instance from its default constructor, with no attributes or lists filled in. Callers build
 * a document by creating its parts here and linking them through the types' setters and list
 * getters.
 */
package com.rallevio.services.xmlschema.customerhierarchy._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry annotation lets a JAXB context built from this package find these creators.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public CustomerHierarchy createCustomerHierarchy() {
        return new CustomerHierarchy();
    }

    public DataArea createDataArea() {
        return new DataArea();
    }

    public APVictim createAPVictim() {
        return new APVictim();
    }

    public POB createPOB() {
        return new POB();
    }

    public ListOfOCVictims createListOfOCVictims() {
        return new ListOfOCVictims();
    }

    public ListOfFAVictims createListOfFAVictims() {
        return new ListOfFAVictims();
    }

    public OCVictim createOCVictim() {
        return new OCVictim();
    }

    public ListOfAP createListOfAP() {
        return new ListOfAP();
    }

    public CustomerHierarchyBO createCustomerHierarchyBO() {
        return new CustomerHierarchyBO();
    }

    public AP createAP() {
        return new AP();
    }

    public Agreement createAgreement() {
        return new Agreement();
    }

    public ListOfAgreement createListOfAgreement() {
        return new ListOfAgreement();
    }

    public OC createOC() {
        return new OC();
    }

    public ListOfPOBVictims createListOfPOBVictims() {
        return new ListOfPOBVictims();
    }

    public POBVictim createPOBVictim() {
        return new POBVictim();
    }

    public FA createFA() {
        return new FA();
    }

    public ListOfFA createListOfFA() {
        return new ListOfFA();
    }

    public FAVictim createFAVictim() {
        return new FAVictim();
    }

    /**
     * The new ListOfPOB holds a null list: getPOBS creates it on the first call, and isSetPOBS
     * stays false until an item is added.
     */
    public ListOfPOB createListOfPOB() {
        return new ListOfPOB();
    }

    public ListOfAPVictims createListOfAPVictims() {
        return new ListOfAPVictims();
    }

}
