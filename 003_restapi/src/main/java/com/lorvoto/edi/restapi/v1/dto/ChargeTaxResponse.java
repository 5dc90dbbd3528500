package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

/**
 * Tax of a charge (getTax) or the items of its tax group (getTaxGroupItem). Errors come back in the same
 * type, so it carries the messages.
 */
public class ChargeTaxResponse extends Notification {

    private ChargeTaxItem tax;
    private List<ChargeTaxItem> taxGroupItems;

    public ChargeTaxItem getTax() {
        return tax;
    }

    public void setTax(ChargeTaxItem tax) {
        this.tax = tax;
    }

    public List<ChargeTaxItem> getTaxGroupItems() {
        return taxGroupItems;
    }

    public void setTaxGroupItems(List<ChargeTaxItem> taxGroupItems) {
        this.taxGroupItems = taxGroupItems;
    }
}
