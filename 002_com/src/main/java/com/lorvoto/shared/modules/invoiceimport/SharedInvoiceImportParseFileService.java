/*
 * Converts already-parsed LEDES invoice data into the common LedesInvoiceDTO graph of invoice,
 * matter, lawfirm, client, timekeepers and charges. For 1998B and 1998BI files, the first row
 * supplies the invoice header, and every row, including that first one, becomes a charge numbered
 * from 1. For LEDES 2000 XML, the walk goes from lawfirm to clients, then invoices, then each
 * invoice's first matter, then that matter's timekeeper sums and fee or expense entries.
 * Structural gaps are recorded as issues on the InvoiceFileDTO, and that branch is then stopped or
 * skipped. Amounts, dates and flags are copied as raw strings through the ...String setters, and
 * no parsing happens here.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.Ledes1998BDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.Ledes1998BIDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesChargeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesContactDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesExtendDataDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesExtendHeaderDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ClientDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExpenseDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExtendDataDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExtendHeaderDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000FeeDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000InvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LawfirmDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000LedesxmlDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000MatterDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21XmlEbillingDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * The service has no fields, so each call builds fresh DTOs and one shared bean can serve
 * concurrent imports.
 */
@Service
@SuppressWarnings({"unchecked", "rawtypes", "unused", "checkstyle:DesignForExtension"})
public class SharedInvoiceImportParseFileService {

    // Convenience form with no matter, so no matter or client ids are filled in, and the currency
    // is fixed to "USD" for both the invoice and every charge.
    public LedesInvoiceDTO getInvoiceFromLedes98BFile(List<Ledes1998BDTO> rows) {
        return this.getInvoiceFromLedes98BFile(rows, null, "USD");
    }

    // rows must hold at least one element, because rows.get(0) on an empty list throws
    // IndexOutOfBoundsException before anything is built. currencyId goes onto the invoice, as
    // both currency and preferred currency, and onto each charge.
    public LedesInvoiceDTO getInvoiceFromLedes98BFile(List<Ledes1998BDTO> rows,
                                                      MatterDTO matter,
                                                      String currencyId) {
        // Header fields such as invoice number, dates and total are read only from the first row.
        // Values that differ on later rows are ignored for the invoice but still kept on their own
        // charges.
        Ledes1998BDTO mainInfo = rows.get(0);
        LedesInvoiceDTO invoice = this.fillOutLedes98BInfo(mainInfo, matter, currencyId);
        // Row numbers start at 1 and follow list order, so three rows yield charges numbered 1, 2
        // and 3.
        int rowNumber = 1;
        List<LedesChargeDTO> charges = new ArrayList<>();
        // The loop starts at index 0 again, so the header row is also turned into a charge rather
        // than being skipped.
        for (Ledes1998BDTO row : rows) {
            LedesChargeDTO charge = this.getChargeFromRow(row, currencyId);
            charge.setRowNumber(rowNumber++);
            charge.setFileType(FileType.LEDES_98B);
            charges.add(charge);
        }

        invoice.setCharges(charges);
        return invoice;
    }

