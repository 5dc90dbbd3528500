/*
 * Holds the state shared by every LEDES row object: row number, currency code, import status and
 * the import issues collected for that row. Subclasses supply the file type and take a raw row
 * string in mapLedesRow. The issue list and status implement ImportIssueContainer, so issue
 * builders can read this row and the row can record what went wrong. The currency code is never
 * assigned directly. Its setter packs the row, the value and a join point into a closure and hands
 * them to the HTML sanitizing advice, and running that closure is the only way the field gets
 * assigned.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseLedesFileDTO implements ImportIssueContainer {

    /**
     * Guava's ImmutableList rejects any add or remove with UnsupportedOperationException, so every
     * caller shares the same four types.
     */
    public static final List<ImportChargeType> VALID_IMPORT_CHARGE_TYPES;

    public static final int MAX_TEXT_LENGTH = 255;
    /**
     * Evaluates to 15360.
     */
    public static final int MAX_DESCRIPTION_LENGTH = (15 * 1024);
    public static final int COUNTRY_LENGTH = 3;
    public static final int TIMEKEEPER_ID_LENGTH = 20;
    public static final int PHONE_OR_FAX_LENGTH = 30;
    public static final int LAW_FIRM_MATTER_ID_LENGTH = 64;

    private int rowNumber;
    private String currencyCode;
    /**
     * Every row starts as SUCCESS until something records another status.
     */
    private ImportStatus importStatus = ImportStatus.SUCCESS;
    private List<ImportIssueDTO> issues;
    /**
     * Built once in initJoinPoints and reused for every setCurrencyCode call; makeJP needs it to
     * be set before any setter runs.
     */
    private static JoinPoint.StaticPart setCurrencyCodeStaticPart;

    static {
        // Runs first so the join point part exists before the class can be used.
        initJoinPoints();
        VALID_IMPORT_CHARGE_TYPES = ImmutableList.of(
            ImportChargeType.EXPENSE,
            ImportChargeType.FEE,
            ImportChargeType.INVOICE_EXPENSE,
            ImportChargeType.INVOICE_FEE
        );
    }

    @XmlTransient
    public abstract FileType getFileType();

    public abstract void mapLedesRow(String ledesRow);

    @Override
    @XmlTransient
    public List<ImportIssueDTO> getIssues() {
        // Created on first read, so callers always get a non-null list, even after
        // setIssues(null).
        if (issues == null) {
            issues = new ArrayList<>();
        }
        return issues;
    }

    @Override
    public void setIssues(List<ImportIssueDTO> issues) {
        this.issues = issues;
    }

    @Override
    @XmlTransient
    public ImportStatus getImportStatus() {
        return importStatus;
    }

    @Override
    public void setImportStatus(ImportStatus importStatus) {
        this.importStatus = importStatus;
    }

    @XmlTransient
    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    @XmlTransient
    public String getCurrencyCode() {
        return currencyCode;
    }

    // The assignment runs through the HTML sanitizing around-advice.
    public void setCurrencyCode(String currencyCode) {
        try {
            // The join point records this row as both this and target, plus the incoming value.
            JoinPoint joinPoint = Factory.makeJP(setCurrencyCodeStaticPart, this, this, currencyCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, currencyCode, joinPoint};
            // The order in the state array matters: the closure's run reads index 0 as the row, 1
            // as the value and 2 as the join point.
            AroundClosure closure = new BaseLedesFileDTOSetCurrencyCodeClosure(state);
            // 69648 is the AspectJ closure flag set for this join point
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), currencyCode);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, including a checked one, propagates unchanged; the
            // throw keyword only ends the method, because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * The only assignment of currencyCode; it is reached through the closure, and the join point
     * argument is not used here.
     */
    static final void setCurrencyCodeBody(BaseLedesFileDTO target, String currencyCode, JoinPoint joinPoint) {
        target.currencyCode = currencyCode;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseLedesFileDTO.java", BaseLedesFileDTO.class);
        // Describes setCurrencyCode as taking one String parameter named currencyCode and
        // returning void.
        setCurrencyCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyCode",
                "com.lorvoto.shared.modules.invoiceimport.dto.BaseLedesFileDTO", "java.lang.String", "currencyCode", "",
                "void"), 77);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
