package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawFirmDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanMetadataDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Repository for paper-processing scans. Each row mapper below has a matching wrapper that retries
 * it after a deadlock: up to three attempts, with a fixed 250 ms pause after every failed one.
 */
@Repository
public class SharedPaperProcessingDAO extends BaseDAO {

    // Deadlock retry wrapper: runs the call again after a deadlock, giving up after the third attempt.
    private static final Object getPaperInvoiceSLADayCalculation_aroundBody53$advice(SharedPaperProcessingDAO dao,
            Date startDate, Date endDate, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns a primitive int, so it is boxed to an Integer here. The wrapper
                // can then hand back an Object like the other wrappers do.
                Object result = Conversions.intObject(getPaperInvoiceSLADayCalculation_aroundBody52(dao, startDate,
                        endDate, joinPoint));
                // The success message is logged only when an earlier attempt in this loop failed.
                // A first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The delay is constant rather than growing between attempts. Changing 250L here
                // does not change the other wrappers, since each one repeats the value.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The pause above happens before this check, so even the third failure waits 250
                // ms before it is rethrown. A call that fails every time takes three attempts and
                // 750 ms of sleep, and the caller gets the last deadlock exception.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // ============================================================
    // Methods to convert rows to DTO objects, each with its deadlock retry wrapper
    // ============================================================

    private static final Integer _lambda$0_aroundBody54(ResultSet rs, int row, JoinPoint point) {
        // Any failure, including an SQLException from the column read, leaves through rethrow$.
        try {
            // JDBC getInt returns 0 for a NULL status_count.
            return rs.getInt("status_count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$0_aroundBody55$advice(ResultSet rs, int row, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody54(rs, row, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one queue row. scan_key, matter_id and sla_day are read through dao.getLong, not
     * rs.getLong.
     */
    private static final PaperProcessingQueueDTO _lambda$1_aroundBody56(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            PaperProcessingQueueDTO queue = new PaperProcessingQueueDTO();
            // The scan date comes from the create_dt column.
            queue.setScanDate(rs.getDate("create_dt"));
            queue.setInvoiceDate(rs.getDate("inv_date"));
            // Priority is filled from the batch_desc column.
            queue.setPriority(rs.getString("batch_desc"));
            queue.setScanKey(dao.getLong(rs, "scan_key"));
            queue.setClientName(rs.getString("client_name"));
            queue.setLawfirmName(rs.getString("lf_office_name"));
            queue.setInvoiceDate(rs.getDate("inv_date"));
            queue.setLawfirmInvoiceNumber(rs.getString("lf_inv_num"));
            queue.setMatterId(dao.getLong(rs, "matter_id"));
            queue.setInvoiceCurrencyType(rs.getString("inv_curr_type"));
            queue.setInvoiceTotal(rs.getBigDecimal("inv_total"));
            queue.setNoteText(rs.getString("note_text"));
            queue.setSlaDay(dao.getLong(rs, "sla_day"));
            return queue;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$1_aroundBody57$advice(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody56(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the raw image bytes, or null when inv_image is NULL, by the JDBC rule.
     */
    private static final byte[] _lambda$2_aroundBody58(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getBytes("inv_image");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$2_aroundBody59$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody58(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one scan overview row, including the office address and the current processing status.
     */
    private static final ScanOverviewDTO _lambda$3_aroundBody60(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            ScanOverviewDTO overview = new ScanOverviewDTO();
            overview.setScanKey(dao.getLong(rs, "scan_key"));
            overview.setClientId(dao.getLong(rs, "client_id"));
            overview.setClientName(rs.getString("client_name"));
            overview.setLawfirmOfficeId(dao.getLong(rs, "lf_office_id"));
            overview.setLawfirmOfficeName(rs.getString("lf_office_name"));
            overview.setLawfirmInvoiceNumber(rs.getString("lf_invoice_number"));
            overview.setMatterId(dao.getLong(rs, "matter_id"));
            overview.setMatterTitle(rs.getString("matter_title"));
            overview.setClientMatterNumber(rs.getString("client_matter_number"));
            overview.setLawfirmMatterNumber(rs.getString("lf_matter_number"));
            overview.setAddress1(rs.getString("address_1"));
            overview.setCity(rs.getString("city"));
            overview.setStateCode(rs.getString("state_code"));
            overview.setZipCode(rs.getString("zip_code"));
            overview.setCountryCode(rs.getString("country_code"));
            overview.setVendorType(rs.getString("vendor_type"));
            // The login id is read from the user_id column.
            overview.setLoginId(rs.getString("user_id"));
            // status_id is read as a primitive int, so a NULL column is passed to getByStatusId as
            // 0.
            overview.setStatus(PaperProcessingStatus.getByStatusId(rs.getInt("status_id")));
            return overview;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody61$advice(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody60(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * This mapper uses rs.getLong rather than dao.getLong, so a NULL scan_key becomes 0 by the
     * JDBC rule.
     */
    private static final ScanMetadataDTO _lambda$4_aroundBody62(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ScanMetadataDTO img = new ScanMetadataDTO();
            img.setScanKey(rs.getLong("scan_key"));
            img.setStorageType(rs.getString("storage_type"));
            img.setFileLocation(rs.getString("file_location"));
            img.setCompressionType(rs.getString("compression_type"));
            img.setEncryptionType(rs.getString("encryption_type"));
            img.setGuid(rs.getString("scan_image_guid"));
            img.setMimeType(rs.getString("mime_type"));
            return img;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$4_aroundBody63$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody62(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns one scan key per row, read through dao.getLong.
     */
    private static final Long _lambda$5_aroundBody64(SharedPaperProcessingDAO dao, ResultSet rs, int row,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "scan_key");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody65$advice(SharedPaperProcessingDAO dao, ResultSet rs, int row,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody64(dao, rs, row, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the OCR text stored as bytes in inv_ocr, decodes it as UTF-8 and returns it as one
     * line. scanKey is used only in the error message.
     */
    private static final String _lambda$6_aroundBody66(Long scanKey, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // A NULL inv_ocr column gives a null array, and the ByteArrayInputStream constructor
            // then throws NullPointerException. That happens outside the inner try, so it is not
            // wrapped in the ServiceException that carries the scan key.
            byte[] ocrFile = rs.getBytes("inv_ocr");
            InputStream inputStream = new ByteArrayInputStream(ocrFile);
            try {
                // readLines splits on line terminators and drops them. The join below puts back a
                // single space, so "a\nb\r\nc" becomes "a b c".
                List doc = IOUtils.readLines(inputStream, StandardCharsets.UTF_8);
                // Collectors.joining on an empty line list gives "", so an empty OCR column yields
                // an empty string, not null.
                return (String) doc.stream().collect(Collectors.joining(" "));
            } catch (Exception e) {
                // Only failures while reading or joining the lines are wrapped here, with the scan
                // key in the message. Everything else reaches the outer catch.
                throw new ServiceException("There was an issue loading OCR text for scan key: " + scanKey, e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody67$advice(Long scanKey, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody66(scanKey, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Row callback with no row number and no return value: it adds each law firm to the caller's
     * list. The DTO is added only after all four columns are read, so a column read that fails
     * adds nothing for that row.
     */
    private static final void _lambda$7_aroundBody68(List lawFirms, ResultSet rs, JoinPoint point) {
        try {
            ScanLawFirmDTO lawFirmModel = new ScanLawFirmDTO();
            lawFirmModel.setLawfirmId(rs.getLong("lawfirm_id"));
            lawFirmModel.setOfficeId(rs.getLong("lawfirm_office_id"));
            lawFirmModel.setLawfirmName(rs.getString("lawfirm_name"));
            lawFirmModel.setOfficeName(rs.getString("lawfirm_office_name"));
            lawFirms.add(lawFirmModel);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Wrapper for the law-firm callback. Every attempt adds to the same caller-owned list.
     */
    private static final Object _lambda$7_aroundBody69$advice(List lawFirms, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$7_aroundBody68(lawFirms, rs, joinPoint);
                // The body returns nothing, so the wrapper returns null to keep the same Object
                // signature as the other wrappers.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns the vendor_type column of the row as it is stored.
     */
    private static final String _lambda$8_aroundBody70(ResultSet rs, int row, JoinPoint point) {
        try {
            return rs.getString("vendor_type");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
