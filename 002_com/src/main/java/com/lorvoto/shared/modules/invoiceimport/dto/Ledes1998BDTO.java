/*
 * Holds one row of a pipe-delimited LEDES 1998B invoice file as 24 text columns plus a tax type,
 * and maps a raw line into those columns. mapLedesRow splits the line with splitLedesLine and
 * checks the part count against NUMBER_OF_FIELDS. On a mismatch it records an L98B_FIELDS_MISSING
 * issue; otherwise mapLedes98BRow trims the parts and calls one setter per column. No setter
 * assigns its field directly: it builds an AspectJ join point from a static part prepared once in
 * initJoinPoints, packs target, value and join point into a closure, and passes closure and value
 * to SanitizeHtmlAdvice. When a closure is run it calls the matching static Body method, which is
 * where the field is actually written after construction.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.modules.invoiceimport.enums.FileType;
import com.lorvoto.shared.modules.invoiceimport.enums.IssueType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.time.LocalDate;
import java.util.regex.Pattern;

import lombok.Getter;
import lombok.NoArgsConstructor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * LEDES 1998B DTO for invoice import.
 */
@NoArgsConstructor
public class Ledes1998BDTO extends BaseLedesFileDTO {

	/**
	 * Column count of a 1998B line. It matches the 24 names in FIELD_HEADER and the indices 0
	 * through 23 below, and mapLedesRow rejects any line whose split length differs, whether it
	 * has fewer or more parts.
	 */
	public static final int NUMBER_OF_FIELDS = 24;

	/**
	 * Column names joined by pipes in the same order as the index constants, so
	 * FIELD_HEADER.split("\\|")[TIMEKEEPER_ID] yields "TIMEKEEPER_ID".
	 */
	public static final String FIELD_HEADER =
			"INVOICE_DATE|INVOICE_NUMBER|CLIENT_ID|LAW_FIRM_MATTER_ID|INVOICE_TOTAL|BILLING_START_DATE|BILLING_END_DATE|INVOICE_DESCRIPTION|LINE_ITEM_NUMBER|EXP/FEE/INV_ADJ_TYPE|"
					+ "LINE_ITEM_NUMBER_OF_UNITS|LINE_ITEM_ADJUSTMENT_AMOUNT|LINE_ITEM_TOTAL|LINE_ITEM_DATE|LINE_ITEM_TASK_CODE|LINE_ITEM_EXPENSE_CODE|LINE_ITEM_ACTIVITY_CODE|TIMEKEEPER_ID|"
					+ "LINE_ITEM_DESCRIPTION|LAW_FIRM_ID|LINE_ITEM_UNIT_COST|TIMEKEEPER_NAME|TIMEKEEPER_CLASSIFICATION|CLIENT_MATTER_ID";

	/**
	 * Lazily skips any leading text, then group 1 captures a parenthesised number with optional
	 * inner spaces, such as "(1.5)", "( 2 )" or "(.5)". Group 2 captures at most one following
	 * punctuation, whitespace or hyphen character. For "Call (1.5), notes", the lazy prefix takes
	 * "Call ", group 1 is "(1.5)" and group 2 is ",".
	 */
	public static final Pattern REGEX_PATTERN = Pattern.compile(".*?([(][ ]*(?:[0-9]+\\.?[0-9]*|\\.[0-9]+)[ ]*[)])([;,.!?:\\s-]?)");

	/**
	 * Shared LocalDate constant built once at class load; being immutable, callers cannot alter
	 * it, and no method in this class reads it.
	 */
	public static final LocalDate MINIMUM_INVOICE_DATE = LocalDate.of(2002, 01, 01);

