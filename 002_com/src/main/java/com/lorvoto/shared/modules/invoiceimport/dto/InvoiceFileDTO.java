/*
 * Carries one uploaded invoice file through import: its batch identifiers, file metadata, raw
 * content, the import status and issues collected for it, and the batch invoices built from it.
 * Four string setters (file name, MIME type, body, preferred currency) do not assign directly.
 * Each one hands an AspectJ around closure and the new value to the HTML sanitizing aspect, and
 * the closure calls a static body method that writes the field. The static join point descriptors
 * must exist before any of those setters runs, and the static initializer ensures this.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null fields are left out of the JSON, so an unset batch id, or a batchInvoices list replaced
 * with null, is omitted from the output rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvoiceFileDTO implements ImportIssueContainer {
    private Long batchId;
    private Long batchEventId;
    private Long batchUploadId;
    private String fileName;
    private Integer fileSize;
    private FileType fileType;
    private String mimeType;
    private String preferredCurrency;

    /**
     * Raw file bytes stay out of the JSON; only the metadata around them is serialized.
     */
    @JsonIgnore
    private byte[] fileImage;

    /**
     * The text content is also kept out of the JSON, and its setter goes through the sanitizing
     * advice.
     */
    @JsonIgnore
    private String fileBody;

    private boolean loadedUcdfs;

    /**
     * Starts as SUCCESS, so a file with no recorded problems needs no explicit status update.
     */
    private ImportStatus importStatus = ImportStatus.SUCCESS;
    private List<ImportIssueDTO> issues;
    /**
     * Starts empty rather than null so callers can add invoices at once; setBatchInvoices can
     * still replace it with null.
     */
    private List<BatchInvoiceDTO> batchInvoices = new ArrayList<>();

    /**
     * Has no setter: it starts at 0 and only rises through incrementInvoiceSequenceNumber, so
     * three calls make it 3.
     */
    @JsonIgnore
    private Integer invoiceSequenceNumber = 0;

    private boolean showClassicImportButton;

    // Join point descriptors for the setters routed through the HTML sanitizing advice
    private static JoinPoint.StaticPart setFileNameJoinPoint;
    private static JoinPoint.StaticPart setMimeTypeJoinPoint;
    private static JoinPoint.StaticPart setFileBodyJoinPoint;
    private static JoinPoint.StaticPart setPreferredCurrencyJoinPoint;

    static {
        // Runs once when the class loads, before any instance exists, so every sanitized setter
        // finds its descriptor already set.
        initJoinPoints();
    }

    @Override
    public List<ImportIssueDTO> getIssues() {
        // Creates the list on first access, so this never returns null, even after
        // setIssues(null), and callers can append to the result directly.
        if (this.issues == null) {
            this.issues = new ArrayList<>();
        }
        return this.issues;
    }

    @Override
    public void setIssues(List<ImportIssueDTO> issues) {
        this.issues = issues;
    }

    @Override
    public ImportStatus getImportStatus() {
        return this.importStatus;
    }

    @Override
    public void setImportStatus(ImportStatus importStatus) {
        this.importStatus = importStatus;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public Long getBatchEventId() {
        return batchEventId;
    }

    public void setBatchEventId(Long batchEventId) {
        this.batchEventId = batchEventId;
    }

    public Long getBatchUploadId() {
        return batchUploadId;
    }

    public void setBatchUploadId(Long batchUploadId) {
        this.batchUploadId = batchUploadId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        try {
            // Describes this execution, with the DTO as both this and target and the new value as
            // its only argument, for the advice to inspect.
            JoinPoint point = Factory.makeJP(setFileNameJoinPoint, this, this, fileName);
            // Gets the aspect's instance; the field is written only if the advice runs the
            // closure, which calls setFileNameBody.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order (dto, value, join point) must match the casts in
            // SetFileNameClosure.run.
            Object[] state = new Object[] {this, fileName, point};
            advice.sanitizeHtml(new SetFileNameClosure(state).linkClosureAndJoinPoint(69648), fileName);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getFileTypeName() {
        // Returns an empty string instead of null when no file type is set, so callers can use the
        // name without a null check.
        return this.fileType != null ? this.fileType.getName() : "";
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public void setMimeType(String mimeType) {
        try {
            // Same pattern as setFileName, with a join point built for setMimeType.
            JoinPoint point = Factory.makeJP(setMimeTypeJoinPoint, this, this, mimeType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match the casts in SetMimeTypeClosure.run.
            Object[] state = new Object[] {this, mimeType, point};
            advice.sanitizeHtml(new SetMimeTypeClosure(state).linkClosureAndJoinPoint(69648), mimeType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public byte[] getFileImage() {
        return fileImage;
    }

    public void setFileImage(byte[] fileImage) {
        this.fileImage = fileImage;
    }

    public String getFileBody() {
        return fileBody;
    }

    public void setFileBody(String fileBody) {
        try {
            // Same pattern as setFileName; the file body reaches the field only through the advice
            // and setFileBodyBody.
            JoinPoint point = Factory.makeJP(setFileBodyJoinPoint, this, this, fileBody);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match the casts in SetFileBodyClosure.run.
            Object[] state = new Object[] {this, fileBody, point};
            advice.sanitizeHtml(new SetFileBodyClosure(state).linkClosureAndJoinPoint(69648), fileBody);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isLoadedUcdfs() {
        return loadedUcdfs;
    }

    public void setLoadedUcdfs(boolean loadedUcdfs) {
        this.loadedUcdfs = loadedUcdfs;
    }

    public String getPreferredCurrency() {
        return preferredCurrency;
    }

    public void setPreferredCurrency(String preferredCurrency) {
        try {
            // Same pattern as setFileName, with a join point built for setPreferredCurrency.
            JoinPoint point = Factory.makeJP(setPreferredCurrencyJoinPoint, this, this, preferredCurrency);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match the casts in SetPreferredCurrencyClosure.run.
            Object[] state = new Object[] {this, preferredCurrency, point};
            advice.sanitizeHtml(new SetPreferredCurrencyClosure(state).linkClosureAndJoinPoint(69648),
                    preferredCurrency);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<BatchInvoiceDTO> getBatchInvoices() {
        return batchInvoices;
    }

    public void setBatchInvoices(List<BatchInvoiceDTO> batchInvoices) {
        this.batchInvoices = batchInvoices;
    }

    public Integer getInvoiceSequenceNumber() {
        return invoiceSequenceNumber;
    }

    public void incrementInvoiceSequenceNumber() {
        // Unboxes, adds one and reboxes the counter; it cannot be null here because it starts at 0
        // and no setter exists.
        this.invoiceSequenceNumber++;
    }

    public boolean isShowClassicImportButton() {
        return showClassicImportButton;
    }

    public void setShowClassicImportButton(boolean showClassicImportButton) {
        this.showClassicImportButton = showClassicImportButton;
    }

    /**
     * Performs the actual assignment when the closure runs; the join point parameter is not read.
     * These four body methods are the only code here that writes the sanitized fields.
     */
    static final void setFileNameBody(InvoiceFileDTO dto, String fileName, JoinPoint point) {
        dto.fileName = fileName;
    }

    static final void setMimeTypeBody(InvoiceFileDTO dto, String mimeType, JoinPoint point) {
        dto.mimeType = mimeType;
    }

    static final void setFileBodyBody(InvoiceFileDTO dto, String fileBody, JoinPoint point) {
        dto.fileBody = fileBody;
    }

    static final void setPreferredCurrencyBody(InvoiceFileDTO dto, String preferredCurrency,
            JoinPoint point) {
        dto.preferredCurrency = preferredCurrency;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InvoiceFileDTO.java", InvoiceFileDTO.class);
        // Builds one method-execution descriptor for each sanitized setter, recording its name,
        // declaring class, single String parameter and void return type.
        setFileNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileName", "com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO",
                "java.lang.String", "fileName", "", "void"), 90);
        setMimeTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMimeType", "com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO",
                "java.lang.String", "mimeType", "", "void"), 118);
        setFileBodyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileBody", "com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO",
                "java.lang.String", "fileBody", "", "void"), 134);
        setPreferredCurrencyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPreferredCurrency",
                "com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO", "java.lang.String", "preferredCurrency", "",
                "void"), 150);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // callers write throw rethrow(...) only so the compiler sees the setter end there.
        throw (T) thrown;
    }
}
