/*
 * Each constant takes its change log column name from AccrualChangeLogColumn when the enum is
 * loaded, so a renamed column there is renamed here too. getColumnName returns the stored name.
 * setColumnName hands the new value to SanitizeHtmlAdvice before it is stored. Enum constants are
 * shared, so one set changes the name for every user in the process.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A change made to an accrual's settings, named by the change log column that records it (see
 * AccrualChangeLogColumn, which maps the column back when the history is read).
 */
public enum AccrualChangeType {

    ACCRUAL_NAME_CHANGE(AccrualChangeLogColumn.ACCRUAL_NAME.getColumnName()),
    ACCRUAL_CLIENT_CONTACT_CHANGE(AccrualChangeLogColumn.CLIENT_CONTACT_ID.getColumnName()),
    ACCRUAL_CONTACT_OFFICE_CHANGE(AccrualChangeLogColumn.CONTACT_OFFICE_ID.getColumnName()),
    ACCRUAL_EMAIL_REMINDER_CHANGE(AccrualChangeLogColumn.EMAIL_REMINDER_DAYS.getColumnName()),
    ACCRUAL_INSTRUCTION_CHANGE(AccrualChangeLogColumn.INSTRUCTION.getColumnName()),
    ACCRUAL_THRESHOLD_CHANGE(AccrualChangeLogColumn.THRESHOLD_AMOUNT.getColumnName());

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private String columnName;

    /**
     * The constructor stores the name directly rather than through setColumnName. This matters
     * because the constants are built before the static block fills ajc$tjp_0.
     */
    private AccrualChangeType(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return this.columnName;
    }

    public void setColumnName(String columnName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, columnName);
            // The field changes only when the advice proceeds into setColumnName_aroundBody0,
            // which does the assignment.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new AccrualChangeType$AjcClosure1(new Object[] {this, columnName, joinPoint}).linkClosureAndJoinPoint(69648),
                    columnName);
        } catch (Throwable thrown) {
            // Nothing is wrapped, so callers see the advice's own exception type.
            throw rethrow$(thrown);
        }
    }

    static final void setColumnName_aroundBody0(AccrualChangeType ajc$this, String columnName, JoinPoint joinPoint) {
        ajc$this.columnName = columnName;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AccrualChangeType.java", AccrualChangeType.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setColumnName",
                "com.lorvoto.shared.modules.accrual.enums.AccrualChangeType", "java.lang.String", "columnName", "", "void"), 0);
    }

    // rethrows checked exceptions from the advice without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