	/**
	 * Join point signatures of the setters, passed to the HTML sanitizing advice.
	 */
	private static JoinPoint.StaticPart setInvoiceDateJoinPoint;
	private static JoinPoint.StaticPart setInvoiceNumberJoinPoint;
	private static JoinPoint.StaticPart setClientIdJoinPoint;
	private static JoinPoint.StaticPart setLawFirmMatterIdJoinPoint;
	private static JoinPoint.StaticPart setInvoiceTotalJoinPoint;
	private static JoinPoint.StaticPart setBillingStartDateJoinPoint;
	private static JoinPoint.StaticPart setBillingEndDateJoinPoint;
	private static JoinPoint.StaticPart setInvoiceDescriptionJoinPoint;
	private static JoinPoint.StaticPart setLineItemNumberJoinPoint;
	private static JoinPoint.StaticPart setExpFeeInvAdjTypeJoinPoint;
	private static JoinPoint.StaticPart setLineItemNumberOfUnitsJoinPoint;
	private static JoinPoint.StaticPart setLineItemAdjustmentAmountJoinPoint;
	private static JoinPoint.StaticPart setLineItemTotalJoinPoint;
	private static JoinPoint.StaticPart setLineItemDateJoinPoint;
	private static JoinPoint.StaticPart setLineItemTaskCodeJoinPoint;
	private static JoinPoint.StaticPart setLineItemExpenseCodeJoinPoint;
	private static JoinPoint.StaticPart setLineItemActivityCodeJoinPoint;
	private static JoinPoint.StaticPart setTimekeeperIdJoinPoint;
	private static JoinPoint.StaticPart setLineItemDescriptionJoinPoint;
	private static JoinPoint.StaticPart setLawFirmIdJoinPoint;
	private static JoinPoint.StaticPart setLineItemUnitCostJoinPoint;
	private static JoinPoint.StaticPart setTimekeeperNameJoinPoint;
	private static JoinPoint.StaticPart setTimekeeperClassificationJoinPoint;
	private static JoinPoint.StaticPart setClientMatterIdJoinPoint;
	/**
	 * taxType has no LEDES column, so this static part is used only when setTaxType is called from
	 * outside mapLedes98BRow.
	 */
	private static JoinPoint.StaticPart setTaxTypeJoinPoint;

	static {
		// Runs once during class initialization, before any constructor or setter can execute, so
		// every static part above is already filled in when mapLedesRow first calls a setter.
		initJoinPoints();
	}

	/**
	 * Index ([0..23]) of the corresponding columns within a LEDES line.
	 */
	public static final int INVOICE_DATE = 0;
	public static final int INVOICE_NUMBER = 1;
	public static final int CLIENT_ID = 2;
	public static final int LAW_FIRM_MATTER_ID = 3;
	public static final int INVOICE_TOTAL = 4;
	public static final int BILLING_START_DATE = 5;
	public static final int BILLING_END_DATE = 6;
	public static final int INVOICE_DESCRIPTION = 7;
	public static final int LINE_ITEM_NUMBER = 8;
	public static final int EXP_FEE_INV_ADJ_TYPE = 9;
	public static final int LINE_ITEM_NUMBER_OF_UNITS = 10;
	public static final int LINE_ITEM_ADJUSTMENT_AMOUNT = 11;
	public static final int LINE_ITEM_TOTAL = 12;
	public static final int LINE_ITEM_DATE = 13;
	public static final int LINE_ITEM_TASK_CODE = 14;
	public static final int LINE_ITEM_EXPENSE_CODE = 15;
	public static final int LINE_ITEM_ACTIVITY_CODE = 16;
	public static final int TIMEKEEPER_ID = 17;
	public static final int LINE_ITEM_DESCRIPTION = 18;
	public static final int LAW_FIRM_ID = 19;
	public static final int LINE_ITEM_UNIT_COST = 20;
	public static final int TIMEKEEPER_NAME = 21;
	public static final int TIMEKEEPER_CLASSIFICATION = 22;
	/**
	 * Last column index. NUMBER_OF_FIELDS is one more than this, so adding a column means changing
	 * the count, FIELD_HEADER and mapLedes98BRow together.
	 */
	public static final int CLIENT_MATTER_ID = 23;

	/**
	 * Key built from the client id, the client matter id and the invoice number.
	 */
	public String getInvoiceKey() {
		// Joins three fields with "|" in a fixed order: client "C1", matter "M9" and invoice "123"
		// give "C1|M9|123". Because all three start as empty strings, an unmapped row gives "||".
		// A null passed to one of their setters would appear as the text "null".
		return this.clientId + "|" + this.clientMatterId + "|" + this.invoiceNumber;
	}