    // Extends the 1998B mapping with the international fields. Passing a Ledes1998BIDTO to
    // fillOutLedes98BInfo and getChargeFromRow works because it is a Ledes1998BDTO. As in the
    // 1998B form, an empty rows list throws at get(0).
    public LedesInvoiceDTO getInvoiceFromLedes98BIFile(List<Ledes1998BIDTO> rows,
                                                       MatterDTO matter,
                                                       String preferredCurrencyId) {
        Ledes1998BIDTO mainInfo = rows.get(0);
        // The invoice currency comes from the file's invoice currency column, not from the caller.
        LedesInvoiceDTO invoice = this.fillOutLedes98BInfo(mainInfo, matter, mainInfo.getInvoiceCurrency());
        invoice.setPoNumber(mainInfo.getPoNumber());
        invoice.setAccountTypeString(mainInfo.getAccountType());
        // This replaces the preferred currency that fillOutLedes98BInfo had set equal to the file
        // currency, so the two can now differ.
        invoice.setPreferredCurrencyId(preferredCurrencyId);

        // update matter info
        invoice.getMatter().setMatterTitle(mainInfo.getMatterName());

        // generic invoice info
        invoice.setInvoiceTaxTotalString(mainInfo.getInvoiceTaxTotal());
        invoice.setInvoiceNetTotalString(mainInfo.getInvoiceNetTotal());
        invoice.setReportedTaxTotalString(mainInfo.getInvoiceReportedTaxTotal());
        invoice.setReportedTaxCurrency(mainInfo.getInvoiceTaxCurrency());

        // lawfirm info
        LedesLawfirmDTO lawfirm = invoice.getLawfirm();
        // This lawfirm is the object created in fillOutLedes98BInfo that already holds the law
        // firm id. The name and address are added to it rather than to a new object.
        lawfirm.setName(mainInfo.getLawfirmName());
        // A fresh address object is built from the first row only. Lawfirm address columns on
        // later rows are not read.
        LedesAddressDTO lawfirmAddress = new LedesAddressDTO();
        lawfirmAddress.setAddress1(mainInfo.getLawfirmAddress1());
        lawfirmAddress.setAddress2(mainInfo.getLawfirmAddress2());
        lawfirmAddress.setCity(mainInfo.getLawfirmCity());
        lawfirmAddress.setCountry(mainInfo.getLawfirmCountry());
        lawfirmAddress.setZipPostalCode(mainInfo.getLawfirmPostCode());
        lawfirmAddress.setStateProvince(mainInfo.getLawfirmStateOrRegion());
        lawfirm.setAddress(lawfirmAddress);
        invoice.setLawfirm(lawfirm);

        // client info
        LedesClientDTO client = invoice.getClient();
        // The client object may already carry an id copied from the matter by fillOutMatterInfo.
        // Only the tax id, name and address are added here.
        client.setTaxId(mainInfo.getClientTaxId());
        client.setName(mainInfo.getClientName());
        LedesAddressDTO clientAddress = new LedesAddressDTO();
        clientAddress.setAddress1(mainInfo.getClientAddress1());
        clientAddress.setAddress2(mainInfo.getClientAddress2());
        clientAddress.setCity(mainInfo.getClientCity());
        clientAddress.setCountry(mainInfo.getClientCountry());
        clientAddress.setZipPostalCode(mainInfo.getClientPostCode());
        clientAddress.setStateProvince(mainInfo.getClientStateOrRegion());
        client.setAddress(clientAddress);
        invoice.setClient(client);

        // charges
        int rowNumber = 1;
        List<LedesChargeDTO> charges = new ArrayList<>();
        // Every charge gets the first row's currency code, while the invoice uses the first row's
        // invoice currency. A row with its own currency code does not change its charge.
        for (Ledes1998BIDTO row : rows) {
            LedesChargeDTO charge = this.getChargeFromRow(row, mainInfo.getCurrencyCode());
            charge.setRowNumber(rowNumber++);
            charge.setFileType(FileType.LEDES_98BI);
            charge.setTaxType(row.getLineItemTaxType());
            charge.setTaxRateString(row.getLineItemTaxRate());
            charge.setTaxTotalString(row.getLineItemTaxTotal());
            // getChargeFromRow always attaches a new timekeeper, so getTimekeeper() is non-null
            // here and the names land on that row's own timekeeper.
            charge.getTimekeeper().setFirstName(row.getTimekeeperFirstName());
            charge.getTimekeeper().setLastName(row.getTimekeeperLastName());
            charges.add(charge);
        }

        invoice.setCharges(charges);

        return invoice;
    }

    // Builds the invoice fields shared by 1998B and 1998BI from one row. It also creates empty
    // client and lawfirm objects and a matter holding the file's matter ids, so later steps can
    // dereference them without null checks.
    private LedesInvoiceDTO fillOutLedes98BInfo(Ledes1998BDTO info,
                                                MatterDTO matter,
                                                String currencyId) {
        LedesInvoiceDTO invoice = new LedesInvoiceDTO();
        invoice.setFileType(info.getFileType());
        invoice.setInvoiceDateString(info.getInvoiceDate());
        invoice.setBillingStartDateString(info.getBillingStartDate());
        invoice.setBillingEndDateString(info.getBillingEndDate());
        invoice.setLawfirmInvoiceId(info.getInvoiceNumber());
        invoice.setClientRelationshipId(info.getClientId());
        invoice.setCurrencyId(currencyId);
        // Currency and preferred currency start equal. Only the 1998BI path overwrites the
        // preferred one afterwards.
        invoice.setPreferredCurrencyId(currencyId);
        invoice.setInvoiceTotalString(info.getInvoiceTotal());
        invoice.setInvoiceDescription(info.getInvoiceDescription());
        invoice.setInvoiceKey(info.getInvoiceKey());
        invoice.setClient(new LedesClientDTO());
        invoice.setLawfirm(new LedesLawfirmDTO());

        // The file's client id is stored twice: as clientRelationshipId on the invoice and as
        // clientCustomerId on the matter.
        LedesMatterDTO matterDTO = new LedesMatterDTO();
        matterDTO.setLawfirmMatterId(info.getLawFirmMatterId());
        matterDTO.setClientMatterId(info.getClientMatterId());
        matterDTO.setClientCustomerId(info.getClientId());
        invoice.setMatter(matterDTO);

        // This must come after setMatter and setClient above, because fillOutMatterInfo writes
        // into both objects and would throw on a null matter or client.
        if (matter != null) {
            this.fillOutMatterInfo(invoice, matter);
        }

        // This replaces the lawfirm set a few lines earlier with one that carries the file's law
        // firm id. Callers therefore always see this second instance.
        LedesLawfirmDTO lawfirm = new LedesLawfirmDTO();
        lawfirm.setLawFirmId(info.getLawFirmId());
        invoice.setLawfirm(lawfirm);

        return invoice;
    }

