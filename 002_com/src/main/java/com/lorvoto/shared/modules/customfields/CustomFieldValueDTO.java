/*
 * Holds one custom field value of an object, keyed by object id, table name, field name, attribute
 * id and an optional table row. Most setters assign directly, but setTableName and setFieldName
 * pass their argument and a closure to SanitizeHtmlAdvice. When that closure runs, it calls the
 * matching static body method, which is the only place those two fields are assigned. The static
 * join-point parts behind each call are built once in the static initializer, before any setter
 * can run.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*******************************************************************************
 * DTO for fields' values of a particular object
 *
 ******************************************************************************/
public class CustomFieldValueDTO {

    /**
     * Primitive, so it reads 0 until set, unlike the nullable wrapper fields below.
     */
    private long objectId;
    private String tableName;
    private String fieldName;
    private Long attributeId;
    /**
     * Null when the value does not belong to a table row.
     */
    private Integer tableRow;
    private Object value;

    // Join points of the setters, advised by SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setTableNameJoinPoint;
    private static JoinPoint.StaticPart setFieldNameJoinPoint;

    static {
        // Must run at class load, because each setter's Factory.makeJP reads the static parts
        // built here.
        initJoinPoints();
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        try {
            // The per-call join point carries this DTO as both this and target, with tableName as
            // its only argument.
            JoinPoint joinPoint = Factory.makeJP(setTableNameJoinPoint, this, this, tableName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is fixed: the closure reads index 0 as the DTO, 1 as the name and 2
            // as the join point.
            Object[] closureState = new Object[]{this, tableName, joinPoint};
            // 69648 are the around-closure flags used when linking the closure to its join point
            advice.sanitizeHtml(new CustomFieldValueDTOSetTableNameClosure(closureState).linkClosureAndJoinPoint(69648), tableName);
        } catch (Throwable thrown) {
            // Any throwable from the advice or the body, checked or not, leaves the setter
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getFieldName() {
        return fieldName;
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public void setFieldName(String fieldName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFieldNameJoinPoint, this, this, fieldName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] closureState = new Object[]{this, fieldName, joinPoint};
            // fieldName changes only if the advice runs this closure, since setFieldNameBody is
            // the only code that assigns it.
            advice.sanitizeHtml(new CustomFieldValueDTOSetFieldNameClosure(closureState).linkClosureAndJoinPoint(69648), fieldName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getTableRow() {
        return tableRow;
    }

    public void setTableRow(Integer tableRow) {
        this.tableRow = tableRow;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * The join point is accepted to match the closure's call but is not used by the assignment.
     */
    static final void setTableNameBody(CustomFieldValueDTO dto, String tableName, JoinPoint joinPoint) {
        dto.tableName = tableName;
    }

    static final void setFieldNameBody(CustomFieldValueDTO dto, String fieldName, JoinPoint joinPoint) {
        dto.fieldName = fieldName;
    }

    /**
     * Each signature names a public ("1") method with one String parameter and a void return,
     * giving the advice the setter's identity.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomFieldValueDTO.java", CustomFieldValueDTO.class);
        setTableNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTableName", "com.lorvoto.shared.modules.customfields.CustomFieldValueDTO",
                        "java.lang.String", "tableName", "", "void"), 32);
        setFieldNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFieldName", "com.lorvoto.shared.modules.customfields.CustomFieldValueDTO",
                        "java.lang.String", "fieldName", "", "void"), 48);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so no wrapping occurs, and the RuntimeException return
        // type lets callers write throw rethrow(thrown) to end a catch block.
        throw (T) thrown;
    }
}
