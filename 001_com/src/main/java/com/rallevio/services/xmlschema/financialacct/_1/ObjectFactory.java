/*
 * Registry that JAXB uses to find and build the bound classes of this package. Each create method
 * returns a new, empty instance, and the factory keeps no state of its own.
 */
package com.rallevio.services.xmlschema.financialacct._1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public FinancialAccount createFinancialAccount() {
        return new FinancialAccount();
    }

    public DataArea createDataArea() {
        return new DataArea();
    }

    /**
     * List wrappers built here start with a null list, which their getters create on demand.
     */
    public ListOfPlaceOfBusiness createListOfPlaceOfBusiness() {
        return new ListOfPlaceOfBusiness();
    }

    public FinancialAccountMsg createFinancialAccountMsg() {
        return new FinancialAccountMsg();
    }

    public ListOfOCSourceSystemName createListOfOCSourceSystemName() {
        return new ListOfOCSourceSystemName();
    }

    public ListOfFinancialAccountBO createListOfFinancialAccountBO() {
        return new ListOfFinancialAccountBO();
    }

    public ListOfAgreements createListOfAgreements() {
        return new ListOfAgreements();
    }

}
