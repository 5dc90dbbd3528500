/*
 * Plain request holder pairing one invoice file with its matter details. Both fields start null,
 * and the list is stored as given, not copied.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import java.util.List;

public class ImportCreateIncompleteInvoiceRequest {
    private InvoiceFileDTO invoiceFile;
    private List<LedesMatterDTO> matterInfos;

    public InvoiceFileDTO getInvoiceFile() { return invoiceFile; }
    public void setInvoiceFile(InvoiceFileDTO invoiceFile) { this.invoiceFile = invoiceFile; }
    public List<LedesMatterDTO> getMatterInfos() { return matterInfos; }
    public void setMatterInfos(List<LedesMatterDTO> matterInfos) { this.matterInfos = matterInfos; }
}
