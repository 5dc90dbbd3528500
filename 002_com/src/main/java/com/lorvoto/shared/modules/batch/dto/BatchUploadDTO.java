/*
 * Holds the data of an uploaded batch file: ids, file name, MIME type, currency, fee and expense
 * tax types and rates, exchange rate, size, file type and the raw bytes. Five String setters (file
 * name, currency, MIME type, fee tax type, expense tax type) route the value through
 * SanitizeHtmlAdvice. Each builds a join point from a static part created at class load and passes
 * a closure that, when run, calls the matching package-level store method. Numeric, enum, id and
 * byte array setters assign directly with no sanitizing step.
 */
package com.lorvoto.shared.modules.batch.dto;

import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BatchUploadDTO {
	
	private Long batchUploadId;
	private Long batchId;
	private String fileName;
	private String currencyId;
	private String mimeType;
	private String feeTaxType;
	private Double feeTaxRate;
	private String expTaxType;
	private Double expTaxRate;
	private Integer exchangeRate;
	private Integer sizeBytes;
	private FileType fileType;
	/**
	 * The setter keeps the array reference it is given and the getter returns that same reference.
	 * Changes made by either side after the call show through.
	 */
	private byte[] batchImage;

	/**
	 * One static part per routed setter, set only by initJoinPoints. A routed setter called before
	 * that would pass null to makeJP, which the static block below rules out.
	 */
	private static JoinPoint.StaticPart setFileNamePoint;
	private static JoinPoint.StaticPart setCurrencyIdPoint;
	private static JoinPoint.StaticPart setMimeTypePoint;
	private static JoinPoint.StaticPart setFeeTaxTypePoint;
	private static JoinPoint.StaticPart setExpTaxTypePoint;

	static {
		// Class initialization runs this once, before any instance method can run.
		initJoinPoints();
	}
	
	public Long getBatchUploadId() {
		return batchUploadId;
	}
	public void setBatchUploadId(Long batchUploadId) {
		this.batchUploadId = batchUploadId;
	}
	
	public Long getBatchId() {
		return batchId;
	}
	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}
	
	public String getFileName() {
		return fileName;
	}
	// The value is stored through the HTML sanitizing advice
	public void setFileName(String fileName) {
		try {
			// The argument recorded in the join point is the unsanitized value as passed in.
			JoinPoint point = Factory.makeJP(setFileNamePoint, this, this, fileName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The state order (object, value, join point) must match the indexes
			// SetFileNameClosure reads in run. The advice, not this method, decides whether the
			// store happens.
			advice.sanitizeHtml(new SetFileNameClosure(new Object[] { this, fileName, point })
					.linkClosureAndJoinPoint(69648), fileName);
		} catch (Throwable thrown) {
			// A throwable from the advice or from the store is passed up unchanged, whether
			// checked or not.
			throw rethrow(thrown);
		}
	}
	
	public String getCurrencyId() {
		return currencyId;
	}
	/**
	 * Same routing as setFileName, through SetCurrencyIdClosure and storeCurrencyId.
	 */
	public void setCurrencyId(String currencyId) {
		try {
			JoinPoint point = Factory.makeJP(setCurrencyIdPoint, this, this, currencyId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			advice.sanitizeHtml(new SetCurrencyIdClosure(new Object[] { this, currencyId, point })
					.linkClosureAndJoinPoint(69648), currencyId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getMimeType() {
		return mimeType;
	}
	/**
	 * Same routing, through SetMimeTypeClosure and storeMimeType.
	 */
	public void setMimeType(String mimeType) {
		try {
			JoinPoint point = Factory.makeJP(setMimeTypePoint, this, this, mimeType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			advice.sanitizeHtml(new SetMimeTypeClosure(new Object[] { this, mimeType, point })
					.linkClosureAndJoinPoint(69648), mimeType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getFeeTaxType() {
		return feeTaxType;
	}
	/**
	 * Same routing, through SetFeeTaxTypeClosure and storeFeeTaxType, while the fee tax rate
	 * setter below assigns directly.
	 */
	public void setFeeTaxType(String feeTaxType) {
		try {
			JoinPoint point = Factory.makeJP(setFeeTaxTypePoint, this, this, feeTaxType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			advice.sanitizeHtml(new SetFeeTaxTypeClosure(new Object[] { this, feeTaxType, point })
					.linkClosureAndJoinPoint(69648), feeTaxType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public Double getFeeTaxRate() {
		return feeTaxRate;
	}
	public void setFeeTaxRate(Double feeTaxRate) {
		this.feeTaxRate = feeTaxRate;
	}
	
	public String getExpTaxType() {
		return expTaxType;
	}
	/**
	 * Same routing, through SetExpTaxTypeClosure and storeExpTaxType.
	 */
	public void setExpTaxType(String expTaxType) {
		try {
			JoinPoint point = Factory.makeJP(setExpTaxTypePoint, this, this, expTaxType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			advice.sanitizeHtml(new SetExpTaxTypeClosure(new Object[] { this, expTaxType, point })
					.linkClosureAndJoinPoint(69648), expTaxType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public Double getExpTaxRate() {
		return expTaxRate;
	}
	public void setExpTaxRate(Double expTaxRate) {
		this.expTaxRate = expTaxRate;
	}
	
	public Integer getExchangeRate() {
		return exchangeRate;
	}
	public void setExchangeRate(Integer exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	
	public Integer getSizeBytes() {
		return sizeBytes;
	}
	public void setSizeBytes(Integer sizeBytes) {
		this.sizeBytes = sizeBytes;
	}
	
	public FileType getFileType() {
		return fileType;
	}
	public void setFileType(FileType fileType) {
		this.fileType = fileType;
	}
	public byte[] getBatchImage() {
		return batchImage;
	}
	public void setBatchImage(byte[] batchImage) {
		this.batchImage = batchImage;
	}

	/**
	 * Package-level access lets the closures in this package set the private field. The join point
	 * parameter is not read, and a null value is stored as is.
	 */
	static final void storeFileName(BatchUploadDTO dto, String fileName, JoinPoint point) {
		dto.fileName = fileName;
	}

	static final void storeCurrencyId(BatchUploadDTO dto, String currencyId, JoinPoint point) {
		dto.currencyId = currencyId;
	}

	static final void storeMimeType(BatchUploadDTO dto, String mimeType, JoinPoint point) {
		dto.mimeType = mimeType;
	}

	static final void storeFeeTaxType(BatchUploadDTO dto, String feeTaxType, JoinPoint point) {
		dto.feeTaxType = feeTaxType;
	}

	static final void storeExpTaxType(BatchUploadDTO dto, String expTaxType, JoinPoint point) {
		dto.expTaxType = expTaxType;
	}

	// Static join point descriptions for the sanitized setters
	private static void initJoinPoints() {
		// The factory is tied to this class. Each static part names one routed setter, its
		// declaring class, its single String parameter and its void return.
		Factory factory = new Factory("BatchUploadDTO.java", BatchUploadDTO.class);
		setFileNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFileName", "com.lorvoto.shared.modules.batch.dto.BatchUploadDTO",
						"java.lang.String", "fileName", "", "void"), 43);
		setCurrencyIdPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.batch.dto.BatchUploadDTO",
						"java.lang.String", "currencyId", "", "void"), 51);
		setMimeTypePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMimeType", "com.lorvoto.shared.modules.batch.dto.BatchUploadDTO",
						"java.lang.String", "mimeType", "", "void"), 59);
		setFeeTaxTypePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeeTaxType", "com.lorvoto.shared.modules.batch.dto.BatchUploadDTO",
						"java.lang.String", "feeTaxType", "", "void"), 67);
		setExpTaxTypePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExpTaxType", "com.lorvoto.shared.modules.batch.dto.BatchUploadDTO",
						"java.lang.String", "expTaxType", "", "void"), 83);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T, which is inferred as RuntimeException where it is called, lets checked
		// throwables through without being declared. The method always throws and never returns
		// its declared value.
		throw (T) thrown;
	}
	
}