    // Copies system matter data (matter id, law office, fee structure, participant status, client
    // id) onto an invoice's matter and client. A null matter leaves the invoice untouched. A
    // non-null matter needs the invoice to already have a matter and a client, otherwise a
    // NullPointerException follows. The same client id lands on both the matter and the client.
    public void fillOutMatterInfo(LedesInvoiceDTO invoice, MatterDTO matter) {
        if (matter == null) {
            return;
        }
        LedesMatterDTO matterDto = invoice.getMatter();
        matterDto.setMatterId(matter.getId());
        matterDto.setLawfirmOfficeId(matter.getLawOfficeId());
        matterDto.setFeeStructureId(matter.getFeeStructureId());
        matterDto.setMatterParticipantStatus(matter.getMatterParticipantStatus());
        matterDto.setClientId(matter.getClientId());
        invoice.getClient().setId(matter.getClientId());
    }

    // Maps one 1998B or 1998BI row to a charge. The line item number, dates, codes, units, cost
    // and totals stay as raw strings. The row's timekeeper id is stored as the timekeeper alias,
    // and the charge always receives its own new timekeeper object.
    private LedesChargeDTO getChargeFromRow(Ledes1998BDTO row, String currencyId) {
        LedesChargeDTO charge = new LedesChargeDTO();
        charge.setLineItemNumber(row.getLineItemNumber());
        charge.setInvoiceNumber(row.getInvoiceNumber());
        charge.setChargeDateString(row.getLineItemDate());
        charge.setActivityCode(row.getLineItemActivityCode());
        charge.setExpenseCode(row.getLineItemExpenseCode());
        charge.setTaskCode(row.getLineItemTaskCode());
        charge.setLawFirmAdjustmentAmountString(row.getLineItemAdjustmentAmount());
        charge.setRateString(row.getLineItemUnitCost());
        charge.setUnitsString(row.getLineItemNumberOfUnits());

        // charge type
        charge.setChargeTypeString(row.getExpFeeInvAdjType());

        // charge total
        charge.setTotalAmountString(row.getLineItemTotal());

        // charge description
        charge.setChargeDescription(row.getLineItemDescription());

        // currency
        charge.setCurrencyId(currencyId);

        // timekeeper info
        LedesTimekeeperDTO timekeeper = new LedesTimekeeperDTO();
        timekeeper.setAlias(row.getTimekeeperId());
        timekeeper.setName(row.getTimekeeperName());
        timekeeper.setClassification(row.getTimekeeperClassification());
        charge.setTimekeeper(timekeeper);

        // Called last, with the fully populated charge, before the charge is returned to the row
        // loop.
        row.moveIssues(charge);

        return charge;
    }

