package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB can use to create the element classes of this package. Each method builds a new
 * instance on every call, and nothing is cached or shared, so callers own what they get. The
 * factory itself holds no state.
 */
@XmlRegistry
public class Ledes2000ObjectFactoryDTO {

    /**
     * Create a new Ledes2000ObjectFactory that can be used to create new instances of schema derived classes for package: com.lorvoto.shared.modules.invoiceimport.dto.ledes2000
     *
     */
    public Ledes2000ObjectFactoryDTO() {
    }

    /**
     * Create an instance of {@link Ledes2000LawfirmDTO }
     *
     */
    public Ledes2000LawfirmDTO createFirm() {
        return new Ledes2000LawfirmDTO();
    }

    /**
     * Create an instance of {@link Ledes2000LawfirmAddressDTO }
     *
     */
    public Ledes2000LawfirmAddressDTO createLfAddress() {
        return new Ledes2000LawfirmAddressDTO();
    }

    /**
     * Create an instance of {@link Ledes2000LawfirmRemitAddressDTO }
     *
     */
    public Ledes2000LawfirmRemitAddressDTO createLfRemitAddress() {
        // Builds the remit address wrapper, which is a separate type from the one createLfAddress
        // returns. Its address_info child is marked required.
        return new Ledes2000LawfirmRemitAddressDTO();
    }

    /**
     * Create an instance of {@link Ledes2000ExtendHeaderDTO }
     *
     */
    public Ledes2000ExtendHeaderDTO createExtendHeader() {
        return new Ledes2000ExtendHeaderDTO();
    }

    /**
     * Create an instance of {@link Ledes2000LedesxmlDTO }
     *
     */
    public Ledes2000LedesxmlDTO createLedesxml() {
        return new Ledes2000LedesxmlDTO();
    }

    /**
     * Create an instance of {@link Ledes2000ClientDTO }
     *
     */
    public Ledes2000ClientDTO createClient() {
        return new Ledes2000ClientDTO();
    }

    /**
     * Create an instance of {@link Ledes2000AddressInfoDTO }
     *
     */
    public Ledes2000AddressInfoDTO createAddressInfo() {
        return new Ledes2000AddressInfoDTO();
    }

    /**
     * Create an instance of {@link Ledes2000MatterDTO }
     *
     */
    public Ledes2000MatterDTO createMatter() {
        return new Ledes2000MatterDTO();
    }

    /**
     * Create an instance of {@link Ledes2000TimekeeperSumDTO }
     *
     */
    public Ledes2000TimekeeperSumDTO createTksum() {
        return new Ledes2000TimekeeperSumDTO();
    }

    /**
     * Create an instance of {@link Ledes2000FeeDTO }
     *
     */
    public Ledes2000FeeDTO createFee() {
        return new Ledes2000FeeDTO();
    }

    /**
     * Create an instance of {@link Ledes2000ExpenseDTO }
     *
     */
    public Ledes2000ExpenseDTO createExpense() {
        return new Ledes2000ExpenseDTO();
    }

    /**
     * Create an instance of {@link Ledes2000AddressDTO }
     *
     */
    public Ledes2000AddressDTO createClAddress() {
        // Returns the general Ledes2000AddressDTO, not a lawfirm-specific type like
        // createLfAddress does.
        return new Ledes2000AddressDTO();
    }

    /**
     * Create an instance of {@link Ledes2000ExtendDataDTO }
     *
     */
    public Ledes2000ExtendDataDTO createExtendData() {
        return new Ledes2000ExtendDataDTO();
    }

    /**
     * Create an instance of {@link Ledes2000InvoiceDTO }
     *
     */
    public Ledes2000InvoiceDTO createInvoice() {
        return new Ledes2000InvoiceDTO();
    }

}
