/*
 * Serves custom reports: it reads one report's definition, lists a user's reports, runs a report,
 * and exports a report's results as CSV. Each public method builds a join point. Where the method
 * carries @SecurityCheck, it first runs the SecurityAccessAdvice check, and then ServiceLogger
 * wraps a closure whose run calls the matching static *Body method that holds the logic. Running
 * and exporting first fetch the definition through getCustomReportInfo, so they also pass that
 * method's own check and logging, and then give its stored procedure name to the DAO with the
 * user's anchor id. Exporting also caps the row count, builds the CSV schema and header from the
 * report's columns, and writes the rows through CsvWriter.
 */
package com.lorvoto.shared.modules.reporting;

import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.CsvWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomReportService {
    //Limit the amount of results for the CSV export
    private static final int EXPORT_LIMIT = 100_000;

    /**
     * Every DAO call in this class passes user.getAnchorId() along with its other arguments.
     */
    @Autowired
    private CustomReportDAO customReportDAO;

    /**
     * Builds the header prefix and the final CSV bytes for exports.
     */
    @Autowired
    private CsvWriter csvWriter;

    /**
     * Execution parts describe the public methods; the two call parts describe the nested
     * getCustomReportInfo calls inside running and exporting. initJoinPoints sets all six from the
     * static block.
     */
    private static JoinPoint.StaticPart getCustomReportInfoExecution;
    private static JoinPoint.StaticPart getCustomReportsExecution;
    private static JoinPoint.StaticPart runGetCustomReportInfoCall;
    private static JoinPoint.StaticPart runCustomReportExecution;
    private static JoinPoint.StaticPart exportGetCustomReportInfoCall;
    private static JoinPoint.StaticPart exportCustomReportExecution;

    static {
        initJoinPoints();
    }

    @SecurityCheck(type = SecurityType.CUSTOM_REPORT_ACCESS)
    public CustomReportDTO getCustomReportInfo(@SecurityObject Long customReportId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(getCustomReportInfoExecution, this, this, customReportId, user);
            // The access check runs before the logger and the DAO, so if it throws, neither the
            // logging wrapper nor the query starts.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The order service, id, user, join point matches the casts in
            // GetCustomReportInfoClosure.run.
            Object[] state = new Object[] {this, customReportId, user, point};
            // 69648 are the closure flags expected by the AspectJ runtime
            return (CustomReportDTO) logger.logService(((AroundClosure) new GetCustomReportInfoClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<CustomReportDTO> getCustomReports(SecurityContext user){
        try {
            JoinPoint point = Factory.makeJP(getCustomReportsExecution, this, this, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, user, point};
            return (List<CustomReportDTO>) logger.logService(((AroundClosure) new GetCustomReportsClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SecurityCheck(type = SecurityType.CUSTOM_REPORT_ACCESS)
    public CustomReportResultsDTO runCustomReport(@SecurityObject CustomReportRequestDTO customReportRequest, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(runCustomReportExecution, this, this, customReportRequest, user);
            // The security advice gets the whole request object, which is marked @SecurityObject,
            // before anything runs.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, customReportRequest, user, point};
            return (CustomReportResultsDTO) logger.logService(((AroundClosure) new RunCustomReportClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Works like runCustomReport but returns CSV bytes; the body may change the request's
     * maxResults.
     */
    @SecurityCheck(type = SecurityType.CUSTOM_REPORT_ACCESS)
    public ByteArrayOutputStream exportCustomReport(@SecurityObject CustomReportRequestDTO customReportRequest, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(exportCustomReportExecution, this, this, customReportRequest, user);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, customReportRequest, user, point};
            return (ByteArrayOutputStream) logger.logService(((AroundClosure) new ExportCustomReportClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final CustomReportDTO getCustomReportInfoBody(CustomReportService service, Long customReportId,
            SecurityContext user, JoinPoint point) {
        // Loads the definition for this id, passing the user's anchor id with it.
        return service.customReportDAO.getCustomReportInfo(customReportId, user.getAnchorId());
    }

    static final List<CustomReportDTO> getCustomReportsBody(CustomReportService service, SecurityContext user, JoinPoint point) {
        return service.customReportDAO.getCustomReports(user.getAnchorId());
    }

    static final CustomReportResultsDTO runCustomReportBody(CustomReportService service,
            CustomReportRequestDTO customReportRequest, SecurityContext user, JoinPoint point) {
        Long customReportId = customReportRequest.getId();
        // Security check on the nested getCustomReportInfo call
        JoinPoint callPoint = Factory.makeJP(runGetCustomReportInfoCall, service, service, customReportId, user);
        // This call-site check is separate from the execution check inside getCustomReportInfo, so
        // the lookup passes two access checks and its own logging.
        SecurityAccessAdvice.aspectOf().securityAccess(callPoint);
        CustomReportDTO customReport = service.getCustomReportInfo(customReportId, user);

        // The procedure name comes from the fetched definition, not from the request; the request
        // itself is passed on unchanged.
        return service.customReportDAO.runCustomReport(customReportRequest, customReport.getStoredProcedure(), user.getAnchorId());
    }

    static final ByteArrayOutputStream exportCustomReportBody(CustomReportService service,
            CustomReportRequestDTO customReportRequest, SecurityContext user, JoinPoint point) {
        //Limiting the amount of results of the export
        if(customReportRequest.getMaxResults() == null || customReportRequest.getMaxResults() > EXPORT_LIMIT){
            // For example, null or 250000 becomes 100000, while 500 stays 500; the cap is written
            // back into the caller's request object.
            customReportRequest.setMaxResults(EXPORT_LIMIT);
        }

        Long customReportId = customReportRequest.getId();
        // Security check on the nested getCustomReportInfo call
        JoinPoint callPoint = Factory.makeJP(exportGetCustomReportInfoCall, service, service, customReportId, user);
        // The same double access check as in runCustomReportBody applies to this lookup.
        SecurityAccessAdvice.aspectOf().securityAccess(callPoint);
        CustomReportDTO customReport = service.getCustomReportInfo(customReportId, user);
        // Runs with the capped request, so maxResults is at most EXPORT_LIMIT.
        CustomReportResultsDTO results = service.customReportDAO.runCustomReport(customReportRequest, customReport.getStoredProcedure(), user.getAnchorId());

        CsvSchema.Builder csvBuilder = CsvSchema.builder();
        // The header starts with whatever CsvWriter builds for this user, and the column names are
        // appended after it.
        StringBuilder header = service.csvWriter.buildHeader(user);

        // Schema keys and header names are added in the same loop, so the data columns line up
        // with their labels.
        for (CustomReportColumnDTO column : customReport.getColumns()) {
            csvBuilder.addColumn(column.getKey());
            header.append(column.getName()).append(',');
        }
        // With columns named Date and Total, the loop leaves "Date,Total,"; this removes the last
        // comma and adds the schema's default line feed.
        header.deleteCharAt(header.lastIndexOf(",")).append(CsvSchema.DEFAULT_LINEFEED);

        try {
            // Times in the rows are formatted in the user's regional time zone.
            return service.csvWriter.buildCSV(csvBuilder, header, results.getData(), user.getRegionalFormatting().getTimeZone(), user);
        } catch (IOException ex) {
            // Turns the IOException into a ServiceException that carries the original message but
            // not the exception object.
            throw new ServiceException("An error occurred when exporting to CSV", ex.getMessage());
        }
    }

    /**
     * Builds each part from the method name, declaring type, colon-separated parameter types and
     * names, and return type; the two call parts share getCustomReportInfo's signature but stay
     * separate objects, one per call site.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomReportService.java", CustomReportService.class);
        getCustomReportInfoExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCustomReportInfo",
                "com.lorvoto.shared.modules.reporting.CustomReportService",
                "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "customReportId:user", "",
                "com.lorvoto.shared.modules.reporting.CustomReportDTO"), 35);
        getCustomReportsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCustomReports", "com.lorvoto.shared.modules.reporting.CustomReportService",
                "com.lorvoto.shared.security.SecurityContext", "user", "", "java.util.List"), 39);
        runGetCustomReportInfoCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getCustomReportInfo",
                "com.lorvoto.shared.modules.reporting.CustomReportService",
                "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "customReportId:user", "",
                "com.lorvoto.shared.modules.reporting.CustomReportDTO"), 45);
        runCustomReportExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "runCustomReport", "com.lorvoto.shared.modules.reporting.CustomReportService",
                "com.lorvoto.shared.modules.reporting.CustomReportRequestDTO:com.lorvoto.shared.security.SecurityContext",
                "customReportRequest:user", "", "com.lorvoto.shared.modules.reporting.CustomReportResultsDTO"), 44);
        exportGetCustomReportInfoCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getCustomReportInfo",
                "com.lorvoto.shared.modules.reporting.CustomReportService",
                "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "customReportId:user", "",
                "com.lorvoto.shared.modules.reporting.CustomReportDTO"), 57);
        exportCustomReportExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "exportCustomReport",
                "com.lorvoto.shared.modules.reporting.CustomReportService",
                "com.lorvoto.shared.modules.reporting.CustomReportRequestDTO:com.lorvoto.shared.security.SecurityContext",
                "customReportRequest:user", "", "java.io.ByteArrayOutputStream"), 50);
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