    // Returns one invoice per invoice segment across all clients. A missing lawfirm or client
    // segment yields an empty list plus an issue on invoiceFile. currencyId serves as the
    // preferred currency and as the charge currency when an invoice gives none.
    public List<LedesInvoiceDTO> getInvoicesFromLedesXML2000File(Ledes2000LedesxmlDTO xmlFile,
                                                                 InvoiceFileDTO invoiceFile,
                                                                 String currencyId) {
        List<LedesInvoiceDTO> invoices = new ArrayList<>();
        LedesLawfirmDTO lawfirm = this.fillOutXmlLawfirmInfo(xmlFile.getLawfirm(), invoiceFile);
        if (lawfirm == null) {
            return invoices;
        }
        // CollectionUtils.isEmpty covers both a null and an empty client list, so either case
        // records the same issue.
        if (CollectionUtils.isEmpty(xmlFile.getClients())) {
            invoiceFile.addIssue(IssueType.LXML2000_MISSING_CLIENT_SEGMENT);
            return invoices;
        }

        // The client DTO is built once per client and shared by all of that client's invoices, as
        // the lawfirm DTO is shared by all invoices.
        for (Ledes2000ClientDTO client : xmlFile.getClients()) {
            LedesClientDTO clientInfo = this.fillOutXmlClientInfo(client);
            // A client without invoices stops the whole walk: invoices already built for earlier
            // clients are returned, and later clients are not read.
            if (CollectionUtils.isEmpty(client.getInvoice())) {
                invoiceFile.addIssue(IssueType.LXML2000_MISSING_INVOICE_SEGMENT);
                return invoices;
            }

            // fillOutXmlInvoiceInfo returns null only when the invoice has no matter segment. Such
            // invoices are left out while the loop goes on with the next one.
            for (Ledes2000InvoiceDTO xmlInvoice : client.getInvoice()) {
                LedesInvoiceDTO invoice = this.fillOutXmlInvoiceInfo(xmlInvoice, client, lawfirm, clientInfo,
                        invoiceFile, currencyId);
                if (invoice != null) {
                    invoices.add(invoice);
                }
            }
        }

        return invoices;
    }

    // Builds a key from client id, first matter id and invoice id joined by "|". For example,
    // client "C1", matter "M7" and invoice "INV9" give "C1|M7|INV9". A null first matter gives
    // "C1|null|INV9", because string concatenation prints null as "null".
    private String getInvoiceKeyFromLedes2000(Ledes2000ClientDTO client, Ledes2000InvoiceDTO invoice) {

        // Called only after fillOutXmlInvoiceInfo has checked that the matter list is non-empty,
        // so get(0) does not throw here.
        Ledes2000MatterDTO matter = invoice.getMatter().get(0);

        return client.getId()
                + "|"
                + (matter != null ? matter.getId() : null)
                + "|"
                + invoice.getId();

    }

    // Returns null, after recording an issue, when the invoice has no matter segment. Otherwise it
    // maps the invoice, its first matter and that matter's charges. Invoice-level values come from
    // xmlInvoice, while fee, expense, tax and adjustment totals come from the first matter.
    private LedesInvoiceDTO fillOutXmlInvoiceInfo(Ledes2000InvoiceDTO xmlInvoice,
                                                  Ledes2000ClientDTO client,
                                                  LedesLawfirmDTO lawfirm,
                                                  LedesClientDTO clientInfo,
                                                  InvoiceFileDTO invoiceFile,
                                                  String currencyId) {
        if (CollectionUtils.isEmpty(xmlInvoice.getMatter())) {
            invoiceFile.addIssue(IssueType.LXML2000_MISSING_MATTER_SEGMENT);
            return null;
        } else if (xmlInvoice.getMatter().size() > 1) {
            // Several matters are reported but not rejected. Only the first one is mapped, and the
            // others with their charges are dropped.
            invoiceFile.addIssue(IssueType.LXML2000_MULTIPLE_MATTER_SEGMENT);
        }

        LedesInvoiceDTO invoice = new LedesInvoiceDTO();
        Ledes2000MatterDTO matter = xmlInvoice.getMatter().get(0);

        invoice.setLawfirmInvoiceId(xmlInvoice.getId());
        invoice.setClientRelationshipId(client.getId());
        invoice.setFileType(FileType.LEDES_2K);
        // lawfirm and clientInfo are shared instances, so a change to one invoice's lawfirm or
        // client shows on every invoice from the same file or client.
        invoice.setLawfirm(lawfirm);
        invoice.setClient(clientInfo);
        invoice.setPreferredCurrencyId(currencyId);
        invoice.setCurrencyId(xmlInvoice.getCurrencyId());
        invoice.setInvoiceDateString(xmlInvoice.getInvoiceDate());
        invoice.setInvoiceDueDateString(xmlInvoice.getDueDate());
        invoice.setBillingStartDateString(xmlInvoice.getStartDate());
        invoice.setBillingEndDateString(xmlInvoice.getEndDate());
        invoice.setInvoiceDescription(xmlInvoice.getDescription());
        invoice.setPaymentTerms(xmlInvoice.getPaymentTerms());
        invoice.setGenericDiscountString(xmlInvoice.getGenericDiscount());
        // This line needs the matter list to be non-empty, which the check above guarantees.
        invoice.setInvoiceKey(this.getInvoiceKeyFromLedes2000(client, xmlInvoice));
        invoice.setInvoiceTotalString(xmlInvoice.getTotalNetDue());

        // A null first element of the matter list skips all totals and charges. The invoice then
        // gets an empty matter and no setCharges call.
        if (matter != null) {
            invoice.setFeeTotalString(matter.getTotalDetailFees());
            invoice.setExpenseTotalString(matter.getTotalDetailExpenses());
            invoice.setFeeTaxTotalString(matter.getTaxOnFees());
            invoice.setExpenseTaxTotalString(matter.getTaxOnExpenses());
            invoice.setFeeAdjustmentAmountString(matter.getAdjustmentOnFees());
            invoice.setExpenseAdjustmentAmountString(matter.getAdjustmentOnExpenses());
            invoice.setFeeNetTotalString(matter.getNetFees());
            invoice.setExpenseNetTotalString(matter.getNetExpenses());
            invoice.setPercentSharedFeesString(matter.getPercentShareFees());
            invoice.setPercentSharedExpensesString(matter.getPercentShareExpenses());
            invoice.setMatterTotalDueString(matter.getTotalDue());
            invoice.setIsFinalBillString(matter.getFinalBill());
            invoice.setMatter(this.fillOutXmlMatterInfo(matter));
            // The file's invoice currency wins when present. For example, a null invoice currency
            // with a caller currency of "EUR" stamps "EUR" on every charge.
            String invoiceCurrencyId = invoice.getCurrencyId() != null ? invoice.getCurrencyId() : currencyId;
            invoice.setCharges(this.fillOutXmlCharges(matter, invoiceFile, invoice.getMatter(), invoiceCurrencyId));
        } else {
            invoice.setMatter(new LedesMatterDTO());
        }

        // Both branches above set a matter, so this runs on a non-null matter in every case.
        invoice.getMatter().setClientCustomerId(client.getId());
        invoice.setExtendHeaders(this.getExtendHeadersXml2000(xmlInvoice.getExtendHeader()));

        return invoice;
    }

