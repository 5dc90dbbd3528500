package com.lorvoto.shared.modules.integration;
import com.lorvoto.shared.jdbc.BaseDAO;

import org.springframework.stereotype.Repository;

/**
 * Implementation of query operations
 */
@Repository
public class DataLookupDAO extends BaseDAO {
}