	/**
	 * Column fields hold the trimmed text of their column as given. Nothing here parses dates or
	 * amounts, so each stays a string and is empty when its column was blank.
	 */
	@Getter
	private String invoiceDate;

	/**
	 * invoiceNumber, clientId, lawFirmMatterId and clientMatterId start as empty strings rather
	 * than null, unlike the other columns. A row that failed the field-count check therefore still
	 * builds a key without null parts.
	 */
	@Getter
	private String invoiceNumber = "";

	@Getter
	private String clientId = "";

	@Getter
	private String lawFirmMatterId = "";

	@Getter
	private String invoiceTotal;

	@Getter
	private String billingStartDate;

	@Getter
	private String billingEndDate;

	@Getter
	private String invoiceDescription;

	@Getter
	private String lineItemNumber;

	@Getter
	private String expFeeInvAdjType;

	@Getter
	private String lineItemNumberOfUnits;

	@Getter
	private String lineItemAdjustmentAmount;

	@Getter
	private String lineItemTotal;

	@Getter
	private String lineItemDate;

	@Getter
	private String lineItemTaskCode;

	@Getter
	private String lineItemExpenseCode;

	@Getter
	private String lineItemActivityCode;

	@Getter
	private String timekeeperId;

	@Getter
	private String lineItemDescription;

	@Getter
	private String lawFirmId;

	@Getter
	private String lineItemUnitCost;

	@Getter
	private String timekeeperName;

	@Getter
	private String timekeeperClassification;

	@Getter
	private String clientMatterId = "";

	/**
	 * Not filled by mapLedes98BRow; it stays null unless setTaxType is called separately.
	 */
	@Getter
	private String taxType;

	/**
	 * Specific constructors for creating rows.
	 *
	 * @param rowNumber Row number within the file.
	 */
	public Ledes1998BDTO(int rowNumber) {
		// Rows built with this constructor default to USD. Nothing is mapped yet, so every column
		// field keeps its initial value.
		setRowNumber(rowNumber);
		setCurrencyCode("USD");
	}

	public Ledes1998BDTO(int rowNumber, String currencCode) {
		setRowNumber(rowNumber);
		setCurrencyCode(currencCode);
	}

	/**
	 * Maps the line last, after row number and currency are set. A line with the wrong column
	 * count still yields an object, carrying an issue rather than throwing; a null line fails in
	 * splitLedesLine.
	 */
	public Ledes1998BDTO(int rowNumber, String ledesLine, String currencyCode) {
		setRowNumber(rowNumber);
		setCurrencyCode(currencyCode);
		mapLedesRow(ledesLine);
	}

	@Override
	public void mapLedesRow(String ledesLine) {
		// Either records one issue and leaves every column at its initial value, or fills all 24
		// columns. No partial mapping happens.
		var ledesSplit = splitLedesLine(ledesLine);
		// Any count other than 24 fails, too many as well as too few. A line with 23 pipes splits
		// into 24 parts and is mapped; one with 22 pipes gives 23 parts and only records the
		// issue.
		if(ledesSplit.length != NUMBER_OF_FIELDS) {
			addIssue(IssueType.L98B_FIELDS_MISSING);
		}
		else {
			mapLedes98BRow(ledesSplit);
		}
	}

	protected String[] splitLedesLine(String unLedes) {
		// A leading pipe gets a space in front so the first column comes back as a blank part that
		// trims to "". String.split keeps leading empty parts anyway, so this only keeps both ends
		// handled alike.
		if(unLedes.startsWith("|")) {
			unLedes = " " + unLedes;
		}
		// This padding is required: String.split drops trailing empty strings. "a|b|" would split
		// into 2 parts, but "a|b| " splits into 3. Likewise "a||" becomes "a|| " and yields "a",
		// "" and " ", so no empty trailing column is lost from the count.
		if(unLedes.endsWith("|")) {
			unLedes += " ";
		}
		// The pipe is escaped because split takes a regular expression, where an unescaped "|"
		// means alternation.
		return unLedes.split("\\|");
	}

