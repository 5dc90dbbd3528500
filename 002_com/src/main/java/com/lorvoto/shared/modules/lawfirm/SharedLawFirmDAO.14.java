package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.jdbc.BaseDAO;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring bean; adds no members beyond BaseDAO.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

}
