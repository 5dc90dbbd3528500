package com.lorvoto.shared.modules.paperprocessing;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.client.ClientDTO;
import com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingSearchResultDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO;
import com.lorvoto.shared.modules.paperprocessing.dto.ScanLawfirmOfficeAddressDTO;
import java.sql.ResultSet;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Data access object for paper processing.
 */
@Repository
public class SharedPaperProcessingDAO extends BaseDAO {

    // Deadlock retry advice: runs the body, sleeping 250 ms after each deadlock, and gives up after the third attempt.
    private static final Object _lambda$8_aroundBody71$advice(ResultSet rs, int row, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry runs the mapper again with the same ResultSet and row, so the mapper
                // must read only the current row and must not move the cursor.
                Object result = _lambda$8_aroundBody70(rs, row, joinPoint);
                // Logs "Retry was successful" only when a deadlock was caught at least once before
                // this attempt succeeded. A first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // Only DeadlockLoserDataAccessException is caught. Any other failure from the body
                // leaves the loop on the first attempt, with no sleep and no retry.
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // The 250 ms sleep comes before this check, so a third failed attempt still waits
                // before rethrowing. One call can therefore block for up to 750 ms in all before
                // the deadlock reaches the caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to a law firm office address.
    private static final ScanLawfirmOfficeAddressDTO _lambda$9_aroundBody72(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ScanLawfirmOfficeAddressDTO entityAddress = new ScanLawfirmOfficeAddressDTO();
            // getLong gives 0 when entity_id is NULL. The address parts that follow stay null when
            // their columns are NULL.
            entityAddress.setEntityId(rs.getLong("entity_id"));
            entityAddress.setEntityName(rs.getString("entity_name"));
            entityAddress.setAddress1(rs.getString("addr_1"));
            entityAddress.setAddress2(rs.getString("addr_2"));
            entityAddress.setAddress3(rs.getString("addr_3"));
            entityAddress.setCity(rs.getString("city"));
            entityAddress.setStateCode(rs.getString("state_code"));
            entityAddress.setCountryCode(rs.getString("country_code"));
            entityAddress.setCountryName(rs.getString("country_name"));
            entityAddress.setZipCode(rs.getString("zip_code"));
            return entityAddress;
        } catch (Throwable thrown) {
            // Every failure in the mapper, checked or not, goes through rethrow$, so the method
            // needs no throws clause for SQLException.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry rule for the address mapper: up to three attempts, 250 ms after each deadlock.
     */
    private static final Object _lambda$9_aroundBody73$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody72(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to a note of the given scan.
    private static final ScanDataNoteDTO _lambda$10_aroundBody74(Long scanKey, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ScanDataNoteDTO scanDataNote = new ScanDataNoteDTO();
            // The scan key comes from the caller's argument, not from the row, so every note
            // mapped in one query carries the same key.
            scanDataNote.setScanKey(scanKey);
            scanDataNote.setNoteDate(rs.getTimestamp("note_date"));
            scanDataNote.setPaperUserId(rs.getString("user_id"));
            scanDataNote.setNoteText(rs.getString("note_text"));
            scanDataNote.setTagUserId(rs.getString("tag_user_id"));
            // getBoolean returns false for SQL NULL, so a note with no read flag maps as unread.
            scanDataNote.setRead(rs.getBoolean("read_flag_ind"));
            return scanDataNote;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry rule for the note mapper. The scan key is passed through unchanged to every
     * attempt.
     */
    private static final Object _lambda$10_aroundBody75$advice(Long scanKey, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody74(scanKey, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Adds the row's keyword to the list.
    private static final Boolean _lambda$11_aroundBody76(List list, ResultSet rs, int row, JoinPoint point) {
        try {
            // Returns the result of List.add. The keyword is added only after getString succeeds,
            // so a failed read does not change the list.
            return list.add(rs.getString("keyword"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry rule for the keyword collector. The Boolean from List.add is returned as the
     * result.
     */
    private static final Object _lambda$11_aroundBody77$advice(List list, ResultSet rs, int row,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody76(list, rs, row, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Adds the row's client to the list.
    private static final void _lambda$12_aroundBody78(SharedPaperProcessingDAO dao, List list, ResultSet rs,
            JoinPoint point) {
        try {
            ClientDTO client = new ClientDTO();
            client.setId(dao.getLong(rs, "entity_id"));
            client.setClientName(rs.getString("entity_name"));
            // The client is added only after both columns have been read. A failure while reading
            // leaves the caller's list unchanged, so a retry of this row cannot add it twice.
            list.add(client);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry rule for the client collector.
     */
    private static final Object _lambda$12_aroundBody79$advice(SharedPaperProcessingDAO dao, List list,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$12_aroundBody78(dao, list, rs, joinPoint);
                // The body returns nothing, so this advice always returns null on success.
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Adds the row's client to the list.
    private static final void _lambda$13_aroundBody80(SharedPaperProcessingDAO dao, List list, ResultSet rs,
            JoinPoint point) {
        try {
            ClientDTO client = new ClientDTO();
            client.setId(dao.getLong(rs, "entity_id"));
            client.setClientName(rs.getString("entity_name"));
            // The add stays last for the same reason: a retried row must not leave a half-built or
            // duplicate client in the list.
            list.add(client);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry rule for the second client collector.
     */
    private static final Object _lambda$13_aroundBody81$advice(SharedPaperProcessingDAO dao, List list,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$13_aroundBody80(dao, list, rs, joinPoint);
                // The body returns nothing, so this advice always returns null on success.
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to the metadata needed to extract a scanned document.
    private static final DocumentExtractMetadataDTO _lambda$14_aroundBody82(SharedPaperProcessingDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            DocumentExtractMetadataDTO scan = new DocumentExtractMetadataDTO();
            // The key, matter and bill ids are read through the dao's getLong, not rs.getLong, as
            // are the ids in the other mappers that take a dao.
            scan.setScanKey(dao.getLong(rs, "scan_key"));
            scan.setMatterId(dao.getLong(rs, "matter_id"));
            scan.setMatterNumber(rs.getString("matter_number"));
            scan.setLegalBillId(dao.getLong(rs, "legal_bill_id"));
            scan.setStorageType(rs.getString("storage_type"));
            scan.setFileLocation(rs.getString("file_location"));
            scan.setMimeType(rs.getString("mime_type"));
            return scan;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry rule for the extract metadata mapper.
     */
    private static final Object _lambda$14_aroundBody83$advice(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody82(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to a paper processing queue entry.
    private static final PaperProcessingQueueDTO _lambda$15_aroundBody84(SharedPaperProcessingDAO dao,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            PaperProcessingQueueDTO queue = new PaperProcessingQueueDTO();
            queue.setScanKey(dao.getLong(rs, "scan_key"));
            queue.setInvoiceDate(rs.getDate("inv_date"));
            queue.setMatterId(dao.getLong(rs, "matter_id"));
            queue.setMatterTitle(rs.getString("matter_title"));
            queue.setClientName(rs.getString("client_name"));
            queue.setLawfirmName(rs.getString("lf_name"));
            queue.setLawfirmInvoiceNumber(rs.getString("lf_inv_num"));
            queue.setCreateDate(rs.getDate("create_dt"));
            // Scan date and create date both come from create_dt and always hold the same value.
            queue.setScanDate(rs.getDate("create_dt"));
            // The priority shown for an entry is the batch description text, not a separate
            // priority column.
            queue.setPriority(rs.getString("batch_desc"));
            // Calling equals on the constant keeps a null column from throwing. Only an exact "E"
            // sets hasEmail; null, lower case or any other value gives false.
            queue.setHasEmail("E".equals(rs.getString("email_indicator")));
            queue.setInvoiceTotal(rs.getBigDecimal("inv_total"));
            // rs.getLong returns 0 for SQL NULL. A missing client, law firm or office number shows
            // up as 0, not as null.
            queue.setClientId(rs.getLong("client_entity_num"));
            queue.setLawfirmId(rs.getLong("lf_entity_num"));
            queue.setLawfirmOfficeId(rs.getLong("lf_sub_ent_num"));
            queue.setUserId(rs.getString("user_id"));
            // sla_day is read through the dao's getLong like the scan key and matter id. The other
            // numeric columns above use rs.getLong directly.
            queue.setSlaDay(dao.getLong(rs, "sla_day"));
            queue.setInvoiceCurrencyType(rs.getString("inv_curr_type"));
            // The display total is set only when a currency type is present. With a null currency
            // it stays at whatever the new DTO holds.
            if (queue.getInvoiceCurrencyType() != null) {
                queue.setInvoiceTotalDisplay(Money.valueOf(queue.getInvoiceTotal(), queue.getInvoiceCurrencyType())
                        .toString());
            }
            return queue;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry rule for the queue mapper.
     */
    private static final Object _lambda$15_aroundBody85$advice(SharedPaperProcessingDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody84(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Maps a row to a matter search result; the client id is the part of "Client ID" before the first dot.
    private static final PaperProcessingSearchResultDTO _lambda$16_aroundBody86(ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            PaperProcessingSearchResultDTO result = new PaperProcessingSearchResultDTO();
            // These column labels contain spaces and must match the query's column aliases
            // exactly, including case and spacing.
            result.setLawfirmOfficeMatterId(rs.getString("LFO Matter ID"));
            result.setClientMatterId(rs.getString("Client Matter ID"));
            result.setMatterName(rs.getString("Matter Name"));
            result.setClientName(rs.getString("Client Name"));
            result.setClientOfficeName(rs.getString("Client Office"));
            // getLong gives 0 when "Matter ID" is NULL.
            result.setMatterId(rs.getLong("Matter ID"));
            result.setClientIdPair(rs.getString("Client ID"));
            // A null or empty "Client ID" skips parsing and leaves the client id unset. Otherwise
            // the text before the first dot is used, e.g. "123.45" gives 123. A value without a
            // dot is parsed whole.
            if (StringUtils.isNotEmpty(result.getClientIdPair())) {
                String[] clientIdPair = result.getClientIdPair().split("\\.");
                // A non-numeric first part, or a leading dot as in ".45" (first part ""), makes
                // parseLong throw NumberFormatException. That exception goes to rethrow$ and is
                // not retried as a deadlock.
                result.setClientId(Long.parseLong(clientIdPair[0]));
            }
            result.setMatterStatus(rs.getString("Matter_Status"));
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry rule for the search result mapper.
     */
    private static final Object _lambda$16_aroundBody87$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody86(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