    // Records an issue and returns an empty list when timekeeper sums or fee/expense entries are
    // missing. The timekeeper check comes first, so a matter lacking both reports only the
    // timekeeper issue. Otherwise it adds each timekeeper to the given matter and returns one
    // charge per entry.
    private List<LedesChargeDTO> fillOutXmlCharges(Ledes2000MatterDTO xmlMatter,
                                                   InvoiceFileDTO invoiceFile,
                                                   LedesMatterDTO matter,
                                                   String currencyId) {
        List<LedesChargeDTO> charges = new ArrayList<>();
        if (CollectionUtils.isEmpty(xmlMatter.getTimekeeperSum())) {
            invoiceFile.addIssue(IssueType.LXML2000_MISSING_TIMEKEEPER_SEGMENT);
            return charges;
        }

        if (CollectionUtils.isEmpty(xmlMatter.getFeeOrExpense())) {
            invoiceFile.addIssue(IssueType.LXML2000_MISSING_CHARGES_SEGMENT);
            return charges;
        }

        // The map exists only for this call and lets createCharge link charges to timekeeper DTOs
        // by id.
        Map<String, LedesTimekeeperDTO> timekeeperMap = new HashMap<>();
        List<Ledes2000TimekeeperSumDTO> timekeepers = xmlMatter.getTimekeeperSum();
        for (Ledes2000TimekeeperSumDTO timekeeper : timekeepers) {
            LedesTimekeeperDTO timekeeperDTO= new LedesTimekeeperDTO();
            timekeeperDTO.setId(timekeeper.getId());
            timekeeperDTO.setAlias(timekeeper.getId());
            timekeeperDTO.setFirstName(timekeeper.getFirstName());
            timekeeperDTO.setLastName(timekeeper.getLastName());
            // getTimekeeperName falls back to the id when neither name part is present.
            timekeeperDTO.setName(this.getTimekeeperName(timekeeper.getFirstName(), timekeeper.getLastName(),
                timekeeper.getId()));
            timekeeperDTO.setClassification(timekeeper.getTimekeeperLevel());
            timekeeperDTO.setRateString(timekeeper.getRate());
            timekeeperDTO.setHoursString(timekeeper.getHours());
            timekeeperDTO.setCostString(timekeeper.getCost());
            timekeeperDTO.setExtendHeaders(this.getExtendHeadersXml2000(timekeeper.getExtendHeader()));
            // This relies on getTimekeepers() returning a non-null, modifiable list on the matter
            // built by fillOutXmlMatterInfo.
            matter.getTimekeepers().add(timekeeperDTO);
            // With a duplicate id, both DTOs go into the matter's list, but the map keeps only the
            // later one, so charges link to that one.
            timekeeperMap.put(timekeeperDTO.getId(), timekeeperDTO);
        }

        int rowNumber = 1;
        // Charges are numbered 1, 2, 3 in document order. The line item number is the same counter
        // as text ("1", "2", "3"), since these entries carry no line number of their own.
        for (Object charge : xmlMatter.getFeeOrExpense()) {
            // setup base charge information
            LedesChargeDTO chargeDTO = new LedesChargeDTO();
            chargeDTO.setLineItemNumber(String.valueOf(rowNumber));
            chargeDTO.setRowNumber(rowNumber++);
            chargeDTO.setCurrencyId(currencyId);
            chargeDTO.setFileType(FileType.LEDES_2K);
            this.createCharge(timekeeperMap, charge, chargeDTO);
            charges.add(chargeDTO);
        }

        return charges;
    }