	protected void mapLedes98BRow(String[] ledesSplit) {
		// Trims in place, changing the caller's array. This also turns the padding spaces added by
		// splitLedesLine into empty strings.
		for(int i = 0; i < ledesSplit.length; i++) {
			ledesSplit[i] = ledesSplit[i].trim();
		}

		// Indexing relies on the array having at least 24 elements, which mapLedesRow checks. A
		// direct call with a shorter array throws ArrayIndexOutOfBoundsException partway through,
		// leaving earlier columns already set.
		setInvoiceDate(ledesSplit[Ledes1998BDTO.INVOICE_DATE]);
		setInvoiceNumber(ledesSplit[Ledes1998BDTO.INVOICE_NUMBER]);
		setClientId(ledesSplit[Ledes1998BDTO.CLIENT_ID]);
		setLawFirmMatterId(ledesSplit[Ledes1998BDTO.LAW_FIRM_MATTER_ID]);
		setInvoiceTotal(ledesSplit[Ledes1998BDTO.INVOICE_TOTAL]);
		setBillingStartDate(ledesSplit[Ledes1998BDTO.BILLING_START_DATE]);
		setBillingEndDate(ledesSplit[Ledes1998BDTO.BILLING_END_DATE]);
		setInvoiceDescription(ledesSplit[Ledes1998BDTO.INVOICE_DESCRIPTION]);
		setLineItemNumber(ledesSplit[Ledes1998BDTO.LINE_ITEM_NUMBER]);
		// Only this column is upper-cased, so "fe" is stored as "FE". toUpperCase() uses the
		// default locale.
		setExpFeeInvAdjType(ledesSplit[Ledes1998BDTO.EXP_FEE_INV_ADJ_TYPE].toUpperCase());
		setLineItemNumberOfUnits(ledesSplit[Ledes1998BDTO.LINE_ITEM_NUMBER_OF_UNITS]);
		setLineItemAdjustmentAmount(ledesSplit[Ledes1998BDTO.LINE_ITEM_ADJUSTMENT_AMOUNT]);
		setLineItemTotal(ledesSplit[Ledes1998BDTO.LINE_ITEM_TOTAL]);
		setLineItemDate(ledesSplit[Ledes1998BDTO.LINE_ITEM_DATE]);
		setLineItemTaskCode(ledesSplit[Ledes1998BDTO.LINE_ITEM_TASK_CODE]);
		setLineItemExpenseCode(ledesSplit[Ledes1998BDTO.LINE_ITEM_EXPENSE_CODE]);
		setLineItemActivityCode(ledesSplit[Ledes1998BDTO.LINE_ITEM_ACTIVITY_CODE]);
		setTimekeeperId(ledesSplit[Ledes1998BDTO.TIMEKEEPER_ID]);
		setLineItemDescription(ledesSplit[Ledes1998BDTO.LINE_ITEM_DESCRIPTION]);
		setLawFirmId(ledesSplit[Ledes1998BDTO.LAW_FIRM_ID]);
		setLineItemUnitCost(ledesSplit[Ledes1998BDTO.LINE_ITEM_UNIT_COST]);
		// Every double quote is removed, not only surrounding ones: "\"A B\"" is stored as "A B",
		// and an inner quote vanishes too.
		setTimekeeperName(ledesSplit[Ledes1998BDTO.TIMEKEEPER_NAME].replace("\"", ""));
		setTimekeeperClassification(ledesSplit[Ledes1998BDTO.TIMEKEEPER_CLASSIFICATION]);
		// taxType is not among the mapped columns and keeps whatever value it had before this
		// call.
		setClientMatterId(ledesSplit[Ledes1998BDTO.CLIENT_MATTER_ID]);
	}

	// Each setter runs its assignment through the HTML sanitizing around advice.

