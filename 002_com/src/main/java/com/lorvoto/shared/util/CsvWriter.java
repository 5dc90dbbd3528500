package com.lorvoto.shared.util;

import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.ser.FilterProvider;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.lorvoto.shared.modules.common.client.ConfidentialityStatementDTO;
import com.lorvoto.shared.modules.common.client.ConfidentialityStatementService;
import com.lorvoto.shared.security.SecurityContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.TimeZone;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The Class CsvWriter.
 */
@Component
public class CsvWriter {

    /** The Constant CSV_FILTER_NAME. */
    private static final String CSV_FILTER_NAME = "csvFilter";
    
    /** The csv mapper. */
    private final CsvMapper csvMapper = new CsvMapper();

    
    /** The Constant UTF8_BOM. */
    private static final byte[] UTF8_BOM = new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};

    /**
     * The confidentiality statement service.
     */
    @Autowired
    private ConfidentialityStatementService confidentialityStatementService;

    /**
     * Configure.
     */
    @PostConstruct
    public void configure() {
        // From here on, every bean written by this mapper asks for the filter named
        // CSV_FILTER_NAME. That is why writeObjects must always register that filter before
        // writing.
        csvMapper.setAnnotationIntrospector(new CsvAnnotationIntrospector());
    }

    /**
     * Builds the header.
     *
     * @param user the user
     * @return the string builder
     */
    public StringBuilder buildHeader(SecurityContext user) {
        // The returned builder is later passed to buildCSV as the text above the rows. Callers may
        // append more lines before that.
        StringBuilder header = new StringBuilder();
        // Add the confidentiality statement if one exists and is set to display on documents
        Optional<ConfidentialityStatementDTO> confidentialityStatementModel =
                        confidentialityStatementService.getConfidentialityStatement(user.getCurrentClientId());

        // The statement is written raw, not CSV-quoted, so any commas or line breaks in it become
        // cell or row breaks.
        if (confidentialityStatementModel.isPresent() && confidentialityStatementModel.get().displayOnDocuments()) {
            header.append(confidentialityStatementModel.get().getStatement());
            header.append(CsvSchema.DEFAULT_LINEFEED);
        }

        // Add the date exported header value
        header.append("Date Exported:");
        // This row has two cells: the label, then the export time in the user's own zone and
        // format.
        header.append(',');
        header.append(getFormattedDate(user));
        header.append(CsvSchema.DEFAULT_LINEFEED);

        return header;
    }

    /**
     * Builds the CSV.
     *
     * @param csvBuilder the csv builder
     * @param header the header
     * @param data the data
     * @param timeZone the time zone
     * @param user the user
     * @return the byte array output stream
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public ByteArrayOutputStream buildCSV(CsvSchema.Builder csvBuilder, StringBuilder header, List<?> data,
        String timeZone, SecurityContext user) throws IOException {
        // Column names are suppressed because buildHeader already writes the header by hand. The
        // schema columns still decide which properties appear and in what order.
        CsvSchema csvSchema = csvBuilder.setUseHeader(false).build();
        // The BOM goes in before any header bytes so that spreadsheet readers detect UTF-8. The
        // header text is encoded as UTF-8 to match.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Add the UTF-8 BOM as the first bytes
        outputStream.write(UTF8_BOM);
        // Add the header
        outputStream.write(header.toString().getBytes(StandardCharsets.UTF_8));

        // Row dates use the user's format but the timeZone argument, which may differ from the
        // user's zone used for "Date Exported".
        this.writeObjects(outputStream, data, csvSchema,
            user.getRegionalFormatting().getJavaDateFormat(), timeZone);
        return outputStream;
    }

    /**
     * Writes the objects as CSV rows to the output stream.
     *
     * @param output the output stream
     * @param list the list
     * @param schema the schema
     * @param dateFormat the date format
     * @param timeZone the time zone
     * @throws IOException Signals that an I/O exception has occurred.
     */
    private void writeObjects(OutputStream output, List<?> list, CsvSchema schema, String dateFormat, String timeZone) throws IOException {
        // Only properties named in the schema pass the filter. Any other bean properties are
        // dropped from the rows.
        HashSet<String> properties = new HashSet<>();
        for (CsvSchema.Column c : schema) {
            properties.add(c.getName());
        }
        SimpleBeanPropertyFilter csvResponseFilter = new SimpleBeanPropertyFilter.FilterExceptFilter(properties);
        FilterProvider filterProvider = new SimpleFilterProvider().addFilter(CSV_FILTER_NAME, csvResponseFilter);
        // A new SimpleDateFormat and writer are made on each call, because SimpleDateFormat is not
        // thread-safe and this component's mapper is shared.
        ObjectWriter writer = csvMapper.writer(schema).with(new SimpleDateFormat(dateFormat)).with(TimeZone.getTimeZone(timeZone))
                .with(filterProvider);
        writer.writeValue(output, list);
    }

    /**
     * Get the current date formatted.
     * 
     * @param user The user for whom to get the current date and time
     * @return String The formatted date and time
     */
    String getFormattedDate(SecurityContext user) {
        TimeZone userZone = TimeZone.getTimeZone(user.getRegionalFormatting().getTimeZone());
        SimpleDateFormat format = new SimpleDateFormat(user.getRegionalFormatting().getJavaDateFormat());
        format.setTimeZone(userZone);
        return format.format(Calendar.getInstance(userZone).getTime());
    }

    /**
     * The Class CsvAnnotationIntrospector.
     */
    private class CsvAnnotationIntrospector extends JacksonAnnotationIntrospector {

        /**
         * Find filter id.
         *
         * @param ann the ann
         * @return the object
         */
        // Applies the CSV filter to every bean so that only the schema's columns are written.
        public Object findFilterId(Annotated ann) {
            return CSV_FILTER_NAME;
        }

    }
}
