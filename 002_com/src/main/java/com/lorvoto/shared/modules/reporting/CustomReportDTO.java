/*
 * Holds one custom report's metadata as a bean: id, name, description, stored procedure name,
 * columns and client id. The three String setters do not assign their field directly. Each one
 * builds a join point from a static part, hands the value and a closure to the SanitizeHtmlAdvice
 * aspect, and the field changes only when that closure's run method calls the matching static
 * *Body method. The static parts must exist before any of those setters runs, and the static block
 * builds them when the class loads.
 */
package com.lorvoto.shared.modules.reporting;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class CustomReportDTO {
    private Long customReportId;
    private String name;
    private String description;
    private String storedProcedure;
    /**
     * The export reads this list to get the CSV schema keys and header names, in list order.
     */
    private List<CustomReportColumnDTO> columns;
    private Long clientId;

    /**
     * One join point description per intercepted setter; each stays null until initJoinPoints
     * runs.
     */
    private static JoinPoint.StaticPart setNameStaticPart;
    private static JoinPoint.StaticPart setDescriptionStaticPart;
    private static JoinPoint.StaticPart setStoredProcedureStaticPart;

    static {
        initJoinPoints();
    }

    public Long getCustomReportId() {
        return customReportId;
    }

    public void setCustomReportId(Long customReportId) {
        this.customReportId = customReportId;
    }

    public String getName() {
        return name;
    }

    /**
     * The assignment happens only inside SetNameClosure.run, so the field changes only if the
     * advice proceeds through that closure.
     */
    public void setName(String name) {
        try {
            JoinPoint point = Factory.makeJP(setNameStaticPart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Keep this order of dto, value, join point: SetNameClosure casts state[0], state[1]
            // and state[2] in exactly this order.
            Object[] state = new Object[] {this, name, point};
            // 69648 are the closure flags expected by the AspectJ runtime
            advice.sanitizeHtml(((AroundClosure) new SetNameClosure(state)).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // Passes on the advice's throwable as it is, checked ones included, without wrapping
            // it.
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    /**
     * Follows the same path as setName, but through SetDescriptionClosure.
     */
    public void setDescription(String description) {
        try {
            JoinPoint point = Factory.makeJP(setDescriptionStaticPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, description, point};
            advice.sanitizeHtml(((AroundClosure) new SetDescriptionClosure(state)).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Jackson leaves the stored procedure name out of serialized JSON, while the service can still
     * read it to run the report.
     */
    @JsonIgnore
    public String getStoredProcedure() {
        return storedProcedure;
    }

    /**
     * Follows the same path as setName, through SetStoredProcedureClosure; the service later
     * passes this value to the DAO as the procedure to run.
     */
    public void setStoredProcedure(String storedProcedure) {
        try {
            JoinPoint point = Factory.makeJP(setStoredProcedureStaticPart, this, this, storedProcedure);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, storedProcedure, point};
            advice.sanitizeHtml(((AroundClosure) new SetStoredProcedureClosure(state)).linkClosureAndJoinPoint(69648), storedProcedure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<CustomReportColumnDTO> getColumns() {
        return columns;
    }

    public void setColumns(List<CustomReportColumnDTO> columns) {
        this.columns = columns;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    /**
     * Called from SetNameClosure.run and writes the field without going back through the advice.
     */
    static final void setNameBody(CustomReportDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    static final void setDescriptionBody(CustomReportDTO dto, String description, JoinPoint point) {
        dto.description = description;
    }

    static final void setStoredProcedureBody(CustomReportDTO dto, String storedProcedure, JoinPoint point) {
        dto.storedProcedure = storedProcedure;
    }

    /**
     * Describes each setter as a method-execution join point with its declaring type, String
     * parameter type and name, and void return, so the advice can inspect which method it
     * intercepted.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomReportDTO.java", CustomReportDTO.class);
        setNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.reporting.CustomReportDTO",
                "java.lang.String", "name", "", "void"), 34);
        setDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.reporting.CustomReportDTO",
                "java.lang.String", "description", "", "void"), 42);
        setStoredProcedureStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStoredProcedure", "com.lorvoto.shared.modules.reporting.CustomReportDTO",
                "java.lang.String", "storedProcedure", "", "void"), 51);
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