    // Prefers "first last", then whichever single part is non-empty, then the alias. For example,
    // ("Ann", "Lee", "T1") gives "Ann Lee", ("", "Lee", "T1") gives "Lee", and (null, "", "T1")
    // gives "T1".
    private String getTimekeeperName(String firstName, String lastName, String alias) {
        if (StringUtils.isNotEmpty(firstName) && StringUtils.isNotEmpty(lastName)) {
            return firstName + " " + lastName;
        } else if (StringUtils.isNotEmpty(firstName)) {
            return firstName;
        } else if (StringUtils.isNotEmpty(lastName)) {
            return lastName;
        }

        return alias;
    }

    // Fills a charge from a fee or expense entry, then links a timekeeper.
    private void createCharge(Map<String, LedesTimekeeperDTO> timekeeperMap,
                              Object charge,
                              LedesChargeDTO chargeDTO) {
        String timekeeperId;
        // Any entry that is not a Ledes2000FeeDTO is treated as an expense in the else branch.
        if (charge instanceof Ledes2000FeeDTO fee) {
            chargeDTO.setChargeDateString(fee.getChargeDate());
            timekeeperId = fee.getTimekeeperId();

            // A null description becomes "", so later code never sees a null description.
            chargeDTO.setChargeDescription(Optional.ofNullable(fee.getChargeDescription()).orElse(""));
            chargeDTO.setTaskCode(fee.getAccaTask());
            chargeDTO.setActivityCode(fee.getAccaActivity());
            // A fee has no expense code, so it is set to "". The expense branch likewise sets the
            // activity code to "".
            chargeDTO.setExpenseCode("");
            chargeDTO.setChargeTypeString(ImportChargeType.FEE.getCode());
            chargeDTO.setChargeType(ImportChargeType.FEE);
            chargeDTO.setUnitsString(fee.getUnits());
            chargeDTO.setRateString(fee.getRate());
            chargeDTO.setBaseAmountString(fee.getBaseAmount());
            chargeDTO.setBaseAmountChargeTypeString(fee.getChargeType());
            chargeDTO.setTotalAmountString(fee.getTotalAmount());
            chargeDTO.setTaxRateString(fee.getTaxRate());
            chargeDTO.setTaxTotalString(fee.getTaxOnCharge());
            chargeDTO.setDiscountTypeString(fee.getDiscountType());
            chargeDTO.setDiscountPercentString(fee.getDiscountPercent());
            chargeDTO.setDiscountAmountString(fee.getDiscountAmount());
            chargeDTO.setClCode1(fee.getClCode1());
            chargeDTO.setClCode2(fee.getClCode2());
            chargeDTO.setExtendHeaders(this.getExtendHeadersXml2000(fee.getExtendHeader()));
        } else {
            // Entries of any other type throw ClassCastException here and abort the whole parse.
            Ledes2000ExpenseDTO expense = (Ledes2000ExpenseDTO) charge;
            chargeDTO.setChargeDateString(expense.getChargeDate());
            timekeeperId = expense.getTimekeeperId();
            chargeDTO.setChargeDescription(Optional.ofNullable(expense.getChargeDescription()).orElse(""));
            chargeDTO.setTaskCode(expense.getAccaTask());
            chargeDTO.setExpenseCode(expense.getAccaExpense());
            chargeDTO.setActivityCode("");
            chargeDTO.setChargeTypeString(ImportChargeType.EXPENSE.getCode());
            chargeDTO.setChargeType(ImportChargeType.EXPENSE);
            chargeDTO.setUnitsString(expense.getUnits());
            chargeDTO.setRateString(expense.getRate());
            chargeDTO.setBaseAmountString(expense.getBaseAmount());
            chargeDTO.setBaseAmountChargeTypeString(expense.getChargeType());
            chargeDTO.setTotalAmountString(expense.getTotalAmount());
            chargeDTO.setTaxRateString(expense.getTaxRate());
            chargeDTO.setTaxTotalString(expense.getTaxOnCharge());
            chargeDTO.setDiscountTypeString(expense.getDiscountType());
            chargeDTO.setDiscountPercentString(expense.getDiscountPercent());
            chargeDTO.setDiscountAmountString(expense.getDiscountAmount());
            chargeDTO.setClCode1(expense.getClCode1());
            chargeDTO.setClCode2(expense.getClCode2());
            chargeDTO.setExtendHeaders(this.getExtendHeadersXml2000(expense.getExtendHeader()));
        }

        // A known id reuses the DTO from the map. An unknown id gets a new timekeeper holding only
        // the alias. A null id gets an empty timekeeper. In every case the charge has a non-null
        // timekeeper.
        if (timekeeperId != null) {
            // Charges with the same timekeeper id share one DTO instance, the same one stored in
            // the matter's timekeeper list.
            if (timekeeperMap.containsKey(timekeeperId)) {
                chargeDTO.setTimekeeper(timekeeperMap.get(timekeeperId));
            } else {
                LedesTimekeeperDTO timekeeper = new LedesTimekeeperDTO();
                timekeeper.setAlias(timekeeperId);
                chargeDTO.setTimekeeper(timekeeper);
            }
        } else {
            chargeDTO.setTimekeeper(new LedesTimekeeperDTO());
        }
    }

