/*
 * Holds the job code for entries in the EDI queue; its only constant, INVOICE, carries the code
 * "INV".
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum EdiQueueJobCode
{
    INVOICE("INV");

    private String jobCode;
    private EdiQueueJobCode(final String jobCode)
    {
        this.jobCode = jobCode;
    }

    public String getJobCode()
    {
        return jobCode;
    }
}
