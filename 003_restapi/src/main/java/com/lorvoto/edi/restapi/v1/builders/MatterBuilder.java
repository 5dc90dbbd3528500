/*
 * Collects matter attributes and user-defined field (UCDF) values through chained with-methods. It
 * then turns them into a v1 Matter with build() or a v0 Matter with buildV0(). Single-value
 * setters write into the builder's own per-type maps. The Map overloads replace those maps
 * outright, so a whole-map call made after single-value calls discards them. The Set overloads
 * filter UCDFField entries by type before writing. Date values are cut to midnight in the JVM
 * default time zone before storage, and fromV0 loads a v0 matter's fields so that build() can emit
 * the v1 shape.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFMultiValueField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFTable;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.dto.LfoAssignment;
import com.lorvoto.edi.restapi.v1.dto.Matter;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationGroup;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MatterBuilder {

    protected Long clientId;

    protected String guid;

    protected String matterNumber;

    protected String currencyCode;

    protected String title;

    protected MatterStatus status;

    protected String invoiceContactSSOId;

    protected String matterContactSSOId;

    protected String invoiceContactLoginId;

    protected String matterContactLoginId;

    protected String contactOfficeName;

    protected Long matterTypeId;

    protected String description;

    protected String typeGuid;

    private Date createdDate;

    private Date closedDate;

    private Long defaultContactEntityId;

    private BigDecimal fees;

    private BigDecimal expenses;

    /**
     * Keyed by field name, and a repeated name keeps the last value put; the other per-type UCDF
     * maps follow the same rule.
     */
    protected Map<String, String> textUCDFs = new HashMap<String, String>();

    protected Map<String, BigDecimal> numericUCDFs = new HashMap<String, BigDecimal>();

    protected Map<String, BigDecimal> moneyUCDFs = new HashMap<String, BigDecimal>();

    protected Map<String, String> multiLineTextUCDFs = new HashMap<String, String>();

    protected Map<String, Date> dateUCDFs = new HashMap<String, Date>();

    protected Map<String, String> optionUCDFs = new HashMap<String, String>();

    protected Map<String, List<String>> multiCheckboxUCDFs = new HashMap<String, List<String>>();

    /**
     * Maps a table name to its rows, each row a map from a string key to a cell; rows keep the
     * order in which they were appended.
     */
    private Map<String, List<Map<String, UCDFCell>>> tableUCDFs = new HashMap<String, List<Map<String, UCDFCell>>>();

    private List<LfoAssignment> lfoAssignments;

    private MatterAllocationGroup allocations;

    protected Long matterId;

    protected String assigningOfficeName;

    private BigDecimal matterValue;

    /**
     * Passes the SSO ids, type guid, matter id and all eight UCDF maps to the v1 constructor, but
     * not defaultContactEntityId. The maps go over as references, so with-calls made on this
     * builder after build() write into the same map objects the constructor received.
     */
    public Matter build() {

        return new Matter(guid, matterNumber, contactOfficeName, currencyCode, title, status, invoiceContactSSOId,
                matterContactSSOId, invoiceContactLoginId, matterContactLoginId, matterTypeId, description,
                typeGuid, createdDate, closedDate, fees, expenses, textUCDFs, numericUCDFs, moneyUCDFs,
                multiLineTextUCDFs, dateUCDFs, optionUCDFs, multiCheckboxUCDFs, tableUCDFs, lfoAssignments,
                allocations, matterId, assigningOfficeName, matterValue);
    }

    /**
     * The v0 shape takes login ids instead of SSO ids and includes defaultContactEntityId. It
     * carries only the text, date, option and table UCDF maps. The SSO ids, typeGuid, matterId,
     * assigning office, matter value and the numeric, money, multi-line and multi-checkbox maps
     * are not passed.
     */
    public com.lorvoto.edi.restapi.v0.dto.Matter buildV0() {

        return new com.lorvoto.edi.restapi.v0.dto.Matter(guid, matterNumber, contactOfficeName, currencyCode, title,
                status, invoiceContactLoginId, matterContactLoginId,
                matterTypeId, description, defaultContactEntityId, createdDate, closedDate, fees, expenses, textUCDFs,
                dateUCDFs, optionUCDFs, tableUCDFs, lfoAssignments, allocations);
    }

    /**
     * Overwrites only the fields the v0 matter carries, and guid is not among them. Guid, SSO ids,
     * typeGuid, matterId, assigning office, matter value and the numeric, money, multi-line and
     * multi-checkbox maps keep what this builder already held. When mixing calls, use it first: it
     * replaces the text, date, option and table maps with the objects the getters return, which
     * discards entries added earlier. Later single-value calls then put into those returned maps.
     */
    public MatterBuilder fromV0(com.lorvoto.edi.restapi.v0.dto.Matter matter) {

        this.matterNumber = matter.getMatterNumber();
        this.contactOfficeName = matter.getContactOfficeName();
        this.currencyCode = matter.getCurrencyCode();
        this.title = matter.getTitle();
        this.status = matter.getStatus();
        this.invoiceContactLoginId = matter.getInvoiceContactLoginId();
        this.matterContactLoginId = matter.getMatterContactLoginId();
        this.matterTypeId = matter.getMatterTypeId();
        this.description = matter.getDescription();
        this.defaultContactEntityId = matter.getDefaultContactEntityId();
        // Taken as-is: unlike withDateUCDF, no midnight truncation is applied here, and the date
        // UCDF map assigned below is not normalised either.
        this.createdDate = matter.getCreatedDate();
        this.closedDate = matter.getClosedDate();
        // The historical fee and expense getters feed the same fields that withHistoricalFees and
        // withHistoricalExpenses set.
        this.fees = matter.getHistoricalFees();
        this.expenses = matter.getHistoricalExpenses();
        this.textUCDFs = matter.getTextUCDFs();
        this.dateUCDFs = matter.getDateUCDFs();
        this.optionUCDFs = matter.getOptionUCDFs();
        this.tableUCDFs = matter.getTableUCDFs();
        this.lfoAssignments = matter.getLfoAssignments();
        this.allocations = matter.getAllocationGroup();

        return this;
    }

    public MatterBuilder withGuid(final String guid) {
        this.guid = guid;
        return this;
    }

    public MatterBuilder withMatterNumber(final String matterNumber) {
        this.matterNumber = matterNumber;
        return this;
    }

    public MatterBuilder withInvoiceContactSSOId(final String invoiceContactSSOId) {
        this.invoiceContactSSOId = invoiceContactSSOId;
        return this;
    }

    public MatterBuilder withMatterContactSSOId(final String matterContactSSOId) {
        this.matterContactSSOId = matterContactSSOId;
        return this;
    }

    public MatterBuilder withInvoiceContact(final String invoiceContactLoginId) {
        this.invoiceContactLoginId = invoiceContactLoginId;
        return this;
    }

    public MatterBuilder withMatterContact(final String matterContactLoginId) {
        this.matterContactLoginId = matterContactLoginId;
        return this;
    }

    public MatterBuilder withStatus(final MatterStatus status) {
        this.status = status;
        return this;
    }

    public MatterBuilder withTitle(final String title) {
        this.title = title;
        return this;
    }

    public MatterBuilder withTypeId(final Long type) {
        this.matterTypeId = type;
        return this;
    }

    public MatterBuilder withDescription(final String desc) {
        this.description = desc;
        return this;
    }

    public MatterBuilder withTypeGuid(final String typeGuid) {
        this.typeGuid = typeGuid;
        return this;
    }

    public MatterBuilder withContactOfficeName(final String contactOfficeName) {
        this.contactOfficeName = contactOfficeName;
        return this;
    }

    public MatterBuilder withCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public MatterBuilder withCreatedDate(final Date createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public MatterBuilder withClosedDate(final Date closedDate) {
        this.closedDate = closedDate;
        return this;
    }

    public MatterBuilder withDefaultContactEntityId(final Long defaultContactEntityId) {
        this.defaultContactEntityId = defaultContactEntityId;
        return this;
    }

    public MatterBuilder withLfoAssignments(final List<LfoAssignment> lfoAssignments) {
        this.lfoAssignments = lfoAssignments;
        return this;
    }

    public MatterBuilder withAllocations(final MatterAllocationGroup allocations) {
        this.allocations = allocations;
        return this;
    }

    public MatterBuilder withHistoricalFees(BigDecimal fees) {
        this.fees = fees;
        return this;
    }

    public MatterBuilder withHistoricalExpenses(BigDecimal expenses) {
        this.expenses = expenses;
        return this;
    }

    public MatterBuilder withMatterId(Long matterId) {
        this.matterId = matterId;
        return this;
    }

    public MatterBuilder withAssigningOfficeName(final String assigningOfficeName) {
        this.assigningOfficeName = assigningOfficeName;
        return this;
    }

    public MatterBuilder withMatterValue(BigDecimal matterValue) {
        this.matterValue = matterValue;
        return this;
    }

    /**
     * Routes each field by type to the TEXT, DATE or OPTION single-value setter, and fields of any
     * other type are skipped without error. A DATE value that fails to parse throws ParseException
     * midway, leaving the fields processed so far, in the Set's iteration order, already stored.
     */
    public MatterBuilder withUCDFFields(final Set<UCDFField> ucdfFields) throws ParseException {
        for (UCDFField ucdfField : ucdfFields) {
            if (UCDFType.TEXT.equals(ucdfField.getFieldType())) {
                withTextUCDF(ucdfField.getFieldName(), ucdfField.getValue());
            } else if (UCDFType.DATE.equals(ucdfField.getFieldType())) {
                withDateUCDF(ucdfField.getFieldName(), ucdfField.getValue());
            } else if (UCDFType.OPTION.equals(ucdfField.getFieldType())) {
                withOptionUCDF(ucdfField.getFieldName(), ucdfField.getValue());
            }
        }
        return this;
    }

    public MatterBuilder withTextUCDF(final String fieldName, final String text) {
        textUCDFs.put(fieldName, text);
        return this;
    }

    /**
     * Replaces rather than merges, so text values added before this call are lost and later
     * withTextUCDF calls put into the caller's map.
     */
    public MatterBuilder withTextUCDFs(final Map<String, String> textUCDFs) {
        this.textUCDFs = textUCDFs;
        return this;
    }

    /**
     * Non-TEXT fields are ignored, so one mixed set can be passed to each typed Set overload in
     * turn.
     */
    public MatterBuilder withTextUCDFs(final Set<UCDFField> ucdfTexts) {
        for (UCDFField ucdfText : ucdfTexts) {
            if (UCDFType.TEXT.equals(ucdfText.getFieldType())) {
                withTextUCDF(ucdfText.getFieldName(), ucdfText.getValue());
            }
        }
        return this;
    }

    public MatterBuilder withMultiLineUCDF(final String fieldName, final String text) {
        multiLineTextUCDFs.put(fieldName, text);
        return this;
    }

    /**
     * Replaces the map rather than merging, as withTextUCDFs(Map) does.
     */
    public MatterBuilder withMultiLineUCDFs(final Map<String, String> multiLineTextUCDFs) {
        this.multiLineTextUCDFs = multiLineTextUCDFs;
        return this;
    }

    public MatterBuilder withMultiLineUCDFs(final Set<UCDFField> ucdfMultiLineTexts) {
        for (UCDFField ucdfMultiLine : ucdfMultiLineTexts) {
            if (UCDFType.MULTI_LINE_TEXT.equals(ucdfMultiLine.getFieldType())) {
                withMultiLineUCDF(ucdfMultiLine.getFieldName(), ucdfMultiLine.getValue());
            }
        }
        return this;
    }

    /**
     * Truncates to midnight of the same day in the JVM default time zone, e.g. 14:30:05.250
     * becomes 00:00:00.000, so two values on one day compare equal. A null date makes setTime
     * throw NullPointerException, which is why the Map overload skips nulls.
     */
    public MatterBuilder withDateUCDF(final String fieldName, final Date date) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        dateUCDFs.put(fieldName, cal.getTime());
        return this;
    }

    /**
     * Expects yyyy-MM-dd, and a fresh SimpleDateFormat is built per call because that class is not
     * thread-safe. Parsing is lenient by default, so an out-of-range month or day rolls over
     * instead of failing, and text after a valid date prefix is ignored. Input that does not begin
     * with a parsable date throws ParseException.
     */
    public MatterBuilder withDateUCDF(final String fieldName, final String date) throws ParseException {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        withDateUCDF(fieldName, df.parse(date));
        return this;
    }

    /**
     * Adds to the current map instead of replacing it, and null values are skipped rather than
     * passed on to the truncating setter.
     */
    public MatterBuilder withDateUCDFs(final Map<String, Date> ucdfDates) {
        for (Map.Entry<String, Date> entry : ucdfDates.entrySet()) {
            if (entry.getValue() != null) {
                withDateUCDF(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /**
     * Adds rather than replaces. Unlike the Date map overload it has no null check, and the first
     * unparsable string stops the loop with earlier entries already stored.
     */
    public MatterBuilder withDateStringUCDFs(final Map<String, String> ucdfDates) throws ParseException {
        for (Map.Entry<String, String> entry : ucdfDates.entrySet()) {
            withDateUCDF(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Only DATE-typed fields are parsed; the rest are skipped.
     */
    public MatterBuilder withDateUCDFs(final Set<UCDFField> ucdfDates) throws ParseException {
        for (UCDFField ucdfDate : ucdfDates) {
            if (UCDFType.DATE.equals(ucdfDate.getFieldType())) {
                withDateUCDF(ucdfDate.getFieldName(), ucdfDate.getValue());
            }
        }
        return this;
    }

    /**
     * Stores the caller's list itself, replacing any table of that name, so a later
     * withTableRowUCDF for the same name appends into that list.
     */
    public MatterBuilder withTableUCDF(final String name, final List<Map<String, UCDFCell>> rows) {
        tableUCDFs.put(name, rows);
        return this;
    }

    public MatterBuilder withUCDFTable(final UCDFTable ucdfTable) {
        withTableUCDF(ucdfTable.getName(), ucdfTable.getRowCells());
        return this;
    }

    /**
     * Creates an empty row list the first time a name is seen, then appends, so rows build up in
     * call order. Example: two calls for one new name yield a two-row table.
     */
    public MatterBuilder withTableRowUCDF(final String name, final Map<String, UCDFCell> row) {
        if (!tableUCDFs.containsKey(name)) {
            tableUCDFs.put(name, new ArrayList<Map<String, UCDFCell>>());
        }
        tableUCDFs.get(name).add(row);
        return this;
    }

    /**
     * Replaces the whole table map, discarding tables and rows added earlier.
     */
    public MatterBuilder withTableUCDFs(final Map<String, List<Map<String, UCDFCell>>> ucdfTables) {
        tableUCDFs = ucdfTables;
        return this;
    }

    /**
     * Merges by table name, and a name repeated in the set keeps whichever table comes last in
     * iteration.
     */
    public MatterBuilder withTableUCDFs(final Set<UCDFTable> ucdfTables) {
        for (UCDFTable ucdfTable : ucdfTables) {
            withTableUCDF(ucdfTable.getName(), ucdfTable.getRowCells());
        }
        return this;
    }

    public MatterBuilder withOptionUCDF(final String fieldName, final String option) {
        optionUCDFs.put(fieldName, option);
        return this;
    }

    /**
     * Replaces rather than merges, like the other Map overloads.
     */
    public MatterBuilder withOptionUCDFs(final Map<String, String> optionUCDFs) {
        this.optionUCDFs = optionUCDFs;
        return this;
    }

    public MatterBuilder withOptionUCDFs(final Set<UCDFField> optionUCDFs) {
        for (UCDFField ucdfOption : optionUCDFs) {
            if (UCDFType.OPTION.equals(ucdfOption.getFieldType())) {
                withOptionUCDF(ucdfOption.getFieldName(), ucdfOption.getValue());
            }
        }
        return this;
    }

    public MatterBuilder withMoneyUCDF(final String fieldName, final BigDecimal value) {
        moneyUCDFs.put(fieldName, value);
        return this;
    }

    /**
     * Replaces rather than merges, like the other Map overloads.
     */
    public MatterBuilder withMoneyUCDFs(final Map<String, BigDecimal> moneyUCDFs) {
        this.moneyUCDFs = moneyUCDFs;
        return this;
    }

    /**
     * Non-MONEY fields are skipped. The string becomes a BigDecimal that keeps its written scale,
     * so "12.50" stays 12.50, while a non-numeric value throws NumberFormatException and stops the
     * loop.
     */
    public MatterBuilder withMoneyUCDFs(final Set<UCDFField> ucdfMoneys) {
        for (UCDFField ucdfMoney : ucdfMoneys) {
            if (UCDFType.MONEY.equals(ucdfMoney.getFieldType())) {
                withMoneyUCDF(ucdfMoney.getFieldName(), new BigDecimal(ucdfMoney.getValue()));
            }
        }
        return this;
    }

    public MatterBuilder withNumericUCDF(final String fieldName, final BigDecimal value) {
        numericUCDFs.put(fieldName, value);
        return this;
    }

    /**
     * Replaces rather than merges, like the other Map overloads.
     */
    public MatterBuilder withNumericUCDFs(final Map<String, BigDecimal> numericUCDFs) {
        this.numericUCDFs = numericUCDFs;
        return this;
    }

    /**
     * Same conversion as the money overload, restricted to NUMBER-typed fields.
     */
    public MatterBuilder withNumericUCDFs(final Set<UCDFField> ucdfNumerics) {
        for (UCDFField ucdfNumeric : ucdfNumerics) {
            if (UCDFType.NUMBER.equals(ucdfNumeric.getFieldType())) {
                withNumericUCDF(ucdfNumeric.getFieldName(), new BigDecimal(ucdfNumeric.getValue()));
            }
        }
        return this;
    }

    public MatterBuilder withMultiCheckboxUCDF(final String name, final List<String> values) {
        multiCheckboxUCDFs.put(name, values);
        return this;
    }

    /**
     * Replaces rather than merges, like the other Map overloads.
     */
    public MatterBuilder withMultiCheckboxUCDFs(final Map<String, List<String>> multiCheckboxUCDFs) {
        this.multiCheckboxUCDFs = multiCheckboxUCDFs;
        return this;
    }

    /**
     * Unlike the other Set overloads, no type check is made: every entry's values list is stored
     * under its field name.
     */
    public MatterBuilder withMultiCheckboxUCDFs(final Set<UCDFMultiValueField> ucdfMultiCheckboxes) {
        for (UCDFMultiValueField ucdfMultiCheckbox : ucdfMultiCheckboxes) {
            withMultiCheckboxUCDF(ucdfMultiCheckbox.getFieldName(), ucdfMultiCheckbox.getValues());
        }
        return this;
    }
}
