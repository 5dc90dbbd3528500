package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.jdbc.BaseDAO;

import org.springframework.stereotype.Repository;

/**
 * Spring registers this as a bean; all its behavior is inherited from BaseDAO.
 */
@Repository
public class DataLookupDAO extends BaseDAO {

}