	public void setInvoiceDate(String invoiceDate) {
		// The join point records this object as both "this" and target, with the new value as its
		// single argument. It is built per call from the static part prepared in initJoinPoints.
		try {
			JoinPoint joinPoint = Factory.makeJP(setInvoiceDateJoinPoint, this, this, invoiceDate);
			// The closure state order (target, value, join point) must match the casts in
			// SetInvoiceDateClosure.run, which reads state[0], state[1] and state[2]. The value is
			// also passed separately, so the advice sees it without unpacking the closure.
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetInvoiceDateClosure(new Object[] { this, invoiceDate, joinPoint })
							.linkClosureAndJoinPoint(69648),
					invoiceDate);
		} catch (Throwable thrown) {
			// rethrow always throws; the throw keyword only lets the method compile with no
			// return. Any Throwable, checked or not, leaves the setter unchanged and unwrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * Feeds getInvoiceKey, so whatever value reaches the field through the closure is what the key
	 * later joins.
	 */
	public void setInvoiceNumber(String invoiceNumber) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setInvoiceNumberJoinPoint, this, this, invoiceNumber);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetInvoiceNumberClosure(new Object[] { this, invoiceNumber, joinPoint })
							.linkClosureAndJoinPoint(69648),
					invoiceNumber);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * SetClientIdClosure is shared with LedesClientDTO and picks the body method by the runtime
	 * type of its first state element. Here that element is always this Ledes1998BDTO.
	 */
	public void setClientId(String clientId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setClientIdJoinPoint, this, this, clientId);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetClientIdClosure(new Object[] { this, clientId, joinPoint })
							.linkClosureAndJoinPoint(69648),
					clientId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLawFirmMatterId(String lawFirmMatterId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLawFirmMatterIdJoinPoint, this, this, lawFirmMatterId);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLawFirmMatterIdClosure(new Object[] { this, lawFirmMatterId, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lawFirmMatterId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setInvoiceTotal(String invoiceTotal) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setInvoiceTotalJoinPoint, this, this, invoiceTotal);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetInvoiceTotalClosure(new Object[] { this, invoiceTotal, joinPoint })
							.linkClosureAndJoinPoint(69648),
					invoiceTotal);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setBillingStartDate(String billingStartDate) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setBillingStartDateJoinPoint, this, this, billingStartDate);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetBillingStartDateClosure(new Object[] { this, billingStartDate, joinPoint })
							.linkClosureAndJoinPoint(69648),
					billingStartDate);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setBillingEndDate(String billingEndDate) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setBillingEndDateJoinPoint, this, this, billingEndDate);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetBillingEndDateClosure(new Object[] { this, billingEndDate, joinPoint })
							.linkClosureAndJoinPoint(69648),
					billingEndDate);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setInvoiceDescription(String invoiceDescription) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setInvoiceDescriptionJoinPoint, this, this, invoiceDescription);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetInvoiceDescriptionClosure(new Object[] { this, invoiceDescription, joinPoint })
							.linkClosureAndJoinPoint(69648),
					invoiceDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemNumber(String lineItemNumber) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemNumberJoinPoint, this, this, lineItemNumber);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemNumberClosure(new Object[] { this, lineItemNumber, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemNumber);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * When called from mapLedes98BRow the argument is already upper-cased. Direct callers get no
	 * such normalization.
	 */
	public void setExpFeeInvAdjType(String expFeeInvAdjType) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setExpFeeInvAdjTypeJoinPoint, this, this, expFeeInvAdjType);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetExpFeeInvAdjTypeClosure(new Object[] { this, expFeeInvAdjType, joinPoint })
							.linkClosureAndJoinPoint(69648),
					expFeeInvAdjType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemNumberOfUnits(String lineItemNumberOfUnits) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemNumberOfUnitsJoinPoint, this, this, lineItemNumberOfUnits);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemNumberOfUnitsClosure(new Object[] { this, lineItemNumberOfUnits, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemNumberOfUnits);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemAdjustmentAmount(String lineItemAdjustmentAmount) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemAdjustmentAmountJoinPoint, this, this,
					lineItemAdjustmentAmount);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemAdjustmentAmountClosure(new Object[] { this, lineItemAdjustmentAmount, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemAdjustmentAmount);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemTotal(String lineItemTotal) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemTotalJoinPoint, this, this, lineItemTotal);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemTotalClosure(new Object[] { this, lineItemTotal, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemTotal);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemDate(String lineItemDate) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemDateJoinPoint, this, this, lineItemDate);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemDateClosure(new Object[] { this, lineItemDate, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemDate);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemTaskCode(String lineItemTaskCode) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemTaskCodeJoinPoint, this, this, lineItemTaskCode);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemTaskCodeClosure(new Object[] { this, lineItemTaskCode, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemTaskCode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemExpenseCode(String lineItemExpenseCode) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemExpenseCodeJoinPoint, this, this, lineItemExpenseCode);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemExpenseCodeClosure(new Object[] { this, lineItemExpenseCode, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemExpenseCode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemActivityCode(String lineItemActivityCode) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemActivityCodeJoinPoint, this, this, lineItemActivityCode);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemActivityCodeClosure(new Object[] { this, lineItemActivityCode, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemActivityCode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setTimekeeperId(String timekeeperId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setTimekeeperIdJoinPoint, this, this, timekeeperId);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetTimekeeperIdClosure(new Object[] { this, timekeeperId, joinPoint })
							.linkClosureAndJoinPoint(69648),
					timekeeperId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemDescription(String lineItemDescription) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemDescriptionJoinPoint, this, this, lineItemDescription);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemDescriptionClosure(new Object[] { this, lineItemDescription, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLawFirmId(String lawFirmId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLawFirmIdJoinPoint, this, this, lawFirmId);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLawFirmIdClosure(new Object[] { this, lawFirmId, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lawFirmId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLineItemUnitCost(String lineItemUnitCost) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setLineItemUnitCostJoinPoint, this, this, lineItemUnitCost);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetLineItemUnitCostClosure(new Object[] { this, lineItemUnitCost, joinPoint })
							.linkClosureAndJoinPoint(69648),
					lineItemUnitCost);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Values arriving from mapLedes98BRow have had all double quotes removed before reaching this
	 * setter.
	 */
	public void setTimekeeperName(String timekeeperName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setTimekeeperNameJoinPoint, this, this, timekeeperName);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetTimekeeperNameClosure(new Object[] { this, timekeeperName, joinPoint })
							.linkClosureAndJoinPoint(69648),
					timekeeperName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setTimekeeperClassification(String timekeeperClassification) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setTimekeeperClassificationJoinPoint, this, this,
					timekeeperClassification);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetTimekeeperClassificationClosure(new Object[] { this, timekeeperClassification, joinPoint })
							.linkClosureAndJoinPoint(69648),
					timekeeperClassification);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setClientMatterId(String clientMatterId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setClientMatterIdJoinPoint, this, this, clientMatterId);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetClientMatterIdClosure(new Object[] { this, clientMatterId, joinPoint })
							.linkClosureAndJoinPoint(69648),
					clientMatterId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Never called during row mapping, so tax type is set only by code outside this class.
	 */
	public void setTaxType(String taxType) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setTaxTypeJoinPoint, this, this, taxType);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new SetTaxTypeClosure(new Object[] { this, taxType, joinPoint })
							.linkClosureAndJoinPoint(69648),
					taxType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public FileType getFileType() {
		// Fixed for this class, regardless of the row's content or whether mapping succeeded.
		return FileType.LEDES_98B;
	}

	// Setter bodies invoked by the closures once the advice proceeds.

	static final void setInvoiceDateBody(Ledes1998BDTO target, String invoiceDate, JoinPoint joinPoint) {
		// Plain assignment, reached only when a SetInvoiceDateClosure is run. The joinPoint
		// parameter keeps the signature aligned with the closure's three state slots.
		target.invoiceDate = invoiceDate;
	}

	static final void setInvoiceNumberBody(Ledes1998BDTO target, String invoiceNumber, JoinPoint joinPoint) {
		target.invoiceNumber = invoiceNumber;
	}

	/**
	 * Called from SetClientIdClosure only when the closure's target is not a LedesClientDTO.
	 */
	static final void setClientIdBody(Ledes1998BDTO target, String clientId, JoinPoint joinPoint) {
		target.clientId = clientId;
	}

	static final void setLawFirmMatterIdBody(Ledes1998BDTO target, String lawFirmMatterId, JoinPoint joinPoint) {
		target.lawFirmMatterId = lawFirmMatterId;
	}

	static final void setInvoiceTotalBody(Ledes1998BDTO target, String invoiceTotal, JoinPoint joinPoint) {
		target.invoiceTotal = invoiceTotal;
	}

	static final void setBillingStartDateBody(Ledes1998BDTO target, String billingStartDate, JoinPoint joinPoint) {
		target.billingStartDate = billingStartDate;
	}

	static final void setBillingEndDateBody(Ledes1998BDTO target, String billingEndDate, JoinPoint joinPoint) {
		target.billingEndDate = billingEndDate;
	}

	static final void setInvoiceDescriptionBody(Ledes1998BDTO target, String invoiceDescription,
			JoinPoint joinPoint) {
		target.invoiceDescription = invoiceDescription;
	}

	static final void setLineItemNumberBody(Ledes1998BDTO target, String lineItemNumber, JoinPoint joinPoint) {
		target.lineItemNumber = lineItemNumber;
	}

	static final void setExpFeeInvAdjTypeBody(Ledes1998BDTO target, String expFeeInvAdjType, JoinPoint joinPoint) {
		target.expFeeInvAdjType = expFeeInvAdjType;
	}

	static final void setLineItemNumberOfUnitsBody(Ledes1998BDTO target, String lineItemNumberOfUnits,
			JoinPoint joinPoint) {
		target.lineItemNumberOfUnits = lineItemNumberOfUnits;
	}

	static final void setLineItemAdjustmentAmountBody(Ledes1998BDTO target, String lineItemAdjustmentAmount,
			JoinPoint joinPoint) {
		target.lineItemAdjustmentAmount = lineItemAdjustmentAmount;
	}

	static final void setLineItemTotalBody(Ledes1998BDTO target, String lineItemTotal, JoinPoint joinPoint) {
		target.lineItemTotal = lineItemTotal;
	}

	static final void setLineItemDateBody(Ledes1998BDTO target, String lineItemDate, JoinPoint joinPoint) {
		target.lineItemDate = lineItemDate;
	}

	static final void setLineItemTaskCodeBody(Ledes1998BDTO target, String lineItemTaskCode, JoinPoint joinPoint) {
		target.lineItemTaskCode = lineItemTaskCode;
	}

	static final void setLineItemExpenseCodeBody(Ledes1998BDTO target, String lineItemExpenseCode,
			JoinPoint joinPoint) {
		target.lineItemExpenseCode = lineItemExpenseCode;
	}

	static final void setLineItemActivityCodeBody(Ledes1998BDTO target, String lineItemActivityCode,
			JoinPoint joinPoint) {
		target.lineItemActivityCode = lineItemActivityCode;
	}

	static final void setTimekeeperIdBody(Ledes1998BDTO target, String timekeeperId, JoinPoint joinPoint) {
		target.timekeeperId = timekeeperId;
	}

	static final void setLineItemDescriptionBody(Ledes1998BDTO target, String lineItemDescription,
			JoinPoint joinPoint) {
		target.lineItemDescription = lineItemDescription;
	}

	static final void setLawFirmIdBody(Ledes1998BDTO target, String lawFirmId, JoinPoint joinPoint) {
		target.lawFirmId = lawFirmId;
	}

	static final void setLineItemUnitCostBody(Ledes1998BDTO target, String lineItemUnitCost, JoinPoint joinPoint) {
		target.lineItemUnitCost = lineItemUnitCost;
	}

	static final void setTimekeeperNameBody(Ledes1998BDTO target, String timekeeperName, JoinPoint joinPoint) {
		target.timekeeperName = timekeeperName;
	}

	static final void setTimekeeperClassificationBody(Ledes1998BDTO target, String timekeeperClassification,
			JoinPoint joinPoint) {
		target.timekeeperClassification = timekeeperClassification;
	}

	static final void setClientMatterIdBody(Ledes1998BDTO target, String clientMatterId, JoinPoint joinPoint) {
		target.clientMatterId = clientMatterId;
	}

	/**
	 * Assigns the field for the one property with no LEDES column.
	 */
	static final void setTaxTypeBody(Ledes1998BDTO target, String taxType, JoinPoint joinPoint) {
		target.taxType = taxType;
	}

	private static void initJoinPoints() {
		// The factory is tied to this class and its source file name, and every static part below
		// comes from it.
		Factory factory = new Factory("Ledes1998BDTO.java", Ledes1998BDTO.class);
		String className = "com.lorvoto.shared.modules.invoiceimport.dto.Ledes1998BDTO";
		// Each static part pairs the "method-execution" kind with a signature naming one setter,
		// its single java.lang.String parameter and its void return. These names must match the
		// real setters, or the join points passed to the advice will describe the wrong method.
		setInvoiceDateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setInvoiceDate", className, "java.lang.String", "invoiceDate", "", "void"),
				270);
		setInvoiceNumberJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setInvoiceNumber", className, "java.lang.String", "invoiceNumber", "",
						"void"),
				278);
		setClientIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientId", className, "java.lang.String", "clientId", "", "void"),
				286);
		setLawFirmMatterIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmMatterId", className, "java.lang.String", "lawFirmMatterId", "",
						"void"),
				294);
		setInvoiceTotalJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setInvoiceTotal", className, "java.lang.String", "invoiceTotal", "",
						"void"),
				302);
		setBillingStartDateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBillingStartDate", className, "java.lang.String", "billingStartDate",
						"", "void"),
				310);
		setBillingEndDateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBillingEndDate", className, "java.lang.String", "billingEndDate", "",
						"void"),
				318);
		setInvoiceDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setInvoiceDescription", className, "java.lang.String",
						"invoiceDescription", "", "void"),
				326);
		setLineItemNumberJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemNumber", className, "java.lang.String", "lineItemNumber", "",
						"void"),
				334);
		setExpFeeInvAdjTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExpFeeInvAdjType", className, "java.lang.String", "expFeeInvAdjType",
						"", "void"),
				342);
		setLineItemNumberOfUnitsJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemNumberOfUnits", className, "java.lang.String",
						"lineItemNumberOfUnits", "", "void"),
				350);
		setLineItemAdjustmentAmountJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemAdjustmentAmount", className, "java.lang.String",
						"lineItemAdjustmentAmount", "", "void"),
				358);
		setLineItemTotalJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemTotal", className, "java.lang.String", "lineItemTotal", "",
						"void"),
				366);
		setLineItemDateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemDate", className, "java.lang.String", "lineItemDate", "",
						"void"),
				374);
		setLineItemTaskCodeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemTaskCode", className, "java.lang.String", "lineItemTaskCode",
						"", "void"),
				382);
		setLineItemExpenseCodeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemExpenseCode", className, "java.lang.String",
						"lineItemExpenseCode", "", "void"),
				390);
		setLineItemActivityCodeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemActivityCode", className, "java.lang.String",
						"lineItemActivityCode", "", "void"),
				398);
		setTimekeeperIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperId", className, "java.lang.String", "timekeeperId", "",
						"void"),
				406);
		setLineItemDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemDescription", className, "java.lang.String",
						"lineItemDescription", "", "void"),
				414);
		setLawFirmIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawFirmId", className, "java.lang.String", "lawFirmId", "", "void"),
				422);
		setLineItemUnitCostJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLineItemUnitCost", className, "java.lang.String", "lineItemUnitCost",
						"", "void"),
				430);
		setTimekeeperNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperName", className, "java.lang.String", "timekeeperName", "",
						"void"),
				438);
		setTimekeeperClassificationJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperClassification", className, "java.lang.String",
						"timekeeperClassification", "", "void"),
				446);
		setClientMatterIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientMatterId", className, "java.lang.String", "clientMatterId", "",
						"void"),
				454);
		setTaxTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaxType", className, "java.lang.String", "taxType", "", "void"),
				462);
	}

	/**
	 * Rethrows any throwable from the advice without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so the erased cast never fails and
		// the original throwable propagates as is. The declared return type exists only so callers
		// can write "throw rethrow(x)".
		throw (T) thrown;
	}

}