    // Builds the matter from the first XML matter, including client and law firm contacts and
    // extend headers. The timekeeper list is filled later by fillOutXmlCharges.
    private LedesMatterDTO fillOutXmlMatterInfo(Ledes2000MatterDTO xmlMatter) {
        LedesMatterDTO matter = new LedesMatterDTO();
        matter.setMatterTitle(xmlMatter.getMatterName());
        matter.setMatterDescription(xmlMatter.getDescription());
        // The XML matter id is stored as the client's matter id. The law firm's own matter id
        // comes from a separate field.
        matter.setClientMatterId(xmlMatter.getId());
        matter.setMatterBillingTypeString(xmlMatter.getBillingType());
        matter.setLawfirmMatterId(xmlMatter.getLawfirmMatterId());
        matter.setEftAgreementNumber(xmlMatter.getEftAgreementNumber());
        matter.setClientMatterVar1(xmlMatter.getClMatterVar1());
        matter.setClientMatterVar2(xmlMatter.getClMatterVar2());
        // contact information
        matter.setClientContact(new LedesContactDTO(xmlMatter.getContactId(), xmlMatter.getContactFirstName(),
                xmlMatter.getContactLastName(), xmlMatter.getContactEmail(), xmlMatter.getContactPhone()));
        matter.setLawfirmContact(new LedesContactDTO(xmlMatter.getLawfirmContactId(),
                xmlMatter.getLawfirmManagingContactFirstName(), xmlMatter.getLawfirmManagingContactLastName(),
                xmlMatter.getLawfirmContactEmail(), xmlMatter.getLawfirmContactPhone()));
        matter.setExtendHeaders(this.getExtendHeadersXml2000(xmlMatter.getExtendHeader()));
        return matter;
    }

    // Returns null, after recording an issue, when the lawfirm segment is missing.
    // getInvoicesFromLedesXML2000File treats that null as the signal to stop.
    private LedesLawfirmDTO fillOutXmlLawfirmInfo(Ledes2000LawfirmDTO xmlLawfirm,
                                                  InvoiceFileDTO invoiceFile) {
        LedesLawfirmDTO lawfirm = new LedesLawfirmDTO();
        // The DTO created above is discarded on this path.
        if (xmlLawfirm == null) {
            invoiceFile.addIssue(IssueType.LXML2000_MISSING_LAWFIRM_SEGMENT);
            return null;
        }

        lawfirm.setLawFirmId(xmlLawfirm.getId());
        lawfirm.setName(xmlLawfirm.getName());
        lawfirm.setSourceApp(xmlLawfirm.getSourceApp());
        lawfirm.setAppVersion(xmlLawfirm.getAppVersion());
        lawfirm.setTaxId(xmlLawfirm.getTaxId());
        lawfirm.setBillingContactFirstName(xmlLawfirm.getBillingContactFirstName());
        lawfirm.setBillingContactLastName(xmlLawfirm.getBillingContactLastName());
        lawfirm.setBillingContactId(xmlLawfirm.getBillingContactId());
        lawfirm.setBillingContactEmail(xmlLawfirm.getBillingContactEmail());
        lawfirm.setBillingContactFax(xmlLawfirm.getBillingContactFax());
        lawfirm.setBillingContactPhone(xmlLawfirm.getBillingContactPhone());
        // A missing main address records an issue, but the lawfirm is still returned with an empty
        // address, so parsing continues.
        if (xmlLawfirm.getAddress() != null) {
            lawfirm.setAddress(this.fillOutXmlAddressInfo(xmlLawfirm.getAddress().getAddressInfo()));
        } else {
            lawfirm.setAddress(new LedesAddressDTO());
            invoiceFile.addIssue(IssueType.LXML2000_MISSING_LAWFIRM_ADDRESS_SEGMENT);
        }

        // A missing remit address gets an empty address without recording an issue.
        if (xmlLawfirm.getRemitAddress() != null) {
            lawfirm.setRemitAddress(this.fillOutXmlAddressInfo(xmlLawfirm.getRemitAddress().getAddressInfo()));
        } else {
            lawfirm.setRemitAddress(new LedesAddressDTO());
        }

        lawfirm.setExtendHeaders(this.getExtendHeadersXml2000(xmlLawfirm.getExtendHeader()));

        return lawfirm;
    }


