/*
 * Gathers the values of an AllocationContact through chained with-methods and hands all seventeen
 * to its constructor in build. Each with-method stores its argument unchanged, nulls included, and
 * returns the same builder, so calls can come in any order and the last call for a field wins.
 * Fields left unset reach the constructor as null. The builder keeps its state after build, so it
 * can produce several contacts that share a base set of values.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.Address;
import com.lorvoto.edi.restapi.v1.dto.AllocationContact;
import com.lorvoto.edi.restapi.v1.dto.AllocationContactStatus;

import java.math.BigDecimal;

public class AllocationContactBuilder
{
    /**
     * Fields have no access modifier, so other classes in this package can read or write them
     * directly, bypassing the with-methods.
     */
    Long id;
    String name;
    String allocationContactId;
    AllocationContactStatus status;
    String emailAddress;
    /**
     * Amounts are BigDecimal values stored as given, with no check on scale or sign.
     */
    BigDecimal allocLimit;
    BigDecimal wastingLimit;
    BigDecimal insuredIndemnityPaid;
    BigDecimal insuredExpensePaid;
    /**
     * The two exclusion flags, the shared-contact indicator and currencyId are Strings passed
     * through without any check on their content.
     */
    String excludeInsuredIndeminityPaidFromLimit;
    BigDecimal clientIndemnityPaid;
    BigDecimal clientExpensePaid;
    String excludeCorporateIndeminityPaidFromLimit;
    String sharedContactInd;
    String currencyId;
    String responsibleParty;
    
    /**
     * The Address is held by reference, so an object from AddressBuilder.build can be passed in
     * directly.
     */
    Address address;
    
    public AllocationContact build()
    {
        // The argument order must follow the AllocationContact constructor. Several BigDecimal and
        // String parameters sit side by side, so a swapped pair compiles without error.
        return new AllocationContact(this.id, this.name, this.allocationContactId, this.status, this.emailAddress, this.allocLimit, this.wastingLimit,
                this.insuredIndemnityPaid, this.insuredExpensePaid, this.excludeInsuredIndeminityPaidFromLimit,
                this.clientIndemnityPaid, this.clientExpensePaid, this.excludeCorporateIndeminityPaidFromLimit, this.sharedContactInd,
                this.currencyId, this.responsibleParty, this.address);
    }
    
    public AllocationContactBuilder withEmailAddress(final String emailAddress)
    {
        this.emailAddress = emailAddress; 
        return this;
    }
    
    public AllocationContactBuilder withAllocationLimit(final BigDecimal allocLimit)
    {
        this.allocLimit = allocLimit;
        return this;
    }

    public AllocationContactBuilder withWastingLimit(final BigDecimal wastingLimit)
    {
        this.wastingLimit = wastingLimit;
        return this;
    }

    public AllocationContactBuilder withInsuredIndemnityPaid(final BigDecimal insuredIndemnityPaid)
    {
        this.insuredIndemnityPaid = insuredIndemnityPaid;
        return this;
    }

    public AllocationContactBuilder withInsuredExpensePaid(final BigDecimal insuredExpensePaid)
    {
        this.insuredExpensePaid = insuredExpensePaid;
        return this;
    }

    /**
     * Stores into excludeInsuredIndeminityPaidFromLimit, whose name differs from the method's, so
     * search for both names when renaming.
     */
    public AllocationContactBuilder withExcludeInsuredIndemnityPaidFromLimit(final String excludeInsuredIndeminityPaidFromLimit)
    {
        this.excludeInsuredIndeminityPaidFromLimit = excludeInsuredIndeminityPaidFromLimit;
        return this;
    }

    public AllocationContactBuilder withClientIndemnityPaid(final BigDecimal clientIndemnityPaid)
    {
        this.clientIndemnityPaid = clientIndemnityPaid;
        return this;
    }

    public AllocationContactBuilder withClientExpensePaid(final BigDecimal clientExpensePaid)
    {
        this.clientExpensePaid = clientExpensePaid;
        return this;
    }

    public AllocationContactBuilder withExcludeCorporateIndemnityPaidFromLimit(final String excludeCorporateIndeminityPaidFromLimit)
    {
        this.excludeCorporateIndeminityPaidFromLimit = excludeCorporateIndeminityPaidFromLimit;
        return this;
    }

    public AllocationContactBuilder withSharedContactIndicator(String sharedContactInd)
    {
        this.sharedContactInd = sharedContactInd;
        return this;
    }

    public AllocationContactBuilder withCurrencyId(String currencyId)
    {
        this.currencyId = currencyId;
        return this;
    }

    public AllocationContactBuilder withResponsibleParty(String responsibleParty)
    {
        this.responsibleParty = responsibleParty;
        return this;
    }

    /**
     * The status setter is withAllocationContactStatus; there is no withStatus method.
     */
    public AllocationContactBuilder withAllocationContactStatus(AllocationContactStatus status)
    {
        this.status = status;
        return this;
    }

    public AllocationContactBuilder withName(final String name)
    {
        this.name = name;
        return this;
    }
    
    public AllocationContactBuilder withAllocationContactId(final String allocationContactId)
    {
        this.allocationContactId = allocationContactId;
        return this;
    }
    
    public AllocationContactBuilder withAddress(final Address address)
    {
        this.address = address;
        return this;
    }
    
    public AllocationContactBuilder withId(final Long id)
    {
        this.id = id; 
        return this;
    }
}
