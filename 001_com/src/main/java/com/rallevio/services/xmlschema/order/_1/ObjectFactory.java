/*
 * Builds empty instances of the order message's JAXB binding classes, with one no-argument factory
 * method per type, from the Order root down to its list wrappers and line items. The factory keeps
 * no state, so every call returns a fresh object whose properties are all unset.
 */
package com.rallevio.services.xmlschema.order._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The XmlRegistry annotation marks this class as a JAXB registry, which holds the factory methods
 * JAXB can use for these types.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public Order createOrder() {
        return new Order();
    }

    public DataArea createDataArea() {
        return new DataArea();
    }

    public ListOfAffiliatedPerson createListOfAffiliatedPerson() {
        return new ListOfAffiliatedPerson();
    }

    public QuoteYear createQuoteYear() {
        return new QuoteYear();
    }

    public AccountPosition createAccountPosition() {
        return new AccountPosition();
    }

    public OrderLineItem createOrderLineItem() {
        return new OrderLineItem();
    }

    public SplitBilling createSplitBilling() {
        return new SplitBilling();
    }

    public ListOfQuoteYears createListOfQuoteYears() {
        return new ListOfQuoteYears();
    }

    public ListOfAccountPosition createListOfAccountPosition() {
        return new ListOfAccountPosition();
    }

    public ListOfOrderLineItems createListOfOrderLineItems() {
        return new ListOfOrderLineItems();
    }

    public ListOfSplitBilling createListOfSplitBilling() {
        return new ListOfSplitBilling();
    }

    public OrderBO createOrderBO() {
        return new OrderBO();
   }



}