    // Maps one XML client. A missing address gives an empty address and records no issue, unlike
    // the lawfirm mapping.
    private LedesClientDTO fillOutXmlClientInfo(Ledes2000ClientDTO xmlClient) {
        LedesClientDTO client = new LedesClientDTO();
        client.setClientId(xmlClient.getId());
        client.setClientLawfirmId(xmlClient.getLawfirmId());
        client.setName(xmlClient.getName());
        client.setEmail(xmlClient.getEmail());
        client.setContactFirstName(xmlClient.getContactFirstName());
        client.setContactLastName(xmlClient.getContactLastName());
        client.setTaxId(xmlClient.getTaxId());
        if (xmlClient.getAddress() != null) {
            client.setAddress(this.fillOutXmlAddressInfo(xmlClient.getAddress().getAddressInfo()));
        } else {
            client.setAddress(new LedesAddressDTO());
        }

        client.setExtendHeaders(this.getExtendHeadersXml2000(xmlClient.getExtendHeader()));
        return client;
    }

    // A null address info still returns an empty address object rather than null, so callers can
    // set and read fields without checks.
    private LedesAddressDTO fillOutXmlAddressInfo(Ledes2000AddressInfoDTO xmlAddress) {
        LedesAddressDTO address = new LedesAddressDTO();
        if (xmlAddress == null) {
            return address;
        }
        address.setAddress1(xmlAddress.getAddress1());
        address.setAddress2(xmlAddress.getAddress2());
        address.setAddress3(xmlAddress.getAddress3());
        address.setCountry(xmlAddress.getCountry());
        address.setStateProvince(xmlAddress.getStateProvince());
        address.setZipPostalCode(xmlAddress.getZipPostalCode());
        address.setCity(xmlAddress.getCity());
        address.setPhone(xmlAddress.getPhone());
        address.setFax(xmlAddress.getFax());
        return address;
    }

    // Always returns a new list, and an empty one for null or empty input. Each header's vendor,
    // app, sequence and date string are copied along with its name/value pairs, in input order.
    private List<LedesExtendHeaderDTO> getExtendHeadersXml2000(List<Ledes2000ExtendHeaderDTO> headers) {
        List<LedesExtendHeaderDTO> extendHeaders = new ArrayList<>();
        if (CollectionUtils.isEmpty(headers)) {
            return extendHeaders;
        }

        for (Ledes2000ExtendHeaderDTO header : headers) {
            LedesExtendHeaderDTO ledesHeader = new LedesExtendHeaderDTO();
            ledesHeader.setVendor(header.getVendor());
            ledesHeader.setApp(header.getApp());
            ledesHeader.setSequence(header.getSequence());
            ledesHeader.setDateString(header.getDate());
            // header.getExtendData() must not be null for a header that is present, because a
            // for-each loop over null throws NullPointerException.
            for (Ledes2000ExtendDataDTO data : header.getExtendData()) {
                LedesExtendDataDTO ledesData = new LedesExtendDataDTO();
                ledesData.setName(data.getName());
                ledesData.setValue(data.getValue());
                ledesHeader.getExtendData().add(ledesData);
            }
            extendHeaders.add(ledesHeader);
        }

        return extendHeaders;
    }

    protected LedesInvoiceDTO getInvoiceFromLedesXML21File(Ledes21XmlEbillingDTO xmlFile, MatterDTO matter) {
        throw new UnsupportedOperationException("XML 2.1 is not supported right now.");
    }
}
