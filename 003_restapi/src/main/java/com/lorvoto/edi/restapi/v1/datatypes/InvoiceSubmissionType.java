/*
 * Lists how an invoice was submitted, paper or electronic; each constant's stored value is the
 * same text as its name.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum InvoiceSubmissionType
{
    PAPER("PAPER"),
    ELECTRONIC("ELECTRONIC");

    private String invoiceSubmissionType;
    private InvoiceSubmissionType(final String invoiceSubmissionType)
    {
        this.invoiceSubmissionType = invoiceSubmissionType;
    }

    public String getInvoiceSubmissionType()
    {
        return invoiceSubmissionType;
    }
}
