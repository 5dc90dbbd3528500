package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the LEDES 2.1 XML e-billing classes in this package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * 
 */
@XmlRegistry
public class Ledes21ObjectFactoryDTO {

    /**
     * Create a new ObjectFactory that can be used to create new instances of the classes in this package.
     * 
     */
    public Ledes21ObjectFactoryDTO() {
    }

    /**
     * Create an instance of {@link Ledes21XmlEbillingDTO }
     * 
     */
    public Ledes21XmlEbillingDTO createLedesxmlebilling213() {
        // Marked @XmlRegistry, so a JAXB context given this class uses these methods to create
        // each bound type. Every call returns a new instance, and nothing is cached.
        return new Ledes21XmlEbillingDTO();
    }

    /**
     * Create an instance of {@link Ledes21LawfirmDTO }
     * 
     */
    public Ledes21LawfirmDTO createFirm() {
        // Method names follow the schema element names rather than the Java class names, so
        // createFirm builds a Ledes21LawfirmDTO.
        return new Ledes21LawfirmDTO();
    }

    /**
     * Create an instance of {@link Ledes21TaxDTO }
     * 
     */
    public Ledes21TaxDTO createTax() {
        return new Ledes21TaxDTO();
    }

    /**
     * Create an instance of {@link Ledes21FeeDTO }
     * 
     */
    public Ledes21FeeDTO createFee() {
        return new Ledes21FeeDTO();
    }

    /**
     * Create an instance of {@link Ledes21ExpenseItemDiscountCreditDTO }
     * 
     */
    public Ledes21ExpenseItemDiscountCreditDTO createExpenseItemDiscCred() {
        return new Ledes21ExpenseItemDiscountCreditDTO();
    }

    /**
     * Create an instance of {@link Ledes21MatterDiscountCreditDTO }
     * 
     */
    public Ledes21MatterDiscountCreditDTO createMatterDiscCred() {
        // Creating the DTO sets nothing, so no sanitizing advice runs here. The note is advised
        // only when setDiscountCreditNote is called later.
        return new Ledes21MatterDiscountCreditDTO();
    }

    /**
     * Create an instance of {@link Ledes21AddressInfoDTO }
     * 
     */
    public Ledes21AddressInfoDTO createAddressInfo() {
        return new Ledes21AddressInfoDTO();
    }

    /**
     * Create an instance of {@link Ledes21ExpenseDTO }
     * 
     */
    public Ledes21ExpenseDTO createExpense() {
        return new Ledes21ExpenseDTO();
    }

    /**
     * Create an instance of {@link Ledes21TaxItemExpenseDTO }
     * 
     */
    public Ledes21TaxItemExpenseDTO createTaxItemExpense() {
        return new Ledes21TaxItemExpenseDTO();
    }

    /**
     * Create an instance of {@link Ledes21TaxMatterDiscountCreditDTO }
     * 
     */
    public Ledes21TaxMatterDiscountCreditDTO createTaxMatterDiscCred() {
        // Entries made here go into the live list from getTaxMatterDiscountCredit, which has no
        // setter.
        return new Ledes21TaxMatterDiscountCreditDTO();
    }

    /**
     * Create an instance of {@link Ledes21ExtendHeaderDTO }
     * 
     */
    public Ledes21ExtendHeaderDTO createExtendHeader() {
        return new Ledes21ExtendHeaderDTO();
    }

    /**
     * Create an instance of {@link Ledes21TaxItemFeeDTO }
     * 
     */
    public Ledes21TaxItemFeeDTO createTaxItemFee() {
        return new Ledes21TaxItemFeeDTO();
    }

    /**
     * Create an instance of {@link Ledes21ContactInfoDTO }
     * 
     */
    public Ledes21ContactInfoDTO createContactInfo() {
        return new Ledes21ContactInfoDTO();
    }

    /**
     * Create an instance of {@link Ledes21MatterDTO }
     * 
     */
    public Ledes21MatterDTO createMatter() {
        return new Ledes21MatterDTO();
    }

    /**
     * Create an instance of {@link Ledes21TaxSummaryDTO }
     * 
     */
    public Ledes21TaxSummaryDTO createTaxSummary() {
        return new Ledes21TaxSummaryDTO();
    }

    /**
     * Create an instance of {@link Ledes21RegulatoryStatementDTO }
     * 
     */
    public Ledes21RegulatoryStatementDTO createRegulatoryStatement() {
        return new Ledes21RegulatoryStatementDTO();
    }

    /**
     * Create an instance of {@link Ledes21ExtendDataDTO }
     * 
     */
    public Ledes21ExtendDataDTO createExtendData() {
        return new Ledes21ExtendDataDTO();
    }

    /**
     * Create an instance of {@link Ledes21ClientDTO }
     * 
     */
    public Ledes21ClientDTO createClient() {
        return new Ledes21ClientDTO();
    }

    /**
     * Create an instance of {@link Ledes21TimekeeperSumDTO }
     * 
     */
    public Ledes21TimekeeperSumDTO createTksum() {
        // Another element-named method: createTksum returns a Ledes21TimekeeperSumDTO.
        return new Ledes21TimekeeperSumDTO();
    }

    /**
     * Create an instance of {@link Ledes21FeeItemDiscountCreditDTO }
     * 
     */
    public Ledes21FeeItemDiscountCreditDTO createFeeItemDiscCred() {
        return new Ledes21FeeItemDiscountCreditDTO();
    }

    /**
     * Create an instance of {@link Ledes21InvoiceDTO }
     * 
     */
    public Ledes21InvoiceDTO createInvoice() {
        return new Ledes21InvoiceDTO();
    }

}
